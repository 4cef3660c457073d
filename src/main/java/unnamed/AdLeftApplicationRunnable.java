/*
 * When run, delivers the ad-left-application event: it reads the stored AdInfo and the Ua target
 * from the P2 holder, passes that target the newer info given at construction, or the holder's
 * info when that is null, and logs the call.
 */
package unnamed;

import com.ironsource.P2;
import com.ironsource.Ua;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AdLeftApplicationRunnable implements Runnable {
    public final P2 mCallbackHolder;
    public final AdInfo mNewAdInfo;

    public AdLeftApplicationRunnable(P2 p2, AdInfo adInfo) {
        this.mCallbackHolder = p2;
        this.mNewAdInfo = adInfo;
    }

    @Override
    public void run() {
        P2 holder = this.mCallbackHolder;
        AdInfo adInfo = holder.a;
        Ua ua = holder.b;
        // With no Ua target in the holder, nothing is delivered and nothing is logged.
        if (ua != null) {
            AdInfo adInfo2 = this.mNewAdInfo;
            ua.g(adInfo2 != null ? adInfo2 : adInfo);
            IronLog log = IronLog.CALLBACK;
            LogMessages.appendAndLog(new StringBuilder("onAdLeftApplication() adInfo = "), adInfo2 != null ? adInfo2 : adInfo, log);
        }
    }
}
