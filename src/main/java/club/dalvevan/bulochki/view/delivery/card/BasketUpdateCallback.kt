/*
 * Runs once the product view model reports an add or an edit, and first copies the dialog's chosen
 * modifications and quantity into the view model's basket item. A new item refreshes its row and
 * is added to the basket. An edited item is either merged into a matching basket entry or updated
 * in place. Each step reaches its state through the dialog's nullable view models, so a missing
 * model skips that step without notice.
 */
package club.dalvevan.bulochki.view.delivery.card

import club.dalvevan.bulochki.usecases.library.base.usecases.Event

internal class BasketUpdateCallback(
    private val dialog: ProductBottomDialog,
) : (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        // Collects the unique ids from every modification adapter into a mutable list.
        val modifications = ArrayList(dialog.modificationsAdapters.flatMap { it.modificationIds }.toSet())
        dialog.productViewModel?.basketItem?.modificationIds?.clear()
        // The run block assigns the copy only when the chain before addAll is null, for example
        // when the item has no modification list yet.
        dialog.productViewModel?.basketItem?.modificationIds?.addAll(modifications)
            ?: run { dialog.productViewModel?.basketItem?.modificationIds = modifications }
        // Quantity is 0 when the binding or the quantity block is absent.
        dialog.productViewModel?.basketItem?.quantity = dialog.binding?.blockQuantity?.currentNumber ?: 0
        if (added) {
            dialog.productViewModel?.let {
                dialog.deliveryViewModel?.itemUpdated?.value = Event(it.position)
                it.basketItem?.let { basketItem ->
                    dialog.deliveryViewModel?.onAddProductClicked(basketItem)
                }
            }
        } else {
            dialog.productViewModel?.basketItem?.warning = null
            // Another basket entry with the same product and modifications, to merge the edited one into
            val similarItem = dialog.deliveryViewModel?.basketChanged?.value?.find { item ->
                item.product == dialog.productViewModel?.basketItem?.product &&
                        dialog.productViewModel?.basketItem?.modificationIds?.let { item.modificationIds.containsAll(it) } == true &&
                        dialog.productViewModel?.basketItem?.modificationIds?.containsAll(item.modificationIds) == true &&
                        item.id != dialog.productViewModel?.basketItem?.id
            }
            // To merge, the edited entry's row and basket item are deleted and its quantity is
            // added to the match; for example, an edited quantity of 2 merged into a match of 3
            // gives 5.
            if (similarItem != null) {
                dialog.productViewModel?.let { productViewModel ->
                    dialog.deliveryViewModel?.itemDeleted?.value = Event(productViewModel.position)
                    dialog.deliveryViewModel?.basketChanged?.value?.let {
                        dialog.deliveryViewModel?.itemUpdated?.value = Event(it.indexOf(similarItem))
                    }
                    productViewModel.basketItem?.let { basketItem ->
                        dialog.deliveryViewModel?.onDeleteClicked(basketItem)
                        dialog.deliveryViewModel?.let {
                            similarItem.quantity += basketItem.quantity
                            it.onUpdateClicked(similarItem)
                        }
                    }
                }
            } else {
                // With no match, the edited entry is updated in place and its row is refreshed.
                dialog.productViewModel?.let {
                    dialog.deliveryViewModel?.itemUpdated?.value = Event(it.position)
                    dialog.deliveryViewModel?.onUpdateClicked(it.basketItem)
                }
            }
        }
    }
}
