/*
 * Launches the app through Started and prints the stub backend's base URL, the activity being
 * shown, and each public instance field of MainActivity and BaseActivity with its value's class.
 * It then checks that MainActivity is the activity shown and that 14 of those fields are non-null.
 */
package club.dalvevan.bulochki

import club.dalvevan.bulochki.view.activity.BaseActivity
import club.dalvevan.bulochki.view.activity.MainActivity
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start: `mvn -q test -Dtest=StartTest` prints what shows. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val started = Started()

    @After
    fun stop() = started.stop()

    @Test
    fun initActivityOpensMainActivityWithItsInjectedFields() {
        val activity = started.launch()
        println("Stub backend (stubs/StubBackend.kt) at ${started.graph.generalConfig.baseUrl}")
        println("Showing: ${activity.javaClass.simpleName}")
        // Only public, non-static fields declared directly on these two classes are counted.
        // Because they are public, reflection can read them without setAccessible.
        val fields = (MainActivity::class.java.declaredFields + BaseActivity::class.java.declaredFields)
            .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
        fields.forEach { println("  ${it.name} = ${it.get(activity)?.javaClass?.simpleName}") }
        assertEquals(MainActivity::class.java, activity.javaClass)
        // The count is tied to how many of these public fields are set after launch, so adding or
        // removing one changes the expected number.
        assertEquals(14, fields.count { it.get(activity) != null })
    }
}
