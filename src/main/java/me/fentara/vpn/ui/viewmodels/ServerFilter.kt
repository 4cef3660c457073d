/*
 * Enumerates three server filter values: ALL, STEALTH and ADBLOCK.
 */
package me.fentara.vpn.ui.viewmodels

enum class ServerFilter {
    ALL,
    STEALTH,
    ADBLOCK
}
