/*
 * Looks up the card's five views once from the inflated root. Every lookup uses !!, so a layout
 * missing any of these ids fails as soon as the binding is built.
 */
package club.dalvevan.bulochki.view.delivery.card

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import club.dalvevan.bulochki.R

/**
 * The views of the product card's layout.
 */
class ProductCardBinding(val root: View) {
    val productName: TextView = root.findViewById(R.id.productName)!!
    val groupProducts: ViewGroup = root.findViewById(R.id.groupProducts)!!
    val modifications: ViewGroup = root.findViewById(R.id.modifications)!!
    /**
     * The layout must declare this view as QuantityBlock, or the typed lookup fails with a cast
     * error.
     */
    val blockQuantity: QuantityBlock = root.findViewById(R.id.blockQuantity)!!
    val addButton: Button = root.findViewById(R.id.addButton)!!
}
