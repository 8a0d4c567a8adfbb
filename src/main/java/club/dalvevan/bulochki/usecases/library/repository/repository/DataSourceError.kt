package club.dalvevan.bulochki.usecases.library.repository.repository

/**
 * An HTTP status code with the error body text or reason.
 */
data class DataSourceError(val errorCode: Int, val errorMessage: String)
