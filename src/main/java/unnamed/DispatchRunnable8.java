/*
 * run() reads the three slots once, switches on kind and casts each slot to the type its branch
 * needs before calling that branch's code. Most branches are a single call that takes the slots in
 * stored order. A few do their own work, such as logging, null-checking an optional listener,
 * queuing, or changing views. A slot of the wrong type fails with ClassCastException only when
 * run() executes, and no branch returns a value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.ironsource.Je;
import com.ironsource.K2;
import com.ironsource.N2;
import com.ironsource.Qe;
import com.ironsource.Xe;
import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.logger.IronLog;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.vallania.sdk.base.common.MaticooIds;
import com.vallania.sdk.flow.model.ComponentError;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Runnable that forwards up to three captured values to one of several SDK callbacks,
 * selected by {@code kind}.
 */
public final class DispatchRunnable8 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and any other value,
     * negatives included, goes to the default branch.
     */
    public final int kind;
    /**
     * Branch arguments in call order. Their meaning and type depend on kind, and some branches
     * pass a slot on as a plain Object.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order puts kind last here, although kind decides how the first three values are
     * read.
     */
    public DispatchRunnable8(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.h.q((com.applovin.impl.mediation.h) first, (com.applovin.impl.c3) second,
                        (Runnable) third);
                break;
            case 1: {
                Je loggedError = (Je) first;
                SdkInitListener listener = (SdkInitListener) second;
                Je error = (Je) third;
                com.ironsource.ha instance = com.ironsource.ha.a;
                IronLog.CALLBACK.info("InitListener.onInitFailed() error " + loggedError);
                // The failure is logged even without a listener. The listener receives the third
                // value converted by a static helper, while the log line prints the first value.
                if (listener != null) {
                    listener.onInitFailed(com.ironsource.ha.b.a(error));
                    break;
                }
                break;
            }
            case 2: {
                SdkInitRequest request = (SdkInitRequest) first;
                Context context = (Context) second;
                SdkInitListener listener = (SdkInitListener) third;
                com.ironsource.ha instance = com.ironsource.ha.a;
                com.ironsource.w5 state = new com.ironsource.w5();
                // Builds the init request from the app key and the requested ad formats turned
                // into a set. It then starts initialisation with a callback that carries the
                // context, a fresh state object and the listener.
                Qe qe = new Qe(request.appKey, null, CollectionUtils.toSet(com.ironsource.ha.b.a(request.adFormats)), 2, null);
                Xe.a.c(context, qe, new com.ironsource.ha.b(context, state, listener));
                break;
            }
            case 3:
                com.inmobi.media.ha0.a((com.inmobi.media.ka0) first, (ImageView) second, (Pair) third);
                break;
            case 4:
                com.vungle.ads.internal.downloader.i.a((com.vungle.ads.internal.downloader.i) first,
                        (com.vungle.ads.internal.downloader.l) second, (com.vungle.ads.internal.downloader.e) third);
                break;
            case 5:
                com.my.tracker.obfuscated.i0.g((com.my.tracker.obfuscated.i0) first,
                        (com.my.tracker.obfuscated.i0.a) second, (List) third);
                break;
            case 6:
                com.my.tracker.obfuscated.i0.d((com.my.tracker.obfuscated.i0) first,
                        (com.my.tracker.obfuscated.i0.c) second, (List) third);
                break;
            case 7:
                com.applovin.impl.i2.b((com.applovin.impl.i2) first, (com.applovin.impl.h2) second, (List) third);
                break;
            case 8: {
                com.ironsource.i2 manager = (com.ironsource.i2) first;
                String str = (String) second;
                com.ironsource.i2.d callback = (com.ironsource.i2.d) third;
                // The string is recorded through the manager's chained accessors before the
                // callback is notified, so the callback always runs second.
                com.ironsource.i2.a(manager).f().g().a(str);
                callback.a(manager, str);
                break;
            }
            case 9:
                com.my.target.j6.b((com.my.target.j6) first, (String) second, (com.my.target.zb.a) third);
                break;
            case 10:
                com.ironsource.jc.a((com.ironsource.jc) first, (N2) second, (K2) third);
                break;
            case 11:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) first,
                        (com.vungle.ads.internal.model.n3) second, (com.vungle.ads.internal.network.o) third);
                break;
            case 12:
                ((com.vallania.sdk.video.exo.k1) first)
                        .a((com.vallania.sdk.video.guava.i) second, (com.vallania.sdk.video.exo.source.s) third);
                break;
            case 13:
                com.applovin.impl.k4.f((com.applovin.impl.k4) first, (View) second, (List) third);
                break;
            case 14:
                com.applovin.impl.k4.a((com.applovin.impl.k4) first, (String) second, (Runnable) third);
                break;
            case 15: {
                com.ironsource.k9 k9 = (com.ironsource.k9) first;
                String str2 = (String) second;
                LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) third;
                // Registration by the listener's class always happens. Only the hand-off depends
                // on k9.d: when it is true the listener goes to k9.b at once, and when false a
                // Pair of string and listener is stored in k9.e instead.
                k9.c.a(str2, levelPlayImpressionDataListener.getClass());
                if (k9.d) {
                    k9.b(str2, levelPlayImpressionDataListener);
                } else {
                    IronLog.INTERNAL.verbose("queuing listener pre-init: " + levelPlayImpressionDataListener.getClass().getSimpleName());
                    k9.e.add(new Pair<>(str2, levelPlayImpressionDataListener));
                }
                break;
            }
            case 16:
                com.inmobi.media.lo.a((com.inmobi.media.lo) first, (com.inmobi.media.m3) second, (Context) third);
                break;
            case 17:
                ((com.vallania.sdk.video.exo.m1) first)
                        .a((android.util.Pair) second, (com.vallania.sdk.video.exo.source.o) third);
                break;
            case 18: {
                ViewGroup group = (com.ironsource.n3) first;
                View view = (View) second;
                View view2 = (View) third;
                // Removes the first view from the group, then sets the other view back to enabled
                // and clickable.
                group.removeView(view);
                view2.setEnabled(true);
                view2.setClickable(true);
                break;
            }
            case 19:
                ((yads.n93) first).a((yads.xk2) second, (yads.r93) third);
                break;
            case 20:
                com.ogury.ad.internal.nh.a((com.ogury.ad.internal.nh) first, (Function1) second, third);
                break;
            case 21:
                yads.ns.a((yads.ns) first, (yads.n8) second, (yads.f80) third);
                break;
            case 22:
                com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o) first, (Long) second, third);
                break;
            case 23: {
                Activity activity = (Activity) first;
                com.ironsource.ob ob = (com.ironsource.ob) second;
                String str3 = (String) third;
                com.ironsource.ob.a companion = com.ironsource.ob.p;
                // The activity is handed to the shared context provider first, ahead of the two
                // calls on ob that follow.
                ContextProvider.getInstance().updateActivity(activity);
                ob.d.f().h().c();
                ob.n.a(activity, str3);
                break;
            }
            case 24: {
                com.ironsource.ob ob = (com.ironsource.ob) first;
                AdDisplayError displayError = (AdDisplayError) second;
                AdInfo adInfo = (AdInfo) third;
                com.ironsource.pb listener = ob.k;
                // With no listener set, the display failure is dropped without any log.
                if (listener != null) {
                    listener.onAdDisplayFailed(displayError, adInfo);
                    break;
                }
                break;
            }
            case 25: {
                com.ironsource.pd pd = (com.ironsource.pd) first;
                LevelPlayReward levelPlayReward = (LevelPlayReward) second;
                String str4 = (String) third;
                com.ironsource.ob.a companion = com.ironsource.ob.p;
                com.ironsource.pd.a(pd, levelPlayReward, str4, null, 4, null);
                break;
            }
            case 26: {
                com.ironsource.ob ob = (com.ironsource.ob) first;
                LevelPlayReward levelPlayReward2 = (LevelPlayReward) second;
                AdInfo adInfo = (AdInfo) third;
                com.ironsource.pb listener = ob.k;
                // Same listener-or-nothing rule as kind 24, applied here to the reward together
                // with its ad info.
                if (listener != null) {
                    listener.onAdRewarded(levelPlayReward2, adInfo);
                    break;
                }
                break;
            }
            case 27:
                com.vallania.sdk.base.common.p.a((com.vallania.sdk.callbacks.b) first, (MaticooIds) second,
                        (ComponentError) third);
                break;
            case 28:
                com.my.target.p.c((com.my.target.p) first, (com.my.target.y) second, (com.my.target.s) third);
                break;
            default:
                // Reached for every kind not listed above, so an out-of-range kind still casts its
                // values for this call rather than doing nothing.
                com.inmobi.media.pf0.a((com.inmobi.media.r3) first, (com.inmobi.media.pf0) second,
                        (InMobiAdRequestStatus) third);
                break;
        }
    }
}
