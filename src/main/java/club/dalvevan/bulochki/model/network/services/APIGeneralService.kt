/*
 * Retrofit GET endpoints for the city list and the loyalty information; both suspend and return
 * the raw Response, so callers check status and body.
 */
package club.dalvevan.bulochki.model.network.services

import club.dalvevan.bulochki.model.network.dtos.CityObject
import club.dalvevan.bulochki.model.network.dtos.Description
import retrofit2.Response
import retrofit2.http.GET

interface APIGeneralService {

    @GET("api/v1/city")
    suspend fun getCities(): Response<ArrayList<CityObject>>

    @GET("api/v1/information/loyalty")
    suspend fun getInformation(): Response<ArrayList<Description>>

}
