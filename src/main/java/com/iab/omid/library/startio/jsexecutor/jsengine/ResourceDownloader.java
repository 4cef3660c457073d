/*
 * Runs URL requests on a cached thread pool and reports results through consumers. downloadScript
 * reads the whole response body as UTF-8 and passes the text to onSuccess. sendUrl sends a GET
 * with caching turned off, ignores the body, and reports success with null. Connections come from
 * HttpConnectionFactory, so downloads can be served from its cache. Consumers run on pool threads,
 * not on the caller's thread. After shutdown, new requests are dropped without calling either
 * consumer.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import androidx.core.util.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public class ResourceDownloader {
    private final ExecutorService executor =
            Executors.newCachedThreadPool();

    private final AtomicBoolean released = new AtomicBoolean(false);

    private final HttpConnectionFactory connectionFactory;

    public ResourceDownloader(HttpConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    public void downloadScript(String urlString,
                  Consumer onSuccess,
                  Consumer onError) {
        Runnable task = () -> fetchAndDeliver(onSuccess, urlString, onError);
        execute(task, onError);
    }

    public void sendUrl(String urlString, Consumer onSuccess, Consumer onError) {
        Runnable task = () -> preloadAndNotify(urlString, onSuccess, onError);
        execute(task, onError);
    }

    private void execute(Runnable command, Consumer onError) {
        // Once released, the task is dropped silently and neither consumer fires; a rejection from
        // a pool shut down concurrently is reported to onError instead.
        if (released.get()) {
            return;
        }
        try {
            executor.execute(command);
        } catch (RejectedExecutionException e) {
            onError.accept(e);
        }
    }

    private void fetchAndDeliver(Consumer onSuccess, String urlString, Consumer onError) {
        try {
            String content = fetchUrl(urlString);
            onSuccess.accept(content);
        } catch (IOException e) {
            onError.accept(e);
        }
    }

    private void preloadAndNotify(String urlString, Consumer onSuccess, Consumer onError) {
        try {
            ping(urlString);
            onSuccess.accept(null);
        } catch (IOException e) {
            onError.accept(e);
        }
    }

    private String fetchUrl(String urlString) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = connectionFactory.openConnection(new URL(urlString));
            conn.setRequestMethod("GET");
            // For error status codes HttpURLConnection's getInputStream throws, so an error page
            // reaches onError instead of being delivered as content.
            InputStream in = conn.getInputStream();

            // try (in) closes the stream even if reading fails; the outer finally then
            // disconnects.
            try (in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void ping(String urlString) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = connectionFactory.openConnection(new URL(urlString));
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);

            // The response code is read only to complete the request; any status, errors included,
            // is reported as success.
            conn.getResponseCode();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public void shutdown() {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        // The flush is submitted before executor.shutdown so the pool still accepts it; shutdown
        // does not cancel running or already submitted tasks.
        executor.execute(connectionFactory::flushCache);
        executor.shutdown();
    }
}
