/*
 * Runs a click callback for an ad. When the owner's field b holds a listener, the listener's d
 * method receives the AdInfo given here, or the owner's own AdInfo (field a) when none was given.
 * The same choice is then logged on the callback log.
 */
package unnamed;

import com.ironsource.P2;
import com.ironsource.Ua;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AdClickRunnable implements Runnable {
    public final AdInfo adInfo;
    public final P2 owner;

    public AdClickRunnable(P2 p2, AdInfo adInfo) {
        this.owner = p2;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public void run() {
        AdInfo adInfo = this.adInfo;
        P2 p2 = this.owner;
        Ua ua = p2.b;
        AdInfo adInfo2 = p2.a;
        if (ua != null) {
            ua.d(adInfo != null ? adInfo : adInfo2);
            IronLog ironLog = IronLog.CALLBACK;
            Logger2.log(new StringBuilder("onAdClicked() adInfo = "), adInfo != null ? adInfo : adInfo2, ironLog);
        }
    }
}
