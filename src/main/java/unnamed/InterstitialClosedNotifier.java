/*
 * Runnable that first reports the closed-interstitial event for adId to the reporter and then
 * tells the listener that the ad with that id closed.
 */
package unnamed;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;

public final class InterstitialClosedNotifier implements Runnable {
    public final String adId;
    public final ISDemandOnlyInterstitialListener listener;
    public final com.ironsource.m8 reporter;

    public InterstitialClosedNotifier(com.ironsource.m8 reporter, String adId, ISDemandOnlyInterstitialListener listener) {
        this.reporter = reporter;
        this.adId = adId;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The report comes first, so it is recorded even if the listener throws.
        this.reporter.a(this.adId, "onInterstitialAdClosed()");
        this.listener.onInterstitialAdClosed(this.adId);
    }
}
