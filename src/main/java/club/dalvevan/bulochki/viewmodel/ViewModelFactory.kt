/*
 * Creates view models from a map of providers keyed by class. Each ViewModelProvider request
 * receives whatever the matching provider supplies.
 */
package club.dalvevan.bulochki.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact class. A class with no entry throws IllegalArgumentException
     * instead of producing null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T? ?: throw IllegalArgumentException("Unknown view model $modelClass")
}
