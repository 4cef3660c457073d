/*
 * Sealed row types let one flat list mix section headers and servers, each with a stable diff key.
 */
package me.fentara.vpn.adapters

import me.fentara.vpn.model.VPNSWGInstance

/** Flat row model for the server RecyclerView. */
sealed class ServerRow {
    data class Section(val title: String, val recent: Boolean = false) : ServerRow()
    data class Server(val instance: VPNSWGInstance, val connected: Boolean) : ServerRow()

    /**
     * The "section:" and "server:" prefixes mean a header key can never equal a server key.
     */
    val key: String
        get() = when (this) {
            is Section -> "section:$title"
            is Server  -> "server:${instance.name}:${instance.host}:${instance.port}"
        }
}
