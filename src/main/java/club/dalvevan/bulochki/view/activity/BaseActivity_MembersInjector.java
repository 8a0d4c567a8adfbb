/*
 * Sets the three fields declared on BaseActivity (a BottomNavConfigHelper, an OtherConfigHelper
 * and an ErrorHandler) from three stored Dagger providers. injectMembers reads each provider once
 * and hands the value to a static setter that writes the field directly. Subclass injectors call
 * the same static setters, so every BaseActivity subtype gets these fields set the same way.
 */
package club.dalvevan.bulochki.view.activity;

import club.dalvevan.bulochki.config.navigation.BottomNavConfigHelper;
import club.dalvevan.bulochki.config.other.OtherConfigHelper;
import club.dalvevan.bulochki.usecases.ErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

    private final Provider<OtherConfigHelper> otherConfigHelperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
     * Whether a later call yields the same objects depends on how each provider is bound.
     */
    public BaseActivity_MembersInjector(Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
        this.otherConfigHelperProvider = otherConfigHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new BaseActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Fields are set in this order. If a provider's get() throws, the earlier fields stay set
        // and the later ones keep their previous values.
        injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
        injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
        injectErrorHandler(instance, errorHandlerProvider.get());
    }

    public static void injectBottomNavBottomNavConfigHelper(BaseActivity instance,
            BottomNavConfigHelper bottomNavBottomNavConfigHelper) {
        // This is a direct field write, so the field must be visible from this package. A null
        // argument is stored as is, because nothing here checks it.
        instance.bottomNavBottomNavConfigHelper = bottomNavBottomNavConfigHelper;
    }

    public static void injectOtherConfigHelper(BaseActivity instance,
            OtherConfigHelper otherConfigHelper) {
        instance.otherConfigHelper = otherConfigHelper;
    }

    public static void injectErrorHandler(BaseActivity instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
