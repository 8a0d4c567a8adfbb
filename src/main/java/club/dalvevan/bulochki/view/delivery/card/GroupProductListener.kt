/*
 * Maps a toggled option to the product that shares its id and switches the dialog to that product,
 * whether the option was checked or unchecked; unmatched ids do nothing.
 */
package club.dalvevan.bulochki.view.delivery.card

import club.dalvevan.bulochki.models.Modification
import club.dalvevan.bulochki.models.ProductData

internal class GroupProductListener(
    private val products: List<ProductData>,
    private val dialog: ProductBottomDialog,
) : OnIngredientCheckListener {

    override fun onCheckChanged(modification: Modification, checked: Boolean) {
        products
            .find { it.id == modification.id }
            ?.let { dialog.changeGroupProduct(it) }
    }
}
