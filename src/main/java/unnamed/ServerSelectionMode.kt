/*
 * Server selection modes, each with a lowercase string key.
 */
package unnamed

enum class ServerSelectionMode(val key: String) {
    SMART("smart"),
    LAST_USED("last_used"),
    COUNTRY("country"),
    SERVER("server");

    companion object
}
