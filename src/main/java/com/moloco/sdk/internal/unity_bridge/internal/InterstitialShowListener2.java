/*
 * Forwards interstitial show events to the show callback, posting each one to the given Handler so
 * the callback runs on that handler's thread. Clicks, hides and successful shows each post a
 * ShowEventTask carrying the ad and an integer code. A failed show posts a different task that
 * carries the error instead of an ad.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListener2 implements InterstitialAdShowListener {

    public final MolocoUnityShowCallback callback;

    public final Handler handler;

    public InterstitialShowListener2(Handler handler, MolocoUnityShowCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MolocoAd molocoAd) {
        // The codes used across these methods (1 here, 0 for hidden, 2 for show success) must stay
        // distinct, because the same ad object can arrive with several events and only the code
        // separates them.
        this.handler.post(new ShowEventTask(this.callback, molocoAd, 1));
    }

    @Override
    public void onAdHidden(MolocoAd molocoAd) {
        this.handler.post(new ShowEventTask(this.callback, molocoAd, 0));
    }

    @Override
    public void onAdShowFailed(MolocoAdError error) {
        // A failed show has no ad to report, so the error goes to a separate task type that takes
        // the callback and the error.
        this.handler.post(new com.applovin.mediation.adapters.a(8, this.callback, error));
    }

    @Override
    public void onAdShowSuccess(MolocoAd molocoAd) {
        this.handler.post(new ShowEventTask(this.callback, molocoAd, 2));
    }
}
