/*
 * Builds one Retrofit instance for GeneralConfig.baseUrl and creates services from it. load must
 * run before create, or reading the unset lateinit retrofit throws. A later load replaces the
 * instance for services created after it. Services created earlier stay bound to the previous one.
 */
package club.dalvevan.bulochki.config.network

import android.content.Context
import android.net.ConnectivityManager
import club.dalvevan.bulochki.config.pojos.general.GeneralConfig
import club.dalvevan.bulochki.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.bulochki.usecases.library.base.util.tokenPattern
import club.dalvevan.bulochki.usecases.library.repository.exceptions.NoConnectivityException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sets up the network for the configured server and creates the API services on it.
 */
@Singleton
class NetworkConfigLoader @Inject constructor(
    private val context: Context,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) {

    private lateinit var retrofit: Retrofit

    fun load(generalConfig: GeneralConfig) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Interceptors run in the order added, so an offline request fails before the header step
        // runs.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                if (connectivityManager.activeNetwork == null) throw NoConnectivityException()
                chain.proceed(chain.request())
            }
            .addInterceptor { chain ->
                val request = chain.request()
                // Read on every request, so a token saved or cleared after load takes effect
                // without rebuilding the client.
                val token = loginSharedPrefHelper.token
                // A header the call sets itself, such as postForceLogin's credentials, is kept; an
                // empty token means no session, so nothing is added.
                if (request.header("Authorization") != null || token.isEmpty()) {
                    chain.proceed(request)
                } else {
                    // For a saved token abc the request goes out with Authorization: Bearer abc.
                    chain.proceed(request.newBuilder().header("Authorization", tokenPattern(token)).build())
                }
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(generalConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
