/*
 * convertToDataSource fills data or error from a Retrofit response and returns itself, so
 * getResultSafe can be chained straight after it.
 */
package club.dalvevan.bulochki.usecases.library.repository.repository

import retrofit2.Response

/**
 * The outcome of one call: a body, an error, or neither (an empty reply).
 */
class DataSourceResponse<T> {

    var data: T? = null
        private set

    var error: DataSourceError? = null
        private set

    fun convertToDataSource(response: Response<T>): DataSourceResponse<T> {
        if (response.isSuccessful) {
            data = response.body()
        } else {
            // string() consumes the error body; a null or blank body falls back to the status
            // line's reason phrase.
            val message = response.errorBody()?.string()
            error = DataSourceError(
                response.code(),
                if (message.isNullOrBlank()) response.message() else message
            )
        }
        return this
    }

    /**
     * Error wins over data; a successful reply with a null body calls onEmpty.
     */
    fun getResultSafe(
        onSuccess: (T) -> Unit,
        onError: (DataSourceError) -> Unit,
        onEmpty: () -> Unit
    ) {
        // Local copies let the mutable properties smart-cast to non-null.
        val error = error
        val data = data
        when {
            error != null -> onError(error)
            data != null -> onSuccess(data)
            else -> onEmpty()
        }
    }
}
