/*
 * Load display preferences, with defaults that suggest quieter options, show load and percent, and
 * sort by least busy.
 */
package unnamed

data class LoadPrefs(
    val suggestQuieter: Boolean = true,
    val autoSwitch: Boolean = false,
    val showLoad: Boolean = true,
    val showPercent: Boolean = true,
    val sort: ServerRegion = ServerRegion.LEAST_BUSY,
)
