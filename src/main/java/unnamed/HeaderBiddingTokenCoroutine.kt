/*
 * Builds one header-bidding token protobuf and returns it with its source and an explore state.
 * The code first takes a snapshot of the token counters and then atomically bumps the sequence. It
 * starts a one-time startup task and launches the client, dynamic device and static device lookups
 * concurrently. Next it fills the builder from the optional TokenConfiguration, consent, the
 * analytics id, connection state, exchange test mode, counters and session data. Depending on what
 * session data exists, it attaches a session token, initialization data or a limited session
 * token. Feature flags decide whether data-library attributes and WASM output are added.
 */
package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.kotlin.toByteStringUtf8
import com.unity3d.ads.TokenConfiguration
import com.unity3d.ads.UnityAds
import quasavel.v1.AdRequestOuterClass.BannerSize as AdRequestBannerSize
import quasavel.v1.HeaderBiddingTokenOuterClass.HeaderBiddingToken
import quasavel.v1.HeaderBiddingTokenOuterClass.TokenCounters
import quasavel.v1.TestDataOuterClass.TestData
import java.util.UUID
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

final class HeaderBiddingTokenCoroutine(
    private val appServices: HeaderBiddingTokenGenerator,
    private val config: TokenConfiguration?,
    private val format: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): TokenResult {
        val startTimeMs = TimeSource.Monotonic.markNow()
        val systemInfo = appServices.mediationTypeResolver.resolve(config?.mediationInfo).value
        // This snapshot is read before the increment below, so the token reports the counters as
        // they were before this request. For example, if seq is 4 here, the token carries 4 while
        // the stored value becomes 5.
        val currentCounters = (appServices.sessionRepository as DefaultSessionRepository).tokenCounters.value
        // Count this token request; the snapshot above keeps the previous values
        val nextCounter = (appServices.sessionRepository as DefaultSessionRepository).tokenCounters
        // The compare-and-set loop retries whenever another request changes the counters in
        // between, so concurrent increments are not lost.
        while (true) {
            val current = nextCounter.value
            if (nextCounter.compareAndSet(current, current.copy(seq = current.seq + 1))) break
        }
        val startupTask = appServices.startupTask
        // Only the caller that flips started from false to true launches the startup task, and it
        // runs in the task's own scope rather than the request scope.
        if (startupTask.started.compareAndSet(false, true)) {
            startupTask.scope.launch { startupTask.run() }
        }
        // Client info and dynamic device info run as children of the caller's scope, in parallel
        // with the builder work below.
        val clientDeferred = scope.async { appServices.getClientInfo() }
        val device = scope.async { appServices.getDynamicDeviceInfo() }
        // Static device info runs in the background scope, so it is not a child of scope. The
        // completion handler on the next line cancels it when the caller's job ends.
        val app = appServices.backgroundScope.async { appServices.getStaticDeviceInfo() }
        scope.coroutineContext.job.invokeOnCompletion { app.cancel() }
        // This initial value is replaced by the second element returned from getTokenData further
        // down.
        var exploreEnabled = ConfigState.STORED
        val tokenBuilderInstance = HeaderBiddingToken.newBuilder()
        val tokenBuilder = TokenBuilder(tokenBuilderInstance)
        // Every call writes a new random UUID into the token.
        val uuid = UUID.randomUUID()
        tokenBuilderInstance.y(uuid.toByteString())
        tokenBuilderInstance.z(format)
        tokenBuilderInstance.w(appServices.timestampProvider.read())
        // Without a configuration, the ad format, extras, mediation info, placement, ad unit id
        // and banner size are all left unset.
        if (config != null) {
            tokenBuilderInstance.c(config.adFormat.toProtoAdFormat())
            ExtrasMap(tokenBuilderInstance.a())
            tokenBuilderInstance.b(config.extras)
            val mediationInfo = config.mediationInfo
            if (mediationInfo != null) {
                tokenBuilderInstance.n(appServices.mediationInfoMapper.map(mediationInfo))
            }
            val placementId = config.placementId
            if (placementId != null) {
                tokenBuilderInstance.q(placementId)
            }
            val mediationAdUnitId = config.mediationAdUnitId
            if (mediationAdUnitId != null) {
                tokenBuilderInstance.m(mediationAdUnitId)
            }
            val bannerSize = config.bannerSize
            if (bannerSize != null) {
                // Banner size goes into its own proto message: width is set through b and height
                // through a.
                val bannerSizeBuilder = AdRequestBannerSize.newBuilder()
                bannerSizeBuilder.b(bannerSize.width)
                bannerSizeBuilder.a(bannerSize.height)
                tokenBuilderInstance.e(bannerSizeBuilder.build())
            }
        }
        tokenBuilderInstance.f(appServices.consentProvider.read())
        val bhToken = appServices.analyticsIdProvider.read()
        if (bhToken != null) {
            tokenBuilderInstance.u(bhToken.toByteStringUtf8())
        }
        // Looks up the connection state through reflection; any failure counts as not connected
        val reflection = appServices.connectionChecker.reflection
        // This calls the static isConnected method on the lazily resolved connector class. A
        // missing class or method, an exception or a null result all give false.
        val isConnected = runCatching {
            val connectorClass = reflection.connectorClass.value
            connectorClass?.getDeclaredMethod("isConnected")?.invoke(null) as Boolean?
        }.getOrNull() ?: false
        tokenBuilder.builder.o(isConnected)
        val uid = UnityAds.getUserIdentifier()
        uid?.let {
            tokenBuilder.builder.j(it)
        }
        val testModeBuilder = TestData.newBuilder()
        val settingsStore = appServices.testDataSource.settingsStore
        // Cached lazy lookup of the exchange test mode; any error leaves it unset
        val testModeRaw: Int? = try {
            val cache = settingsStore.cache
            var cached = cache["ExchangeTestMode"]
            if (cached == null) {
                val created = createLazy(settingsStore.lock) { settingsStore.readExchangeTestMode() }
                cached = cache.putIfAbsent("ExchangeTestMode", created) ?: created
            }
            (cached as Lazy<*>).value as Int?
        } catch (e: Exception) {
            null
        }
        testModeRaw?.let {
            testModeBuilder.a(it)
        }
        // TestData is attached only when the force exchange test mode field was set, which happens
        // only when a value was read above.
        val testModeBuilt = testModeBuilder.build().takeIf { it.hasForceExchangeTestMode() }
        testModeBuilt?.let {
            tokenBuilder.builder.v(it)
        }
        val counterBuilder = TokenCounters.newBuilder()
        // These values come from the snapshot taken before the increment, not from the current
        // counters.
        counterBuilder.a(currentCounters.seq)
        counterBuilder.c(currentCounters.wins)
        counterBuilder.b(currentCounters.starts)
        tokenBuilder.builder.x(counterBuilder.build())
        // Awaiting here suspends until both parallel lookups finish, and an exception in either
        // one is rethrown.
        tokenBuilder.builder.g(clientDeferred.await())
        tokenBuilder.builder.i(device.await())
        // getTokenData returns the session bytes and the explore state. Empty session bytes select
        // the fallback branch below.
        val sharedToken = appServices.getTokenData(startTimeMs, systemInfo)
        val sessionBytes = sharedToken.first
        exploreEnabled = sharedToken.second
        tokenBuilder.builder.r((appServices.sessionRepository as DefaultSessionRepository).sessionCounters.value)
        tokenBuilder.builder.p(appServices.deviceInfoProvider.getPii())
        val sessionRepository = appServices.sessionRepository
        // When session bytes exist, the background static-info job is no longer needed. It is
        // cancelled, and the cached static info, or its lazy value, is used instead.
        if (!sessionBytes.isEmpty()) {
            tokenBuilder.builder.s((sessionRepository as DefaultSessionRepository).getSessionToken())
            app.cancel(null)
            val staticInfo = appServices.deviceInfoProvider.staticSource as StaticDeviceInfoCache
            tokenBuilder.builder.t(staticInfo.cached ?: staticInfo.lazyInfo.value)
        } else {
            val customSessionBytes = (sessionRepository as DefaultSessionRepository).getSessionId()
            // A null or empty session id selects the limited session token; otherwise
            // initialization data is attached.
            if (customSessionBytes == null || customSessionBytes.length <= 0) {
                val limitedToken = appServices.limitedSessionTokenProvider.get()
                tokenBuilder.builder.l(limitedToken)
            } else {
                val sessionInit = (appServices.initializationDataProvider as DefaultInitializationDataProvider).get()
                tokenBuilder.builder.k(sessionInit)
            }
            // Only this branch waits for the background static-info lookup.
            val finalDevice = app.await()
            tokenBuilder.builder.t(finalDevice)
        }
        val featureFlags = (appServices.sessionRepository as DefaultSessionRepository).getNativeConfiguration().getFeatureFlags()
        val enableDataTokenAttributes = featureFlags.getEnableDataLibraryTokenAttributes()
        if (enableDataTokenAttributes) {
            // Data-library attributes are added only when the flag is on and getData returns
            // non-null bytes.
            val tokenData = appServices.coherence.getData(1)
            tokenData?.let {
                val bytes = ByteString.copyFrom(it)
                tokenBuilder.builder.h(bytes)
            }
        }
        val enableDataWasmData = featureFlags.getEnableDataLibraryWasmData()
        if (enableDataWasmData) {
            val coherence = appServices.coherence
            // The library reference is read under the coherence lock, but the execution itself
            // happens outside the lock.
            val library = synchronized(coherence.lock) { coherence.library }
            // With no library, an empty byte array is still attached. A failed execution logs the
            // error and adds nothing.
            val wasmData = if (library == null) {
                ByteArray(0)
            } else {
                try {
                    val executionStart = TimeSource.Monotonic.markNow()
                    val result = library.a(ByteArray(0))
                    // The execution time is sent as a metric only after a successful run.
                    coherence.metrics.sendMetric(
                        "native_coherence_execute_wasm_time",
                        toMilliseconds(executionStart.elapsedNow())
                    )
                    result
                } catch (e: Throwable) {
                    coherence.logger.error("CoherenceLibrary WASM execution failed", e)
                    null
                }
            }
            wasmData?.let {
                val wasmBytes = ByteString.copyFrom(it)
                tokenBuilder.builder.A(wasmBytes)
            }
        }
        val token = tokenBuilder.builder.build()
        // The source follows which session field was set: initialization data gives INIT, a
        // limited session token gives LIMITED, and anything else, including the session-token
        // path, gives FULL.
        val tokenSource = if (token.hasInitializationData()) {
            TokenSource.INIT
        } else if (token.hasLimitedSessionToken()) {
            TokenSource.LIMITED
        } else {
            TokenSource.FULL
        }
        return TokenResult(token, tokenSource, exploreEnabled)
    }
}
