/*
 * Gson maps the JSON keys token and is_registration onto these two fields.
 */
package club.dalvevan.bulochki.models

import com.google.gson.annotations.SerializedName

data class ForceLoginResponse(
        @SerializedName("token") val token: String,
        @SerializedName("is_registration") val isRegistration: Boolean
)
