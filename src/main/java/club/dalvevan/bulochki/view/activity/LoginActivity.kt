/*
 * Gets its fields from AppGraph in onCreate and serves fragmentInjector, so its fragments inject
 * through this activity.
 */
package club.dalvevan.bulochki.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import club.dalvevan.bulochki.viewmodel.ViewModelFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Hosts the sign-in screens, which are not part of this code.
 */
class LoginActivity : BaseActivity(), HasAndroidInjector {

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The cast only widens the type; the injector still handles just ProductBottomDialog and
     * throws for other classes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector() = dispatchingAndroidInjector as AndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so fragments restored during it already find the
        // injector set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
