/*
 * Body of the postPreLogin reply, holding a single token string.
 */
package club.dalvevan.bulochki.model.network.dtos

data class PreLoginResponse(val token: String)
