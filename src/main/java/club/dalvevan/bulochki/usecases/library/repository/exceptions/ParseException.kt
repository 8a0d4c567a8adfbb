package club.dalvevan.bulochki.usecases.library.repository.exceptions

import java.io.IOException

/**
 * A server reply that could not be read into its model.
 */
class ParseException(cause: Throwable) : IOException(cause)
