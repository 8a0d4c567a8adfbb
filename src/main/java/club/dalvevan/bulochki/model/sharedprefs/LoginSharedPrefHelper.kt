/*
 * Keeps the session in the private login SharedPreferences file. Writes use apply, so reads see
 * them at once while the disk write finishes later.
 */
package club.dalvevan.bulochki.model.sharedprefs

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The session: the saved token ("" when none) and whether it is a guest's.
 */
@Singleton
class LoginSharedPrefHelper @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE)

    /**
     * Read from prefs on each access, so the network interceptor sees a new token without
     * reloading.
     */
    val token: String
        get() = prefs.getString(KEY_TOKEN, "") ?: ""

    var isGuest: Boolean
        get() = prefs.getBoolean(KEY_GUEST, false)
        set(value) = prefs.edit().putBoolean(KEY_GUEST, value).apply()

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_GUEST = "is_guest"
    }
}
