/*
 * Relays the result of an interstitial load started by InterstitialLoadHandler to the load
 * callback, using tasks posted on the Handler. On success it first records the ad in the owner's
 * ad store under adId and then posts the success task. A later load for the same id therefore
 * finds the ad and can reuse it once it is loaded. On failure it posts the error and leaves the
 * store unchanged.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    public final InterstitialBridge owner;
    public final String adId;
    public final InterstitialAd ad;
    public final Handler handler;
    public final MolocoUnityLoadCallback callback;

    public InterstitialLoadListener(final InterstitialBridge owner, final String adId, final InterstitialAd ad, final Handler handler, final MolocoUnityLoadCallback callback) {
        this.owner = owner;
        this.adId = adId;
        this.ad = ad;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onAdLoadFailed(final MolocoAdError molocoAdError) {
        this.handler.post(new com.appodeal.ads.adapters.bidmachine.b(this.callback, this.adId, molocoAdError, 6));
    }

    @Override
    public void onAdLoadSuccess(final MolocoAd molocoAd) {
        // Storing before posting means the store already holds the ad by the time the callback
        // task runs.
        this.owner.adStore.put(this.adId, this.ad);
        // The integer passed here is 1, while the reuse path in InterstitialLoadHandler passes 0
        // for an already loaded ad, so the two success paths stay distinguishable.
        this.handler.post(new LoadSuccessTask(this.callback, this.adId, 1));
    }
}
