/*
 * Defers a single call on a stored object until run() is invoked, so one Runnable class can stand
 * in for many small tasks. The constructor records a target and an integer code. run() switches on
 * the code, casts the target to the class that code expects and calls one method on it, either a
 * static helper that takes the target or an instance method. Codes 0 to 28 each have their own
 * case, and every other value falls through to the default case.
 */
package unnamed;

import com.ironsource.mediationsdk.logger.IronLog;

import io.bidmachine.InitializationCallback;

/** Runs one of several callbacks on its target, chosen by {@code type}. */
public final class ActionRunner3 implements Runnable {
    /**
     * Selects the branch in run(); it is fixed at construction, so one instance always performs
     * the same call.
     */
    public final int type;
    /**
     * Object the chosen call acts on; its runtime class must match the cast for the code, or run()
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments arrive as target then code, the reverse of the field order; for example new
     * ActionRunner3(cb, 18) later calls cb.onInitialized().
     */
    public ActionRunner3(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                com.vungle.ads.internal.ui.view.g.a((com.vungle.ads.internal.ui.view.g) target);
                return;
            case 1:
                ((com.startapp.sdk.internal.g2) target).a();
                return;
            case 2:
                com.inmobi.media.g2.a((com.inmobi.media.g2) target);
                return;
            case 3:
                com.my.target.gb.a((com.my.target.gb) target);
                return;
            case 4:
                yads.gb5.a((yads.gb5) target);
                return;
            case 5:
                com.chartboost.sdk.impl.gl.m((com.chartboost.sdk.impl.gl) target);
                return;
            case 6:
                ((com.vallania.sdk.okhttp3.internal.connection.h) target).a();
                return;
            case 7:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) target);
                return;
            case 8:
                com.my.target.h1.a((com.my.target.h1) target);
                return;
            case 9:
                // Code 9 logs the init-success message before checking the listener, so the log
                // line appears even when the target is null and no callback runs.
                InitSuccessListener listener = (InitSuccessListener) target;
                com.ironsource.ha instance = com.ironsource.ha.a;
                IronLog.CALLBACK.info("InitListener.onInitSuccess()");
                if (listener == null) {
                    return;
                }
                listener.onInitSuccess();
                return;
            case 10:
                yads.hr1.a((yads.hr1) target);
                return;
            case 11:
                com.vungle.ads.internal.load.i.i((com.vungle.ads.internal.load.i) target);
                return;
            case 12:
                ((com.vallania.sdk.flow.components.endcard.i) target).l();
                return;
            case 13:
                com.applovin.impl.i6.e((com.applovin.impl.i6) target);
                return;
            case 14:
                com.inmobi.media.i70.a((com.inmobi.media.i70) target);
                return;
            case 15:
                com.chartboost.sdk.impl.ic.a((com.chartboost.sdk.impl.ic) target);
                return;
            case 16:
                ((com.vallania.sdk.base.common.banner.j) target).h();
                return;
            case 17:
                com.my.target.jb.a((com.my.target.jb) target);
                return;
            case 18:
                ((InitializationCallback) target).onInitialized();
                return;
            case 19:
                com.applovin.impl.k5.b((com.applovin.impl.k5) target);
                return;
            case 20:
                com.my.target.k6.e((com.my.target.k6) target);
                return;
            case 21:
                com.my.target.kk.a((com.my.target.kk) target);
                return;
            case 22:
                com.applovin.impl.l6.g((com.applovin.impl.l6) target);
                return;
            case 23:
                com.inmobi.media.l6.a((com.inmobi.media.l6) target);
                return;
            case 24:
                yads.lc5.a((yads.lc5) target);
                return;
            case 25:
                com.applovin.impl.m6.p((com.applovin.impl.m6) target);
                return;
            case 26:
                com.my.target.mc.a((com.my.target.mc) target);
                return;
            case 27:
                ((com.vallania.sdk.flow.components.video.template.hybrid.n) target).a();
                return;
            case 28:
                com.my.target.na.a((com.my.target.na) target);
                return;
            // Any code not listed, such as 29 or -1, lands here, so a wrong code shows up only as
            // a failed cast to this default type.
            default:
                ((yads.nf4) target).b();
                return;
        }
    }
}
