/*
 * Opens the dialog's auth dialog, passing the dialog's own template helper.
 */
package club.dalvevan.bulochki.view.delivery.card

internal class ShowAuthDialogAction(
    private val dialog: ProductBottomDialog,
) : () -> Unit {
    override fun invoke() = dialog.showAuthDialog(dialog.templateBeautyDialogHelper)
}
