/*
 * Holds the state of a geolocation lookup: not loaded, refreshing, failed, or returned data.
 */
package me.fentara.vpn

sealed class GetGeoLocationResult {
    data object NotLoaded: GetGeoLocationResult()
    data object Refreshing: GetGeoLocationResult()
    data object NetworkError: GetGeoLocationResult()
    data class GeoLocationData(
        val status: Int,
        val countryCode: String,
        val ip: String,
        val secure: Int
    ): GetGeoLocationResult() {
        /**
         * Any secure value other than 2, including 0 or negatives, counts as secure.
         */
        val isSecure get() = secure != 2
    }
}
