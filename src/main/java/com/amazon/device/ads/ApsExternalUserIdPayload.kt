package com.amazon.device.ads

import com.amazon.aps.ads.common.ApsExternalUserId
import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.ApsMetrics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Assembles the bid-request payload carrying external user IDs (EIDs) under `user.ext.eids`.
 *
 * Any block-listed sources are filtered out, and a `ForwardedUserExternalIdEvent` metric is
 * emitted only when eids is non-empty.
 */
class ApsExternalUserIdPayload(
    private val externalIdsSource: ExternalIdsSource,
    private val blockListSource: BlockListSource,
) {

    /** Provides the list of external user IDs to forward with a bid request. */
    fun interface ExternalIdsSource {
        fun get(): List<ApsExternalUserId>?
    }

    /** Provides the raw JSON block list of source identifiers to exclude. */
    fun interface BlockListSource {
        fun getRawBlockList(): String?
    }

    /**
     * Returns an empty map, and emits no metric, when there is nothing to forward or the JSON
     * cannot be built.
     */
    fun build(): Map<String, Any> {
        val externalIds = externalIdsSource.get()
        if (externalIds.isNullOrEmpty()) return emptyMap()
        try {
            val eids = JSONArray()
            for (externalId in externalIds) {
                // Null entries are skipped. Each non-null entry fetches and parses the block list
                // again through isBlocked.
                if (externalId != null && !isBlocked(externalId.source)) {
                    eids.put(externalId.toJson())
                }
            }
            // If every entry was null or blocked, no "user" key is produced and no metric is sent.
            if (eids.length() == 0) return emptyMap()
            val user = JSONObject().put("ext", JSONObject().put("eids", eids))
            // The metric value is the forwarded count as text; three kept entries give "3".
            ApsMetrics.customEvent(METRIC_FORWARDED_EVENT, eids.length().toString(), null)
            return mapOf("user" to user)
        } catch (e: JSONException) {
            APSAnalytics.logEvent(
                APSEventSeverity.ERROR,
                APSEventType.EXCEPTION,
                ERROR_BUILD_PAYLOAD,
                e,
            )
            return emptyMap()
        }
    }

    internal fun isBlocked(source: String?): Boolean {
        // A null source is never blocked.
        if (source == null) return false
        // A missing or malformed block list blocks nothing, so every non-null entry is forwarded.
        val rawBlockList = blockListSource.getRawBlockList() ?: return false
        try {
            val blockListJson = JSONArray(rawBlockList)
            for (i in 0 until blockListJson.length()) {
                // Exact, case-sensitive match against each array element read as a string.
                if (blockListJson.optString(i) == source) return true
            }
        } catch (e: JSONException) {
            return false
        }
        return false
    }

    companion object {
        private const val ERROR_BUILD_PAYLOAD = "Failed to build external user IDs payload"
        private const val METRIC_FORWARDED_EVENT = "ForwardedUserExternalIdEvent"
    }
}
