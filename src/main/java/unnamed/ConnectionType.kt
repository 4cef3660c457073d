package unnamed

/**
 * The connection type setting ("transport_mode" in the "settings" preferences). [key] is the
 * stored value.
 */
enum class ConnectionType(val key: String) {
    AUTO("auto"),
    UDP("udp"),
    TCP("tcp");

    companion object {
        /** A missing or unknown stored key falls back to AUTO. */
        @JvmStatic
        fun fromString(value: String?): ConnectionType = entries.firstOrNull { it.key == value } ?: AUTO
    }
}
