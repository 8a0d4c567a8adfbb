/*
 * Turns failures into user-facing reactions: exceptions and server error codes become either an
 * error dialog or an event published on RxBusGlobal. Callers pass a Throwable to
 * handleInternalError, or a DataSourceError to the server-error methods. handleServerError decides
 * by code and reports whether it acted, so handleAllServerErrors can fall back to the server's own
 * message. Every dialog goes through showDialog, which keeps the last ErrorDialog in errorDialog
 * and opens no other while that one is showing. Texts come from the injected Context's resources.
 */
package club.dalvevan.bulochki.usecases

import android.content.Context

import club.dalvevan.bulochki.R
import club.dalvevan.bulochki.di.scopes.ActivityScope
import club.dalvevan.bulochki.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.bulochki.usecases.library.repository.exceptions.NoConnectivityException
import club.dalvevan.bulochki.usecases.library.repository.exceptions.ParseException
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceError
import club.dalvevan.bulochki.view.dialog.ErrorDialog

import java.net.SocketTimeoutException

import javax.inject.Inject

@ActivityScope
class ErrorHandler @Inject constructor(val context: Context) {

    var errorDialog: ErrorDialog? = null

    fun handleInternalError(throwable: Throwable) {
        // Only these three exception types get a dialog, all with the same default message; any
        // other Throwable passes through with no effect.
        when (throwable){
            is NoConnectivityException -> {
                val errorMessage = context.resources.getString(R.string.error_default)
                showDialog(DialogContent(title = errorMessage))
            }
            is ParseException -> {
                val errorMessage = context.resources.getString(R.string.error_default)
                showDialog(DialogContent(title = errorMessage))
            }
            is SocketTimeoutException -> {
                val errorMessage = context.resources.getString(R.string.error_default)
                showDialog(DialogContent(title = errorMessage))
            }
        }
    }

    /**
     * Returns true when the code was acted on and false otherwise; 401 publishes a forced-login
     * event without a dialog, while 403 and 498 each show a dialog.
     */
    fun handleServerError(errorCode: Int): Boolean = when (errorCode) {
        401 -> processingUnauthorizedServerError()
        403 -> processingAccessDenyServerError()
        498 -> processingUnSupportBackendApi()
        else -> false
    }

    fun handleUnauthorizedError(error: DataSourceError?) {
        // A null error, or any code other than 401, does nothing.
        if (error != null && error.errorCode == 401) {
            processingUnauthorizedServerError()
        }
    }

    fun handleAllServerErrors(error: DataSourceError) {
        // Falls back to the server's message for unhandled codes: for example, 500 makes
        // handleServerError return false, so a dialog titled error.errorMessage appears.
        if (!handleServerError(error.errorCode)) {
            showDialog(DialogContent(title = error.errorMessage))
        }
    }

    private fun processingAccessDenyServerError(): Boolean {
        showUnauthorizedErrorDialog()
        return true
    }

    private fun processingUnauthorizedServerError(): Boolean {
        RxBusGlobal.publish(RxEvent.EventForceLogin())
        return true
    }

    private fun processingUnSupportBackendApi(): Boolean {
        showUnSupportBackendApiDialog()
        return true
    }

    fun showUnSupportBackendApiDialog(){
        val errorMessage = context.resources.getString(R.string.dialog_version_deprecated)
        val positiveActionText = context.resources.getString(android.R.string.ok)
        val content = DialogContent(
            title = errorMessage,
            positiveActionText = positiveActionText,
            positiveFun = {
                RxBusGlobal.publish(RxEvent.EventOpenGooglePlay(true))
            },
            cancelable = false
        )
        showDialog(content)
    }

    fun showUnauthorizedErrorDialog(){
        val errorMessage = context.resources.getString(R.string.error_unauthorized_text)
        val positiveActionText = context.resources.getString(R.string.error_unauthorized_btn)
        val content = DialogContent(
            title = errorMessage,
            positiveActionText = positiveActionText,
            positiveFun = {
                RxBusGlobal.publish(RxEvent.EventLogout(true))
            },
            cancelable = false
        )
        showDialog(content)
    }

    fun showDialog(content: DialogContent) {
        // Only one error dialog is shown at a time
        errorDialog?.let{
            // A request that arrives while a dialog is visible is dropped, not queued.
            if (it.isShowing){
                return@showDialog
            }
        }
        // Reached when no dialog exists yet or the previous one is no longer showing; the old
        // reference is replaced.
        errorDialog = ErrorDialog(context, content).apply {
            show()
        }
    }
}
