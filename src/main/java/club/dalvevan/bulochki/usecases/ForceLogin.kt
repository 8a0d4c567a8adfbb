/*
 * Listens on a global event bus for force-login requests and refreshes the stored session token,
 * reporting the outcome through completeEvent. onCreate must be called first to subscribe; guest
 * sessions fail at once, and others go through updateToken, which posts the patterned stored token
 * and saves the returned token on success. The tokenIsUpdating flag drops requests that arrive
 * while one is in flight, and each result path clears it.
 */
package club.dalvevan.bulochki.usecases

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import club.dalvevan.bulochki.model.repository.LoginRemoteInteractor
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.models.ForceLoginObject
import club.dalvevan.bulochki.models.ForceLoginResponse
import club.dalvevan.bulochki.usecases.library.base.usecases.Event
import club.dalvevan.bulochki.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.bulochki.usecases.library.base.util.tokenPattern
import club.dalvevan.bulochki.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.bulochki.usecases.library.repository.network.launchSafe
import javax.inject.Inject

class ForceLogin @Inject constructor(
    val loginRemoteInteractor: LoginRemoteInteractor,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) :
    BaseViewModel() {

    private var tokenIsUpdating = false

    val completeEvent = MutableLiveData<Event<Boolean>>()

    fun onCreate() {
        addDisposable(
            RxBusGlobal.listen(RxEvent.EventForceLogin::class.java).subscribe {
                if (loginSharedPrefHelper.isGuest) {
                    updateTokenFail()
                } else {
                    updateToken()
                }
            }
        )
    }

    private fun updateToken() {
        if (tokenIsUpdating) return
        tokenIsUpdating = true
        // Any exception is passed to handleError and then reported as a failure, so the in-flight
        // flag is still released.
        viewModelScope.launchSafe({ handleError(it); updateTokenFail() }) {
            val loginPattern = tokenPattern(loginSharedPrefHelper.token)
            val forceLoginResponse = loginRemoteInteractor.postForceLogin(
                ForceLoginObject(loginPattern)
            )
            // Only the first callback is success; both other outcomes report failure.
            forceLoginResponse.getResultSafe(
                { updateTokenComplete(it) },
                { updateTokenFail() },
                { updateTokenFail() }
            )
        }
    }

    @VisibleForTesting
    fun updateTokenComplete(response: ForceLoginResponse) {
        // The token is saved before the event fires, so observers that read the prefs see the new
        // value.
        loginSharedPrefHelper.saveToken(response.token)
        completeEvent.value = Event(true)
        resetUpdatingFlag()
    }

    @VisibleForTesting
    fun updateTokenFail() {
        completeEvent.value = Event(false)
        resetUpdatingFlag()
    }

    private fun resetUpdatingFlag() {
        tokenIsUpdating = false
    }
}
