/*
 * Robolectric tests of the activity's error handler, run against the stub backend. They check
 * which internal errors raise a dialog, how server codes 401, 403 and 498 and other errors are
 * answered, and how token renewal behaves with and without a network. Each test launches a fresh
 * MainActivity through Started and stops it afterwards. Dialogs are read through
 * ShadowAlertDialog. waitUntil idles the main looper repeatedly, so posted work and network
 * callbacks finish before the assertions.
 */
package club.dalvevan.bulochki

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import club.dalvevan.bulochki.usecases.library.repository.exceptions.NoConnectivityException
import club.dalvevan.bulochki.usecases.library.repository.exceptions.ParseException
import club.dalvevan.bulochki.usecases.library.repository.network.launchSafe
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceError
import club.dalvevan.bulochki.view.activity.LoginActivity
import club.dalvevan.bulochki.view.activity.MainActivity
import com.google.gson.JsonSyntaxException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ErrorHandlingTest {
    private val started = Started()
    private lateinit var activity: MainActivity
    /**
     * This is a getter, so it always reads the helper from the current app graph.
     */
    private val prefs get() = started.graph.loginSharedPrefHelper

    @Before
    fun launch() { activity = started.launch() }

    @After
    fun stop() = started.stop()

    /**
     * Returns the latest dialog shown in this run, or null when none has been shown.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()
    private fun title(dialog: AlertDialog?) = shadowOf(dialog).title.toString()
    private fun clickPositive() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With a condition that is already true, waitUntil idles the main looper once, so the work
        // posted by the click runs before the assertions.
        waitUntil { true }
    }

    @Test
    fun internalErrorsShowOneDefaultDialog() {
        // An IllegalStateException raises no dialog, while the connectivity error that follows
        // does.
        activity.errorHandler.handleInternalError(IllegalStateException())
        assertNull(dialog())
        activity.errorHandler.handleInternalError(NoConnectivityException())
        val shown = dialog()
        assertEquals(activity.getString(R.string.error_default), title(shown))
        // Further timeout and parse errors arrive while the first dialog is still showing, and
        // they must reuse it instead of stacking new dialogs.
        activity.errorHandler.handleInternalError(SocketTimeoutException())
        activity.errorHandler.handleInternalError(ParseException(JsonSyntaxException("x")))
        assertSame(shown, dialog())
        shown.dismiss()
        // After the dialog is dismissed, the next error must show a new one.
        activity.errorHandler.handleInternalError(SocketTimeoutException())
        assertNotEquals(shown, dialog())
    }

    @Test
    fun unparsedReplyArrivesAsParseException() {
        var error: Throwable? = null
        // Dispatchers.Unconfined runs the block at once on the calling thread, so error is set
        // before the assertion. The raw JSON syntax error must reach the handler wrapped as
        // ParseException.
        CoroutineScope(Dispatchers.Unconfined).launchSafe({ error = it }) { throw JsonSyntaxException("x") }
        assertTrue(error is ParseException)
    }

    @Test
    fun unauthorizedRenewsTheTokenOnce() {
        val old = started.signIn()
        // 401 is reported twice, once through handleServerError and once through
        // handleUnauthorizedError, yet the test expects exactly one request to reach the stub.
        assertTrue(activity.errorHandler.handleServerError(401))
        activity.errorHandler.handleUnauthorizedError(DataSourceError(401, "Unauthorized"))
        // The test waits for a different token to be saved and then for forceLogin to post its
        // completion event.
        waitUntil { prefs.token != old }
        waitUntil { activity.forceLogin.completeEvent.value != null }
        assertFalse(activity.isFinishing)
        assertEquals(1, started.stub.server.requestCount)
        // The stub's expire must accept the renewed token.
        assertTrue(started.stub.expire(prefs.token))
    }

    @Test
    fun guestIsSentToLoginWithoutACall() {
        started.signIn()
        // A guest who gets a 401 must lose the token and be sent to LoginActivity without any
        // request reaching the stub.
        prefs.isGuest = true
        activity.errorHandler.handleServerError(401)
        waitUntil { true }
        assertEquals("", prefs.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(0, started.stub.server.requestCount)
    }

    @Test
    fun accessDeniedDialogLogsOut() {
        started.signIn()
        // A 403 must show a dialog that cannot be cancelled, so the user has to press its button.
        activity.errorHandler.handleServerError(403)
        assertEquals(activity.getString(R.string.error_unauthorized_text), title(dialog()))
        assertFalse(shadowOf(dialog()).isCancelable)
        clickPositive()
        assertEquals("", prefs.token)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Confirming the dialog must also finish MainActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deprecatedVersionDialogOpensTheStorePage() {
        // A 498 must show the version dialog, and its button must start an ACTION_VIEW intent
        // carrying this exact market URI.
        activity.errorHandler.handleServerError(498)
        assertEquals(activity.getString(R.string.dialog_version_deprecated), title(dialog()))
        clickPositive()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=club.dalvevan.bulochki", intent.dataString)
    }

    @Test
    fun otherServerErrorsShowTheirMessage() {
        // Any other server error must use the server's message as the dialog title.
        activity.errorHandler.handleAllServerErrors(DataSourceError(500, "Oven is broken"))
        assertEquals("Oven is broken", title(dialog()))
    }

    @Test
    fun errorInsideForceLoginReachesTheErrorHandler() {
        started.signIn()
        // With the network off, the renewal call fails, and its error must surface as the default
        // dialog.
        started.network(false)
        activity.errorHandler.handleServerError(401)
        waitUntil { dialog() != null }
        assertEquals(activity.getString(R.string.error_default), title(dialog()))
        // The failed call ends the renewal: the user signs in again, and a later 401 tries again.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Once the network is back, a new 401 must start a renewal again. It shows up as the
        // stub's first request, so the failed attempt never reached the server.
        started.network(true)
        activity.errorHandler.handleServerError(401)
        waitUntil { started.stub.server.requestCount == 1 }
    }
}
