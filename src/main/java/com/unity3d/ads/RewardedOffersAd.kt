/*
 * Wraps a loaded campaign object as a rewarded-offers ad that an app loads and shows through the
 * SDK's service container. The static load resolves a "load_scope" coroutine scope and builds load
 * options with a fresh random object id. It hands them to the shared ad loader, whose success
 * callback wraps the returned CampaignRequest in a new instance. Each instance watches its
 * campaign's state flow for EXPIRED and forwards it to onAdExpired. show writes the caller's
 * configuration onto the campaign, picks an activity, adapts show events to the caller's listener
 * and runs the show service in "show_scope". Both entry points stop early by posting a failure
 * runnable to the main thread when AppContext.instance is null.
 */
package com.unity3d.ads

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import unnamed.ActivityProvider
import unnamed.ActivityResolverConfig
import unnamed.AdEvent
import unnamed.AdLoaderHolder
import unnamed.AppContext
import unnamed.ByteStringUtils
import unnamed.CallbackInvoker
import unnamed.CampaignRequest
import unnamed.Clock2
import unnamed.CoroutineLauncher
import unnamed.ExtrasConverter
import unnamed.FlowWrapper
import unnamed.LoadCallback
import unnamed.LoadErrorRunnable
import unnamed.LoadFailRunnable
import unnamed.LoadRequest
import unnamed.MainThreadRunner
import unnamed.ServiceKey
import unnamed.ServiceModules
import unnamed.ShowFailRunnable
import unnamed.ShowListenerAdapter
import unnamed.ShowOptionsHolder
import unnamed.ShowService
import unnamed.UnityErrorCode

