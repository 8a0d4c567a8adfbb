/*
 * Forwards the product card's add, delete and update clicks straight to BasketManager and
 * re-exposes the manager's basket list as basketChanged. The row-position events are plain
 * MutableLiveData that callers post to. The card obtains it with the activity as owner, so the
 * card and other screens share one instance.
 */
package club.dalvevan.bulochki.view.delivery.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import club.dalvevan.bulochki.models.BasketItem
import club.dalvevan.bulochki.usecases.library.base.usecases.Event
import club.dalvevan.bulochki.view.delivery.managers.BasketManager
import javax.inject.Inject

class DeliveryViewModel @Inject constructor(
    private val basketManager: BasketManager
) : ViewModel() {

    /** Positions of basket rows that changed or went away. */
    val itemUpdated = MutableLiveData<Event<Int>>()
    val itemDeleted = MutableLiveData<Event<Int>>()

    /**
     * This is the same LiveData object as the manager's basket, so observers see every add, update
     * and delete.
     */
    val basketChanged: LiveData<List<BasketItem>> = basketManager.basket

    fun onAddProductClicked(item: BasketItem) = basketManager.add(item)

    fun onDeleteClicked(item: BasketItem) = basketManager.delete(item)

    /**
     * A null item is ignored. update swaps the basket entry that has the same id, so the item must
     * keep the id it had in the basket.
     */
    fun onUpdateClicked(item: BasketItem?) {
        item?.let { basketManager.update(it) }
    }
}
