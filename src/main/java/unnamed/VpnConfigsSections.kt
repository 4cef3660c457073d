/*
 * Holds whether the files section is expanded; defaults to collapsed.
 */
package unnamed

data class VpnConfigsSections(
    private val filesExpanded: Boolean = false,
) {
    fun isFilesExpanded(): Boolean = filesExpanded
}
