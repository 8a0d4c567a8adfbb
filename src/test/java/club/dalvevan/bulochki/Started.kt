package club.dalvevan.bulochki

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import club.dalvevan.bulochki.stubs.StubBackend
import club.dalvevan.bulochki.view.activity.InitActivity
import club.dalvevan.bulochki.view.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app as the README's start runs it: the stub backend, then InitActivity pointed at it. */
class Started {
    val stub = StubBackend()
    val app = RuntimeEnvironment.getApplication() as App
    val graph get() = app.graph
    private var main: ActivityController<MainActivity>? = null

    fun launch(): MainActivity {
        graph.generalConfig.baseUrl = stub.start()
        val init = Robolectric.buildActivity(InitActivity::class.java).setup()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(init.get()).nextStartedActivity)
            .setup().also { main = it }.get()
    }

    /** A signed-in user: a token that the stub issued. */
    fun signIn() = stub.issue().also { graph.loginSharedPrefHelper.saveToken(it) }

    fun network(active: Boolean) =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(active)

    /** Ends the activity, so that its listeners on the global bus stop, and the stub. */
    fun stop() {
        main?.pause()?.stop()?.destroy()
        stub.server.shutdown()
    }
}

fun waitUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("Condition not met in time")
}
