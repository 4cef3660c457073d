package unnamed;

import com.ironsource.P2;
import com.ironsource.Ua;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

public final class ScreenPresentedTask implements Runnable {
    public final P2 owner;
    public final AdInfo adInfo;

    public ScreenPresentedTask(P2 p2, AdInfo adInfo) {
        this.owner = p2;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // Both p2 fields are read at run time. With no listener nothing is called or logged, and
        // the log line follows the callback.
        P2 p2 = this.owner;
        // current ad info held by p2, used when none was passed in
        AdInfo ad = p2.a;
        // get ad listener
        Ua listener = p2.b;
        if (listener != null) {
            // use provided adInfo if present, otherwise current ad (from p2)
            AdInfo use = adInfo != null ? adInfo : ad;
            listener.h(use);
            IronLog log = IronLog.CALLBACK;
            LogHelper.appendAndLog(new StringBuilder("onAdScreenPresented() adInfo = "), use, log);
        }
    }
}
