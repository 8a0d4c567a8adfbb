/*
 * Sets a LoginActivity's injected fields from five stored Dagger providers. injectMembers first
 * reuses BaseActivity_MembersInjector's static setters for the three fields declared on
 * BaseActivity. It then sets the two LoginActivity fields itself: a dagger.android
 * DispatchingAndroidInjector for Fragment objects and a ViewModelFactory. Passing the instance to
 * the base setters compiles only because LoginActivity is a BaseActivity subtype, so a change to
 * that hierarchy breaks this file at compile time.
 */
package club.dalvevan.bulochki.view.activity;

import androidx.fragment.app.Fragment;

import club.dalvevan.bulochki.config.navigation.BottomNavConfigHelper;
import club.dalvevan.bulochki.config.other.OtherConfigHelper;
import club.dalvevan.bulochki.usecases.ErrorHandler;
import club.dalvevan.bulochki.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

    private final Provider<OtherConfigHelper> otherConfigHelperProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The parameter order here and in create must match. Every parameter has a distinct type, so a
     * swap fails to compile rather than mixing up fields.
     */
    public LoginActivity_MembersInjector(Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
        this.otherConfigHelperProvider = otherConfigHelperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider, Provider<OtherConfigHelper> otherConfigHelperProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new LoginActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider, errorHandlerProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Base-class fields are written before the LoginActivity fields. A provider that throws
        // stops the sequence, and the fields after it are left untouched.
        BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
        BaseActivity_MembersInjector.injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // DispatchingAndroidInjector is the dagger.android type that injects a Fragment by finding
        // the injector factory bound for its class.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectDispatchingAndroidInjector(LoginActivity instance,
            DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * This is a plain assignment with no null check. It can set the factory directly, without
     * going through the providers.
     */
    public static void injectViewModelFactory(LoginActivity instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
