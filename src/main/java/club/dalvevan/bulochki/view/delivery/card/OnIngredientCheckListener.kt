/*
 * Callback for one checkbox toggle, with its modification and new state.
 */
package club.dalvevan.bulochki.view.delivery.card

import club.dalvevan.bulochki.models.Modification

interface OnIngredientCheckListener {
    fun onCheckChanged(modification: Modification, checked: Boolean)
}
