/*
 * Forwards its one navigation action to NavigationDirections.toAuthUserData and cannot be
 * instantiated.
 */
package club.dalvevan.bulochki.view.activity;

import androidx.navigation.NavDirections;

import club.dalvevan.bulochki.NavigationDirections;

public class MainActivityDirections {
    private MainActivityDirections() {
    }

    public static NavDirections toAuthUserData() {
        return NavigationDirections.toAuthUserData();
    }
}
