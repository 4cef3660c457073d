/*
 * Runs one of several small coroutine tasks chosen by taskId, each acting on target and, where
 * used, the boolean flag. create builds a fresh copy for each invocation and puts the incoming
 * value into either flag or target depending on the task; invoke then runs that copy straight away
 * through invokeSuspend. No branch suspends, so each returns its final value directly, and invoke
 * passes that value back only for the HTTP task. The tasks track accumulated background time, run
 * a pending action, write a flag into a store, perform a blocking HTTP request, push visibility or
 * state into ad renderers, and handle a consent form dismissal.
 */
package unnamed

import android.app.Activity
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.utils.Log
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several suspend tasks; [taskId] picks the task,
 * [target] is the object it works on and [flag] its boolean argument.
 */
class SuspendTaskLambda2(
    @JvmField var target: Any?,
    continuation: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val taskId: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The task's boolean argument, read once into isForeground. Most tasks treat it as a
     * foreground, viewability or state value, while the HTTP task reads it as a request for a
     * stream body.
     */
    @JvmField
    var flag = false

    /**
     * Differs from the next constructor only in argument order; both run the primary constructor
     * first and then set flag.
     */
    constructor(target: Any?, flag: Boolean, continuation: kotlin.coroutines.Continuation<Any?>?, taskId: Int) : this(target, continuation, taskId) {
        this.flag = flag
    }
    constructor(flag: Boolean, target: Any?, continuation: kotlin.coroutines.Continuation<Any?>?, taskId: Int) : this(target, continuation, taskId) {
        this.flag = flag
    }
    /**
     * Shorthand for task 2, whose target is filled in later by create from the incoming value.
     */
    constructor(flag: Boolean, continuation: kotlin.coroutines.Continuation<Any?>?) : this(null, continuation, 2) {
        this.flag = flag
    }

    /**
     * Builds a new instance per run so that each invocation sets its own fields. For flag-taking
     * tasks the value must be a Boolean, or the cast throws ClassCastException. Any unlisted
     * taskId becomes 13.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (taskId) {
            // these tasks take their boolean argument as the flag
            0, 1, 5, 7, 8, 9, 10 -> SuspendTaskLambda2(target, continuation, taskId).also { it.flag = value as Boolean }
            // this task takes its argument as the target
            2 -> SuspendTaskLambda2(flag, continuation).also { it.target = value }
            // These tasks ignore value and carry over the captured target and flag unchanged.
            3, 6, 12 -> SuspendTaskLambda2(target, flag, continuation, taskId)
            4, 11 -> SuspendTaskLambda2(flag, target, continuation, taskId)
            else -> SuspendTaskLambda2(target, continuation, 13).also { it.flag = value as Boolean }
        }
    }

    /**
     * p2 must be the Continuation; the freshly created copy runs immediately with Unit as its
     * resume value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation<*>) as SuspendTaskLambda2).invokeSuspend(Unit)
        // only the HTTP task hands back its own result
        return if (taskId == 3) result else Unit
    }

    /**
     * throwOnFailure rethrows if the resume value holds a failure, before any task runs.
     */
    public override fun invokeSuspend(task: Any?): Any? {
        ResultChecks.throwOnFailure(task)
        val isForeground = this.flag
        when (this.taskId) {
            // Background time accounting. Going to background stores the clock time. Returning to
            // foreground adds now minus the later of that time and sessionStart, clamped at zero.
            // For example, background at 100, session start at 120 and foreground at 150 add 30.
            0 -> {
                val trackedValue = target as BackgroundTimeTracker
                val metricSupplier = trackedValue.clock
                val lastValue = trackedValue.backgroundSince
                val needsUpdateFlag = trackedValue.inBackground
                when {
                    isForeground -> {
                        // compareAndSet lets each transition happen once, so repeated or
                        // concurrent calls with the same state change nothing.
                        if (needsUpdateFlag.compareAndSet(true, false)) {
                            val maxValue = (trackedValue.sessionStart.invoke() as Number).toLong()
                            // A zero sessionStart skips the addition, but inBackground has already
                            // been cleared.
                            if (maxValue != 0L) {
                                val since = maxOf(lastValue.get(), maxValue)
                                val now = (metricSupplier.invoke() as Number).toLong()
                                trackedValue.backgroundDuration.addAndGet(maxOf(0L, now - since))
                            }
                        }
                    }
                    else -> {
                        if (needsUpdateFlag.compareAndSet(false, true)) {
                            lastValue.set((metricSupplier.invoke() as Number).toLong())
                        }
                    }
                }
                return Unit
            }
            // Runs the pending action only when flag is false.
            1 -> {
                if (!isForeground) {
                    val forwarder = target as PendingAction
                    forwarder.run()
                }
                return Unit
            }
            // Stores a FlagUpdate holding flag under the store's flag key; target here is the
            // value that create received.
            2 -> {
                val flow = (target as StoreEditScope).store
                val impressionId = StoreKeys.flagKey
                flow.put(impressionId, FlagUpdate(isForeground, 0))
                return Unit
            }
            3 -> {
                val request = target as HttpRequest
                val urlString = request.url
                val httpMethod = request.method.toString()
                val headerMap = request.headers
                val connectTimeout = request.connectTimeout
                val readTimeout = request.readTimeout
                val urlLink = URL(urlString)
                val requestBody = request.body
                // A String body is sent as UTF-8 and a ByteArray as is; any other type leaves
                // bytes null.
                val bytes: ByteArray? = when (requestBody) {
                    is String -> requestBody.toByteArray(StandardCharsets.UTF_8)
                    is ByteArray -> requestBody
                    else -> null
                }
                var outputValue = ByteArrayOutputStream()
                val connection: HttpURLConnection = if (urlLink.toString().startsWith("https://")) {
                    try {
                        urlLink.openConnection() as HttpsURLConnection
                    } catch (e: IOException) {
                        throw HttpRequestException("Open HTTPS connection: " + e.message)
                    }
                } else {
                    // Any other scheme is rejected with IllegalArgumentException before a
                    // connection is opened.
                    if (!urlLink.toString().startsWith("http://")) {
                        throw IllegalArgumentException("Invalid url-protocol in url: " + urlLink.toString())
                    }
                    try {
                        urlLink.openConnection() as HttpURLConnection
                    } catch (e: IOException) {
                        throw HttpRequestException("Open HTTP connection: " + e.message)
                    }
                }
                connection.setInstanceFollowRedirects(false)
                connection.setConnectTimeout(connectTimeout)
                connection.setReadTimeout(readTimeout)
                try {
                    connection.setRequestMethod(httpMethod)
                } catch (e: ProtocolException) {
                    throw HttpRequestException("Set Request Method: " + httpMethod + ", " + e.message)
                }
                // Each header name may map to several values, and each value is added as a
                // separate request property rather than replacing the previous one.
                if (headerMap.size > 0) {
                    for (name in headerMap.keys) {
                        for (value in headerMap[name] as List<*>) {
                            NetworkLog.debug("Setting header: " + name + "=" + value)
                            connection.addRequestProperty(name, value as String)
                        }
                    }
                }
                connection.setDoInput(true)
                try {
                // Only POST writes a body. Without body bytes the URL's query string is sent
                // instead, and with no query nothing is written.
                if (httpMethod == "POST") {
                    connection.setDoOutput(true)
                    var bufferedWriter: OutputStream? = null
                    try {
                        try {
                            bufferedWriter = connection.getOutputStream()
                            if (bytes == null) {
                                val query = urlLink.query
                                if (query != null) {
                                    bufferedWriter.write(query.toByteArray(StandardCharsets.UTF_8))
                                }
                            } else {
                                bufferedWriter.write(bytes)
                            }
                            bufferedWriter.flush()
                        } catch (e: IOException) {
                            NetworkLog.error("Error while writing POST params", e)
                            throw HttpRequestException("Error writing POST params: " + e.message)
                        }
                    } finally {
                        // Close errors are only logged, so they never mask a write failure or
                        // block reading the response.
                        if (bufferedWriter != null) {
                            try {
                                bufferedWriter.close()
                            } catch (e: IOException) {
                                NetworkLog.error("Error closing writer", e)
                            }
                        }
                    }
                }
                val responseCode = try {
                    connection.getResponseCode()
                } catch (e: IOException) {
                    throw HttpRequestException("Response code: " + e.message)
                } catch (e: RuntimeException) {
                    throw HttpRequestException("Response code: " + e.message)
                }
                // Content-Length, or else the X-OrigLength header, only presizes the buffer; -1 or
                // 0 keeps the default-sized buffer.
                var contentLength = connection.getContentLength().toLong()
                if (contentLength == -1L) {
                    contentLength = connection.getHeaderFieldInt("X-OrigLength", -1).toLong()
                }
                if (contentLength > 0L) {
                    outputValue = ByteArrayOutputStream(contentLength.toInt())
                }
                var responseHeaders: Map<String, List<String>> = emptyMap()
                if (connection.getHeaderFields() != null) {
                    responseHeaders = connection.getHeaderFields()
                }
                // For error statuses getInputStream throws, so the error stream body is read and
                // returned with the status code instead of being thrown.
                val inputStream: InputStream = try {
                    connection.getInputStream()
                } catch (e: IOException) {
                    connection.getErrorStream() ?: throw HttpRequestException("Can't open error stream: " + e.message)
                }
                val buffer2 = BufferedInputStream(inputStream)
                val buffer = ByteArray(4096)
                var read = 0
                // Reads 4096-byte chunks until read returns -1; only positive counts are copied.
                while (read != -1) {
                    try {
                        read = buffer2.read(buffer)
                    } catch (e: IOException) {
                        throw HttpRequestException("Network exception: " + e.message)
                    } catch (e: Exception) {
                        throw Exception("Unknown Exception: " + e.message)
                    }
                    if (read > 0) {
                        outputValue.write(buffer, 0, read)
                    }
                }
                outputValue.flush()
                var responseText = ""
                val decoded = outputValue.toString("UTF-8")
                if (decoded != null) {
                    responseText = decoded
                }
                // the flag asks for the body as a stream instead of a string
                val responseBody: Any = if (isForeground) {
                    ByteArrayInputStream(responseText.toByteArray(Charsets.UTF_8))
                } else {
                    responseText
                }
                return HttpResponse(responseBody, responseCode, responseHeaders, urlLink.toString(), client = "legacy")
                } finally {
                    connection.disconnect()
                }
            }
            // Clears the holder to an empty string only when flag is true; false does nothing.
            4 -> {
                if (isForeground) {
                    (target as ValueHolder).setValue("")
                }
                return Unit
            }
            // On foreground it records the current time. Only if the atomic resume marker was
            // still set does it log a resume, send an internal event, call x on each listed item
            // and launch a resume job. On background it cancels any earlier job in c and stores a
            // new one on the background dispatcher, so at most one such job is tracked.
            5 -> {
                logInternal("AdLifecycleTracker", "Application state changed: foreground=$isForeground")
                val request = target as com.appodeal.ads.f2
                val scope = request.a
                if (isForeground) {
                    request.d = System.currentTimeMillis()
                    if ((request.g as AtomicBoolean).getAndSet(false)) {
                        Log.log("SDK", "Resume")
                        AppodealAnalytics.internalEvent(com.appodeal.ads.e(19))
                        val iterator = (com.appodeal.ads.v1.i.value as List<*>).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as com.appodeal.ads.t0).x()
                        }
                        CoroutineBuilders.launchWithoutCancelling(scope, null, null, com.appodeal.ads.m1(request, null, 1), 3)
                    }
                } else {
                    request.c?.cancel(null)
                    request.c = CoroutineBuilders.launchWithoutCancelling(scope, CoroutineDispatchers.background, null, com.appodeal.ads.m1(request, null, 0), 2)
                }
                return Unit
            }
            // Handles a consent form dismissal with flag as its result. Any stored g value is
            // passed to d once and then cleared, so a second dismissal does not repeat it.
            6 -> {
                val window2 = target as com.appodeal.consent.form.l
                val opener = window2.b
                com.facebook.appevents.o.s(6, "[$opener] - onConsentFormDismissed called with result: $isForeground", null)
                window2.h.a(null)
                window2.d.invoke(isForeground)
                val bridge = window2.g
                if (bridge != null) {
                    window2.d(bridge)
                }
                window2.g = null
                return Unit
            }
            // Pushes flag into the renderer's state holder with a null first argument; task 8 does
            // the same on another renderer.
            7 -> {
                val evaluate = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0
                evaluate.c_3.updateState(null, isForeground)
                return Unit
            }
            8 -> {
                val resolver = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c
                resolver.A.updateState(null, isForeground)
                return Unit
            }
            // Forwards flag into the MRAID script call; string templating writes the Boolean as
            // true or false.
            9 -> {
                val input = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.l).i_2
                input.i("mraidbridge.setIsViewable($isForeground)")
                return Unit
            }
            10 -> {
                val bridge2 = (target as MraidController).bridge as com.appodeal.ads.adapters.iab.appodeal.native_ad.a
                bridge2.b("mraidbridge.setIsViewable($isForeground)")
                return Unit
            }
            // Only a true flag triggers the call, with target cast to Activity.
            11 -> {
                if (isForeground) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n0.d(target as Activity)
                }
                return Unit
            }
            12 -> {
                val loader = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.o
                loader.b(isForeground)
                return Unit
            }
            else -> {
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e
                val event = renderer.t
                val trackerDigits = renderer.L
                val expectedTime = Integer.valueOf(renderer.O)
                when {
                    isForeground -> trackerDigits.k.a(trackerDigits.f, null, expectedTime, event)
                    else -> trackerDigits.k.a(trackerDigits.e, null, expectedTime, event)
                }
                return Unit
            }
        }
    }
}
