/*
 * Refreshes network info from a web endpoint, but only while the monitor reports the connection
 * DOWN. Everything runs under the monitor's mutex: it throttles unforced runs to one request per
 * 30 seconds, requests api/app/netinfo, and then stores a parsed answer in preferences and
 * publishes it as LIVE state. With no usable answer it logs the failure and, if the current state
 * came from DEVICE, republishes a DEVICE state without info. The DOWN check is repeated after the
 * request, so nothing is written once the connection is back.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.core.content.edit
import kotlinx.coroutines.sync.withLock

class NetInfoRefresher(private val networkInfoMonitor: NetworkInfoMonitor, private val forceRefresh: Boolean) {
    suspend fun run() {
        networkInfoMonitor.mutex.withLock {
            val force = forceRefresh
            if (networkInfoMonitor.status.state.value != ConnectionState.DOWN) return
            val now = SystemClock.elapsedRealtime()
            // Example: lastRefreshAt 100000 ms and now 120000 ms give 20000 < 30000, so an
            // unforced run returns; a lastRefreshAt of 0 counts as never refreshed.
            if (!force && networkInfoMonitor.lastRefreshAt != 0L && now - networkInfoMonitor.lastRefreshAt < 30_000L) return
            // Stamped before the request, so a failed attempt also starts the 30-second window.
            networkInfoMonitor.lastRefreshAt = now
            val response = networkInfoMonitor.api.request("api/app/netinfo", true, ValueMapper2(23))
            val info = response
                ?.takeIf { it.code in 200 until 300 }
                ?.let { NetInfoParser.parse(it.body) }
            if (info == null) {
                val detail =
                    "netinfo: ${if (response == null) "unreachable" else "unusable answer"}"
                AppLog.logEvent("AppWebApi", detail, null, false)
                Log.w("AppWebApi", detail, null)
            }
            // Интернет мог вернуться, пока шёл сам запрос, тогда записывать ничего нельзя
            if (networkInfoMonitor.status.state.value != ConnectionState.DOWN) return@withLock
            if (info != null) {
                try {
                    networkInfoMonitor.preferences.edit {
                        putString(
                            "last",
                            NetInfoJson.encode(info)
                        )
                    }
                } catch (error: Exception) {
                    val detail =
                        "Cannot save netinfo: ${error::class.java.simpleName}"
                    AppLog.logEvent("NetInfo", detail, null, false)
                    Log.w("NetInfo", detail, null)
                }
                networkInfoMonitor.mutableState.value =
                    NetInfoJson.createState(
                        info,
                        NetInfoSource.LIVE,
                        LiveInfoCallback(networkInfoMonitor)
                    )
                Log.i(
                    "NetInfo",
                    "netinfo: country=${info.country()} recommended=${info.recommended()} " +
                            "vless=${info.vlessConfigs().size}",
                    null
                )
            } else if (networkInfoMonitor.mutableState.value.source() == NetInfoSource.DEVICE) {
                networkInfoMonitor.mutableState.value = NetInfoJson.createState(
                    null,
                    NetInfoSource.DEVICE,
                    DeviceInfoCallback(networkInfoMonitor)
                )
            }
        }
    }
}
