/*
 * Persists the config response JSON as a string in key-value storage under a fixed key and reads
 * it back. Any read failure is logged and turned into null.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.ResponseCache;
import com.appodeal.ads.storage.KeyValueStorage;
import com.appodeal.ads.utils.Log;

import org.json.JSONObject;

public final class ConfigResponseCache implements ResponseCache {
    public final KeyValueStorage storage;

    public ConfigResponseCache(KeyValueStorage storage) {
        this.storage = storage;
    }

    @Override
    public void setConfig(JSONObject config) {
        String value = config.toString();
        long currentTimeMillis = System.currentTimeMillis();
        // Integer.MAX_VALUE is passed as the lifetime, and getConfig here never compares the
        // stored time against it.
        this.storage.put("config_response", Integer.MAX_VALUE, value, currentTimeMillis);
    }

    @Override
    public JSONObject getConfig() {
        KeyValueStorage storage = this.storage;
        try {
            // get returns a triple whose c component holds the stored value; a failed cast or
            // storage error is caught below and yields null.
            JSONObject cached = (JSONObject) storage.get("config_response").c;
            if (cached == null) {
                storage.remove("config_response");
                return null;
            }
            return cached;
        } catch (Throwable t) {
            Log.log(t);
            return null;
        }
    }
}
