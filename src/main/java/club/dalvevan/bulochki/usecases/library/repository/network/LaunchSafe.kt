package club.dalvevan.bulochki.usecases.library.repository.network

import club.dalvevan.bulochki.usecases.library.repository.exceptions.ParseException
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the block; what it throws goes to onError instead of crashing the app. A reply that
 * does not parse arrives as ParseException.
 */
fun CoroutineScope.launchSafe(
    onError: (Throwable) -> Unit,
    block: suspend CoroutineScope.() -> Unit
): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: JsonParseException) {
        onError(ParseException(e))
    } catch (e: Throwable) {
        onError(e)
    }
}
