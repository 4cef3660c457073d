/*
 * Runs one initialization round trip against the gateway and applies what it returns.
 * sendGatewayRequest records timing and state, checks preconditions and sends the request, and
 * handleInitResponse either turns an error reply into an exception or applies the returned
 * configuration. On success, the clamped native configuration, gateway URL and URL overrides are
 * published into the session repository's flows, then optional features start according to feature
 * flags. Most of those starts are guarded by compare-and-set, getAndUpdate or started flags, so a
 * later response does not launch them a second time. runSessionUpdateTimer is a separate loop that
 * waits an interval read from a state flow before each call into the interactor.
 */
package unnamed

import android.os.SystemClock
import android.webkit.WebView
import com.android.billingclient.api.BillingClient
import com.appodeal.ads.ext.logInternal
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsInitModuleListener
import com.unity3d.ads.getInitErrorMsg
import quasavel.v1.NativeConfigurationOuterClass.NativeConfiguration
import quasavel.v1.NativeConfigurationOuterClass.RequestPolicy
import quasavel.v1.NativeConfigurationOuterClass.RequestRetryPolicy
import quasavel.v1.NativeConfigurationOuterClass.RequestTimeoutPolicy
import quasavel.v1.UniversalResponseOuterClass.UniversalResponse
import kotlin.KotlinVersion
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Exceptions thrown while sending or handling the response are not caught here, so a failed
 * attempt reaches the caller, which passes isRetry to tag the next attempt.
 */
suspend fun InitializationHandler.runSdkSetup(
    source: String,
    isRetry: Boolean,
) {
    val response = sendGatewayRequest(source, isRetry)
    (responseHandler as InitializationResponseHandler).handleInitResponse(response)
}

/**
 * Everything before the gateway call has side effects: it logs, records the start times, sends the
 * start event, and moves the repository to INITIALIZING. These happen even when a later
 * precondition check throws.
 */
private suspend fun InitializationHandler.sendGatewayRequest(
    source: String,
    isRetry: Boolean,
): UniversalResponse {
    val repository = sessionRepository as SessionRepository
    val gameId = gameIdProvider.get()
    // updateAndGet copies the current SdkProperties test flag into the repository flow and returns
    // it, so the log line and the flow agree on the mode.
    val testMode = repository.testModeFlow.updateAndGet { SdkProperties.isTestMode }
    val mode = if (testMode) "test" else "production"
    logger.info(
        "Initializing SDK 4.22.0 42200 with game id $gameId in $mode mode, session ${
            repository.sessionIdFlow.value.toUUID()
        }",
    )
    // The new initialization API was used while none of the new privacy APIs were set.
    if (repository.initConfiguration != null &&
        UnityAds.getUserConsent() == null &&
        UnityAds.getUserOptOut() == null &&
        UnityAds.getNonBehavioral() == null
    ) {
        logger.info(
            "The new UnityAds SDK initialization was used without the new privacy APIs. Use the new privacy APIs to update privacy consent handling.",
        )
    }
    // Both a monotonic and a wall-clock start time are stored; the elapsed-realtime value is
    // unaffected by clock changes during initialization.
    SdkProperties.initializeStartElapsedRealtime = SystemClock.elapsedRealtime()
    SdkProperties.initializeStartTimeMillis = System.currentTimeMillis()
    val tags = createInitTags(null, source, isRetry)
    diagnosticEventRepository.sendDiagnosticEvent(
        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_STARTED,
        tags = tags + mapOf("kotlin_version" to KotlinVersion.CURRENT.toString()),
    )
    // The state is set to INITIALIZING before preInitialization runs, so anything reading the
    // state during that step sees an attempt in progress.
    repository.setInitializationState(InitializationState.INITIALIZING)
    preInitialization.run()

    // Checked only after preInitialization has run. If the repository holds a stored error, that
    // error is rethrown; otherwise a generic gateway failure is built.
    if (!repository.shouldInitialize.value) {
        throw repository.initializationError.value
            ?: InitializationException(
                publicErrorMessage = "Gateway communication failure",
                operationName = "gateway",
                message = "!sessionRepository.shouldInitialize",
            )
    }
    // The provider is read again here rather than reusing the value logged above.
    if (gameIdProvider.get() == null) {
        throw InitializationException(
            publicErrorMessage = "gameId is null.",
            operationName = "invalid_game_id",
            message = "null",
        )
    }
    // Background work is only started on the first initialization attempt.
    if (backgroundTasksStarted.compareAndSet(false, true)) {
        scope.launch { observeSessionChanges() }
        scope.launch { observeConfigurationChanges() }
    }
    val worker = backgroundWorker
    // The worker's own started flag keeps it to one run coroutine, independent of the session and
    // configuration observers above.
    if (worker.started.compareAndSet(false, true)) {
        worker.scope.launch { worker.run() }
    }
    // The monotonic mark measures only request construction; the metric is reported in
    // milliseconds as a Double.
    val payloadBuildStart = TimeSource.Monotonic.markNow()
    val universalRequest = (requestFactory as InitializationRequestFactory).create()
    diagnosticEventRepository.sendMetric(
        "native_init_payload_build_time",
        payloadBuildStart.elapsedNow().toDouble(DurationUnit.MILLISECONDS),
    )
    // The response is returned as is; checking it for errors is left entirely to
    // handleInitResponse.
    return gatewayClient.request(
        request = universalRequest,
        requestPolicy = requestPolicyProvider.get(),
        operationType = OperationType.INITIALIZATION,
    )
}

