/*
 * Sets fourteen fields on a MainActivity from fourteen stored Dagger providers. injectMembers asks
 * each provider once, in a fixed order. The three fields declared on BaseActivity are set first
 * through BaseActivity_MembersInjector's static setters. The eleven MainActivity fields follow,
 * through this class's own static setters. The only state is the final provider fields, and every
 * setter is a bare field assignment with no checks, so the call order in injectMembers is the only
 * ordering rule.
 */
package club.dalvevan.bulochki.view.activity;

import androidx.fragment.app.Fragment;

import club.dalvevan.bulochki.config.navigation.BottomNavConfigHelper;
import club.dalvevan.bulochki.config.other.OtherConfigHelper;
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig;
import club.dalvevan.bulochki.config.profile.ProfileConfigHelper;
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.bulochki.repository.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.bulochki.usecases.ErrorHandler;
import club.dalvevan.bulochki.usecases.ForceLogin;
import club.dalvevan.bulochki.usecases.library.base.util.CameraManager;
import club.dalvevan.bulochki.utils.loyalty.LoyaltyHelper;
import club.dalvevan.bulochki.view.TemplateBeautyDialogHelper;
import club.dalvevan.bulochki.view.delivery.managers.BasketManager;
import club.dalvevan.bulochki.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are held rather than values, so each injectMembers call fetches from them anew.
 * Whether repeated calls produce the same objects depends on how each provider is scoped.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * These first three providers feed the BaseActivity fields and match the providers that
     * BaseActivity_MembersInjector itself stores.
     */
    private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

    private final Provider<OtherConfigHelper> otherConfigHelperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The remaining eleven providers feed fields declared on MainActivity, listed in the same
     * order that injectMembers reads them.
     */
    private final Provider<CameraManager> cameraManagerProvider;

    /**
     * Supplies the dagger.android injector that injects Fragment objects by looking up the factory
     * bound for each fragment's class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<GeneralConfig> generalConfigProvider;

    private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

    private final Provider<BasketManager> basketManagerProvider;

    private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

    /**
     * SharedPreferencesHelper and LoginSharedPrefHelper are separate types from different
     * packages, so each setter accepts only its own kind.
     */
    private final Provider<SharedPreferencesHelper> sharedPrefHelperProvider;

    private final Provider<LoyaltyHelper> loyaltyHelperProvider;

    private final Provider<ForceLogin> forceLoginProvider;

    /**
     * The parameter order must match create's. All fourteen types differ, so passing arguments in
     * the wrong order is a compile error rather than a silent mix-up.
     */
    public MainActivity_MembersInjector(Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CameraManager> cameraManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<GeneralConfig> generalConfigProvider, Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProfileConfigHelper> profileConfigHelperProvider, Provider<BasketManager> basketManagerProvider, Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider, Provider<SharedPreferencesHelper> sharedPrefHelperProvider, Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<ForceLogin> forceLoginProvider) {
        this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
        this.otherConfigHelperProvider = otherConfigHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.cameraManagerProvider = cameraManagerProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.generalConfigProvider = generalConfigProvider;
        this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.profileConfigHelperProvider = profileConfigHelperProvider;
        this.basketManagerProvider = basketManagerProvider;
        this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
        this.sharedPrefHelperProvider = sharedPrefHelperProvider;
        this.loyaltyHelperProvider = loyaltyHelperProvider;
        this.forceLoginProvider = forceLoginProvider;
    }

    /**
     * Forwards the same fourteen arguments in the same order. Adding a dependency means editing
     * together the field list, this constructor, create, injectMembers and a new setter.
     */
    public static MembersInjector<MainActivity> create(Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CameraManager> cameraManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<GeneralConfig> generalConfigProvider, Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ProfileConfigHelper> profileConfigHelperProvider, Provider<BasketManager> basketManagerProvider, Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider, Provider<SharedPreferencesHelper> sharedPrefHelperProvider, Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<ForceLogin> forceLoginProvider) {
        return new MainActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider, errorHandlerProvider, cameraManagerProvider, dispatchingAndroidInjectorProvider, generalConfigProvider, templateBeautyDialogHelperProvider, viewModelFactoryProvider, profileConfigHelperProvider, basketManagerProvider, loginSharedPrefHelperProvider, sharedPrefHelperProvider, loyaltyHelperProvider, forceLoginProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Base-class fields go first. For example, if cameraManagerProvider.get() throws, the
        // three base fields are already set, while all eleven MainActivity fields keep whatever
        // values they had.
        BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
        BaseActivity_MembersInjector.injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        injectCameraManager(instance, cameraManagerProvider.get());
        // The fragment injector is set before viewModelFactory and the later fields. It is only
        // stored here and is not used by this class.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectGeneralConfig(instance, generalConfigProvider.get());
        injectTemplateBeautyDialogHelper(instance, templateBeautyDialogHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
        injectBasketManager(instance, basketManagerProvider.get());
        injectLoginSharedPrefHelper(instance, loginSharedPrefHelperProvider.get());
        injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
        injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
        injectForceLogin(instance, forceLoginProvider.get());
    }

    /**
     * This setter is static and public, so it can set the field directly without any provider.
     */
    public static void injectCameraManager(MainActivity instance, CameraManager cameraManager) {
        instance.cameraManager = cameraManager;
    }

    public static void injectDispatchingAndroidInjector(MainActivity instance,
            DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectGeneralConfig(MainActivity instance, GeneralConfig generalConfig) {
        instance.generalConfig = generalConfig;
    }

    public static void injectTemplateBeautyDialogHelper(MainActivity instance,
            TemplateBeautyDialogHelper templateBeautyDialogHelper) {
        instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
    }

    public static void injectViewModelFactory(MainActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectProfileConfigHelper(MainActivity instance,
            ProfileConfigHelper profileConfigHelper) {
        instance.profileConfigHelper = profileConfigHelper;
    }

    public static void injectBasketManager(MainActivity instance, BasketManager basketManager) {
        instance.basketManager = basketManager;
    }

    public static void injectLoginSharedPrefHelper(MainActivity instance,
            LoginSharedPrefHelper loginSharedPrefHelper) {
        instance.loginSharedPrefHelper = loginSharedPrefHelper;
    }

    /**
     * The field is named sharedPrefHelper although its type is SharedPreferencesHelper. The
     * setter's name follows the field, not the type.
     */
    public static void injectSharedPrefHelper(MainActivity instance,
            SharedPreferencesHelper sharedPrefHelper) {
        instance.sharedPrefHelper = sharedPrefHelper;
    }

    public static void injectLoyaltyHelper(MainActivity instance, LoyaltyHelper loyaltyHelper) {
        instance.loyaltyHelper = loyaltyHelper;
    }

    /**
     * This is the last assignment. Once it returns, all fourteen fields hold what the providers
     * gave, including null if a provider returned null, because nothing here checks.
     */
    public static void injectForceLogin(MainActivity instance, ForceLogin forceLogin) {
        instance.forceLogin = forceLogin;
    }
}
