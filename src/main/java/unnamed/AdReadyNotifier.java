/*
 * Runnable that reports that an ad is ready for an ee owner. It picks an AdInfo, hands it to the
 * owner's listener and logs the call under IronLog.CALLBACK.
 */
package unnamed;

import com.ironsource.Fb;
import com.ironsource.Hb;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AdReadyNotifier implements Runnable {
    public final com.ironsource.ee owner;
    public final AdInfo adInfo;

    public AdReadyNotifier(com.ironsource.ee owner, AdInfo adInfo) {
        this.owner = owner;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        final com.ironsource.ee source = owner;
        final AdInfo fallback = source.a;
        final Fb listener = source.c;
        // With no listener on the owner, the run ends without any callback or log entry.
        if (listener == null) {
            return;
        }
        final Hb callback = (Hb) listener;
        final AdInfo current = this.adInfo;
        // The AdInfo given at construction wins, and the owner's a field is used only when it is
        // null; the log line gets the same choice.
        callback.a(current != null ? current : fallback);
        IronLog log = IronLog.CALLBACK;
        LogHelper.appendAndLog(new StringBuilder("onAdReady() adInfo = "), current != null ? current : fallback, log);
    }
}
