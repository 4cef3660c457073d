/*
 * Builds one process-wide HttpEngine on first use and opens connections through it. The engine is
 * built from the application context. It gets a 10 MiB disk HTTP cache under the app cache
 * directory when that directory exists or can be created, and no storage path or HTTP cache
 * otherwise.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import android.content.Context;
import android.net.http.HttpEngine;

import com.iab.omid.library.startio.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Lazily builds a shared {@link HttpEngine} whose storage lives under the app cache directory.
 */
abstract class HttpEngineFactory {

    private static volatile HttpEngine engine;
    private static final String CACHE_DIRECTORY_NAME = "omid_http_cache";

    public static HttpURLConnection openConnection(Context context, URL url) throws IOException {
        return (HttpURLConnection) getEngine(context).openConnection(url);
    }

    private static HttpEngine getEngine(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it keeps two threads from each building an engine.
        if (engine == null) {
            synchronized (HttpEngineFactory.class) {
                if (engine == null) {
                    // Switching to the application context keeps the static engine from holding on
                    // to the caller's context, such as an Activity.
                    context = context.getApplicationContext();

                    HttpEngine.Builder b = new HttpEngine.Builder(context);
                    b = withCacheStorage(b, context);

                    engine = b.build();
                }
            }
        }
        return engine;
    }

    private static HttpEngine.Builder withCacheStorage(HttpEngine.Builder builder, Context context) {
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), CACHE_DIRECTORY_NAME);

        boolean available = cacheDir.exists();
        if (!available) {
            try {
                // mkdirs returns false on failure; a SecurityException is logged and also leaves
                // available false, so the engine is built without a cache.
                available = cacheDir.mkdirs();
            } catch (SecurityException e) {
                LogUtils.warn("HttpConnectionFactory: could not create cache dir: "+e.getMessage());
            }
        }

        // isDirectory excludes the case where a plain file already occupies the path.
        if (available && cacheDir.isDirectory()) {
            builder = builder.setStoragePath(cacheDir.getAbsolutePath())
                    .setEnableHttpCache(HttpEngine.Builder.HTTP_CACHE_DISK, 10 * 1024 * 1024);
        }
        return builder;
    }
}
