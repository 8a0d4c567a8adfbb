package club.dalvevan.bulochki.config.pojos.general

import android.content.Context
import club.dalvevan.bulochki.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The server the app talks to. It starts from the base_url resource and may be pointed elsewhere
 * before InitActivity sets the network up.
 */
@Singleton
class GeneralConfig @Inject constructor(context: Context) {
    var baseUrl: String = context.getString(R.string.base_url)
}
