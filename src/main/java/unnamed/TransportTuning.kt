/*
 * Holds transport timing settings parsed from JSON. fromJson returns null for a null object and
 * falls back to each constructor default, true or 0, for missing or unconvertible keys.
 */
package unnamed

import org.json.JSONObject

data class TransportTuning(
    val tcpFallback: Boolean = true,
    val udpTimeoutMs: Int = 0,
    val connectDeadlineMs: Int = 0,
    val keepaliveMs: Int = 0,
) {
    companion object {
        fun fromJson(obj: JSONObject?): TransportTuning? {
            return obj?.let {
                TransportTuning(
                    it.optBoolean("tcpFallback", true),
                    it.optInt("udpTimeoutMs", 0),
                    it.optInt("connectDeadlineMs", 0),
                    it.optInt("keepaliveMs", 0),
                )
            }
        }
    }
}
