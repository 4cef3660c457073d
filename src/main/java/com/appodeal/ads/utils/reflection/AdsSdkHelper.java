/*
 * Groups stateless lookups and JSON parsers with a few interface callbacks. It finds enum
 * constants by code string, turns JSON arrays into asset and event-tracker lists, registers a
 * ComponentTracker on the Application, returns two fixed strings and lazily creates a shared p
 * instance. The static methods keep no state. Only getBroadcastInstance touches shared state, the
 * static field p.g, and it is synchronized on this object.
 */
package com.appodeal.ads.utils.reflection;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appodeal.ads.initializing.InitStage;
import com.appodeal.ads.utils.tracker.ComponentTracker;
import com.appodeal.ads.utils.tracker.TrackerComponent;
import com.facebook.j;
import com.facebook.p;
import com.facebook.w;
import com.moloco.sdk.internal.publisher.nativead.model.a;
import com.moloco.sdk.internal.publisher.nativead.model.b;
import com.moloco.sdk.internal.publisher.nativead.model.c;
import com.moloco.sdk.internal.publisher.nativead.model.d;
import com.moloco.sdk.internal.publisher.nativead.model.e;
import com.moloco.sdk.internal.publisher.nativead.model.f;

import java.util.ArrayList;
import java.util.List;

import org.bidon.amazon.g;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LifecycleCallbacks;
import unnamed.Objects2;
import unnamed.EmptyLists;

public final class AdsSdkHelper implements LifecycleCallbacks, TrackerComponent, j {
    /**
     * Linear scan over InitStage.values(), comparing each constant's code with the key through
     * Objects2.equal. The first match wins, and null means no constant matched.
     */
    public static InitStage findTypeByKey(String str) {
        for (InitStage function1 : InitStage.values()) {
            if (Objects2.equal(function1.code, str)) {
                return function1;
            }
        }
        return null;
    }

    /**
     * Builds one asset per JSON object in the array, in array order. A null array yields the
     * shared EmptyLists.EMPTY instead of a new list. A JSONException from any element aborts the
     * whole parse, so callers never get a partial list.
     */
    public static List parseAssets(JSONArray array) throws JSONException {
        if (array == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            // Objects without an "id" key are skipped silently, not rejected.
            if (item.has("id")) {
                int id = item.getInt("id");
                // Only an explicit 1 marks the asset required. A missing key, 0 or any other
                // number gives false.
                boolean required = item.optInt("required", 0) == 1;
                // Lengths, types and sizes are only read, so malformed values still fail here
                JSONObject title = item.optJSONObject("title");
                e asset;
                if (title == null) {
                    asset = null;
                } else {
                    // Once a "title" object is present, its "text" must exist. If it is missing,
                    // getString throws rather than falling through to "img".
                    String text = title.getString("text");
                    if (title.has("len")) {
                        title.getInt("len");
                    }
                    asset = new c(id, text, required);
                }
                // Precedence is title, then img, then video, then data; only the first present
                // kind is used. For example, {"id":3,"required":1,"img":{"url":"u"}} becomes b(3,
                // "u", true).
                if (asset == null) {
                    JSONObject image = item.optJSONObject("img");
                    if (image == null) {
                        asset = null;
                    } else {
                        if (image.has("type")) {
                            image.getInt("type");
                        }
                        String url = image.getString("url");
                        if (image.has("w")) {
                            image.getInt("w");
                        }
                        if (image.has("h")) {
                            image.getInt("h");
                        }
                        asset = new b(id, url, required);
                    }
                    if (asset == null) {
                        JSONObject video = item.optJSONObject("video");
                        if (video == null) {
                            asset = null;
                        } else {
                            String vastTag = video.getString("vasttag");
                            asset = new d(id, vastTag, required);
                        }
                        if (asset == null) {
                            JSONObject data = item.optJSONObject("data");
                            if (data != null) {
                                if (data.has("type")) {
                                    data.getInt("type");
                                }
                                if (data.has("len")) {
                                    data.getInt("len");
                                }
                                String value = data.getString("value");
                                asset = new a(id, value, required);
                            }
                        }
                    }
                }
                // Items that have an id but none of the four kinds are dropped.
                if (asset != null) {
                    list.add(asset);
                }
            }
        }
        return list;
    }

    /**
     * Maps every array element to an f. Unlike parseAssets, no element is skipped, and a null
     * array again returns EmptyLists.EMPTY.
     */
    public static List parseEventTrackers(JSONArray array) throws JSONException {
        if (array == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList list = new ArrayList();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            // "event" and "method" are mandatory ints, so a missing one throws. "url" is optional
            // and becomes null when absent.
            list.add(new f(item.getInt("event"), item.getInt("method"), item.has("url") ? item.getString("url") : null));
        }
        return list;
    }

    /**
     * Exact, case-sensitive match of the argument against each constant's c field. Returns null
     * when nothing matches.
     */
    public static g findEnumByCode(String str) {
        for (g amazonType : g.values()) {
            if (amazonType.c.equals(str)) {
                return amazonType;
            }
        }
        return null;
    }

    /**
     * Each call registers a new ComponentTracker, so calling it twice on the same Application
     * registers two callbacks.
     */
    @Override
    public void register(Application application) {
        application.registerComponentCallbacks(new ComponentTracker());
    }

    @Override
    public String c() {
        return "ig_refresh_token";
    }

    @Override
    public String d() {
        return "refresh_access_token";
    }

    /**
     * Creates p.g on first use from the LocalBroadcastManager for w.a() and returns the same
     * object afterwards.
     */
    public synchronized p getBroadcastInstance() {
        if (p.g == null) {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(w.a());
            // getClass() is used only to fail fast with a NullPointerException if getInstance
            // returned null.
            instance.getClass();
            p.g = new p(instance, new com.facebook.e(2));
        }
        p current = p.g;
        if (current != null) {
            return current;
        }
        // Reached only if p.g is still null after the assignment above.
        Objects2.throwUninitialized("instance");
        throw null;
    }
}