@UnityAdsExperimental
class RewardedOffersAd(
    private val adObject: CampaignRequest,
    private val safeCallbackInvoke: CallbackInvoker,
) {
    /**
     * Read on every expiry event rather than captured at construction, so a listener assigned
     * after the ad is delivered still receives later expiries; while null, expiry events are
     * dropped.
     */
    var onAdExpired: AdExpiredListener<RewardedOffersAd>? = null

    init {
        // The expiry watcher starts only when the campaign has a repository with a scope; without
        // one, onAdExpired is never called for this instance.
        adObject.repository?.scope?.let { scope ->
            CoroutineLauncher.launch(scope) {
                // Only EXPIRED states pass the filter, so other state changes never reach the
                // callback.
                FlowWrapper(adObject.stateFlow.filter { it == AdEvent.EXPIRED }, 10).collect {
                    // The listener call goes through the injected invoker instead of being called
                    // directly.
                    safeCallbackInvoke.invoke {
                        onAdExpired?.onAdExpired(this@RewardedOffersAd)
                    }
                }
            }
        }
    }

    companion object {
        private fun unexpectedLoadError(e: Throwable): UnityAdsError = UnityAdsError(
            UnityErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.number,
            "Unity Ads SDK load failed due to unexpected error: ${e.message}"
        )

        @JvmStatic
        fun load(configuration: LoadConfiguration, listener: LoadListener<RewardedOffersAd>) {
            // Without an app context no load is attempted; the listener learns of the failure from
            // a runnable posted to the main thread.
            if (AppContext.instance == null) {
                MainThreadRunner.post(LoadFailRunnable(listener, 2))
                return
            }
            CoroutineLauncher.launch(
                ServiceModules.module.resolve(ServiceKey("load_scope", CoroutineScope::class)) as CoroutineScope
            ) {
                // runCatching covers only exceptions thrown while building the request and calling
                // the loader; failures the loader reports through onAdLoadFail reach the listener
                // directly instead.
                runCatching {
                    val loadRequest = LoadRequest(
                        configuration.placementId,
                        null,
                        null,
                        null,
                        ExtrasConverter.convert(configuration.extras),
                        null
                    )

                    UnityAdsLoadOptions().apply {
                        // A new random UUID on every call, so two loads of the same placement get
                        // distinct object ids.
                        objectId = UUID.randomUUID().toString()
                        loadConfiguration = loadRequest
                    }.let { loadOptions ->
                        AdLoaderHolder.get().load(
                            configuration.placementId,
                            loadOptions,
                            object : LoadCallback {
                                // Each successful load resolves a CallbackInvoker from the
                                // container and builds a fresh wrapper, which the listener
                                // receives with a null error.
                                override fun onAdLoaded(adObject: CampaignRequest) {
                                    val invoker = ServiceModules.module.resolve(
                                        ServiceKey(instanceClass = CallbackInvoker::class)
                                    ) as CallbackInvoker
                                    val ad = RewardedOffersAd(adObject, invoker)
                                    listener.onAdLoaded(ad, null)
                                }

                                override fun onAdLoadFail(error: UnityAdsError) {
                                    // Failure is reported through the same onAdLoaded method, as a
                                    // null ad paired with the error.
                                    listener.onAdLoaded(null, error)
                                }
                            }
                        )
                    }
                }.onFailure {
                    // Exceptions from the block are posted to the main thread for the listener
                    // rather than rethrown into the scope.
                    MainThreadRunner.post(LoadErrorRunnable(listener, it, 2))
                }
            }
        }
    }

    fun show(context: Context?, configuration: ShowConfiguration? = null, listener: RewardedOffersShowListener? = null) {
        if (AppContext.instance == null) {
            // Same early exit as load, but the failure runnable also carries this ad so the
            // listener's callback can name it.
            MainThreadRunner.post(ShowFailRunnable(19, listener, this))
            return
        }

        CoroutineLauncher.launch(
            ServiceModules.module.resolve(ServiceKey("show_scope", CoroutineScope::class)) as CoroutineScope
        ) {
            // With no configuration, the custom reward string is null and extras is an empty map.
            val showOptionsHolder = ShowOptionsHolder(
                customRewardString = configuration?.customRewardString,
                extras = configuration?.extras ?: mapOf()
            )

            UnityAdsShowOptions().apply {
                // The object id is derived from the campaign id rather than a new UUID, so
                // repeated shows of one ad share it.
                objectId = ByteStringUtils.encode(adObject.id).toString()
                this.showConfiguration = showOptionsHolder
                // These writes change the shared campaign object before showService.show runs; a
                // later show call overwrites them.
                adObject.pendingShowConfiguration = configuration
                adObject.customReward = configuration?.customRewardString
            }.let { showOptions ->
                val activityProvider = ServiceModules.module.resolve(ServiceKey(instanceClass = ActivityProvider::class)) as ActivityProvider
                val clock = ServiceModules.module.resolve(ServiceKey(instanceClass = Clock2::class)) as Clock2
                val resolverConfig = ServiceModules.module.resolve(ServiceKey(instanceClass = ActivityResolverConfig::class)) as ActivityResolverConfig
                val currentActivity = activityProvider.currentActivity()
                commitExtras(context, currentActivity, configuration)
                // Resolve effective activity for the ad
                val effective = resolveEffectiveActivity(
                    context,
                    currentActivity,
                    adObject,
                    clock,
                    resolverConfig
                )
                // The campaign holds the activity only weakly; when none resolves, any earlier
                // reference is cleared so a stale activity is not reused.
                effective?.let { adObject.activityRef = java.lang.ref.WeakReference(it) } ?: run { adObject.activityRef = null }
                val placementId = adObject.placementId
                val showListener = object : ShowListenerAdapter {
                    override fun onStart(placementId: String) {
                        listener?.onStarted(this@RewardedOffersAd)
                    }

                    override fun onError(placementId: String, error: UnityAds.UnityAdsShowError, message: String) {
                        // With no listener the error is dropped. Timeout, expired and
                        // already-showing map to matching public codes, and every other show error
                        // maps to SHOW_INTERNAL, with the message taken from getShowErrorMsg for
                        // that code.
                        listener?.let { l ->
                            val errorCode = when (error) {
                                UnityAds.UnityAdsShowError.TIMEOUT -> UnityErrorCode.PUBLIC_ERROR_CODE_TIMEOUT
                                UnityAds.UnityAdsShowError.EXPIRED -> UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED
                                UnityAds.UnityAdsShowError.ALREADY_SHOWING -> UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN
                                else -> UnityErrorCode.PUBLIC_ERROR_CODE_SHOW_INTERNAL
                            }
                            l.onFailed(
                                this@RewardedOffersAd,
                                UnityAdsError(
                                    errorCode.number,
                                    getShowErrorMsg(errorCode)
                                )
                            )
                        }
                    }

                    override fun onClick(placementId: String) {
                        listener?.onClicked(this@RewardedOffersAd)
                    }

                    override fun onComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) {
                        // The when is exhaustive over the two completion states, so adding a state
                        // to that enum requires a new branch here.
                        val finishState = when (state) {
                            UnityAds.UnityAdsShowCompletionState.COMPLETED -> ShowFinishState.COMPLETED
                            UnityAds.UnityAdsShowCompletionState.SKIPPED -> ShowFinishState.SKIPPED
                        }
                        listener?.onCompleted(this@RewardedOffersAd, finishState)
                    }

                    override fun onLeftApplication(placementId: String) {
                    }

                    override fun onRewarded(placementId: String) {
                    }
                }
                val scope = ServiceModules.module.get("show_scope", CoroutineScope::class) as CoroutineScope
                val showService = ServiceModules.module.get("", ShowService::class) as ShowService
                // The show runs as a separate coroutine in the show scope, and the service is also
                // handed that scope.
                CoroutineLauncher.launch(scope) {
                    showService.show(placementId, showOptions, showListener, scope)
                }
            }
        }
    }
}
