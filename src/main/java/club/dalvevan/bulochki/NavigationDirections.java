package club.dalvevan.bulochki;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The actions of the top-level navigation graph, in the navigation plug-in's generated style.
 */
public class NavigationDirections {
  private NavigationDirections() {
  }

  @NonNull
  public static NavDirections toAuthUserData() {
    return new ActionOnlyNavDirections(R.id.toAuthUserData);
  }
}
