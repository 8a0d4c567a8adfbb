package club.dalvevan.bulochki.view.delivery.card

import androidx.lifecycle.ViewModel
import club.dalvevan.bulochki.models.BasketItem
import club.dalvevan.bulochki.models.ProductData
import javax.inject.Inject

/**
 * The basket item that the product card edits: the one given, else a new one for the product.
 */
class ProductViewModel @Inject constructor() : ViewModel() {

    var basketItem: BasketItem? = null
    var position = 0
    private var isNew = true

    fun init(product: ProductData, basketItem: BasketItem?, position: Int) {
        isNew = basketItem == null
        this.basketItem = basketItem ?: newItem(product)
        this.position = position
    }

    fun showProduct(product: ProductData) {
        basketItem = basketItem?.takeUnless { isNew }?.copy(product = product, modificationIds = ArrayList())
            ?: newItem(product)
    }

    /** The callback learns whether the item is new (true) or an edited basket item (false). */
    fun onAddClicked(callback: (Boolean) -> Unit) {
        callback(isNew)
    }

    private fun newItem(product: ProductData) = BasketItem(0, product, ArrayList(), 1, null)
}
