/*
 * Turns the result of creating an interstitial ad into a load request, and reports the outcome to
 * the load callback by posting tasks to the given Handler. If creation failed, it posts a failure
 * task and stops. If creation succeeded, it looks in the owner's ad store for an ad already held
 * under the same adId. A loaded ad there is reused as is, and an unloaded one is destroyed. The
 * new ad then loads with an InterstitialLoadListener, which finishes the flow.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Used as a two-argument function: the first argument is the created ad, and the second is the
 * creation error, which is null when creation succeeded.
 */
public final class InterstitialLoadHandler implements Function2 {
    public final Handler handler;
    public final InterstitialBridge owner;
    public final String adId;
    public final String adUnitId;
    public final MolocoUnityLoadCallback callback;

    public InterstitialLoadHandler(final Handler handler, final InterstitialBridge owner, final String adId, final String adUnitId, final MolocoUnityLoadCallback callback) {
        this.handler = handler;
        this.owner = owner;
        this.adId = adId;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final InterstitialAd interstitialAd = (InterstitialAd)p1;
        final MolocoAdError.AdCreateError value = (MolocoAdError.AdCreateError)p2;
        if (value == null) {
            final InterstitialBridge owner = this.owner;
            // The store is keyed by adId, not by adUnitId, so the check only finds an earlier ad
            // stored under this exact id.
            final InterstitialAd interstitialAd2 = (InterstitialAd) owner.adStore.ads.get(this.adId);
            if (interstitialAd2 != null) {
                if (interstitialAd2.isLoaded()) {
                    // An ad for this id is already loaded: report success without loading again.
                    this.handler.post(new LoadSuccessTask(this.callback, this.adId, 0));
                    return Unit.INSTANCE;
                }
                // The unloaded previous ad is destroyed but not removed here; its entry stays in
                // the store until InterstitialLoadListener puts the new ad under the same adId on
                // success.
                interstitialAd2.destroy();
            }
            // The listener gets the owner, the id and the new ad so it can store that ad under
            // adId once loading succeeds.
            interstitialAd.load(this.adUnitId, new InterstitialLoadListener(owner, this.adId, interstitialAd, this.handler, this.callback));
        }
        else {
            // When creation fails, no load is attempted; the callback receives the creation error
            // through a task run on the handler's thread.
            this.handler.post(new com.appodeal.ads.adapters.bidmachine.b(this.callback, this.adId, value, 5));
        }
        return Unit.INSTANCE;
    }
}
