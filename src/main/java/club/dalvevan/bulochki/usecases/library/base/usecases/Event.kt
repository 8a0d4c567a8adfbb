package club.dalvevan.bulochki.usecases.library.base.usecases

/**
 * Wraps a value that must be handled once, e.g. by one observer of a LiveData.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
