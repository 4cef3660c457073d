package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * A VAST tag endpoint. Only HTTPS URLs are accepted.
 */
data class VastSource(val id: String, val url: String, val timeoutMs: Long = DEFAULT_TIMEOUT_MS) {
    companion object {
        const val DEFAULT_TIMEOUT_MS = 8_000L

        /**
         * Parses a JSON array of sources. Returns null if [raw] is not an array.
         * Entries with a bad id/url are dropped individually; duplicate ids keep
         * the first.
         */
        fun parseList(raw: Any?): List<VastSource>? {
            val arr = raw as? JSONArray ?: return null
            val out = mutableListOf<VastSource>()
            for (i in 0 until arr.length()) {
                // Entries that are not objects are skipped.
                val o: JSONObject = arr.optJSONObject(i) ?: continue
                // The id is lowercased before validation and the duplicate check, so "Ab" and "ab"
                // are the same id.
                val id = o.optString("id", "").trim().lowercase()
                val url = o.optString("url", "").trim()
                if (!NetworkNames.isValidVastName(id)) continue
                // HTTPS-only, sane length, no whitespace, not a duplicate id.
                if (!url.startsWith("https://", ignoreCase = true)) continue
                if (url.length !in 12..4096 || url.any { it.isWhitespace() }) continue
                if (out.any { it.id == id }) continue
                // A non-numeric value falls back to 8000 ms; 500 clamps to 1000 and 60000 to
                // 30000.
                val timeout = when (val t = o.opt("timeout_ms")) {
                    is Number -> t.toLong()
                    is String -> t.trim().toLongOrNull() ?: DEFAULT_TIMEOUT_MS
                    else -> DEFAULT_TIMEOUT_MS
                }.coerceIn(1_000L, 30_000L)
                out.add(VastSource(id, url, timeout))
            }
            return out
        }
    }
}
