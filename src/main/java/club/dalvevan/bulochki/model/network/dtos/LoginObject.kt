/*
 * Body sent to postLogin: the phone and its code.
 */
package club.dalvevan.bulochki.model.network.dtos

data class LoginObject(val phone: String, val code: String)
