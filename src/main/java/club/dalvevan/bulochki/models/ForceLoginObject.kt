/*
 * Wraps one client token; the property name keeps snake case.
 */
package club.dalvevan.bulochki.models

data class ForceLoginObject(val client_token: String)
