/*
 * Requests are routed by URL host. The cache host resolves a file name through a fetch that runs
 * as a blocking coroutine on a background context. The asset host reads from the app's bundled
 * assets. Every other host, or a missing host, goes to resolveCachedResource, which looks up a
 * session-keyed file map before fetching by normalized URL. A null result means no local response
 * was produced.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Map;

/** Serves WebView requests for the custom cache and asset hosts from local storage. */
public final class WebResourceInterceptor {
    public final FileResult cacheStore;
    public final ConfigHolder3 config;
    public final ConfigSource assetLoader;
    public final WebViewResourceCache fileCache;
    public final UrlNormalizer urlNormalizer;

    public WebResourceInterceptor(FileResult cacheStore, ConfigHolder3 config, ConfigSource assetLoader, WebViewResourceCache fileCache, UrlNormalizer urlNormalizer) {
        // getClass() throws NullPointerException on a null argument, so every collaborator is
        // required up front.
        cacheStore.getClass();
        config.getClass();
        assetLoader.getClass();
        fileCache.getClass();
        urlNormalizer.getClass();
        this.cacheStore = cacheStore;
        this.config = config;
        this.assetLoader = assetLoader;
        this.fileCache = fileCache;
        this.urlNormalizer = urlNormalizer;
    }

