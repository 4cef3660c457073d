/*
 * Runnable that delivers a stored AdError to the listener of the BidMachineAd reached through
 * holder. Each path logs a notify line before calling back, and does nothing when the ad has no
 * listener.
 */
package unnamed;

import io.bidmachine.AdListener;
import io.bidmachine.BidMachineAd;

public final class AdFailureNotifier implements Runnable {

    public final AdError error;
    public final io.bidmachine.e holder;
    public final int kind;

    public AdFailureNotifier(io.bidmachine.e holder, AdError error, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void run() {
        // kind 0 reports a show failure through onAdShowFailed; every other value reports a load
        // failure through onAdLoadFailed.
        switch (this.kind) {
            case 0:
                BidMachineAd ad = this.holder.b;
                AdListener adListener = ad.listener;
                if (adListener != null) {
                    ad.log("notify AdShowFailed");
                    adListener.onAdShowFailed(ad, this.error);
                    return;
                }
                return;
            default:
                BidMachineAd ad2 = this.holder.b;
                AdListener adListener2 = ad2.listener;
                if (adListener2 != null) {
                    ad2.log("notify AdLoadFailed");
                    adListener2.onAdLoadFailed(ad2, this.error);
                    return;
                }
                return;
        }
    }
}
