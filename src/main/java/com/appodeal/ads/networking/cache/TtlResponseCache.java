/*
 * Caches a response JSON under a caller-chosen key, with a lifetime taken from the response
 * itself. getConfig returns the entry only while that lifetime has not elapsed and removes it when
 * it is missing or expired. Exceptions are logged and reported as null.
 */
package com.appodeal.ads.networking.cache;

import com.appodeal.ads.networking.ResponseCache;
import com.appodeal.ads.storage.KeyValueStorage;
import com.appodeal.ads.utils.Log;

import kotlin.Triple;

import org.json.JSONObject;

public final class TtlResponseCache implements ResponseCache {
    public final String key;
    public final KeyValueStorage storage;

    public TtlResponseCache(String key, KeyValueStorage storage) {
        this.key = key;
        this.storage = storage;
    }

    // The entry lives for the "wst" interval of the response, one day when it is absent.
    @Override
    public void setConfig(JSONObject config) {
        long currentTimeMillis = System.currentTimeMillis();
        int optInt = config.optInt("wst", 86400000);
        String value = config.toString();
        this.storage.put(this.key, optInt, value, currentTimeMillis);
    }

    @Override
    public JSONObject getConfig() {
        String key = this.key;
        KeyValueStorage storage = this.storage;
        try {
            // The triple holds the value, the store time in milliseconds and the lifetime in its
            // c, d and e components.
            Triple triple = storage.get(key);
            JSONObject cached = (JSONObject) triple.c;
            long storedAt = ((Number) triple.d).longValue();
            int ttl = ((Number) triple.e).intValue();
            // The bound is inclusive: with the entry stored at 1,000 and a ttl of 86,400,000, a
            // read at 86,401,000 still returns it, and a read one millisecond later removes it.
            if (cached != null && System.currentTimeMillis() - storedAt <= ttl) {
                return cached;
            }
            storage.remove(key);
            return null;
        } catch (Throwable t) {
            Log.log(t);
            return null;
        }
    }
}
