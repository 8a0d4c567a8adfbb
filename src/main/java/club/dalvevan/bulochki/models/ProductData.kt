package club.dalvevan.bulochki.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product of the catalogue: each list in modifications is one choice group; groupProducts are
 * the products the card can switch to.
 */
@Parcelize
data class ProductData(
    val id: Int,
    val name: String,
    val price: Double,
    val modifications: List<List<Modification>> = emptyList(),
    val groupProducts: List<ProductData> = emptyList()
) : Parcelable
