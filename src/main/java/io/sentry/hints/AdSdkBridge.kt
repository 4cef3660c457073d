/*
 * Bridges the app to several ad and consent SDKs. Suspend wrappers turn callback-based or blocking
 * SDK calls into coroutine results reported as Result, so callers do not have to catch. Two
 * getters lazily create LocalBroadcastManager-backed singletons; both getters and clearAccessToken
 * lock on this instance. Static builders turn a JSON payload into BidMachine targeting and custom
 * parameters, with parseStringList doing the array parsing for the targeting lists.
 */
package io.sentry.hints

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appodeal.ads.network.httpclients.ext.b
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.facebook.appevents.o
import com.facebook.internal.c0
import com.facebook.internal.u
import com.facebook.k0
import com.facebook.p
import com.facebook.w
import com.moloco.sdk.internal.publisher.c1
import io.bidmachine.CustomParams
import io.bidmachine.TargetingParams
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.o5
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.LoggerFactory

class AdSdkBridge : LoggerFactory, c1, io.sentry.logger.b {

    /**
     * Returns io.sentry.logger.c applied to the given options and client on each call; nothing is
     * cached here.
     */
    override fun a_5(options: SentryAndroidOptions, client: o5): io.sentry.logger.a {
        return io.sentry.logger.c(options, client)
    }

    // --- Appodeal ---

    suspend fun loadConsent(context: Context): Result<Unit> {
        // The same continuation goes to both callback arguments of ConsentManager.load, so
        // whichever one the SDK calls resumes the caller; until then the coroutine stays
        // suspended.
        return suspendCancellableCoroutine { continuation ->
            ConsentManager.load(
                context,
                com.appodeal.ads.regulator.usecases.b(continuation),
                com.appodeal.ads.regulator.usecases.b(continuation)
            )
        }
    }

    suspend fun preloadPrivacyOptionsForm(
        context: Context,
        resolvedParameters: ConsentUpdateRequestParameters,
        consentInfo: com.appodeal.consent.cache.d,
        localStorage: com.appodeal.consent.debug.d?,
    ): Result<Unit> {
        // runCatching turns any exception from building the request, resolving the cache path or
        // getOrThrow into a failed Result, so nothing is thrown to the caller.
        return runCatching {
            val requestContext = com.appodeal.ads.context.c(context, resolvedParameters, consentInfo, localStorage)
            val cachePath = com.appodeal.consent.cache.a.c.a(context)

            // getOrThrow rethrows the request's failure, so runCatching records it and the log
            // line below is skipped.
            val response = c0.k(
                com.appodeal.consent.networking.a("consent_manager/privacy_form", requestContext, cachePath)
            ).getOrThrow()

            o.s(6, "[PreloadPrivacyOptionsForm] - Cached privacy options form HTML at $cachePath. Response: $response", null)
        }
    }

    override suspend fun fetchRemoteData(resourceId: String): Any? {
        // Runs requestRemoteProduct on Dispatchers.Default instead of the caller's dispatcher and
        // passes its value back unchanged.
        return withContext(Dispatchers.Default) { requestRemoteProduct(resourceId) }
    }

    // --- Network ---

