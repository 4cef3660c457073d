/*
 * Sends HTTP requests through OkHttp clients chosen by the DNS mode of an ImageScope: system DNS
 * uses the shared base client, while the DoH modes get a fresh client from clientFor carrying a
 * host-to-address list. requestJson, request and awaitResponse enqueue a call and suspend until a
 * ResponseCallback-based adapter resumes them, and the same ResponseCallback is also stored in the
 * request's tags. resolveHosts races every resolver in the class's own coroutine scope and gives
 * up after 4 s. downloadFeed and fetchSrconf run blocking GETs on the plain client and return the
 * body only when it passes a check.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient

class AppWebApi {
    private val client = lazy { OkHttpClient() }
    private val baseClient = lazy { AppWebClient.make(certificatePin = null) }
    private val resolvers = lazy { AppWebClient.defaultCascade }
    /**
     * Scope shared by all resolver jobs started in resolveHosts; it lives as long as this object.
     */
    private val scope: CoroutineScope = CoroutineRunner.create(DispatcherProvider.newJob() + DefaultDispatcher.io)
    private val dohProviders = lazy { AppWebClient.fallbackAddresses }

    suspend fun requestJson(
        v: ImageScope,
        w: String,
        function: (RequestBuilder2) -> RequestBuilder2,
    ): AppAnswer {
        // Start time for the elapsed-ms figure logged on both success and failure.
        val y = System.currentTimeMillis()
        var p = w
        return try {
            val x = function
            val pinnedClient: OkHttpClient
            val ip: List<String>?
            when (v.mode) {
                DnsMode.SYSTEM_DNS -> {
                    ip = null
                    pinnedClient = baseClient.value
                }
                DnsMode.DOH_TOR -> {
                    val a = v.host
                    // An empty list, from a timeout or from no resolver answering, becomes
                    // NoAnswerException, which the generic catch below logs and rethrows.
                    ip = resolveHosts(a).ifEmpty {
                        throw NoAnswerException("no DoH answer for $a", null)
                    }
                    pinnedClient = clientFor(a, ip)
                }
                DnsMode.DOH_CLEARNET,
                DnsMode.DOH_FALLBACK -> {
                    // These modes skip resolution and hand the fixed fallback address list to
                    // clientFor for the target host.
                    ip = dohProviders.value
                    pinnedClient = clientFor(v.host, ip)
                }
                else -> throw UnknownModeException()
            }
            val google = ResponseCallback()
            val vPN = ResponseCallback::class
            val kn = RequestBuilder2()
            kn.url("https://${v.host}/" + p)
            val builder = x.invoke(kn)
            builder.header("Accept", "application/json")
            builder.header("User-Agent", "exampleapp-android/9.9.1")
            // The callback is keyed by its class in the tags, and the same instance is passed to
            // awaitResponse below.
            builder.tags = builder.tags.plus(vPN, google)
            val nn = BuiltRequest(builder)
            val lg: CallWrapper = CallWrapper(pinnedClient, nn)
            val call = lg
            val p1 = awaitResponse(call, google)
            // Timing is logged on success only for the DoH modes.
            if (v.mode != DnsMode.SYSTEM_DNS) {
                val s = System.currentTimeMillis() - y
                Log.i("AppWebApi", "$p reached via $v after $s ms")
            }
            p1
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val s = System.currentTimeMillis() - y
            val ml = e.javaClass.simpleName
            val message = "$p via $v failed after $s ms: $ml"
            LogRedactor.logEvent("AppWebApi", message, null, false)
            Log.w("AppWebApi", message, null)
            throw e
        }
    }

    @Throws(IOException::class)
    fun downloadFeed(s: String, y: ConfigFormat): String? {
        val kn = RequestBuilder2()
        kn.url(s)
        kn.get()
        kn.header("User-Agent", "exampleapp-android/9.9.1")
        val nn = BuiltRequest(kn)
        // Blocking call; an IOException from execute propagates to the caller before any logging.
        val lp = CallWrapper(client.value, nn).execute()
        val f: Int = lp.code
        lp.use { lp2 ->
            val body = lp2.body.string()

            // The body is read even for non-2xx codes, and validateBody decides what is kept; null
            // is logged with the HTTP code only.
            val decision = ServerResponseParser.validateBody(f, y, body)
            if (decision == null) {
                val message = "feed file: HTTP $f"
                LogRedactor.logEvent("AppWebApi", message, null, false)
                Log.w("AppWebApi", message, null)
            }
            return decision
        }
    }

    suspend fun resolveHosts(host: String): List<String> {
        val m = CompletableResult<List<String>?>()
        val size = resolvers.value.size
        // Counts resolvers still running; with 3 resolvers it starts at 3.
        val j = AtomicInteger(size)
        val copy1 = resolvers.value.map {
            CoroutineLauncher.launch(scope, null, null, {
                try {
                    val resolveHostForResolver = AppWebClient.resolveHostForResolver(it, host)
                    val list: List<String>? = resolveHostForResolver
                    if (list != null) {
                        m.complete(list)
                    }
                } catch (e: Exception) {
                    // a failing resolver simply gives no answer
                }
                // Decremented after the try, so failing resolvers count too; the job that brings
                // it to 0 completes m with null so the wait can end even when no resolver gave a
                // list.
                val v = j
                if (v.decrementAndGet() == 0) {
                    m.complete(null)
                }
            }, 3)
        }
        // Once m completes, every resolver job still running is cancelled.
        m.invokeOnCompletion { copy1.forEach { job -> job.cancel() } }
        val a: Long = 4000L
        val w: List<String>? = TimeoutRunner.withTimeoutOrNull(a) { m.await() }
        // Null means a timeout after 4000 ms or no resolver answering; both yield an empty list.
        if (w == null) {
            m.cancel(null)
            return emptyList()
        }
        return w
    }

    /**
     * With a null list the shared base client is returned; otherwise each call builds a new client
     * from it, adding a StaticHostInterceptor for the host and its list through c and setting f.
     */
    fun clientFor(
        s: String,
        list: List<String>?,
    ): OkHttpClient {
        val b = baseClient
        return if (list == null) {
            b.value
        } else {
            val z = b.value.newBuilder()
            z.c(StaticHostInterceptor(s, list))
            z.f = true
            OkHttpClient(z)
        }
    }

    @Throws(IOException::class)
    fun fetchSrconf(s: String): String? {
        val kn = RequestBuilder2()
        kn.url(StringUtils.trimEnd(s, '/') + "/srconf")
        kn.get()
        kn.header("User-Agent", "exampleapp-android/9.9.1")
        val nn = BuiltRequest(kn)
        val lp = CallWrapper(client.value, nn).execute()
        val f: Int = lp.code
        lp.use { lp2 ->
            val body = lp2.body.string()

            // only a 2xx body with a [Proxy] section counts as a config
            val decision = if (f in 200..299 && Pattern.compile("(?m)^\\s*\\[Proxy]\\s*$").matcher(body).find()) body else null
            // The multiline flag lets the [Proxy] line sit anywhere in the body with surrounding
            // whitespace, so "  [Proxy] " matches but "[Proxy] x" does not.
            if (decision == null) {
                val message = "srconf: HTTP $f"
                LogRedactor.logEvent("AppWebApi", message, null, false)
                Log.w("AppWebApi", message, null)
            }
            return decision
        }
    }

    companion object {
        /**
         * Suspends until the enqueued call reports through an adapter that wraps the continuation
         * and ja.
         */
        suspend fun awaitResponse(
            lg: CallWrapper,
            ja: ResponseCallback,
        ): AppAnswer =
            suspendCancellableCoroutine { gc ->
                gc.invokeOnCancellation {
                    // Cancelling the waiting coroutine cancels the HTTP call.
                    lg.cancel()
                }
                lg.enqueue(
                    ResponseCallback__ParcelableSerializer(gc, ja),
                )
            }
    }

    /**
     * Blocks the calling thread; z picks the base client over the plain one, and no Accept header
     * is added.
     */
    fun request(
        s: String,
        z: Boolean,
        function: (RequestBuilder2) -> RequestBuilder2,
    ): AppAnswer? {
        val x = System.currentTimeMillis()
        val y = BlockingRunner.runBlocking(IoDispatchers.context) {
            try {
                val c = ResponseCallback()
                val kn = RequestBuilder2()
                kn.url(s)
                val builder = function.invoke(kn)
                builder.header("User-Agent", "exampleapp-android/9.9.1")
                builder.tags = builder.tags.plus(ResponseCallback::class, c)
                val n = BuiltRequest(builder)
                val lg = CallWrapper(if (z) baseClient.value else client.value, n)
                awaitResponse(lg, c)
            } catch (e: Exception) {
                val ml = e.javaClass.simpleName
                LogRedactor.logEvent("AppWebApi", "$s: $ml", null, false)
                null
            }
        }
        val p = y as AppAnswer?
        Log.d("AppWebApi", StringBuilder(s).append(": ").append(if (p == null) "unreachable" else "HTTP " + p.code).append(" in ").append(System.currentTimeMillis() - x).append(" ms").toString())
        return p
    }
}
