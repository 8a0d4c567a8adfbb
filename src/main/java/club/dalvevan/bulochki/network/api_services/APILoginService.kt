/*
 * Suspend POST endpoints under api/v1/auth that return the raw Response, so callers check the
 * status themselves. NetworkConfigLoader's interceptor adds the saved token to each request unless
 * the request already carries Authorization.
 */
package club.dalvevan.bulochki.network.api_services

import club.dalvevan.bulochki.model.network.dtos.GuestResponse
import club.dalvevan.bulochki.model.network.dtos.LoginObject
import club.dalvevan.bulochki.model.network.dtos.LoginResponse
import club.dalvevan.bulochki.model.network.dtos.LogoutResponse
import club.dalvevan.bulochki.model.network.dtos.PreLoginObject
import club.dalvevan.bulochki.model.network.dtos.PreLoginResponse
import club.dalvevan.bulochki.models.ForceLoginObject
import club.dalvevan.bulochki.models.ForceLoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface APILoginService {

    @POST("api/v1/auth/pre-login")
    suspend fun postPreLogin(@Body preLoginObject: PreLoginObject): Response<PreLoginResponse>

    @POST("api/v1/auth/login")
    suspend fun postLogin(@Body loginObject: LoginObject): Response<LoginResponse>

    @POST("api/v1/auth/guest")
    suspend fun postGuest(): Response<GuestResponse>

    @POST("api/v1/auth/logout")
    suspend fun logout(): Response<LogoutResponse>

    /**
     * credentials becomes the request's Authorization header, so the interceptor keeps it instead
     * of the saved token.
     */
    @POST("api/v1/auth/force-login")
    suspend fun postForceLogin(
        @Header("Authorization") credentials: String,
        @Body loginObject: ForceLoginObject
    ): Response<ForceLoginResponse>
}
