/*
 * Exposes suspending media operations that each switch to a dispatcher from DispatcherProvider and
 * run a task object there. The task object receives this resolver or the request data, a null
 * continuation and a numeric index. Bitmap decoding uses decodeDispatcher, event and value
 * delivery use eventDispatcher, and the rest use workDispatcher. resolveUri is the exception: it
 * branches on the request kind and, for a URL string, parses on the caller's context.
 */
package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StreamResolver(
    val provider: (() -> Any?)?,
    val scope: CoroutineScope,
    val dispatchers: DispatcherProvider
) : HttpClient2 {

    /**
     * Built on first access by IndexedInitializer with index 23 and this resolver.
     */
    val resultFlow = LazyValue(IndexedInitializer(this, 23))

    suspend fun loadBitmap(requests: VideoSource, options: BitmapFactory.Options): Result<Any?> {
        return withContext(dispatchers.decodeDispatcher(), DecodeTask(this, requests, options, null, 16))
    }

    suspend fun dispatchEvent(loader: Loader, event: AdEvent2) {
        withContext(dispatchers.eventDispatcher(), DispatchTask(loader, event, null, 6))
    }

    suspend fun dispatchValue(loader: Loader, result: Any?) {
        // Shares DispatchTask with dispatchEvent; only the index, 7 instead of 6, tells them
        // apart.
        withContext(dispatchers.eventDispatcher(), DispatchTask(loader, result, null, 7))
    }

    suspend fun prepareStream(request: HttpRequest): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), PrepareTask(this, request, null, 15))
    }

    suspend fun resolveUri(request: HttpRequest, provider: Any?): Result<Any?> {
        val urls = request.urls

        // Initialized sources are delegated to resolveSources, which switches to workDispatcher.
        return when (request.kind) {

            SourceTypeMap.Kind.InitializedSource ->
                resolveSources(urls, provider)

            SourceTypeMap.Kind.UrlString -> {
                // An empty url list throws NoSuchElementException, and a non-String first entry
                // throws ClassCastException.
                val url = (urls.first()) as String

                var uri: Uri? = null
                // Any throwable from sanitizing or parsing is swallowed, leaving uri null.
                try {
                    uri = Uri.parse(
                        UrlSanitizer.sanitize(url)
                    )
                } catch (e: Throwable) {
                }
                if (uri != null) {
                    return Result.success(uri)
                }

                // Turns the error into a failed Result whose message includes the original url.
                kotlin.runCatching {
                    throw Exception("Can't parse video stream url - $url")
                }
            }
        }
    }

    suspend fun loadImage(
        request: HttpRequest,
        provider: Any?,
        options: BitmapFactory.Options
    ): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), ImageTask(this, request, provider, options, null, 4))
    }


    suspend fun resolveSources(urls: List<Any?>, provider: Any?): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), SourcesTask(this, urls, provider, null, 10))
    }

    suspend fun processRequest(action: RequestAction, provider: Any?): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), RequestTask(action, this, provider, null, 0))
    }

    suspend fun fetchStream(request: HttpRequest, provider: Any?): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), StreamTask(this, request, provider, null, 3))
    }

    suspend fun fetchMedia(request: HttpRequest, provider: Any?): Result<Any?> {
        return withContext(dispatchers.workDispatcher(), RequestTask(request, this, provider, null, 1))
    }
}
