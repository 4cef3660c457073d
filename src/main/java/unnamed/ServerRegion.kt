package unnamed

/**
 * Sort order of the server list ("server_sort" in the "settings" preferences). [key] is the stored
 * value.
 */
enum class ServerRegion(val key: String) {
    LEAST_BUSY("least_busy"),
}
