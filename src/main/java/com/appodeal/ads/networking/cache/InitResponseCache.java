/*
 * Persists the init response JSON as a string in key-value storage under the fixed key
 * "init_response", in the same way ConfigResponseCache handles its key. Any read failure is logged
 * and turned into null.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.ResponseCache;
import com.appodeal.ads.storage.KeyValueStorage;
import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

public final class InitResponseCache implements ResponseCache {
    public final KeyValueStorage storage;

    public InitResponseCache(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setConfig(JSONObject config) {
        String value = config.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Integer.MAX_VALUE is passed as the lifetime, and getConfig here never compares the
        // stored time against it.
        this.storage.put("init_response", Integer.MAX_VALUE, value, currentTimeMillis);
    }

    @Override
    public JSONObject getConfig() {
        KeyValueStorage storage = this.storage;
        try {
            // The c component of the returned triple holds the stored value; a failed cast or
            // storage error falls to the catch and yields null.
            JSONObject cached = (JSONObject) storage.get("init_response").c;
            if (cached == null) {
                storage.remove("init_response");
                return null;
            }
            return cached;
        } catch (Throwable t) {
            Log.log(t);
            return null;
        }
    }
}
