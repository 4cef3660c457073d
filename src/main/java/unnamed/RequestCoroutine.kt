/*
 * Packs ten different suspending jobs into one function object: the private constructor stores a
 * variant number plus up to four untyped captured values, and invoke dispatches on that number to
 * a body that casts the values back to the types it expects. Only variant 1 also uses the context
 * and request type passed through its own constructor; the other constructors leave them null. The
 * bodies forward channel items into launched coroutines, pick a request URL from per-type
 * overrides, seed an empty store from migrations, run a block under a claimed mutex, decode a
 * bitmap, run an initialization sequence, post protobuf and JSON requests, batch revenue events
 * and cache downloaded media. Casts are unchecked at construction, so wrong values for a variant
 * fail with ClassCastException or NullPointerException only when the instance is invoked.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.preference.PreferenceManager
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.network.NetworkResponse
import com.appodeal.ads.network.NetworkResponseHandler
import com.appodeal.ads.network.enqueue
import com.appodeal.ads.utils.Log
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentStatus
import com.appodeal.consent.PrivacyOptionsRequirementStatus
import com.moloco.sdk.IlrdRequest.ImpressionLevelRevenue
import com.moloco.sdk.internal.MolocoLogger
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.datastore.ByteStringStoreOuterClass.ByteStringStore
import quasavel.v1.InitializationResponseOuterClass.RequestUrlOverride
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Implements the suspend function type, so an instance can be passed wherever a suspend (Any?) ->
 * Any? block is expected; each field is read only by the bodies whose variant uses it.
 */
