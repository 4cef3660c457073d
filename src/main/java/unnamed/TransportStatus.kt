package unnamed

import org.json.JSONObject

// Transport state as read from its JSON form.
data class TransportStatus(
    val mode: String,
    val state: String,
    val path: String,
    val port: Int,
    val reason: String,
    val udpWaitMs: Long,
    val tcpConnectMs: Long,
    val transitions: Long
) {
    /**
     * Exact match, so any other state is neither established nor failed.
     */
    val isEstablished: Boolean get() = state == "established"
    val isFailed: Boolean get() = state == "failed"
    val isTcp: Boolean get() = path == "tcp"

    /** Copy of this status with the reason set to "captive_portal" */
    fun asCaptivePortal(): TransportStatus = copy(reason = "captive_portal")

    /** Single-line summary keyword=value pairs, spaces in node replaced by underscores */
    fun toLogString(node: String): String = buildString {
        append("transport")
        append(" mode=").append(mode)
        append(" state=").append(state)
        append(" path=").append(path)
        append(" port=").append(port)
        append(" reason=").append(reason)
        append(" udp_wait_ms=").append(udpWaitMs)
        append(" tcp_connect_ms=").append(tcpConnectMs)
        // Underscores keep the node value as one token in the space-separated pairs.
        append(" node=").append(node.replace(' ', '_'))
    }

    companion object {
        /** Parses the JSON form; null when it is blank, invalid or has no state */
        fun parse(raw: String?): TransportStatus? {
            if (raw.isNullOrBlank()) return null
            return try {
                val o = JSONObject(raw)
                val state = o.optString("state")
                // optString returns an empty string for a missing key, so an absent or empty state
                // gives no status.
                if (state.isEmpty()) return null
                TransportStatus(
                    mode = o.optString("mode"),
                    state = state,
                    path = o.optString("path"),
                    port = o.optInt("port"),
                    reason = o.optString("reason"),
                    udpWaitMs = o.optLong("udpWaitMs"),
                    tcpConnectMs = o.optLong("tcpConnectMs"),
                    transitions = o.optLong("transitions")
                )
            } catch (e: Exception) {
                // Malformed JSON makes JSONObject throw, and that is treated like blank input.
                null
            }
        }
    }
}
