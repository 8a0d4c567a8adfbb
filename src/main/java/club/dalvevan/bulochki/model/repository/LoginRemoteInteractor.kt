/*
 * Login-related network calls: pre-login, login, guest access, logout and forced login. Each
 * method switches to the IO dispatcher, calls the matching APILoginService method and hands the
 * Retrofit result to DataSourceResponse.convertToDataSource, so callers receive a
 * DataSourceResponse instead of a raw Response.
 */
package club.dalvevan.bulochki.model.repository

import club.dalvevan.bulochki.model.network.dtos.GuestResponse
import club.dalvevan.bulochki.model.network.dtos.LoginObject
import club.dalvevan.bulochki.model.network.dtos.LoginResponse
import club.dalvevan.bulochki.model.network.dtos.LogoutResponse
import club.dalvevan.bulochki.model.network.dtos.PreLoginObject
import club.dalvevan.bulochki.model.network.dtos.PreLoginResponse
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.models.ForceLoginObject
import club.dalvevan.bulochki.models.ForceLoginResponse
import club.dalvevan.bulochki.network.api_services.APILoginService
import club.dalvevan.bulochki.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials

class LoginRemoteInteractor @Inject constructor(
    var service: APILoginService,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) {

    suspend fun postPreLogin(
        preLoginObject: PreLoginObject
    ): DataSourceResponse<PreLoginResponse>{

        // withContext suspends the caller until both the request and its conversion finish on the
        // IO dispatcher, keeping that work off the caller's dispatcher.
        return withContext(Dispatchers.IO){
            DataSourceResponse<PreLoginResponse>().convertToDataSource(service.postPreLogin(preLoginObject))
        }
    }

    suspend fun postLogin(
        loginObject: LoginObject
    ): DataSourceResponse<LoginResponse>{

        return withContext(Dispatchers.IO){
            DataSourceResponse<LoginResponse>().convertToDataSource(service.postLogin(loginObject = loginObject))
        }
    }

    suspend fun postGuest(): DataSourceResponse<GuestResponse>{

        return withContext(Dispatchers.IO){
            DataSourceResponse<GuestResponse>().convertToDataSource(service.postGuest())
        }
    }

    suspend fun logout(
        token: String
    ): DataSourceResponse<LogoutResponse>{

        return withContext(Dispatchers.IO){
            DataSourceResponse<LogoutResponse>().convertToDataSource(service.logout())
        }
    }

    suspend fun postForceLogin(
        loginObject: ForceLoginObject
    ): DataSourceResponse<ForceLoginResponse> {
        // Credentials.basic yields an HTTP Basic header value, "Basic " followed by the Base64 of
        // id:secret; it is built before the dispatcher switch and passed to the service as the
        // credentials argument.
        val credentials = Credentials.basic("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")

        return withContext(Dispatchers.IO) {
            DataSourceResponse<ForceLoginResponse>().convertToDataSource(service.postForceLogin(loginObject = loginObject, credentials = credentials))
        }
    }

}
