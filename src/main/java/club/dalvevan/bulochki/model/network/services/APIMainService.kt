/*
 * Retrofit endpoints for the paged events feed and for a single event whose numeric id fills the
 * URL path.
 */
package club.dalvevan.bulochki.model.network.services

import club.dalvevan.bulochki.model.network.dtos.NewsContentObject
import club.dalvevan.bulochki.model.network.dtos.NewsResponseObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface APIMainService {

    /**
     * Both arguments become query parameters, e.g. page=2 and pageSize=10 append
     * ?page=2&pageSize=10.
     */
    @GET("api/v1/events/feed")
    suspend fun loadNews(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<NewsResponseObject>

    @GET("api/v1/events/{id}")
    suspend fun loadNewsById(
        @Path("id") id: Int
    ): Response<NewsContentObject>

}
