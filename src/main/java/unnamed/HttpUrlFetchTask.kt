/*
 * Wraps one URL fetch through HttpClient2 so it can run either as a suspend call or as a blocking
 * Runnable. kind picks stream handling (0) or media handling (1). The public constructors set it
 * from the source type: StreamRequestSource gives 0 and HttpRequestSource gives 1. run launches
 * the matching fetch block in a scope built at construction and blocks on a latch until that job
 * completes.
 */
package unnamed

import java.util.concurrent.CountDownLatch

internal class HttpUrlFetchTask private constructor(
    val requestBuilder: Any,
    val httpClient: HttpClient2,
    val requestSource: Any?,
    val url: String,
    val dispatcher: DispatcherContext,
    val kind: Int,
) : Runnable {
    /**
     * The scope joins the IO dispatcher with the given dispatcher's context and is created once
     * per task, so every run launches into it.
     */
    val _scope: CoroutineScopeHolder =
        CoroutineRunner.scopeOf(
            LayoutUtils
                .plusContext(DispatcherProvider.io(), dispatcher.coroutineContext())
        )

    constructor(
        requestBuilder: Any,
        httpClient: HttpClient2,
        requestSource: HttpRequestSource?,
        url: String,
        dispatcher: DispatcherContext,
    ) : this(requestBuilder, httpClient, requestSource, url, dispatcher, 1)

    /**
     * These overloads differ only in the nullable source type, so passing a bare null needs a
     * typed value to pick one.
     */
    constructor(
        requestBuilder: Any,
        httpClient: HttpClient2,
        requestSource: HttpRequestSource?,
        url: String,
    ) : this(requestBuilder, httpClient, requestSource, url, DispatcherContext.DEFAULT, 1)

    constructor(
        requestBuilder: Any,
        httpClient: HttpClient2,
        requestSource: StreamRequestSource?,
        url: String,
    ) : this(requestBuilder, httpClient, requestSource, url, DispatcherContext.DEFAULT, 0)

    suspend fun fetchSuspend(): Any? {
        // An invalid URL comes back as a FailureResult value instead of being thrown.
        if (!UrlValidator.isValidUrl(url)) {
            return FailureResult(Exception("Invalid http url: $url"))
        }
        val request = HttpRequest(url, 1)
        // httpClient is cast to StreamResolver, so a client of another type throws
        // ClassCastException here.
        return if (kind == 0) {
            (httpClient as StreamResolver)
                .fetchStream(request, requestBuilder)
                .value
        } else {
            (httpClient as StreamResolver)
                .fetchMedia(request, requestBuilder)
                .value
        }
    }

    // Blocks the calling thread until the launched fetch coroutine completes
    override fun run() {
        if (kind == 0) {
            // The latch holds one count, which the handler registered with invokeOnCompletion
            // releases when the launched job ends.
            val latch = CountDownLatch(1)
            CoroutineLauncher
                .launch(_scope, null, null, BlockingFetchBlock(this, null, 1), 3)
                .invokeOnCompletion(LatchCountDownCallback(latch, 0))
            // Interruption while waiting restores the thread's interrupt flag; any throwable from
            // await is swallowed, so run can return while the fetch is still running.
            try {
                latch.await()
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            } catch (_: Throwable) {
            }
        } else {
            // This is the same wait as the stream branch, but it launches the media fetch block.
            val latch = CountDownLatch(1)
            CoroutineLauncher
                .launch(_scope, null, null, BlockingFetchBlock2(this, null, 1), 3)
                .invokeOnCompletion(LatchCountDownCallback(latch, 2))
            try {
                latch.await()
            } catch (_: InterruptedException) {
                Thread.currentThread().interrupt()
            } catch (_: Throwable) {
            }
        }
    }
}
