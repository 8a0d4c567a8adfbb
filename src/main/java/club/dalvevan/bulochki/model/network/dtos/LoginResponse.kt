/*
 * Body of the postLogin reply: the token it returns.
 */
package club.dalvevan.bulochki.model.network.dtos

data class LoginResponse(val token: String)
