/*
 * Suspends while the dialog's allergen repository fetches product allergens, and returns nothing.
 */
package club.dalvevan.bulochki.view.delivery.card

internal suspend fun ProductBottomDialog.loadProductAllergens() {
    productAllergenRepository.getProductAllergens()
}
