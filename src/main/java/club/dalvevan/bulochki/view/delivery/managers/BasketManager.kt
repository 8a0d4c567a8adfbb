package club.dalvevan.bulochki.view.delivery.managers

import androidx.lifecycle.MutableLiveData
import club.dalvevan.bulochki.models.BasketItem
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The basket, kept in memory. Added items get a new id; update and delete find items by id.
 */
@Singleton
class BasketManager @Inject constructor() {

    val basket = MutableLiveData<List<BasketItem>>(emptyList())

    private var lastId = 0

    fun add(item: BasketItem) {
        basket.value = basket.value.orEmpty() + item.copy(id = ++lastId)
    }

    fun update(item: BasketItem) {
        basket.value = basket.value.orEmpty().map { if (it.id == item.id) item else it }
    }

    fun delete(item: BasketItem) {
        basket.value = basket.value.orEmpty().filter { it.id != item.id }
    }
}
