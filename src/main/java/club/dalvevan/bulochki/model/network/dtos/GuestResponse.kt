/*
 * Body of the postGuest reply: the token the server returns.
 */
package club.dalvevan.bulochki.model.network.dtos

data class GuestResponse(val token: String)
