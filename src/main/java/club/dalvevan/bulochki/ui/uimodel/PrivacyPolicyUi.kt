/*
 * Holds a privacy policy response as non-null UI fields, built from the network model by map.
 */
package club.dalvevan.bulochki.ui.uimodel

import club.dalvevan.bulochki.models.PrivacyPolicyResponse

data class PrivacyPolicyUi(
    val code: Int,
    val payload: Boolean,
    val status: Boolean
){
    companion object {
        /**
         * A null response or field falls back to 0 or false.
         */
        fun map(input: PrivacyPolicyResponse?) = PrivacyPolicyUi(
            code = input?.code ?: 0,
            payload = input?.payload ?: false,
            status = input?.status ?: false
        )
    }
}
