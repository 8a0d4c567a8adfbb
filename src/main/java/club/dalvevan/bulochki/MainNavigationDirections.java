/*
 * Static factories that each return the NavDirections for one action id of R.id, the form
 * NavController.navigate accepts. All but toProductBottomDialog return an ActionOnlyNavDirections,
 * whose argument Bundle is empty. toProductBottomDialog returns a ToProductBottomDialog that keeps
 * its four values and writes them into a Bundle only when getArguments is called. The destination
 * must read them under the same key names.
 */
package club.dalvevan.bulochki;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import club.dalvevan.bulochki.models.BasketItem;
import club.dalvevan.bulochki.models.ProductData;

/**
 * The actions of the main navigation graph, in the navigation plug-in's generated style.
 */
public class MainNavigationDirections {
  /**
   * Private, so the class holds only static factories and cannot be created from outside.
   */
  private MainNavigationDirections() {
  }

  @NonNull
  public static NavDirections toMainFragment() {
    return new ActionOnlyNavDirections(R.id.toMainFragment);
  }

  @NonNull
  public static NavDirections toBonusCard() {
    return new ActionOnlyNavDirections(R.id.toBonusCard);
  }

  @NonNull
  public static NavDirections toFragmentProfile() {
    return new ActionOnlyNavDirections(R.id.toFragmentProfile);
  }

  @NonNull
  public static NavDirections toGeneralFragment() {
    return new ActionOnlyNavDirections(R.id.toGeneralFragment);
  }

  @NonNull
  public static NavDirections toOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.toOrdersFragment);
  }

  @NonNull
  public static NavDirections toOrdersViewPagerFragment() {
    return new ActionOnlyNavDirections(R.id.toOrdersViewPagerFragment);
  }

  @NonNull
  public static NavDirections toOrdersViewPagerNavFragment() {
    return new ActionOnlyNavDirections(R.id.toOrdersViewPagerNavFragment);
  }

  @NonNull
  public static NavDirections toRestaurantsFragment() {
    return new ActionOnlyNavDirections(R.id.toRestaurantsFragment);
  }

  @NonNull
  public static NavDirections toDeliveryFragment() {
    return new ActionOnlyNavDirections(R.id.toDeliveryFragment);
  }

  @NonNull
  public static NavDirections toPageNotFoundFragment() {
    return new ActionOnlyNavDirections(R.id.toPageNotFoundFragment);
  }

  @NonNull
  public static NavDirections toFragmentNoInternet() {
    return new ActionOnlyNavDirections(R.id.toFragmentNoInternet);
  }

  @NonNull
  public static NavDirections toFragmentTechWorks() {
    return new ActionOnlyNavDirections(R.id.toFragmentTechWorks);
  }

  @NonNull
  public static NavDirections toLoginActivity() {
    return new ActionOnlyNavDirections(R.id.toLoginActivity);
  }

  @NonNull
  public static NavDirections toPrivateNotificationDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.toPrivateNotificationDetailsFragment);
  }

  @NonNull
  public static NavDirections toBasketFragment() {
    return new ActionOnlyNavDirections(R.id.toBasketFragment);
  }

  @NonNull
  public static NavDirections toCheckoutFragment() {
    return new ActionOnlyNavDirections(R.id.toCheckoutFragment);
  }

  @NonNull
  public static NavDirections actionOrdersFragmentToOrderDetailsFragment() {
    // Unlike its neighbours, the id uses the action_ordersFragment_to_orderDetailsFragment naming,
    // so renaming that action in the navigation resources means changing this id too.
    return new ActionOnlyNavDirections(R.id.action_ordersFragment_to_orderDetailsFragment);
  }

  @NonNull
  public static NavDirections toDeliveryMapFragment() {
    return new ActionOnlyNavDirections(R.id.toDeliveryMapFragment);
  }

  @NonNull
  public static NavDirections toCatalogLoaderFragment() {
    return new ActionOnlyNavDirections(R.id.toCatalogLoaderFragment);
  }

  @NonNull
  public static NavDirections toRateDeliveryFragment() {
    return new ActionOnlyNavDirections(R.id.toRateDeliveryFragment);
  }

  @NonNull
  public static ToProductBottomDialog toProductBottomDialog(@Nullable ProductData product,
      @Nullable BasketItem basketItem, int position, boolean isRecommend) {
    return new ToProductBottomDialog(product, basketItem, position, isRecommend);
  }

  /**
   * Carries arguments, so it builds its own Bundle from its final fields, where
   * ActionOnlyNavDirections would supply an empty one.
   */
  public static class ToProductBottomDialog implements NavDirections {
    private final ProductData product;

    private final BasketItem basketItem;

    private final int position;

    private final boolean isRecommend;

    private ToProductBottomDialog(@Nullable ProductData product, @Nullable BasketItem basketItem,
        int position, boolean isRecommend) {
      this.product = product;
      this.basketItem = basketItem;
      this.position = position;
      this.isRecommend = isRecommend;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes a caller makes to the returned Bundle never reach
      // these fields.
      Bundle __result = new Bundle();
      // The keys must match the destination's argument names; a null product or basketItem is
      // stored as a null entry. Both types are Parcelable through @Parcelize.
      __result.putParcelable("product", product);
      __result.putParcelable("basketItem", basketItem);
      __result.putInt("position", position);
      __result.putBoolean("isRecommend", isRecommend);
      return __result;
    }

    @Override
    public int getActionId() {
      // Pairs the Bundle above with the toProductBottomDialog action when the NavController
      // navigates.
      return R.id.toProductBottomDialog;
    }
  }
}
