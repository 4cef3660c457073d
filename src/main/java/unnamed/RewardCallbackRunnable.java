/*
 * A Runnable that acts only when the owner's c is non-null. It then calls c.b with the stored
 * placement and ad info, using the owner's a when the stored info is null, and logs an
 * onAdRewarded line with the info actually sent.
 */
package unnamed;

import com.ironsource.Cd;
import com.ironsource.Fb;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronLog;

public final class RewardCallbackRunnable
        implements Runnable {

    public final AdInfo adInfo;
    public final Cd placement;
    public final com.ironsource.ee owner;

    public RewardCallbackRunnable(com.ironsource.ee ee, Cd cd, AdInfo info) {
        this.owner = ee;
        this.placement = cd;
        this.adInfo = info;
    }

    @Override
    public void run() {
        AdInfo currInfo = owner.a;
        Fb fb = owner.c;
        if (fb != null) {
            AdInfo info = adInfo;
            // The fallback is read from the owner when run() executes, not when the runnable is
            // built.
            if (info == null) {
                info = currInfo;
            }
            fb.b(placement, info);
            LogHelper.appendAndLog((new StringBuilder("onAdRewarded() placement = ")).append(placement).append(", adInfo = "), info, IronLog.CALLBACK);
        }
    }
}
