package unnamed

import me.fentara.vpn.model.VPNSWGInstance

/** Merges a freshly fetched server list into the listing that was shown before it. */
object ListingMerger {
    /**
     * The live rows, one per listing entry (country, name, stealth, adblock), in the order the
     * previous listing had them; rows new to the listing follow in live order, and rows no longer
     * live are dropped.
     */
    fun merge(live: List<VPNSWGInstance>, old: List<VPNSWGInstance>): List<VPNSWGInstance> {
        val rows = live.distinctBy { it.toSummary() }
        val rank = old.map { it.toSummary() }.withIndex().associate { it.value to it.index }
        return rows.sortedBy { rank[it.toSummary()] ?: Int.MAX_VALUE }
    }
}
