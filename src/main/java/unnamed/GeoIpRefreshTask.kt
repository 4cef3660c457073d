/*
 * Marks geo-IP as Refreshing, fetches a fresh state from the client, logs the elapsed
 * milliseconds, then publishes the fetched state.
 */
package unnamed

import android.util.Log

suspend fun StatusRepository.refreshGeoIp() {
    val geoIpState = geoIpState()
    geoIpState.value = GeoIpState.Refreshing
    val currentTimeMillis = System.currentTimeMillis()
    val newGeoIpState = geoIpClient().fetch()
    Log.i(
        "StatusRepository",
        "Geo-IP refreshed in ${System.currentTimeMillis() - currentTimeMillis} ms: $newGeoIpState",
        null,
    )
    geoIpState.value = newGeoIpState
}
