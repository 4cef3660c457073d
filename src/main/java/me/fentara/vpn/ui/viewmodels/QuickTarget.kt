/*
 * Pairs one server with three plain strings (label, hint, kind) and holds no logic of its own.
 */
package me.fentara.vpn.ui.viewmodels

import me.fentara.vpn.model.VPNSWGInstance as Server

data class QuickTarget(
    val server: Server,
    val label: String,
    val hint: String,
    val kind: String
)
