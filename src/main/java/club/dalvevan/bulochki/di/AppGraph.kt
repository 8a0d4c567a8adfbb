/*
 * Creates the objects that the activities and ProductBottomDialog receive and sets them by hand.
 * Each lazy property is built on first access and then shared for the graph's life. Both injector
 * maps key a target class to a Provider of an AndroidInjector.Factory. DispatchingAndroidInjector
 * runs the entry for the instance's class. Activities reach activityInjector through
 * App.androidInjector. LoginActivity and MainActivity get fragmentInjector, so their fragments
 * inject through the activity.
 */
package club.dalvevan.bulochki.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import club.dalvevan.bulochki.config.navigation.BottomNavConfigHelper
import club.dalvevan.bulochki.config.network.NetworkConfigLoader
import club.dalvevan.bulochki.config.other.OtherConfigHelper
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig
import club.dalvevan.bulochki.config.profile.ProfileConfigHelper
import club.dalvevan.bulochki.model.datasources.AddressRemoteDataSource
import club.dalvevan.bulochki.model.datasources.AddressesLocalDataSource
import club.dalvevan.bulochki.model.network.services.APIAllergenService
import club.dalvevan.bulochki.model.repository.AddressesRepository
import club.dalvevan.bulochki.model.repository.LoginRemoteInteractor
import club.dalvevan.bulochki.model.repository.ProductAllergenRepository
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.network.api_services.APILoginService
import club.dalvevan.bulochki.repository.sharedprefs.SharedPreferencesHelper
import club.dalvevan.bulochki.usecases.ErrorHandler
import club.dalvevan.bulochki.usecases.ForceLogin
import club.dalvevan.bulochki.usecases.library.base.util.CameraManager
import club.dalvevan.bulochki.utils.loyalty.LoyaltyHelper
import club.dalvevan.bulochki.view.TemplateBeautyDialogHelper
import club.dalvevan.bulochki.view.activity.InitActivity
import club.dalvevan.bulochki.view.activity.InitActivity_MembersInjector
import club.dalvevan.bulochki.view.activity.LoginActivity
import club.dalvevan.bulochki.view.activity.LoginActivity_MembersInjector
import club.dalvevan.bulochki.view.activity.MainActivity
import club.dalvevan.bulochki.view.activity.MainActivity_MembersInjector
import club.dalvevan.bulochki.view.delivery.card.DeliveryViewModel
import club.dalvevan.bulochki.view.delivery.card.ProductBottomDialog
import club.dalvevan.bulochki.view.delivery.card.ProductViewModel
import club.dalvevan.bulochki.view.delivery.managers.BasketManager
import club.dalvevan.bulochki.viewmodel.ViewModelFactory
import dagger.MembersInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The app's dependency graph, written by hand: Dagger's processor would generate the
 * *_MembersInjector classes that the app already holds. Singletons live once per graph (one per
 * app); ErrorHandler lives once per activity, with the activity as its Context.
 */
class AppGraph(private val app: Application) {

    /**
     * InitActivity passes this same instance to NetworkConfigLoader.load, so baseUrl must be
     * changed before that call to take effect.
     */
    val generalConfig by lazy { GeneralConfig(app) }
    val loginSharedPrefHelper by lazy { LoginSharedPrefHelper(app) }
    /**
     * Shares the graph's LoginSharedPrefHelper, so the interceptor reads the token that
     * MainActivity clears in openLogin.
     */
    val networkConfigLoader by lazy { NetworkConfigLoader(app, loginSharedPrefHelper) }
    /**
     * One BasketManager, shared by MainActivity and every DeliveryViewModel.
     */
    val basketManager by lazy { BasketManager() }
    val productAllergenRepository by lazy {
        // First built when a ProductBottomDialog is injected; networkConfigLoader.create needs
        // load to have run by then.
        ProductAllergenRepository(networkConfigLoader.create(APIAllergenService::class.java))
    }
    val addressesRepository by lazy { AddressesRepository(AddressRemoteDataSource(), AddressesLocalDataSource()) }
    /**
     * These are created once; LoginActivity and MainActivity receive the same
     * bottomNavConfigHelper and otherConfigHelper instances.
     */
    private val bottomNavConfigHelper by lazy { BottomNavConfigHelper() }
    private val otherConfigHelper by lazy { OtherConfigHelper() }
    private val profileConfigHelper by lazy { ProfileConfigHelper() }
    private val cameraManager by lazy { CameraManager() }
    private val loyaltyHelper by lazy { LoyaltyHelper() }
    private val sharedPreferencesHelper by lazy { SharedPreferencesHelper() }
    private val templateBeautyDialogHelper by lazy { TemplateBeautyDialogHelper() }

