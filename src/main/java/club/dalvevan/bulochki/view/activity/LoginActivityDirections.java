/*
 * Gives code under LoginActivity navigation actions by forwarding each call to the static method
 * of the same name on MainNavigationDirections. Each method returns exactly what that class
 * builds, and this class holds no state or logic of its own. Of its twenty-one methods, only
 * toProductBottomDialog takes arguments. The others take none and return the plain NavDirections
 * interface.
 */
package club.dalvevan.bulochki.view.activity;

import androidx.navigation.NavDirections;

import club.dalvevan.bulochki.MainNavigationDirections;
import club.dalvevan.bulochki.models.BasketItem;
import club.dalvevan.bulochki.models.ProductData;

public class LoginActivityDirections {
  /**
   * The private constructor stops other classes from creating instances, since every member is
   * static.
   */
  private LoginActivityDirections() {
  }

  public static NavDirections toMainFragment() {
    return MainNavigationDirections.toMainFragment();
  }

  public static NavDirections toBonusCard() {
    return MainNavigationDirections.toBonusCard();
  }

  public static NavDirections toFragmentProfile() {
    return MainNavigationDirections.toFragmentProfile();
  }

  public static NavDirections toGeneralFragment() {
    return MainNavigationDirections.toGeneralFragment();
  }

  public static NavDirections toOrdersFragment() {
    return MainNavigationDirections.toOrdersFragment();
  }

  public static NavDirections toOrdersViewPagerFragment() {
    return MainNavigationDirections.toOrdersViewPagerFragment();
  }

  public static NavDirections toOrdersViewPagerNavFragment() {
    return MainNavigationDirections.toOrdersViewPagerNavFragment();
  }

  public static NavDirections toRestaurantsFragment() {
    return MainNavigationDirections.toRestaurantsFragment();
  }

  public static NavDirections toDeliveryFragment() {
    return MainNavigationDirections.toDeliveryFragment();
  }

  public static NavDirections toPageNotFoundFragment() {
    return MainNavigationDirections.toPageNotFoundFragment();
  }

  public static NavDirections toFragmentNoInternet() {
    return MainNavigationDirections.toFragmentNoInternet();
  }

  public static NavDirections toFragmentTechWorks() {
    return MainNavigationDirections.toFragmentTechWorks();
  }

  public static NavDirections toLoginActivity() {
    return MainNavigationDirections.toLoginActivity();
  }

  public static NavDirections toPrivateNotificationDetailsFragment() {
    return MainNavigationDirections.toPrivateNotificationDetailsFragment();
  }

  /**
   * Keeps the concrete ToProductBottomDialog return type rather than NavDirections, so callers can
   * still use that type's own methods. position and isRecommend are passed through unchecked.
   */
  public static MainNavigationDirections.ToProductBottomDialog toProductBottomDialog(
      ProductData product, BasketItem basketItem, int position, boolean isRecommend) {
    // Arguments are forwarded in the order received. Nothing here checks product or basketItem for
    // null before handing them on.
    return MainNavigationDirections.toProductBottomDialog(product, basketItem, position, isRecommend);
  }

  public static NavDirections toBasketFragment() {
    return MainNavigationDirections.toBasketFragment();
  }

  public static NavDirections toCheckoutFragment() {
    return MainNavigationDirections.toCheckoutFragment();
  }

  /**
   * This name follows a source-to-target form instead of the to-prefix, but it forwards the same
   * way and takes no arguments.
   */
  public static NavDirections actionOrdersFragmentToOrderDetailsFragment() {
    return MainNavigationDirections.actionOrdersFragmentToOrderDetailsFragment();
  }

  public static NavDirections toDeliveryMapFragment() {
    return MainNavigationDirections.toDeliveryMapFragment();
  }

  public static NavDirections toCatalogLoaderFragment() {
    return MainNavigationDirections.toCatalogLoaderFragment();
  }

  public static NavDirections toRateDeliveryFragment() {
    return MainNavigationDirections.toRateDeliveryFragment();
  }
}
