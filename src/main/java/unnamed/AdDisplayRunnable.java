/*
 * Holds an ad display listener and an ad so that one of two static callbacks can be run later by
 * anything that accepts a Runnable. The kind given at construction picks which callback receives
 * the listener and the ad.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {

    public final int kind;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int i) {
        this.kind = i;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects t; every other kind value falls through to u.
        switch (this.kind) {
            case 0:
                com.applovin.impl.x2.t(this.listener, this.ad);
                break;
            default:
                com.applovin.impl.x2.u(this.listener, this.ad);
                break;
        }
    }
}
