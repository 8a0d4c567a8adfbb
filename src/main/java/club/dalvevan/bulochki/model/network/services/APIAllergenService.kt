/*
 * A suspend GET of api/v1/allergens, resolved against Retrofit's base URL, returning Description
 * items.
 */
package club.dalvevan.bulochki.model.network.services

import club.dalvevan.bulochki.model.network.dtos.Description
import retrofit2.Response
import retrofit2.http.GET

interface APIAllergenService {

    @GET("api/v1/allergens")
    suspend fun getAllergens(): Response<ArrayList<Description>>
}
