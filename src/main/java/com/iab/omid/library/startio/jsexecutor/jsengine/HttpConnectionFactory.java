/*
 * Opens HTTP connections for resource fetches with on-disk caching. On API 30+ devices whose S
 * extension version is 7 or higher it delegates to a shared HttpEngine. Otherwise it installs a 10
 * MiB HttpResponseCache in the app cache directory, reusing one already installed in the process,
 * and then opens a plain URL connection. flushCache only flushes the response cache this instance
 * looked up, so it does nothing on the engine path or when installation failed.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.ext.SdkExtensions;

import com.iab.omid.library.startio.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Provides convenience features to limit the number of duplicate web requests
 */
public class HttpConnectionFactory {
    private final Context context;
    private HttpResponseCache responseCache;
    private static final long RESPONSE_CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    private static final String CACHE_DIRECTORY_NAME = "omid_http_cache";

    public HttpConnectionFactory(Context context) {
        this.context = context;
    }

    public HttpURLConnection openConnection(URL url) throws IOException {
        // SdkExtensions.getExtensionVersion exists only from API 30, so the SDK_INT check must
        // come first; the short-circuit keeps older devices from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7) {
            return HttpEngineFactory.openConnection(context, url);
        }
        installResponseCache();
        return (HttpURLConnection) url.openConnection();
    }

    public void flushCache() {
        HttpResponseCache cache = responseCache;
        if (cache != null) {
            cache.flush();
        }
    }

    private void installResponseCache() {
        // A cache already installed in the process, by this class or other code, is reused rather
        // than replaced.
        responseCache = HttpResponseCache.getInstalled();
        if (responseCache != null) {
            return;
        }

        try {
            File dir = new File(context.getCacheDir(), CACHE_DIRECTORY_NAME);
            responseCache = HttpResponseCache.install(dir, RESPONSE_CACHE_SIZE_BYTES);
        } catch (IOException e) {
            LogUtils.warn("HttpConnectionFactory: HTTP response cache installation failed:" + e);
        }
    }
}