    suspend fun executeHttpRequest(nsrcRequest: com.appodeal.ads.network.httpclients.d): Result<Any?> {
        // The request runs synchronously inside this block on the calling coroutine's thread, and
        // the continuation is resumed before the block returns.
        return suspendCancellableCoroutine { continuation ->
            var connection: HttpURLConnection? = null
            // On cancellation this disconnects whatever connection is held at that moment; once
            // finally has cleared it, the handler does nothing.
            continuation.invokeOnCancellation { connection?.disconnect() }
            val result = try {
                // openConnection returns a URLConnection, and for a non-HTTP URL such as file: the
                // safe cast yields null, which the catch below turns into a failed Result.
                val httpConnection = URL(nsrcRequest.c).openConnection() as? HttpURLConnection
                    ?: throw IllegalStateException("Connection is not an HttpURLConnection")
                connection = httpConnection
                httpConnection.b(nsrcRequest)
            } catch (e: Exception) {
                Result.failure(e)
            } finally {
                // Runs on success and on failure, and clearing the variable stops the cancellation
                // handler from disconnecting a second time.
                connection?.disconnect()
                connection = null
            }
            // If the coroutine was cancelled meanwhile it is already complete, so resume is
            // skipped.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

    // --- Facebook ---

    fun getLocalBroadcastHelper(): com.facebook.k {
        // Double-checked lazy creation: the fast path reads com.facebook.k.g without locking, and
        // the slow path checks again under the lock so racing threads store only one instance.
        var k: com.facebook.k? = com.facebook.k.g
        if (k != null) return k
        synchronized(this) {
            k = com.facebook.k.g
            if (k == null) {
                k = com.facebook.k(LocalBroadcastManager.getInstance(w.a()), com.facebook.e(0))
                com.facebook.k.g = k
            }
            return k!!
        }
    }

    /**
     * Same pattern as getLocalBroadcastHelper, stored in p.e and built with com.facebook.e(1)
     * instead of 0.
     */
    fun getSecondaryHelper(): p {
        var e: p? = p.e
        if (e != null) return e
        synchronized(this) {
            e = p.e
            if (e == null) {
                e = p(LocalBroadcastManager.getInstance(w.a()), com.facebook.e(1))
                p.e = e
            }
            return e!!
        }
    }

    fun clearAccessToken(aaid: String) {
        synchronized(this) {
            // The empty block makes this thread wait until any other holder releases w.b before
            // writing; the inner synchronized(this) is reentrant, so it does not block.
            synchronized(w.b) {}
            synchronized(this) {
                // Puts the literal marker under the aaid key.
                u.b.put(aaid, "ACCESS_TOKEN_REMOVED")
            }
        }
    }

    companion object {
        @JvmStatic
        fun logEvent(k1: k0, k2: String?, v1: String?, vararg v2: Any?) {
            // Acquires and releases w.b with an empty body, so the call waits while another thread
            // holds that lock and then returns.
            synchronized(w.b) {}
        }

        @JvmStatic
        fun buildTargetingParams(payload: JSONObject?): TargetingParams {
            // Each key is parsed separately, so a missing or empty array leaves that category
            // untouched, and a null payload yields an empty TargetingParams; for example
            // {"bcat":["IAB1",""],"badv":[]} adds only IAB1 as a blocked category.
            val targetingParams = TargetingParams()
            payload?.let { json ->
                parseStringList("bcat", json)?.forEach {
                    targetingParams.addBlockedAdvertiserIABCategory(it)
                }
            }
            payload?.let { json ->
                parseStringList("badv", json)?.forEach {
                    targetingParams.addBlockedAdvertiserDomain(it)
                }
            }
            payload?.let { json ->
                parseStringList("bapps", json)?.forEach {
                    targetingParams.addBlockedApplication(it)
                }
            }
            return targetingParams
        }

        @JvmStatic
        fun buildCustomParams(payload: JSONObject?): CustomParams {
            val customParams = CustomParams()
            // Added before custom_parameters is read, and added even when payload is null.
            customParams.addParam(
                "mediation_mode",
                "bidon"
            )
            payload?.optJSONObject("custom_parameters")?.let { params ->
                params.keys().asSequence().forEach { key ->
                    val value = params.optString(key)
                    // Entries whose value is an empty string are dropped.
                    if (value.isNotEmpty()) {
                        customParams.addParam(key, value)
                    }
                }
            }
            return customParams
        }

        @JvmStatic
        fun parseStringList(key: String, json: JSONObject): List<String>? {
            // Returns null when the key is missing or does not hold an array.
            val jsonArray = json.optJSONArray(key) ?: return null
            val list = buildList {
                for (i in 0 until jsonArray.length()) {
                    // optString turns numbers into text and empty strings are skipped, so
                    // ["a","",3] gives ["a","3"].
                    val value = jsonArray.optString(i)
                    if (value.isNotEmpty()) {
                        add(value)
                    }
                }
            }
            // An array with no non-empty strings yields null instead of an empty list, so callers
            // treat it like a missing key.
            return list.takeIf { it.isNotEmpty() }
        }
    }
}
