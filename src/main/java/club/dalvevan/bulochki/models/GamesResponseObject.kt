/*
 * Describes one game in a category's games list, read by Gson and made Parcelable so it can travel
 * inside GamesCategory.
 */
package club.dalvevan.bulochki.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class GamesResponseObject(@SerializedName("id")	@Expose val id: String,
                               @SerializedName("game_name")	@Expose val gameName: String,
                               @SerializedName("platform")	@Expose val platforms: List<String>,
                               @SerializedName("player_count")	@Expose val playerCount: Int,
                               @SerializedName("image")	@Expose val image: String) : Parcelable
