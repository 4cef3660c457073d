/*
 * Builds an ad view, wires it to a new ad object and loads a local HTML file into it, timing each
 * stage and reporting success or failure as a diagnostic event. prepareAdView drives the flow. It
 * calls loadAd for the view, builds the bridge and ad object, fills the request's payload from the
 * encoded response, then calls loadFile and waits for the object's first load result. loadAd and
 * loadFile record their outcome as a Result, send a timed event and then rethrow any failure.
 * Cancellation skips the event and passes straight through. Any failure after the view exists
 * destroys both the object and the view.
 */
package unnamed

import android.util.Base64
import quasavel.v1.AdResponseOuterClass.AdResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class AdViewLoader(
    val adConfig: AdViewerConfig,
    val fileStore: AdBridgeFactory,
    val viewFactory: AdObjectFactory,
    val ioDispatcher: AdDataHandlerFactory,
    val adEvents: DeviceInfoProvider,
    val diagnostics: Clock2,
) {
    /**
     * Creates the view on config.dispatcher. The success or failure event is sent before the view
     * is returned or the error rethrown, so a failed creation is still reported.
     */
    suspend fun loadAd(ad: CampaignRequest): AdView {
        val startMark = monotonicNow()
        val result: Result<AdView> = try {
            val config = adConfig
            val adScope = ad.scope
            val setup = AdViewerSetup(config.settings, config.environment)
            Result.success(
                withContext(config.dispatcher) {
                    config.createAdView(setup, adScope, ad)
                },
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val elapsed = elapsedSince(startMark)
        val eventType =
            if (result.isSuccess) {
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME
            } else {
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME
            }
        diagnostics.sendDiagnosticEvent(eventType, durationInMillis(elapsed), ad = ad)
        return result.getOrThrow()
    }

    suspend fun prepareAdView(
        ad: CampaignRequest,
        response: AdResponse,
        htmlResourceLocalUrl: String,
        adListener: AdListener,
        onAdObjectCreated: (AdObject) -> Unit,
    ): AdObject {
        // If view creation fails here, the exception leaves before the try block, because there is
        // nothing to tear down yet.
        val adView = loadAd(ad)
        var adObject: AdObject? = null
        try {
            // Timing starts after view creation, so the create-ad-object events cover building the
            // object and loading the file, but not loadAd.
            val startMark = monotonicNow()
            diagnostics.sendDiagnosticEvent(
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER,
                ad = ad,
            )
            val bridge = fileStore.create(adView, ad.scope)
            val created = viewFactory.create(bridge, adView, ad, adListener)
            adObject = created
            // The caller receives the object before loading finishes. If a later step fails, this
            // same object is destroyed in the handler below.
            onAdObjectCreated(created)
            val adData = encodeBase64(response.adData)
            val impressionConfiguration =
                Base64.encodeToString(response.impressionConfiguration.toByteArray(), Base64.NO_WRAP)
            val adDataRefreshToken = encodeBase64(response.adDataRefreshToken)
            ad.payload = AdPayload(htmlResourceLocalUrl, adData, impressionConfiguration, adDataRefreshToken)
            bridge.adDataHandler = ioDispatcher.create(adData, adDataRefreshToken, impressionConfiguration, ad)
            // Device events are collected in the object's own scope, so forwarding lasts only
            // while that scope is active.
            adEvents.events.onEach { created.onDeviceEvent(it) }.launchIn(created.scope)
            loadFile(ad, htmlResourceLocalUrl, adView)
            // Suspends until the object reports its first load result; any later results are
            // ignored.
            val outcome = created.loadResults().first()
            val elapsedMillis = durationInMillis(elapsedSince(startMark))
            if (outcome is LoadFailure) {
                diagnostics.sendDiagnosticEvent(
                    DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME,
                    elapsedMillis,
                    ad = ad,
                )
                // This throw is caught by the handler below, which tears down the object and the
                // view.
                throw AdLoadException(outcome.reason)
            }
            diagnostics.sendDiagnosticEvent(
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME,
                elapsedMillis,
                ad = ad,
            )
            return created
        } catch (e: Throwable) {
            // Drop the half-built ad object and release its resources before rethrowing.
            if (ad.currentAdObject === adObject) {
                ad.currentAdObject = null
            }
            // NonCancellable lets both destroy calls run to completion even when the failure is
            // itself a cancellation.
            withContext(NonCancellable) {
                adObject?.destroy()
                adView.destroy()
            }
            throw e
        }
    }

    suspend fun loadFile(
        ad: CampaignRequest,
        htmlResourceLocalUrl: String,
        adView: AdView,
    ) {
        // Follows the same pattern as loadAd around adView.loadUrl: a failed load sends the
        // file-failure event and is then rethrown.
        val startMark = monotonicNow()
        val result: Result<Unit> = try {
            adView.loadUrl(htmlResourceLocalUrl)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val elapsed = elapsedSince(startMark)
        val eventType =
            if (result.isSuccess) {
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME
            } else {
                DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME
            }
        diagnostics.sendDiagnosticEvent(eventType, durationInMillis(elapsed), ad = ad)
        result.getOrThrow()
    }

    companion object {
        @JvmStatic
        suspend fun prepareAdViewWithDefaults(
            loader: AdViewLoader,
            ad: CampaignRequest,
            response: AdResponse,
            htmlResourceLocalUrl: String,
            adListener: AdListener,
        ): AdObject =
            loader.prepareAdView(ad, response, htmlResourceLocalUrl, adListener, AdRequestCallback(ad, 2))
    }
}
