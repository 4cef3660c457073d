package me.fentara.vpn.model

import unnamed.ServerListing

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
    val listedStealth: Boolean = false,
) {
    /**
     * Reads the same value as adblock, which is false when not given.
     */
    val isAdBlock: Boolean get() = adblock

    /**
     * True for every entry made by fromSummary, since it passes "" for host and wgPublicKey.
     */
    val isIncomplete: Boolean get() = host.isEmpty() || wgPublicKey.isEmpty()

    /**
     * A server counts as stealth if it has stealth parameters or the listing marked it so.
     */
    val stealth: Boolean get() = stealthParams != null || listedStealth

    /**
     * Drops all connection details. Passing the result to fromSummary keeps only country, name,
     * adblock and the stealth flag.
     */
    fun toSummary(): ServerListing = ServerListing(countryCode, countryName, name, stealth, adblock)

    companion object {
        /**
         * The result has port 0 and empty host and key, so it only identifies a server. Stealth is
         * carried over as listedStealth.
         */
        fun fromSummary(summary: ServerListing): VPNSWGInstance = VPNSWGInstance(
            summary.countryCode, summary.countryName, summary.name, "", 0, "", null, "", "", null, null,
            adblock = summary.adblock, listedStealth = summary.stealth,
        )
    }
}

/** The later name of the same server entry (VpnServer.java is its decompiled twin). */
typealias VpnServer = VPNSWGInstance

/** The server a tunnel is brought up to. */
typealias ServerInstance = VPNSWGInstance
