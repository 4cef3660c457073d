/*
 * Keeps the username, password and cookie id in a SecureStore file and exposes them as string
 * properties that read back as empty when unset. Construction first copies any of these values
 * still found in the older plain SharedPreferences file into the store, then deletes them there,
 * so every property read sees migrated data. saveToken writes the same entry as cookieId.
 */
package me.fentara.vpn.model

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import me.fentara.vpn.util.SecureStore

/**
 * Persists the login credentials in a SecureStore.
 */
@Singleton
class CredentialsRepository @Inject constructor(
    private val application: Application,
) {
    /**
     * Initialized before the init block runs, because Kotlin runs property initializers and init
     * blocks in declaration order, and the migration writes through it.
     */
    private val secure = SecureStore(application, FILE)

    init {
        migrateLegacyPlaintext()
    }

    /**
     * A missing entry reads as an empty string, so callers cannot tell an unset value from a
     * stored empty one.
     */
    var username: String
        get() = secure.getString(KEY_USERNAME).orEmpty()
        set(value) = secure.putString(KEY_USERNAME, value)

    var password: String
        get() = secure.getString(KEY_PASSWORD).orEmpty()
        set(value) = secure.putString(KEY_PASSWORD, value)

    var cookieId: String
        get() = secure.getString(KEY_COOKIE).orEmpty()
        set(value) = secure.putString(KEY_COOKIE, value)

    fun saveUsername(value: String) { username = value }

    fun savePassword(value: String) { password = value }

    /** The session token is the cookie id that the API hands out at login. */
    fun saveToken(value: String) { cookieId = value }

    /**
     * One time import of the credentials stored in plain preferences,
     * then removes them from the plaintext file.
     */
    private fun migrateLegacyPlaintext() {
        val legacy = application.getSharedPreferences(LEGACY_FILE, Application.MODE_PRIVATE)
        val user = legacy.getString(KEY_USERNAME, null)
        val pass = legacy.getString(KEY_PASSWORD, null)
        val cookie = legacy.getString(KEY_COOKIE, null)
        // Nothing legacy is left, for example after an earlier run removed the keys, so the store
        // is not touched.
        if (user == null && pass == null && cookie == null) return

        // A value already in the store wins over the legacy one; only keys absent from the store
        // are filled.
        if (!secure.contains(KEY_USERNAME) && user != null) secure.putString(KEY_USERNAME, user)
        if (!secure.contains(KEY_PASSWORD) && pass != null) secure.putString(KEY_PASSWORD, pass)
        if (!secure.contains(KEY_COOKIE) && cookie != null) secure.putString(KEY_COOKIE, cookie)

        // The keys are removed even when every legacy value was skipped because the store already
        // held it.
        legacy.edit()
            .remove(KEY_USERNAME)
            .remove(KEY_PASSWORD)
            .remove(KEY_COOKIE)
            .apply()
    }

    companion object {
        private const val FILE = "SecureCredentials"
        private const val LEGACY_FILE = "SavedInformation"
        private const val KEY_USERNAME = "username"
        private const val KEY_PASSWORD = "password"
        private const val KEY_COOKIE = "cookieId"
    }
}
