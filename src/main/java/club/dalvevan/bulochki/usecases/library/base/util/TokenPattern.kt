package club.dalvevan.bulochki.usecases.library.base.util

/**
 * The Authorization header value for a saved token.
 */
fun tokenPattern(token: String) = "Bearer $token"
