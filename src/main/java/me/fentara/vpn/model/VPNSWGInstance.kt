package me.fentara.vpn.model

/**
 * A VPN server entry with its WireGuard connection parameters.
 */
data class VPNSWGInstance(
    val countryCode: String,
    val countryName: String,
    val name: String,
    val host: String,
    val port: Int,
    val dns1: String,
    val dns2: String?,
    val wgPublicKey: String,
    val wgMyIP: String,
    val wgMyIP6: String?,
    val stealthParams: String?,
    val adblock: Boolean = false,
) {
    /**
     * Reads the same value as adblock, which is false when not given.
     */
    val isAdBlock: Boolean get() = adblock
}
