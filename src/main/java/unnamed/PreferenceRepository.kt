/*
 * Stores connection and display settings in the private "settings" SharedPreferences and mirrors
 * some of them in state flows. Load preferences, appearance and the invite-offer flag each have a
 * flow that is created lazily from SettingsFetchFunction with its own index. Their setters write
 * the preference first and then push the new value into that flow. Connect choice, country and
 * favorite server share one counter flow that is bumped after each write, so observers re-read the
 * values through the getters. Servers are saved as JSON strings under a caller-given key and
 * parsed back by loadServer.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import me.fentara.vpn.model.VpnServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

@Singleton
class PreferenceRepository @Inject constructor(private val application: Application) {
	companion object {
		const val TAG = "PreferenceRepository"

		/**
		 * An absent key and an explicit JSON null both give null, so optional server fields come
		 * back as null.
		 */
		fun getStringOrNull(key: String, json: JSONObject): String? {
			return if (!json.has(key) || json.isNull(key)) null else json.getString(key)
		}
	}

	/**
	 * Holds only a change count that starts at 0. Its value carries no setting; collectors must
	 * call getConnectChoice or getConnectCountry to read the new state.
	 */
	private val choiceChanges: MutableStateFlow<Int> = MutableStateFlow(0)
	@Suppress("UNCHECKED_CAST")
	private val loadPrefsDelegate = lazy { SettingsFetchFunction(this, 0).invoke() as MutableStateFlow<LoadPrefs> }
	val loadPrefsFlow get() = loadPrefsDelegate.value.asStateFlow()

	@Suppress("UNCHECKED_CAST")
	private val appearanceDelegate = lazy { SettingsFetchFunction(this, 1).invoke() as MutableStateFlow<AppearanceMode> }
	val appearanceFlow get() = appearanceDelegate.value.asStateFlow()

	fun setAppearance(value: AppearanceMode) {
		val prefs = settingsPrefs
		prefs.edit {
			putString("appearance", value.key)
		}

		// edit uses apply, so the in-memory preferences already hold the new key before the flow
		// emits, even if the disk write has not finished.
		appearanceDelegate.value.value = value
	}

	val connectChoiceFlow get() = choiceChanges.asStateFlow()

	fun setConnectChoice(value: ServerSelectionMode) {
		val prefs = settingsPrefs
		prefs.edit {
			putString("connect_choice", value.key)
		}

		choiceChanges.value += 1
	}

	fun getConnectChoice(): ServerSelectionMode {
		val value = settingsPrefs.getString("connect_choice", null)
		// Example: with no stored choice, or a key that matches no entry, a saved favoriteServer
		// gives SERVER; otherwise the result is SMART.
		val selectionMode = ServerSelectionMode.entries.firstOrNull { it.key == value }
		if (selectionMode == null) {
			return if (settingsPrefs.contains("favoriteServer")) ServerSelectionMode.SERVER else ServerSelectionMode.SMART
		}

		return selectionMode
	}

	fun getConnectCountry(): String? {
		val value = settingsPrefs.getString("connect_country", null)
		// A blank value such as "  " counts as no country.
		return if (value.isNullOrBlank()) null else value
	}

	fun setConnectCountry(value: String) {
		val prefs = settingsPrefs
		prefs.edit {
			// Stored lowercased, so "DE" is saved as "de".
			putString("connect_country", value.lowercase())
		}

		choiceChanges.value += 1
	}

	fun setFavoriteServer(value: VpnServer?) {
		// Passing null removes the favorite entry, which also changes the fallback in
		// getConnectChoice.
		saveServer("favoriteServer", value)
		choiceChanges.value += 1
	}

	val settingsPrefs: SharedPreferences
		get() = application.getSharedPreferences("settings", Context.MODE_PRIVATE)

	val isLanAllowed: Boolean
		get() = application.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("allow_lan", true)

	fun setAllowLan(allow: Boolean) {
		val prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
		prefs.edit { putBoolean("allow_lan", allow) }
	}

	val isUsageDataShared: Boolean
		get() {
			val prefs = application.getSharedPreferences("settings", Context.MODE_PRIVATE)
			return prefs.getBoolean("share_usage_data", true)
		}

	@Suppress("UNCHECKED_CAST")
	private val inviteOfferDelegate = lazy { SettingsFetchFunction(this, 2).invoke() as MutableStateFlow<Boolean> }
	/**
	 * Exposes the mutable flow itself rather than a read-only view.
	 */
	val inviteOfferFlow get() = inviteOfferDelegate.value

	fun setInviteOfferPending(value: Boolean) {
		val prefs = settingsPrefs
		prefs.edit {
			putBoolean("invite_offer_pending", value)
		}

		inviteOfferDelegate.value.value = value
	}

	var transportMode: ConnectionType
		get() {
			val value = application.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("transport_mode", null)
			// An unset mode passes null, so the fallback is decided by ConnectionType.fromString.
			return ConnectionType.fromString(value)
		}
		set(value) {
			application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit { putString("transport_mode", value.key) }
		}

	fun updateLoadPrefs(mutator: (LoadPrefs) -> LoadPrefs) {
		// The mutator starts from the in-memory flow value, not from a fresh read of the
		// preferences.
		val currentLoadPrefs = loadPrefsDelegate.value.value
		val updatedLoadPrefs = mutator(currentLoadPrefs)
		val prefs = settingsPrefs
		prefs.edit {
			putBoolean("load_suggest", updatedLoadPrefs.suggestQuieter)
			putBoolean("load_auto_switch", updatedLoadPrefs.autoSwitch)
			putBoolean("load_show", updatedLoadPrefs.showLoad)
			putBoolean("load_show_percent", updatedLoadPrefs.showPercent)
			putString("server_sort", updatedLoadPrefs.sort.key)
		}

		loadPrefsDelegate.value.value = updatedLoadPrefs
	}

	fun loadServer(key: String): VpnServer? {
		// A malformed entry or a missing required field is logged and returns null instead of
		// throwing. (The running program's server entry has no TCP port, pin, protocol or VLESS
		// id; those keys are not read.)
		val jsonString = application.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(key, null) ?: return null
		// Catches bad JSON, missing required keys and wrong types alike.
		return try {
			val json = JSONObject(jsonString)
			VpnServer(
				countryCode = json.getString("countryCode"),
				countryName = json.getString("countryName"),
				name = json.getString("name"),
				host = json.getString("host"),
				port = json.getInt("port"),
				dns1 = json.getString("dns1"),
				dns2 = getStringOrNull("dns2", json),
				wgPublicKey = json.getString("wgPublicKey"),
				wgMyIP = json.getString("wgMyIP"),
				wgMyIP6 = getStringOrNull("wgMyIP6", json),
				stealthParams = getStringOrNull("stealthParams", json),
				adblock = json.optBoolean("adblock", false),
			)
		} catch (e: Throwable) {
			val message = "Cannot parse saved server '$key'!"
			// The failure is logged both to LogRedactor and to Logcat.
			LogRedactor.logEvent(TAG, message, e, true)
			Log.e(TAG, message, e)
			null
		}
	}

	fun saveServer(key: String, server: VpnServer?) {
		val prefsEditor = application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
		if (server == null) {
			prefsEditor.remove(key)
		} else {
			val json = JSONObject().apply {
				put("countryCode", server.countryCode)
				put("countryName", server.countryName)
				put("name", server.name)
				put("host", server.host)
				put("port", server.port)
				put("dns1", server.dns1)
				// On Android, put with a null value removes the mapping, so null optional fields
				// are left out of the JSON.
				put("dns2", server.dns2)
				put("wgPublicKey", server.wgPublicKey)
				put("wgMyIP", server.wgMyIP)
				put("wgMyIP6", server.wgMyIP6)
				put("stealthParams", server.stealthParams)
				put("adblock", server.adblock)
			}
			prefsEditor.putString(key, json.toString())
		}
		// All changes are applied together.
		prefsEditor.apply()
	}
}
