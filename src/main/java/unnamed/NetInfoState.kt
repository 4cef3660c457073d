package unnamed

import me.fentara.vpn.model.VpnServer

/**
 * Available VLESS servers, whether they are recommended, and the
 * [NetInfoSource] that produced them.
 */
internal data class NetInfoState(
    val vless: List<VpnServer> = emptyList(),
    val recommended: Boolean = false,
    val source: NetInfoSource = NetInfoSource.NONE,
) {
    /**
     * NONE goes with the empty default list.
     */
    enum class NetInfoSource {
        NONE, LIVE, SAVED,
        DEVICE,
    }
}
