/*
 * Models a category of games that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package club.dalvevan.bulochki.models

import android.os.Parcelable

import club.dalvevan.bulochki.model.network.dtos.Description

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key icon fills the image property; id, description and image override members of
 * Category.
 */
@Parcelize
data class GamesCategory(@SerializedName("id")		@Expose override var id: Int,
                         @SerializedName("description")	@Expose override var description: Description,
                         @SerializedName("icon")	@Expose override var image: String,
                         @SerializedName("games")	@Expose val games: List<GamesResponseObject>) : Category(), Parcelable
