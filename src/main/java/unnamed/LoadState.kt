/*
 * Ready's toString prints only minutes and leaves the url out.
 */
package unnamed

sealed class LoadState {
    data class Ready(val url: String, val minutes: Int) : LoadState() {
        override fun toString(): String = "Ready(minutes=$minutes)"
    }
    data class Failed(val error: AdError) : LoadState()
}
