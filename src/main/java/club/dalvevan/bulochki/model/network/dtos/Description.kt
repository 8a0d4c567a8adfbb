/*
 * Nullable title and text, Parcelable through @Parcelize for Bundles.
 */
package club.dalvevan.bulochki.model.network.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize

data class Description(val title: String?, val text: String?) : Parcelable
