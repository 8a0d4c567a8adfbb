/*
 * A basket line, Parcelable for navigation arguments; modificationIds, quantity and warning stay
 * mutable.
 */
package club.dalvevan.bulochki.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasketItem(
    val id: Int,
    val product: ProductData,
    var modificationIds: ArrayList<Int>,
    var quantity: Int,
    var warning: String?
) : Parcelable
