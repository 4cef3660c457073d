/*
 * Keeps SDK settings per app version. requestUpdate launches a background fetch, fetchSettings
 * loads and parses the "default" entry, and applySettings stores it under a lock and notifies the
 * listener's diagnostics tracker. A result is dropped if the cache reports the version stale or
 * the backend's version counter changed during the fetch.
 */
package unnamed

import android.util.Log

class SdkSettingsRepository(val config: Backend2) : WarmTrigger {

    companion object {
        /**
         * A null entry gives SdkSettings.DEFAULT. A diagnostics value that fails to decode is
         * logged and treated as absent, so the rest of the parse still succeeds.
         */
        fun parseSdkSettings(cm: ResponseEntry?): SdkSettings {
            if (cm == null) return SdkSettings.DEFAULT
            val diagnosticsObj = cm.values["diagnostics"] as kotlinx.serialization.json.b?
            val diagnosticsConfig = if (diagnosticsObj != null) {
                try {
                    JsonHolder.json.decodeFromJsonElement(
                        BuiltinSerializers.nullable(DiagnosticsConfig.serializer()),
                        diagnosticsObj
                    )
                } catch (t: IllegalArgumentException) {
                    Log.e(
                        "[Purchases] - ERROR",
                        "Ignoring the 'diagnostics' SDK setting: it could not be parsed.",
                        t
                    )
                    null
                }
            } else {
                null
            }
            return SdkSettings(diagnostics = diagnosticsConfig)
        }
    }

    val settingsCache = VersionedCache()

    @Volatile
    var listener: SettingsListener? = null

    var cachedSettings: Pair<Int, SdkSettings>? = null

    val lock = Any()

    val scope = CoroutineRunner.createScope(
        LayoutUtils.combine(
            DispatcherProvider.newJob(),
            IoDispatcherHolder.io
        )
    )

    override fun requestUpdate(appVersion: Int) {
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            SettingsUpdateBlock(this, appVersion, null, 0),
            3
        )
    }

    override fun onVersionChanged(version: Int) {
        settingsCache.invalidate(version)
    }

    fun applySettings(version: Int, settings: SdkSettings, currentListener: SettingsListener) {
        var shouldNotify = false
        synchronized(lock) {
            val current = cachedSettings
            // Equal or newer versions replace the cache, so a late older fetch cannot overwrite
            // newer settings; for example, cached version 5 ignores a version-4 result.
            if (current == null || version >= current.first) {
                cachedSettings = Pair(version, settings)
                // Notifies only on a real change, and the first store always notifies because null
                // differs from the new settings.
                shouldNotify = current?.second != settings
            }
        }
        if (shouldNotify) {
            val level = LogLevel2.DEBUG
            if (LogConfig.level.compareTo(level) <= 0) {
                val sb = StringBuilder()
                sb.append("[Purchases] - ").append(level.toString())
                Log.d(sb.toString(), "SDK settings changed: $settings.")
            }
            currentListener.diagnosticsTracker?.record(settings.diagnostics?.value)
        }
    }

    suspend fun fetchSettings(version: Int): SdkSettings? {
        if (settingsCache.isStale(version)) return null
        val isReady = CoroutineLauncher.runOn(
            AdTaskContinuation(config, null, 23),
            config.dispatcher
        )
        if (!isReady) return null
        val response = config.fetch(Endpoint.SdkSettings) as ResponseMap?
        val defaultEntry = response?.get("default") as ResponseEntry?
        val settings = parseSdkSettings(defaultEntry)
        // The result is accepted only if the counter still equals the requested version and the
        // cache put succeeds; otherwise null makes updateSettings skip.
        return if (config.versionCounter.get() == version && settingsCache.put(version, settings)) {
            settings
        } else {
            null
        }
    }

    suspend fun updateSettings(appVersion: Int) {
        val settings = fetchSettings(appVersion) ?: return
        // Without a listener the fetched settings are discarded, not stored.
        val currentListener = listener ?: return
        applySettings(appVersion, settings, currentListener)
    }
}
