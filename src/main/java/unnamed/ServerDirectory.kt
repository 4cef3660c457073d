package unnamed

import org.json.JSONObject

/** The public server directory: one listing entry per server, without connection details. */
class ServerDirectory(val servers: List<ServerListing>)

/**
 * Reads a directory ({"servers": [{country_code, country_name, name, stealth, adblock}, ...]}).
 * Null when there is no "servers" array; rows without a name or country code are skipped, and the
 * country name defaults to the upper-cased code.
 */
fun parseServerDirectory(json: JSONObject): ServerDirectory? {
    val rows = json.optJSONArray("servers") ?: return null
    val servers = ArrayList<ServerListing>()
    for (i in 0 until rows.length()) {
        val row = rows.optJSONObject(i) ?: continue
        val name = row.optString("name").trim().ifEmpty { null } ?: continue
        val cc = row.optString("country_code").trim().ifEmpty { null } ?: continue
        val country = row.optString("country_name").trim().ifEmpty { cc.uppercase() }
        servers.add(ServerListing(cc, country, name, row.optBoolean("stealth"), row.optBoolean("adblock")))
    }
    return ServerDirectory(servers)
}
