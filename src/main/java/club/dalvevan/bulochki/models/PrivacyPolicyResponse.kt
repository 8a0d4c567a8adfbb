package club.dalvevan.bulochki.models

/**
 * Reply fields code, payload and status, each of which may be null.
 */
data class PrivacyPolicyResponse(
    val code: Int?,
    val payload: Boolean?,
    val status: Boolean?
)
