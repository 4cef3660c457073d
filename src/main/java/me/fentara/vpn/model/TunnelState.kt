package me.fentara.vpn.model

/**
 * State of the VPN tunnel.
 */
enum class TunnelState {
    /**
     * Reordering these changes each constant's ordinal and comparison order.
     */
    CONNECTING,

    UP,

    DOWN,
}
