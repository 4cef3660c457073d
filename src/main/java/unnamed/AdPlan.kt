package unnamed

import org.json.JSONObject

/**
 * Ad loading and event reporting settings.
 */
data class AdPlan(
    val race: Int = 2,
    /** Load timeout in milliseconds. */
    val loadTimeoutMs: Long = 8_000L,
    /** Total timeout in milliseconds. */
    val totalTimeoutMs: Long = 20_000L,
    /** Whether events are reported. */
    val report: Boolean = true,
    val batch: Int = 20,
    /** Flush interval in seconds. */
    val flushS: Int = 30,
) {
    companion object {
        /**
         * Created once; default returns this same instance on every call.
         */
        private val DEFAULT: AdPlan = AdPlan()

        @JvmStatic
        val default: AdPlan
            get() = DEFAULT

        /** Max events allowed in a single call. */
        const val MAX_EVENTS_PER_CALL: Int = 50

        /** Reads [key] from [json] as a number or numeric string; null unless the result is finite. */
        fun optFiniteDouble(
            key: String,
            json: JSONObject,
        ): Double? {
            val value = json.opt(key)
            return when (value) {
                is Number -> {
                    value.toDouble()
                }

                is String -> {
                    // Numeric strings are trimmed, so " 2.5 " gives 2.5; other types, such as
                    // booleans, give null.
                    val valuePart = value.trim()
                    valuePart.toDoubleOrNull()
                }

                else -> {
                    // NaN and infinities from either branch are dropped, so "NaN" also yields
                    // null.
                    null
                }
            }?.takeIf { !it.isNaN() && !it.isInfinite() }
        }
    }
}
