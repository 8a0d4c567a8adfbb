/*
 * Models a priced variant with a description, read by Gson and Parcelable; price and oldPrice stay
 * mutable.
 */
package club.dalvevan.bulochki.models

import android.os.Parcelable

import club.dalvevan.bulochki.model.network.dtos.Description

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Modification(@SerializedName("id")		@Expose val id: Int,
                        @SerializedName("description")	@Expose val description: Description,
                        @SerializedName("price")	@Expose var price: Double,
                        @Expose var oldPrice: Double?) : Parcelable
