/*
 * Fetches allergens through APIAllergenService and returns the cached list afterwards, whatever
 * the reply.
 */
package club.dalvevan.bulochki.model.repository

import club.dalvevan.bulochki.model.network.dtos.Description
import club.dalvevan.bulochki.model.network.services.APIAllergenService
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the allergen list and keeps the last one loaded.
 */
@Singleton
class ProductAllergenRepository @Inject constructor(
    private val service: APIAllergenService
) {

    var allergens: List<Description> = emptyList()
        private set

    suspend fun getProductAllergens(): List<Description> {
        // Only a successful reply with a body replaces allergens. An error or empty body leaves
        // the previous list, which is empty at first. Exceptions such as NoConnectivityException
        // reach the caller.
        DataSourceResponse<ArrayList<Description>>()
            .convertToDataSource(service.getAllergens())
            .getResultSafe({ allergens = it }, {}, {})
        return allergens
    }
}
