/*
 * Holds an app id and a unit string, both defaulting to empty.
 */
package unnamed

data class AdNetworkIds(
    val appId: String = "",
    val unit: String = "",
)
