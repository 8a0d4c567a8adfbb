/*
 * Hosts the main screens and watches the session. After injection it starts ForceLogin and sends
 * the user to LoginActivity when ForceLogin reports false or an EventLogout arrives on
 * RxBusGlobal. An EventOpenGooglePlay opens this app's store page. ForceLogin's errors go to the
 * activity's ErrorHandler. Bus subscriptions and ForceLogin are both released in onDestroy.
 */
package club.dalvevan.bulochki.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig
import club.dalvevan.bulochki.config.profile.ProfileConfigHelper
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.repository.sharedprefs.SharedPreferencesHelper
import club.dalvevan.bulochki.usecases.ForceLogin
import club.dalvevan.bulochki.usecases.RxEvent
import club.dalvevan.bulochki.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.bulochki.usecases.library.base.util.CameraManager
import club.dalvevan.bulochki.utils.loyalty.LoyaltyHelper
import club.dalvevan.bulochki.view.TemplateBeautyDialogHelper
import club.dalvevan.bulochki.view.delivery.managers.BasketManager
import club.dalvevan.bulochki.viewmodel.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable

class MainActivity : BaseActivity(), HasAndroidInjector {

    lateinit var cameraManager: CameraManager
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    lateinit var generalConfig: GeneralConfig
    lateinit var templateBeautyDialogHelper: TemplateBeautyDialogHelper
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var profileConfigHelper: ProfileConfigHelper
    lateinit var basketManager: BasketManager
    lateinit var loginSharedPrefHelper: LoginSharedPrefHelper
    lateinit var sharedPrefHelper: SharedPreferencesHelper
    lateinit var loyaltyHelper: LoyaltyHelper
    /**
     * AppGraph builds a new ForceLogin, with a fresh LoginRemoteInteractor, for each MainActivity
     * injection.
     */
    lateinit var forceLogin: ForceLogin

    private val disposables = CompositeDisposable()

    /**
     * Gives fragments AppGraph's fragment injector; the cast changes only the type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector() = dispatchingAndroidInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, so every lateinit field is set before restored fragments or later
        // code read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Started once per activity creation, before its observers are attached.
        forceLogin.onCreate()
        // false: the session can't be renewed, so the user signs in again.
        forceLogin.completeEvent.observe(this) { event ->
            if (event.getContentIfNotHandled() == false) openLogin()
        }
        // Errors go to this activity's own ErrorHandler, which AppGraph created for it.
        forceLogin.error.observe(this) { errorHandler.handleInternalError(it) }
        // The logout flag is not checked, so any EventLogout opens the login screen.
        disposables.add(RxBusGlobal.listen(RxEvent.EventLogout::class.java).subscribe { openLogin() })
        disposables.add(RxBusGlobal.listen(RxEvent.EventOpenGooglePlay::class.java).subscribe {
            // The open flag is not checked either; the market URI names this app's package.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        })
    }

    override fun onDestroy() {
        // Disposing here stops bus events from reaching the activity once it is destroyed.
        disposables.clear()
        // ForceLogin is injected, not held by a ViewModelStore, so its listening ends here.
        forceLogin.dispose()
        super.onDestroy()
    }

    private fun openLogin() {
        // Clears the token first, so the interceptor stops adding Authorization; isGuest is left
        // unchanged.
        loginSharedPrefHelper.saveToken("")
        startActivity(Intent(this, LoginActivity::class.java))
        // Removes MainActivity from the back stack; its onDestroy then releases the subscriptions.
        finish()
    }
}
