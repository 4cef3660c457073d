/*
 * Stores user settings and two saved servers in the settings SharedPreferences file. Each flag and
 * the sound file open the file on every access and write with apply. The favorite and
 * last-connected servers go through writeServer, which serializes a VPNSWGInstance to a JSON
 * string, and readServer, which rebuilds it. Both must use the same field names. Assigning null
 * deletes the saved server.
 */
package me.fentara.vpn.model

import android.app.Application
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject

/**
 * Persists user preferences and the favorite/last-connected servers.
 */
@Singleton
class PreferenceRepository @Inject constructor(
    private val application: Application,
) {
    /**
     * Each read parses the stored JSON again and returns a new instance, and a parse failure
     * yields null.
     */
    var favoriteServer: VPNSWGInstance?
        get() = readServer(KEY_FAVORITE_SERVER)
        set(value) = writeServer(KEY_FAVORITE_SERVER, value)

    var lastConnectedServer: VPNSWGInstance?
        get() = readServer(KEY_LAST_CONNECTED_SERVER)
        set(value) = writeServer(KEY_LAST_CONNECTED_SERVER, value)

    /**
     * Defaults to true when never set, while the other flags default to false.
     */
    var allowLan: Boolean
        get() = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .getBoolean(KEY_ALLOW_LAN, true)
        set(value) = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .edit().putBoolean(KEY_ALLOW_LAN, value).apply()

    var playSoundUponConnection: Boolean
        get() = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .getBoolean(KEY_SOUND, false)
        set(value) = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .edit().putBoolean(KEY_SOUND, value).apply()

    var soundFile: String?
        get() = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .getString(KEY_SOUND_FILE, null)
        set(value) = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .edit().putString(KEY_SOUND_FILE, value).apply()

    var androidTvNotification: Boolean
        get() = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .getBoolean(KEY_ANDROID_TV_NOTIFICATION, false)
        set(value) = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .edit().putBoolean(KEY_ANDROID_TV_NOTIFICATION, value).apply()

    private fun readServer(key: String): VPNSWGInstance? {
        val raw = application.getSharedPreferences(FILE, Application.MODE_PRIVATE)
            .getString(key, null) ?: return null
        // A missing required field or a wrong type throws, and the catch turns that into null, so
        // a corrupt entry behaves like no saved server.
        return try {
            val o = JSONObject(raw)
            // Optional fields are read only when present and not JSON null. adblock falls back to
            // false for entries saved without it. listedStealth is never stored, so a restored
            // server keeps the default false and counts as stealth only through stealthParams.
            VPNSWGInstance(
                countryCode = o.getString("countryCode"),
                countryName = o.getString("countryName"),
                name = o.getString("name"),
                host = o.getString("host"),
                port = o.getInt("port"),
                dns1 = o.getString("dns1"),
                dns2 = if (o.has("dns2") && !o.isNull("dns2")) o.getString("dns2") else null,
                wgPublicKey = o.getString("wgPublicKey"),
                wgMyIP = o.getString("wgMyIP"),
                wgMyIP6 = if (o.has("wgMyIP6") && !o.isNull("wgMyIP6")) o.getString("wgMyIP6") else null,
                stealthParams = if (o.has("stealthParams") && !o.isNull("stealthParams")) o.getString("stealthParams") else null,
                adblock = o.optBoolean("adblock", false),
            )
        } catch (e: Throwable) {
            Log.e(TAG, "Cannot parse saved server '$key'!", e)
            null
        }
    }

    private fun writeServer(key: String, server: VPNSWGInstance?) {
        val editor = application.getSharedPreferences(FILE, Application.MODE_PRIVATE).edit()
        // Null removes the key instead of storing an empty object.
        if (server == null) {
            editor.remove(key)
        } else {
            val o = JSONObject()
            o.put("countryCode", server.countryCode)
            o.put("countryName", server.countryName)
            o.put("name", server.name)
            o.put("host", server.host)
            o.put("port", server.port)
            o.put("dns1", server.dns1)
            // With org.json, putting a null value removes the name, so a null dns2, wgMyIP6 or
            // stealthParams is simply absent, which the has checks in readServer expect.
            o.put("dns2", server.dns2)
            o.put("wgPublicKey", server.wgPublicKey)
            o.put("wgMyIP", server.wgMyIP)
            o.put("wgMyIP6", server.wgMyIP6)
            o.put("stealthParams", server.stealthParams)
            o.put("adblock", server.adblock)
            editor.putString(key, o.toString())
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    companion object {
        const val TAG = "PreferenceRepository"

        private const val FILE = "settings"
        private const val KEY_SOUND = "sound"
        private const val KEY_SOUND_FILE = "sound_file"
        private const val KEY_FAVORITE_SERVER = "favoriteServer"
        private const val KEY_LAST_CONNECTED_SERVER = "lastConnectedServer"
        private const val KEY_ANDROID_TV_NOTIFICATION = "bAndroid_tv_notification"
        private const val KEY_ALLOW_LAN = "allow_lan"
    }
}
