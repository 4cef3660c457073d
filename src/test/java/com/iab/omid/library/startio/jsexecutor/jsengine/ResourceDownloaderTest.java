/*
 * Runs ResourceDownloader against a local JDK HttpServer with two paths: one serves a script body
 * and the other counts pings. Each call gets success and failure callbacks that complete a
 * CompletableFuture, and the test waits on that future with a timeout. Afterwards both the
 * downloader and the server are shut down.
 */
package com.iab.omid.library.startio.jsexecutor.jsengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK classes need no app start-up
public class ResourceDownloaderTest {
    @Test
    public void downloadsScriptBodyAndPingsUrl() throws Exception {
        AtomicInteger pings = new AtomicInteger();
        // Port 0 lets the system pick a free port. It is read back through getAddress() to build
        // the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/omid.js", exchange -> {
            byte[] body = "var omid = {};".getBytes(StandardCharsets.UTF_8);
            // The exact byte length goes out in the headers before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/ping", exchange -> {
            pings.incrementAndGet();
            // A length of -1 tells HttpServer the response has no body, which matches the 204
            // status.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ResourceDownloader downloader =
                new ResourceDownloader(new HttpConnectionFactory(RuntimeEnvironment.getApplication()));
        try {
            CompletableFuture<Object> script = new CompletableFuture<>();
            // The failure callback completes the future exceptionally, so a failed download
            // surfaces from get() as an ExecutionException instead of a five-second timeout.
            downloader.downloadScript(base + "/omid.js", script::complete, e -> script.completeExceptionally((Throwable) e));
            assertEquals("var omid = {};", script.get(5, TimeUnit.SECONDS));

            CompletableFuture<Object> ping = new CompletableFuture<>();
            downloader.sendUrl(base + "/ping", ping::complete, e -> ping.completeExceptionally((Throwable) e));
            // The ping's result value is not checked. Waiting on it only makes sure the request
            // finished before the counter is read.
            ping.get(5, TimeUnit.SECONDS);
            assertEquals(1, pings.get());
        } finally {
            // The finally block stops the downloader and the server even when an assertion fails,
            // so the bound port and worker threads don't outlive the test.
            downloader.shutdown();
            server.stop(0);
        }
    }
}