/**
 * After the when block, the response is known to carry an error-free initialization payload; every
 * other shape throws before any configuration is applied.
 */
private fun InitializationResponseHandler.handleInitResponse(
    response: UniversalResponse,
) {
    when {
        // Order matters: a payload-level initialization error is checked before the top-level
        // error. A reply carrying both becomes a GatewayException, not an InitializationException.
        response.hasPayload() &&
            response.payload.hasInitializationResponse() &&
            response.payload.initializationResponse.hasError() -> {
            val initErrorMsg =
                getInitErrorMsg(
                    response.payload.initializationResponse.error.errorCode,
                    (sessionRepository as SessionRepository).getInitErrorContext(),
                )
            // A message derived from the error code and the session context takes precedence; the
            // server's errorText is used only when getInitErrorMsg returns null.
            val publicMessage = initErrorMsg ?: response.payload.initializationResponse.error.errorText
            val exception = IllegalStateException(response.payload.initializationResponse.error.errorText)
            val message = response.payload.initializationResponse.error.errorText
            val errorCode = response.payload.initializationResponse.error.errorCode
            val error = response.payload.initializationResponse.error
            val errorBytes = serializeToByteString(error)
            throw GatewayException(
                publicErrorMessage = publicMessage,
                publicException = exception,
                operationName = "gateway_initialization",
                message = message,
                errorCode = errorCode,
                statusCode = errorBytes,
            )
        }
        // The top-level error follows the same message rules as the branch above but throws
        // InitializationException, with the serialized error passed as statusCode.
        response.hasError() -> {
            val initErrorMsg =
                getInitErrorMsg(
                    response.error.errorCode,
                    (sessionRepository as SessionRepository).getInitErrorContext(),
                )
            val publicMessage = initErrorMsg ?: response.error.errorText
            val exception = IllegalStateException(response.error.errorText)
            val message = response.error.errorText
            val errorCode = response.error.errorCode
            val error = response.error
            val errorBytes = serializeToByteString(error)
            throw InitializationException(
                errorCode = errorCode,
                statusCode = errorBytes,
                publicErrorMessage = publicMessage,
                operationName = "gateway_initialization",
                message = message,
                publicException = exception,
            )
        }
        // Reached only when neither error is set; a missing payload or a payload without an
        // initialization response is a protocol error with a fixed public message.
        !response.hasPayload() || !response.payload.hasInitializationResponse() -> {
            throw InitializationException(
                publicErrorMessage = "Unity Ads SDK initialization failed: Internal protocol error occurred.Try again later.",
                operationName = "gateway",
                message = "No payload",
                errorCode = PublicErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO,
            )
        }
    }
    val initializationResponse = response.payload.initializationResponse

    // Clamp the server-provided request policy to its allowed ranges.
    val builder = initializationResponse.nativeConfiguration.toBuilder() as NativeConfigurationBuilder
    val policyBuilder = builder.getRequestPolicy().toBuilder() as RequestPolicyBuilder
    val retryBuilder = policyBuilder.getRetryPolicy().toBuilder() as RetryPolicyBuilder
    // Each field is raised to a floor rather than rejected, for example a maxDuration of 2000
    // becomes 5000 and a negative retryWaitBase becomes 0.
    retryBuilder.setMaxDuration(retryBuilder.getMaxDuration().coerceAtLeast(5000))
    retryBuilder.setRetryWaitBase(retryBuilder.getRetryWaitBase().coerceAtLeast(0))
    retryBuilder.setRetryMaxInterval(retryBuilder.getRetryMaxInterval().coerceAtLeast(0))
    // A scaling factor of 0 is raised to 0.1, and a jitter of 150 is cut to 100 because coerceIn
    // caps it on both sides.
    retryBuilder.setRetryScalingFactor(retryBuilder.getRetryScalingFactor().coerceAtLeast(0.1f))
    retryBuilder.setRetryJitterPct(retryBuilder.getRetryJitterPct().coerceIn(0f, 100f))
    policyBuilder.setRetryPolicy(retryBuilder.build() as RequestRetryPolicy)
    val timeoutBuilder = policyBuilder.getTimeoutPolicy().toBuilder() as TimeoutPolicyBuilder
    // All four timeouts share a 1000 ms floor, so a server value of 0 or 200 becomes 1000.
    timeoutBuilder.setConnectTimeoutMs(timeoutBuilder.getConnectTimeoutMs().coerceAtLeast(1000))
    timeoutBuilder.setReadTimeoutMs(timeoutBuilder.getReadTimeoutMs().coerceAtLeast(1000))
    timeoutBuilder.setWriteTimeoutMs(timeoutBuilder.getWriteTimeoutMs().coerceAtLeast(1000))
    timeoutBuilder.setOverallTimeoutMs(timeoutBuilder.getOverallTimeoutMs().coerceAtLeast(1000))
    policyBuilder.setTimeoutPolicy(timeoutBuilder.build() as RequestTimeoutPolicy)
    builder.setRequestPolicy(policyBuilder.build() as RequestPolicy)
    // Zero means unset here: a reply with maxExtrasSizeKb 0 takes the default configuration's
    // value, while any other value, including a negative one, is kept.
    builder.setMaxExtrasSizeKb(
        if (builder.getMaxExtrasSizeKb() == 0) defaultNativeConfiguration.maxExtrasSizeKb else builder.getMaxExtrasSizeKb(),
    )
    // The clamped configuration replaces the repository value entirely. Every flag check below
    // still reads the unclamped response, which is the same for those fields.
    val configuration = builder.build() as NativeConfiguration
    (sessionRepository as SessionRepository).nativeConfigurationFlow.update { configuration }

    if (initializationResponse.hasUniversalRequestUrl()) {
        // An empty URL leaves the gateway URL already held in the flow in place.
        initializationResponse.universalRequestUrl?.let { url ->
            if (url.isNotEmpty()) {
                (sessionRepository as SessionRepository).gatewayUrlFlow.update { url }
            }
        }
    }
    // Any non-null list, even an empty one, replaces the previous overrides.
    initializationResponse.requestUrlOverridesList?.let { overrides ->
        (sessionRepository as SessionRepository).requestUrlOverridesFlow.update { overrides }
    }

    if (initializationResponse.triggerInitializationCompletedRequest) {
        // The completion request runs in its own coroutine, so handling does not wait for it.
        scope.launch { sendInitializationCompletedRequest() }
    }
    if (initializationResponse.nativeConfiguration.enableIapEvent) {
        val iapTracker = iapEventTracker
        // The class literal throws if the billing library is not on the classpath; runCatching
        // turns that into false instead of failing initialization.
        val billingAvailable = runCatching { BillingClient::class.java }.isSuccess
        if (billingAvailable && iapTracker.billingClientProvider != null) {
            iapTracker.scope.launch { iapTracker.observePurchases() }
        } else {
            iapTracker.logger.debug("Billing client is not available", null)
        }
    }
    if (initializationResponse.nativeConfiguration.featureFlags.collectIlrData) {
        val collector = ilrdCollector
        // getAndUpdate returns the old value, so only the first call that finds false launches
        // collection. onCollectionCompleted runs whenever the collecting job ends, normally or by
        // cancellation.
        if (!collector.isCollecting.getAndUpdate { true }) {
            collector.source.events
                .onEach { collector.handleEvent(it) }
                .launchIn(collector.scope)
                .invokeOnCompletion { collector.onCollectionCompleted() }
        }
    }
    val revenueObserver = adRevenueObserver
    // Locking the observer keeps the started check and the start or stop from interleaving between
    // concurrent responses.
    synchronized(revenueObserver) {
        // The flag is read through the repository's stored configuration rather than from this
        // response.
        val collectIlrData =
            (revenueObserver.sessionRepository as SessionRepository).getNativeConfiguration().featureFlags.collectIlrData
        // Four cases: started and disabled stops it; started and enabled does nothing; stopped and
        // disabled only logs; stopped and enabled tries to register.
        if (revenueObserver.isStarted) {
            if (!collectIlrData) {
                revenueObserver.logger.debug("ILRD collection feature flag changed to disabled, stopping", null)
                revenueObserver.stop()
            } else {
                revenueObserver.logger.debug("ILRD observer already started", null)
            }
        } else if (!collectIlrData) {
            revenueObserver.logger.debug("ILRD collection feature flag is disabled", null)
        } else {
            try {
                val listener =
                    AdRevenueListener(
                        RevenueEventForwarder(revenueObserver.revenueHandler),
                        revenueObserver.listenerDependencies.logger,
                    )
                // isStarted is set only when registration returns an observer; a null result or
                // any caught exception leaves it false, so a later response can try again.
                val observer = revenueObserver.communicator.registerListener(listener)
                if (observer != null) {
                    revenueObserver.observer = observer
                    revenueObserver.isStarted = true
                    revenueObserver.logger.debug("Successfully started ad revenue automatic collection", null)
                } else {
                    revenueObserver.logger.debug("Mediation SDK not available, automatic collection not started", null)
                }
            } catch (e: ClassNotFoundException) {
                revenueObserver.logger.debug("Mediation SDK not found, skipping automatic collection", null)
            } catch (e: NoSuchMethodException) {
                revenueObserver.logger.debug("Communicator method not found, SDK version may be incompatible", e)
            } catch (e: Exception) {
                revenueObserver.logger.debug("Failed to start ad revenue collection", e)
            }
        }
    }
    if (initializationResponse.nativeConfiguration.featureFlags.collectLifecycleEvents) {
        val collector = lifecycleCollector
        // Same one-time launch guard as the revenue-data collector above, kept by this collector's
        // own isCollecting flag.
        if (!collector.isCollecting.getAndUpdate { true }) {
            collector.source.events
                .onEach { collector.handleEvent(it) }
                .launchIn(collector.scope)
                .invokeOnCompletion { collector.onCollectionCompleted() }
        }
    }
    if (initializationResponse.nativeConfiguration.featureFlags.enableCoherenceLibrary) {
        // Runs in the background scope, so handling continues without waiting for it.
        backgroundScope.launch { initializeCoherence(initializationResponse) }
    }

    if (initializationResponse.nativeConfiguration.hasDebugSettings()) {
        val debugSettings = initializationResponse.nativeConfiguration.debugSettings
        WebView.setWebContentsDebuggingEnabled(debugSettings.webviewInspectable)
    }

    val levelPlayAppKey = initializationResponse.nativeConfiguration.levelPlayAppKey
    // A non-blank app key takes precedence; the game-id initialization below is considered only
    // when the key is missing or blank.
    if (initializationResponse.nativeConfiguration.hasLevelPlayAppKey() && !levelPlayAppKey.isBlank()) {
        val adQuality = adQualityInitializer as AdQualityInitializer
        val sessionToken = (sessionRepository as SessionRepository).getSessionToken()
        val context = adQuality.getContext()
        // Without a context the ad quality library is skipped with no log or event.
        if (context != null) {
            try {
                val config = adQuality.buildConfig(sessionToken)
                IronSourceAdQuality.getInstance().initialize(context, levelPlayAppKey, config)
            } catch (e: NoClassDefFoundError) {
                adQuality.logMissingDependency("NoClassDefFoundError", e)
            } catch (e: ClassNotFoundException) {
                adQuality.logMissingDependency("ClassNotFoundException", e)
            } catch (e: NoSuchMethodError) {
                adQuality.logMissingDependency("NoSuchMethodError", e)
            } catch (e: Throwable) {
                // Linkage errors are logged as missing dependencies above; any other Throwable is
                // logged and reported as a failure event with value 0.0 and the message, or a
                // fixed text when it is null.
                adQuality.logger.error("Ad Quality SDK initialization failed", e)
                adQuality.diagnosticEventRepository.sendDiagnosticEvent(
                    DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_AD_QUALITY_INIT_FAILURE_TIME,
                    0.0,
                    mapOf("reason_debug" to (e.message ?: "Unknown error")),
                )
            }
        }
    } else if (initializationResponse.nativeConfiguration.featureFlags.shouldInitAdqWithGameId) {
        val adQuality = adQualityInitializer as AdQualityInitializer
        val sessionToken = (sessionRepository as SessionRepository).getSessionToken()
        val gameId = adQuality.gameIdProvider.get()
        // A null or blank game id skips initialization silently.
        if (gameId != null && !gameId.isBlank()) {
            val context = adQuality.getContext()
            if (context != null) {
                try {
                    val config = adQuality.buildConfig(sessionToken)
                    IronSourceAdQuality.getInstance().initializeWithGameId(context, gameId, config)
                } catch (e: NoClassDefFoundError) {
                    adQuality.logMissingDependency("NoClassDefFoundError", e)
                } catch (e: ClassNotFoundException) {
                    adQuality.logMissingDependency("ClassNotFoundException", e)
                } catch (e: NoSuchMethodError) {
                    adQuality.logMissingDependency("NoSuchMethodError", e)
                } catch (e: Throwable) {
                    adQuality.logger.error("Ad Quality SDK initialization failed", e)
                    adQuality.diagnosticEventRepository.sendDiagnosticEvent(
                        DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_AD_QUALITY_INIT_FAILURE_TIME,
                        0.0,
                        mapOf("reason_debug" to (e.message ?: "Unknown error")),
                    )
                }
            }
        }
    }

    val notifier = initModuleNotifier
    // Listeners are notified only when both the feature flag is on and at least one listener is
    // registered.
    if (notifier.featureFlag.isEnabled()) {
        val listeners = (notifier.listenerRegistry as InitModuleListenerRegistry).listeners.value as List<*>
        if (listeners.isNotEmpty()) {
            val repository = notifier.sessionRepository as SessionRepository
            // If building the session data throws, listeners still get notified, with an empty
            // map.
            val sessionData: Map<String, Any> =
                runCatching {
                    mapOf(
                        "sessionId" to repository.sessionIdFlow.value.toUUID().toString(),
                        "sessionToken" to repository.getSessionToken().toByteArray(),
                    )
                }.getOrElse { emptyMap() }
            @Suppress("UNCHECKED_CAST")
            for (listener in listeners as List<UnityAdsInitModuleListener>) {
                // Each listener gets its own coroutine on the notifier's dispatcher, so a slow or
                // failing listener does not hold up the others or this handler.
                notifier.scope.launch(notifier.dispatcher) {
                    notifier.notifyListener(listener, initializationResponse, sessionData)
                }
            }
        }
    }
}

/**
 * Returns at once when disabled; otherwise it loops until the given scope is cancelled.
 */
suspend fun runSessionUpdateTimer(
    scope: CoroutineScope,
    sessionsInteractor: com.appodeal.ads.utils.session.h,
    enabled: Boolean,
) {
    if (!enabled) {
        return
    }
    while (scope.isActive) {
        // The interval is read again on each pass, so a change to the state flow takes effect on
        // the next wait rather than the current one.
        val intervalMs = ((sessionsInteractor.a_4.g as StateFlow<*>).value as Number).toLong()
        logInternal("SessionTracker", "Session update timer started with $intervalMs ms")
        delay(intervalMs)
        logInternal("SessionTracker", "Session update timer finished with $intervalMs ms")
        // Called only after the full delay; if the scope is cancelled during delay, the call is
        // skipped because delay throws on cancellation.
        sessionsInteractor.c(false)
    }
}
