/*
 * Reads server load data from JSON. parse yields a load clamped to 0..100 together with a level.
 * parseFree yields a free flag. Both return null when their key is absent or null, or when its
 * value has an unusable type.
 */
package unnamed

import kotlin.math.roundToInt

import org.json.JSONObject

data class ServerLoad(
    val load: Int,
    val level: LoadLevel
) {
    companion object {
        fun parse(obj: JSONObject): ServerLoad? {
            if (!obj.has("load") || obj.isNull("load")) return null
            // Accepts a number or a numeric string with surrounding spaces, e.g. " 42.6 " becomes
            // 42.6.
            val rawLoad = when (val raw = obj.opt("load")) {
                is Number -> raw.toDouble()
                is String -> raw.trim().toDoubleOrNull()
                else -> null
            } ?: return null
            // roundToInt would throw on NaN. An infinity instead rounds to an Int bound and is
            // clamped to 0 or 100.
            if (rawLoad.isNaN()) return null
            // For example, 42.6 becomes 43, 130 becomes 100 and -5 becomes 0.
            val value = rawLoad.roundToInt().coerceIn(0, 100)
            // A missing or null level gives an empty string, which matches no level name.
            val levelValue = if (!obj.isNull("level")) obj.optString("level") else ""
            // Without a recognised level, the level is derived from the load percentage
            val level = when (levelValue.trim().lowercase()) {
                "low" -> LoadLevel.LOW
                "busy" -> LoadLevel.BUSY
                "full" -> LoadLevel.FULL
                else -> null
            } ?: when {
                // For example, 85 gives FULL, 50 gives BUSY and 49 gives LOW.
                value >= 80 -> LoadLevel.FULL
                value >= 50 -> LoadLevel.BUSY
                else -> LoadLevel.LOW
            }
            return ServerLoad(value, level)
        }

        fun parseFree(obj: JSONObject): Boolean? {
            if (!obj.has("free") || obj.isNull("free")) return null
            val raw = obj.opt("free")
            // Numbers are truncated first, so 0.5 becomes 0 and yields false. Strings other than
            // 1, true or yes, in any case, give false rather than null.
            return when (raw) {
                is Boolean -> raw
                is Number -> raw.toInt() != 0
                is String -> raw.trim().lowercase() in setOf("1", "true", "yes")
                else -> null
            }
        }
    }
}
