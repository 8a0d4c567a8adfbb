/*
 * Retrofit endpoints for private notifications: list them, read their count, and fetch, replace or
 * delete one by a string id placed in the URL path. Every call suspends and returns the raw
 * Response.
 */
package club.dalvevan.bulochki.model.network.services

import club.dalvevan.bulochki.model.network.dtos.PrivateNotificationsCountObjectResponse
import club.dalvevan.bulochki.model.network.dtos.PrivateNotificationsObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface APIPrivateNotificationsDataService {

    @GET("api/v1/private-notifications")
    suspend fun getPrivateNotifications(): Response<ArrayList<PrivateNotificationsObject>>

    @GET("api/v1/private-notifications/count")
    suspend fun getPrivateNotificationsCount(): Response<PrivateNotificationsCountObjectResponse>

    /**
     * Sends the whole notification as the request body, serialized by the configured Retrofit
     * converter, while the id travels separately in the path.
     */
    @PUT("api/v1/private-notifications/{id}")
    suspend fun putPrivateNotificationById(
        @Path("id") id: String,
        @Body notification: PrivateNotificationsObject
    ): Response<PrivateNotificationsObject>

    @GET("api/v1/private-notifications/{id}")
    suspend fun getPrivateNotificationById(
        @Path("id") id: String
    ): Response<PrivateNotificationsObject>

    /**
     * The deletion response is typed as a notification body as well.
     */
    @DELETE("api/v1/private-notifications/{id}")
    suspend fun deletePrivateNotificationById(
        @Path("id") id: String
    ): Response<PrivateNotificationsObject>

}
