/*
 * Body sent to postPreLogin, holding only the phone number.
 */
package club.dalvevan.bulochki.model.network.dtos

data class PreLoginObject(val phone: String)
