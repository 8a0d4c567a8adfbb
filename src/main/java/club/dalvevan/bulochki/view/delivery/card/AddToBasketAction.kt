/*
 * Starts the product add with a basket callback, then closes the dialog straight away.
 */
package club.dalvevan.bulochki.view.delivery.card

internal class AddToBasketAction(
    private val dialog: ProductBottomDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.productViewModel?.onAddClicked(BasketUpdateCallback(dialog))
        dialog.dismiss()
    }
}