    /**
     * A new factory on every call. Its providers build a new ProductViewModel or DeliveryViewModel
     * each time they are read, and every DeliveryViewModel gets the shared basketManager.
     */
    private fun viewModelFactory() = ViewModelFactory(mapOf(
        ProductViewModel::class.java to Provider<ViewModel> { ProductViewModel() },
        DeliveryViewModel::class.java to Provider<ViewModel> { DeliveryViewModel(basketManager) }
    ))

    /**
     * A new interactor and service per call, which needs NetworkConfigLoader.load to have run
     * first.
     */
    private fun loginRemoteInteractor() =
        LoginRemoteInteractor(networkConfigLoader.create(APILoginService::class.java), loginSharedPrefHelper)

    /**
     * Only ProductBottomDialog is mapped. A fragment of any other class reaching this injector has
     * no entry, and DispatchingAndroidInjector throws.
     */
    private val fragmentInjector: DispatchingAndroidInjector<Fragment> = dispatching(
        injector<ProductBottomDialog> { dialog ->
            dialog.productAllergenRepository = productAllergenRepository
            dialog.templateBeautyDialogHelper = templateBeautyDialogHelper
            dialog.viewModelFactory = viewModelFactory()
            dialog.loginSharedPrefHelper = loginSharedPrefHelper
        }
    )

    /**
     * Keyed by exact activity class; AndroidInjection.inject in each activity's onCreate lands in
     * the matching lambda below.
     */
    val activityInjector: DispatchingAndroidInjector<Any> = dispatching(
        injector<InitActivity> { activity ->
            InitActivity_MembersInjector.create({ generalConfig }, { networkConfigLoader }).injectMembers(activity)
        },
        injector<LoginActivity> { activity ->
            LoginActivity_MembersInjector.create(
                { bottomNavConfigHelper }, { otherConfigHelper }, errorHandler(activity),
                { fragmentInjector }, { viewModelFactory() }
            ).injectMembers(activity)
        },
        injector<MainActivity> { activity ->
            val injector: MembersInjector<MainActivity> = MainActivity_MembersInjector.create(
                { bottomNavConfigHelper }, { otherConfigHelper }, errorHandler(activity), { cameraManager },
                { fragmentInjector }, { generalConfig }, { templateBeautyDialogHelper }, { viewModelFactory() },
                { profileConfigHelper }, { basketManager }, { loginSharedPrefHelper }, { sharedPreferencesHelper },
                { loyaltyHelper }, { ForceLogin(loginRemoteInteractor(), loginSharedPrefHelper) }
            )
            // The ForceLogin provider builds a LoginRemoteInteractor, so load must have run in
            // this process before MainActivity is injected.
            injector.injectMembers(activity)
        }
    )

    /** The activity's own ErrorHandler: one per activity. */
    private fun errorHandler(activity: Activity): Provider<ErrorHandler> {
        // Built once per errorHandler call, which is once per injected activity, with that
        // activity as its Context.
        val errorHandler = ErrorHandler(activity)
        // The Provider returns this one instance on every get.
        return Provider { errorHandler }
    }

    /**
     * Pairs T's class with a Provider that builds a Factory on each get. The Factory ignores the
     * instance it is created for and returns an injector that runs inject on the instance passed
     * to it. reified keeps T's class, and crossinline lets the lambda sit inside the nested
     * objects.
     */
    private inline fun <reified T : Any> injector(crossinline inject: (T) -> Unit) =
        T::class.java as Class<*> to Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<T> { AndroidInjector { instance -> inject(instance) } }
        }

    /**
     * The pairs become the class-keyed map, and the string-keyed map is empty, so injection goes
     * by class only; a class listed twice keeps just its last pair.
     */
    private fun <T> dispatching(vararg injectors: Pair<Class<*>, Provider<AndroidInjector.Factory<*>>>) =
        DispatchingAndroidInjector_Factory.newInstance<T>(mapOf(*injectors), emptyMap())
}