    public static WebResourceResponse buildResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map headers, InputStream data) {
        // WebResourceResponse rejects an empty reason phrase, so a blank one is replaced with text
        // built from the status code.
        return new WebResourceResponse(mimeType, encoding, statusCode, StringUtils.isBlank(reasonPhrase) ? TextJoiner.concat(statusCode, "Status ") : reasonPhrase, headers, data);
    }

    public static WebResourceResponse notFound() {
        // Builds an empty body with status 404, used for some misses on the cache and asset hosts.
        ByteArrayInputStream stream = new ByteArrayInputStream(new byte[0]);
        return buildResponse("text/html", "utf-8", 404, "Not Found", EmptyHeaders.INSTANCE, stream);
    }

    public final WebResourceResponse interceptRequest(Uri uri, String sessionId) {
        sessionId.getClass();
        // Read from configuration on every request, so a configuration change affects the next
        // request.
        boolean disableCustomScheme = ((SessionRepository) this.config).getConfiguration().getDisableCustomScheme();
        String host = uri.getHost();
        if (host != null) {
            int hashCode = host.hashCode();
            WebResourceResponse webResourceResponse = null;
            // The host hash is compared against fixed values before equals confirms the exact
            // host. A host matching neither falls through to the session cache.
            if (hashCode != -1921537799) {
                if (hashCode == -1920242293 && host.equals("unity.ads.cache")) {
                    // With custom schemes disabled, cache-host requests use the same session
                    // lookup as other hosts.
                    if (disableCustomScheme) {
                        return resolveCachedResource(uri, sessionId);
                    }
                    String url = uri.toString();
                    url.getClass();
                    // The file name is everything after the last slash, so a URL ending in
                    // /media/clip.mp4 gives clip.mp4. A query string after that slash stays in the
                    // name.
                    String fileName = StringUtils.substringAfterLast(url, "/");
                    SuspendFetchCoroutine fetch = new SuspendFetchCoroutine(this, fileName, null, 0);
                    // Blocks the calling thread until the background fetch completes.
                    FetchResult fetchResult = (FetchResult) BlockingRunner.run(CoroutineContexts.background, fetch);
                    if (fetchResult instanceof FetchSuccess) {
                        File file = ((FetchSuccess) fetchResult).entry.file;
                        Object opened;
                        try {
                            opened = new FileInputStream(file);
                        } catch (Throwable th) {
                            opened = new FailureResult(th);
                        }
                        // A fetched file that fails to open yields a null response, whereas a
                        // failed fetch yields 404.
                        FileInputStream fileInputStream = (FileInputStream) (opened instanceof FailureResult ? null : opened);
                        if (fileInputStream != null) {
                            String absolutePath = file.getAbsolutePath();
                            absolutePath.getClass();
                            ContentTypeResolver resolver = ContentTypes.resolver;
                            String mimeType = URLConnection.guessContentTypeFromName(absolutePath);
                            webResourceResponse = new WebResourceResponse(mimeType, null, fileInputStream);
                        }
                    } else {
                        webResourceResponse = notFound();
                    }
                    return webResourceResponse;
                }
            } else if (host.equals("unity.ads.asset")) {
                this.assetLoader.getClass();
                Context context = AppContext.applicationContext;
                if (context == null) {
                    webResourceResponse = notFound();
                } else {
                    String path = String.valueOf(uri.getPath());
                    // Drops the leading slash, so path /web/index.html opens asset web/index.html.
                    // Any exception while opening answers 404.
                    String assetPath = StringUtils.substringAfter(path, "/", path);
                    try {
                        InputStream stream = context.getAssets().open(assetPath);
                        stream.getClass();
                        ContentTypeResolver resolver = ContentTypes.resolver;
                        String mimeType = URLConnection.guessContentTypeFromName(assetPath);
                        webResourceResponse = new WebResourceResponse(mimeType, null, stream);
                    } catch (Exception e) {
                        webResourceResponse = notFound();
                    }
                }
                return webResourceResponse;
            }
        }
        return resolveCachedResource(uri, sessionId);
    }

    public final WebResourceResponse resolveCachedResource(Uri uri, String sessionId) {
        String url = uri.toString();
        url.getClass();
        String key = sessionId + "/" + StringUtils.substringAfterLast(StringUtils.substringBefore(url, "?"), "/");
        File cachedFile = (File) this.fileCache.entries.get(key);
        // A cached entry that cannot be opened returns null without attempting a fetch.
        if (cachedFile != null) {
            Object opened;
            try {
                opened = new FileInputStream(cachedFile);
            } catch (Throwable th) {
                opened = new FailureResult(th);
            }
            FileInputStream fileInputStream = (FileInputStream) (opened instanceof FailureResult ? null : opened);
            if (fileInputStream != null) {
                ContentTypeResolver resolver = ContentTypes.resolver;
                // The MIME type is guessed from the key, whose tail is the file name with its
                // extension.
                String mimeType = URLConnection.guessContentTypeFromName(key);
                return new WebResourceResponse(mimeType, null, fileInputStream);
            }
        } else {
            String fullUrl = uri.toString();
            fullUrl.getClass();
            this.urlNormalizer.getClass();
            // On a miss the full URL is normalized and fetched. Only a successful fetch whose file
            // opens produces a response.
            String normalized = UrlNormalizer.normalize(fullUrl);
            SuspendFetchCoroutine fetch = new SuspendFetchCoroutine(this, normalized, null, 1);
            FetchResult fetchResult = (FetchResult) BlockingRunner.run(CoroutineContexts.background, fetch);
            if (fetchResult instanceof FetchSuccess) {
                File file = ((FetchSuccess) fetchResult).entry.file;
                Object opened;
                try {
                    opened = new FileInputStream(file);
                } catch (Throwable th) {
                    opened = new FailureResult(th);
                }
                FileInputStream fileInputStream = (FileInputStream) (opened instanceof FailureResult ? null : opened);
                if (fileInputStream != null) {
                    String absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                    ContentTypeResolver resolver = ContentTypes.resolver;
                    // Responses from this path carry status 200 and an Access-Control-Allow-Origin
                    // header of *, so pages from any origin may read them.
                    return buildResponse(URLConnection.guessContentTypeFromName(absolutePath), null, 200, "OK",
                            com.appodeal.ads.j.r("Access-Control-Allow-Origin", "*"), fileInputStream);
                }
            }
        }
        return null;
    }
}