internal class RequestCoroutine private constructor(
    private val variant: Int,
    private val os: SdkContext?,
    private val requestType: RequestType?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds variant 1; url may be null, in which case sendGatewayRequest falls back to an
     * override or an empty string.
     */
    constructor(
        os: SdkContext,
        requestType: RequestType,
        url: String?,
        request: UniversalRequest,
        requestParams: RequestParams,
        info: MediationInfo,
    ) : this(1, os, requestType, url, request, requestParams, info)

    /**
     * The positional constructors fill the trailing slots and leave the leading ones null, so
     * callers must pick the constructor that covers the slots their variant reads: loadBitmap
     * reads first through fourth, while fetchMedia and recordIlrdEvent read only third and fourth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, null, first, second, third, fourth)

    constructor(second: Any?, third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, null, null, second, third, fourth)

    constructor(third: Any?, fourth: Any?, variant: Int) :
        this(variant, null, null, null, null, third, fourth)

    // Each variant runs its own coroutine body over the values captured for it.
    override suspend fun invoke(argument: Any?): Any? = when (variant) {
        // The argument is the receiving scope or current store for variants 0, 2, 3 and 5 and is
        // ignored by the others.
        0 -> launchForEachItem(argument as CoroutineScope)
        1 -> sendGatewayRequest()
        2 -> migrateStore(argument as ByteStringStore)
        3 -> runMutation(argument as CoroutineScope)
        4 -> loadBitmap()
        5 -> initAppodeal(argument as CoroutineScope)
        6 -> sendProtoRequest()
        7 -> sendConsentRequest()
        8 -> recordIlrdEvent()
        else -> fetchMedia()
    }

    /**
     * Loops until the channel is closed, with hasNext suspending while it is empty; each item gets
     * its own coroutine in scope, so slow processing never delays receiving the next item.
     */
    private suspend fun launchForEachItem(scope: CoroutineScope) {
        val channel = first as ReceiveChannel<Any?>
        val iterator = channel.iterator()
        while (iterator.hasNext()) {
            val received = iterator.next()
            // A newer item already waiting in the channel replaces the one just received.
            val item = channel.tryReceive().getOrNull() ?: received
            // At most one extra item is taken per pass: if A, B and C are queued when A is
            // received, B replaces A, A is never processed, and C is handled on the next pass.
            scope.launch(
                block = ItemLaunchBlock(item, second as ItemProcessor, third as ItemState, fourth as ItemState, null, 5)
            )
        }
    }

    private suspend fun sendGatewayRequest(): Any? {
        val client = os!!
        val overrideProvider = client.urlOverrideProvider
        val url = first as String?
        val overrideType = when (requestType!!) {
            RequestType.AD, RequestType.AD_BIDDING -> UrlOverrideType.REQUEST_TYPE_AD
            RequestType.AD_PLAYER_CONFIG -> UrlOverrideType.REQUEST_TYPE_AD_PLAYER_CONFIG
            RequestType.AD_DATA_REFRESH -> UrlOverrideType.REQUEST_TYPE_AD_DATA_REFRESH
            RequestType.PRIVACY_UPDATE -> UrlOverrideType.REQUEST_TYPE_PRIVACY_UPDATE
            RequestType.INITIALIZATION_COMPLETED -> UrlOverrideType.REQUEST_TYPE_INITIALIZATION_COMPLETED
            RequestType.TRANSACTION_EVENT -> UrlOverrideType.REQUEST_TYPE_TRANSACTION_EVENT
            RequestType.LIFECYCLE_EVENT -> UrlOverrideType.REQUEST_TYPE_LIFECYCLE_EVENT
            RequestType.GET_TOKEN_EVENT -> UrlOverrideType.REQUEST_TYPE_GET_TOKEN_EVENT
            RequestType.DIAGNOSTIC_EVENT -> UrlOverrideType.REQUEST_TYPE_DIAGNOSTIC_EVENT
            RequestType.OPERATIVE_EVENT -> UrlOverrideType.REQUEST_TYPE_OPERATIVE_EVENT
            RequestType.AD_VIEWER -> UrlOverrideType.REQUEST_TYPE_AD_VIEWER
            else -> null
        }
        val resolvedUrl = if (overrideType != null) {
            // The first override whose type matches wins; otherwise the given url is used, and an
            // empty string when that is null too. Example: AD_BIDDING with overrides only for
            // REQUEST_TYPE_AD sends to the AD entry's URL.
            val overrides = (overrideProvider.store as InitResponseStore).requestUrlOverrides.value as List<RequestUrlOverride>
            overrides.firstOrNull { it.requestType == overrideType }?.url ?: url ?: ""
        } else {
            url ?: ""
        }
        // requestType is forwarded unchanged, so sendRequest still sees AD_BIDDING even though its
        // URL came from the AD override.
        return client.sendRequest(
            resolvedUrl,
            second as UniversalRequest,
            third as RequestParams,
            requestType,
            fourth as MediationInfo
        )
    }

    /**
     * Folds the migrations over the store, so list order sets priority: once one migration has
     * supplied non-empty data, every later one finds the store filled and is skipped.
     */
    private fun migrateStore(initial: ByteStringStore): ByteStringStore {
        var store = initial
        val cleanups = fourth as ArrayList<Any?>
        for (migration in third as List<ByteStringMigration>) {
            // A migration only applies while the store holds no data yet.
            if (store.data.isEmpty) {
                // The cleanup is recorded before reading, so a migration whose read fails is still
                // registered in the list held by fourth.
                cleanups.add(MigrationCleanup(migration, null, 1))
                val data = try {
                    migration.readData()
                } catch (e: Exception) {
                    // A failing read produces empty data, which leaves the store empty and lets
                    // the next migration try.
                    com.google.protobuf.h.EMPTY
                }
                val builder = ByteStringStore.newBuilder()
                builder.setData(data)
                store = builder.build()
            }
        }
        return store
    }

    /**
     * Claims the current-mutation slot for this coroutine's job, cancelling whichever mutation
     * held it, then runs the block under the shared mutex and clears the slot afterwards only if
     * this mutation still holds it.
     */
    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val priorityMutex = third as PriorityMutex
        // Requires a Job in the scope's context; the !! throws when there is none.
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        val currentMutation = priorityMutex.currentMutation
        claim@ while (true) {
            val previous = currentMutation.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority.compareTo(priority) < 0) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // Retries the compare-and-set while the slot still holds previous; if another mutation
            // replaced it in between, the outer loop rereads the slot and starts over.
            do {
                if (currentMutation.compareAndSet(previous, mutation)) {
                    // The displaced job is cancelled only after this mutation is installed, so the
                    // slot never goes empty between the two.
                    previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                    break@claim
                }
            } while (currentMutation.get() === previous)
        }
        val mutex = priorityMutex.mutex
        val block = fourth as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Leaves the slot alone when a newer mutation has already replaced this one, so
                // that newer claim is not cleared by mistake.
                while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Fetches the file, decodes it on the loader's dispatcher, and stores it in the cache under
     * the key in third only when both steps produce a value.
     */
    private suspend fun loadBitmap(): Result<Bitmap> {
        val loader = first as BitmapFileLoader
        val fileResult = loader.fetchFile(second as ImageSource)
        val file = fileResult.getOrNull()
        // Decoding is started even when the fetch failed, in which case it receives a null file.
        val bitmap: Bitmap? = withContext(
            loader.dispatcherProvider.dispatcher(),
            BitmapDecodeBlock(file, fourth as BitmapFactory.Options, null, 8)
        )
        return if (file != null && bitmap != null) {
            loader.bitmapCache.value?.store(file, third)
            Result.success(bitmap)
        } else {
            // A failed fetch reports its own exception; a fetched file that would not decode
            // carries none, so a generic exception is created.
            Result.failure(fileResult.exceptionOrNull() ?: Exception("Unknown error"))
        }
    }

    /**
     * Runs the start-up sequence in a fixed order and returns the job of a follow-up block
     * launched in scope on Dispatchers.Default, so the caller can track that block separately.
     */
    private suspend fun initAppodeal(scope: CoroutineScope): Job {
        val initializer = second as SdkInitializer
        val context = third as Context
        val appKey = fourth as String
        (initializer.sessionManager as com.appodeal.ads.utils.session.d).b()
        // coroutineScope waits for the application setup block and all of its children before any
        // step below runs.
        coroutineScope(
            InitApplicationBlock(initializer, context as Application, appKey, com.appodeal.ads.v(0), null, 23)
        )

        val regulator = com.appodeal.ads.s4.b.value as com.appodeal.ads.regulator.a
        val sharedRegulator = regulator.b.value as com.appodeal.ads.regulator.shared.b
        val applicationContext = regulator.a.applicationContext
        // getAndSet makes the preference reads and the listener registration happen once per
        // shared regulator object, however many times this initialization runs.
        if (!sharedRegulator.b.getAndSet(true)) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            sharedRegulator.d(preferences)
            sharedRegulator.b(preferences)
            sharedRegulator.h(preferences)
            sharedRegulator.i(preferences)
            sharedRegulator.g(preferences)
            sharedRegulator.c(preferences)
            sharedRegulator.e(preferences)
            sharedRegulator.f(preferences)
            preferences.registerOnSharedPreferenceChangeListener(
                sharedRegulator.a.value as SharedPreferences.OnSharedPreferenceChangeListener
            )
        }

        // Loads the configuration; whether that result succeeds or fails decides which branch
        // below runs.
        val configResult = (initializer.configLoader as io.sentry.util.p).i()

        val privacyRegulator = com.appodeal.ads.s4.b.value as com.appodeal.ads.regulator.a
        com.appodeal.ads.privacy.e.b = com.appodeal.ads.adapters.bidon.a(privacyRegulator)

        com.appodeal.ads.s4.a(context, false)

        // On failure the error is logged and added to the initialization errors, and initWithKey
        // still runs, but the analytics and network steps are skipped.
        if (configResult.isFailure) {
            val error = configResult.exceptionOrNull()!!
            Log.log(error)
            (initializer.initializationErrors as com.appodeal.ads.initializing.i).a.add(
                ApdInitializationError.InternalError.SdkConfigurationError(error)
            )
            initializer.initWithKey(appKey)
        } else {
            val config = configResult.getOrThrow() as com.appodeal.ads.networking.j
            (initializer.analytics as AppodealAnalytics)
                .setGeneralParamsProvider(com.appodeal.ads.adapters.bidon.a(initializer, 2))
            val networks = initializer.networkInitializer as com.appodeal.ads.s1
            // Network results are applied in two rounds, one before initWithKey and one after it,
            // each using the same loaded config.
            SdkInitializer.applyNetworkResults(initializer, networks.f(context, config) as Map<*, *>)
            initializer.initWithKey(appKey)
            SdkInitializer.applyNetworkResults(
                initializer,
                (initializer.networkInitializer as com.appodeal.ads.s1).a(context, config) as Map<*, *>
            )
        }

        (initializer.adsInitializer as com.appodeal.ads.r4).a()
        return scope.launch(Dispatchers.Default, block = PostInitBlock(initializer, context, null, 20))
    }

    /**
     * Builds the protobuf message and posts its bytes; when the reply is JSON, it is passed to the
     * processor together with third, and the JSON is returned.
     */
    private suspend fun sendProtoRequest(): Result<Any?> {
        val responseTarget = third as com.appodeal.ads.q5
        val protoRequest = second as com.appodeal.ads.q5
        val proto = protoRequest.b
        val method = protoRequest.a_4
        val requestUrl = protoRequest.m_2
        val message = (protoRequest.b() as com.appodeal.ads.api.d0).build()
        val body = message.toByteArray()
        Log.log("ProtoRequest", "Request body size to " + protoRequest.m_2 + ": " + body.size + " bytes.")
        val processor = fourth as com.appodeal.ads.networking.processors.a
        // The two timeouts are 5000 and 20000 milliseconds.
        val response: Result<Any?> = proto.enqueue(
            method,
            requestUrl,
            body,
            5000L,
            20000L,
            NetworkResponseHandler.ParseToJson,
            false
        ).mapCatching {
            // mapCatching turns a non-JSON response (a ClassCastException) or an exception from
            // the processor into a failed Result instead of throwing.
            val result = it as NetworkResponse.JsonResult
            processor.a(responseTarget, result)
            result.json
        }
        // Failures are logged here and are still returned to the caller.
        response.exceptionOrNull()?.let { Log.log(it) }
        return response
    }

    /**
     * Posts the serialized request as UTF-8 JSON, saves the reply body to a file, and reads the
     * consent outcome from the response headers.
     */
    private suspend fun sendConsentRequest(): Result<Any?> {
        val config = second as com.appodeal.consent.networking.a
        val file = config.f
        val method = config.e
        val requestUrl = config.a
        val requestData = config.b.b() as com.appodeal.consent.networking.h
        val json = jsonObject(com.appodeal.consent.networking.g(requestData, 0)).toString()
        // A null JSON string yields an empty body instead of failing.
        val body = json?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
        com.facebook.appevents.o.s(
            6,
            "[FileRequest] - Request body size to " + config.a + ": " + body.size + " bytes.",
            null
        )

        var response: Result<Any?> = file.enqueue(
            method,
            requestUrl,
            body,
            5000L,
            20000L,
            NetworkResponseHandler.SaveToFile(config.c)
        ).mapCatching {
            // Each header is matched on its first value; a missing or unrecognised value maps to
            // Unknown or None, and only the exact string true sets the update flag.
            val headers = (it as NetworkResponse.FileResult).headers
            com.appodeal.consent.networking.i(
                ConsentStatus.entries.find { t -> t.statusName == headers["X-ConsentStatus"]?.firstOrNull() } ?: ConsentStatus.Unknown,
                CmpType.entries.find { t -> t.typeName == headers["X-CMP-Type"]?.firstOrNull() } ?: CmpType.None,
                headers["X-Consent-Update"]?.firstOrNull() == "true",
                PrivacyOptionsRequirementStatus.entries.find { t -> t.statusName == headers["X-PrivacyOptionsStatus"]?.firstOrNull() } ?: PrivacyOptionsRequirementStatus.Unknown
            )
        }

        val fallbackKey = third as String
        val fallbackConfig = fourth as com.appodeal.consent.networking.a
        val error = response.exceptionOrNull()
        // Any failure, including one thrown while parsing headers, replaces the Result with the
        // one built from the key in third, the config in fourth and the error.
        if (error != null) {
            response = com.facebook.internal.c0.l(fallbackKey, fallbackConfig, error)
        }
        return response
    }

    /**
     * Appends one event to the repository's pending list while holding its mutex; when the list
     * reaches the batch size, the flush runs after the lock is released.
     */
    private suspend fun recordIlrdEvent(): Unit {
        val repo = third as com.moloco.sdk.internal.ilrd.e
        val data = fourth as com.moloco.sdk.internal.ilrd.p
        var needFlush = false
        val mutex = repo.r
        mutex.lock()
        var unlocked = false
        try {
            repo.c()
            repo.o.a(repo.f, com.moloco.sdk.internal.ilrd.b(repo, null, 0))
            val eventsSession = repo.s
            eventsSession?.a(data)
            val currentSession = repo.s
            if (currentSession != null) {
                withContext(Dispatchers.Default, com.appodeal.ads.n6(currentSession, repo, null, 8))
            }
            val event: ImpressionLevelRevenue = repo.a(data)
            repo.t.add(event)
            MolocoLogger.info(
                "IlrdEventsRepository",
                "Event id ${event.eventId} added. Count: ${repo.t.size}, current events in session: ${repo.s?.c()}"
            )
            withContext(Dispatchers.Default, com.moloco.sdk.internal.ilrd.c(repo, null, 1))
            // Example: with a batch size of 10, adding the tenth pending event sets needFlush.
            if (repo.t.size >= repo.g) {
                MolocoLogger.info("IlrdEventsRepository", "batch size reached")
                needFlush = true
            }
            // Setting unlocked stops the finally block from unlocking a second time; it unlocks
            // only when an exception skipped this line.
            mutex.unlock()
            unlocked = true
        } finally {
            if (!unlocked) {
                mutex.unlock()
            }
        }
        // The flush runs outside the critical section, so the mutex is not held while it executes.
        if (needFlush) {
            repo.d()
        }
    }

    /**
     * Returns the cached file for url, or downloads it to a temporary file and renames it into
     * place, with work serialized per URL through a mutex taken from the repository's map.
     */
    private suspend fun fetchMedia(): Any {
        val url = third as String
        val repository = fourth as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.h
        // An empty URL returns at once, without taking any lock.
        if (url.length == 0) {
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.k
        }
        // One mutex per URL keeps two callers from writing the same files at the same time, while
        // different URLs proceed in parallel; entries are never removed here.
        val mutex = repository.e_2.getOrPut(url) { Mutex() }
        mutex.lock()
        try {
            val storageResult = repository.c()
            if (storageResult is com.moloco.sdk.internal.r0) {
                val errorCode = (storageResult.a as com.moloco.sdk.internal.d0).b
                MolocoLogger.warn(
                    "MediaCacheRepository",
                    "Failed to retrieve storageDir with error code: " + errorCode
                )
                // Storage error codes 100, 101 and 102 map to their own results, and any other
                // code maps to one shared result.
                return when (errorCode) {
                    100 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.c
                    101 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.b
                    102 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.a
                    else -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.d
                }
            }
            // Any other result type throws here and is caught below as an ordinary exception.
            if (storageResult !is com.moloco.sdk.internal.s0) {
                throw NoWhenBranchMatchedException()
            }
            val storageDir = storageResult.a as File
            val fileName = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n0.e(url)
            val dstFile = File(storageDir, fileName)
            if (dstFile.exists()) {
                // An existing file counts as cached only while the companion file derived from it
                // is absent; when the companion exists, the file is deleted and downloaded again.
                if (!dstFile.exists() || !com.appodeal.ads.context.c.k(dstFile).exists()) {
                    MolocoLogger.info("MediaCacheRepository", "Found asset in cache: ".concat(url))
                    return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(dstFile)
                }
                MolocoLogger.info(
                    "MediaCacheRepository",
                    "Media file was partially downloaded by ChunkedMediaDownloader. Deleting the file and redownloading"
                )
                dstFile.delete()
            }
            // Downloads are written to the name plus TEMP, so the destination name appears only
            // when a finished download is renamed; a leftover temp file is deleted first.
            val tmpFile = File(storageDir, fileName.concat("TEMP"))
            MolocoLogger.debug(
                "MediaCacheRepository",
                "Asset not found in cache. Downloading to tmp file[already exists == " + tmpFile.exists() + "]"
            )
            if (tmpFile.exists()) {
                tmpFile.delete()
            }
            val downloadResult = withContext(
                Dispatchers.IO,
                MediaDownloadBlock(repository.a, url, tmpFile, null)
            ) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.g
            // Any result other than success is returned unchanged, and the temp file is left where
            // it is.
            if (downloadResult !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f) {
                return downloadResult
            }
            MolocoLogger.debug("MediaCacheRepository", "Renaming tmp file to dst file")
            if (!tmpFile.renameTo(dstFile)) {
                MolocoLogger.info(
                    "MediaCacheRepository",
                    "Renaming to dst file failed, dstFile exists: " + dstFile.exists()
                )
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e.p
            }
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f(dstFile)
        } catch (e: Exception) {
            MolocoLogger.error("MediaCacheRepository", "Failed to fetch media from url: " + url, e)
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.j.a(e)
        } finally {
            mutex.unlock()
        }
    }
}
