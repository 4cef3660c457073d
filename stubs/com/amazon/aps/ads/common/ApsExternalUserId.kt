// Stand-in for the Amazon APS SDK's external user id (not served by the registry): one id from one source,
// written as an OpenRTB 2.6 `eids` entry, {"source": ..., "uids": [{"id": ...}]}.
package com.amazon.aps.ads.common

import org.json.JSONArray
import org.json.JSONObject

class ApsExternalUserId(val source: String?, val id: String) {
    fun toJson(): JSONObject =
        JSONObject().put("source", source).put("uids", JSONArray().put(JSONObject().put("id", id)))
}
