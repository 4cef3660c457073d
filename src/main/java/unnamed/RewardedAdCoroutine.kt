/*
 * Drives one rewarded-ad showing as a flow. It checks the ad network and consent, then picks a
 * ready ad or waits for one. It then either reports failure and triggers a reload, or forwards the
 * playback states and launches follow-up manager work.
 */
package unnamed

import android.app.Activity
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Emits the states of showing a rewarded ad; when no loaded ad is ready, waits for one up to the configured timeout.
suspend fun FlowCollector<AdPlaybackState>.showRewardedAd(
    adNetwork: AdNetwork?,
    manager: RewardedAdManager,
    activity: Activity,
) {
    emit(AdPlaybackState.Loading)
    val consent = manager.consent
    val canShow = if (adNetwork == null || !consent.canRequestAds()) {
        false
    } else {
        // Consent is checked again after requestConsent, because the prompt can change whether ads
        // may be requested.
        consent.requestConsent(activity) && consent.canRequestAds()
    }
    val ads = if (canShow) manager.availableAds() else emptyList()
    val settings = manager.remoteConfig.adSettings()
    // A ready ad wins; otherwise SwitchAdTask runs under the timeout, and a timeout yields null.
    val ad = ads.firstOrNull { it.loadedInstance() != null }
        ?: withTimeoutOrNull(settings.loadTimeoutMillis(), SwitchAdTask(manager, ads, settings, activity, adNetwork, null, 20)) as LoadedAd?
    if (ad == null || adNetwork == null) {
        // Reload state is reset only when the consent check passed; an ad blocked by that check
        // still emits Failed but triggers no reload.
        if (canShow) {
            manager.setReloadNeeded(true)
            manager.attempts = 0
            manager.loadAds()
        }
        emit(AdPlaybackState.Failed("unavailable"))
        return
    }
    Log.i("Ads", "Playing a ${ad.networkName()} rewarded ad", null)
    val playback = AdFlows.create(RewardedAdPlayback(adNetwork, ad, activity, null))
    val flow = playback.flowOn(Dispatchers.Main.immediate)
    // Suspends until the playback flow completes, with that flow running on the main dispatcher;
    // only then is the reload flag cleared and the follow-up task launched.
    emitAll(flow)
    manager.setReloadNeeded(false)
    manager.scope.launch(Dispatchers.Main.immediate, block = SwitchAdManagerTask(manager, null, 0))
}
