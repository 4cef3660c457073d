/*
 * Packs a deferred call into a Runnable. A kind code fixed at construction selects one handler in
 * run, and target and payload are the two arguments that handler receives after being cast to the
 * types it expects. All three fields are final, so an instance can be built on one thread and run
 * later on another. The caller must pair each kind with objects of the matching types, because run
 * casts without checking and a mismatch throws ClassCastException. Kinds 0 to 28 have their own
 * cases, and every other int goes to the default case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.applovin.sdk.AppLovinAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import io.appmetrica.analytics.idsync.impl.G;

import java.util.List;
import java.util.Map;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 28, including negatives, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * First argument of the selected handler. Its required type depends on kind, and for most
     * kinds it is the object whose static helper is called.
     */
    public final Object target;
    /**
     * Second argument of the selected handler, cast to the type its case expects. Case 17 hands it
     * over uncast.
     */
    public final Object payload;

    /**
     * Fixes kind to 1 and stores the controller as payload and the listener as target, which is
     * the order case 1 casts them back in.
     */
    public CallbackRunnable(com.ironsource.ob controller, LevelPlayImpressionDataListener listener) {
        this.kind = 1;
        this.payload = controller;
        this.target = listener;
    }

    /**
     * General form. The caller keeps i, obj and obj2 in step with the casts of the matching case
     * in run.
     */
    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.k0 initResult = (com.ironsource.k0) this.target;
                com.ironsource.ob initController = (com.ironsource.ob) this.payload;
                String failureReason;
                // A failure reason is read only when the result is the k0.a subtype. For any other
                // result, null is passed as the reason.
                if (initResult instanceof com.ironsource.k0.a) {
                    com.ironsource.ob.a companion = com.ironsource.ob.p;
                    failureReason = ((com.ironsource.k0.a) initResult).c();
                } else {
                    failureReason = null;
                }
                // The boolean from a() is boxed and sent together with the reason, which may be
                // null, through the chain reached from the controller.
                initController.d.f().e().a(Boolean.valueOf(initResult.a()), failureReason);
                break;
            case 1:
                com.ironsource.ob listenerController = (com.ironsource.ob) this.payload;
                LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) this.target;
                // Registers the listener held in target with the controller held in payload.
                listenerController.l.a(levelPlayImpressionDataListener);
                break;
            case 2:
                com.ironsource.x0 sdkState = (com.ironsource.x0) this.target;
                String message = (String) this.payload;
                // Forwards the message with the fixed text "SDK is not initialized" and false as
                // the third argument.
                sdkState.f().a().a(message, "SDK is not initialized", false);
                break;
            case 3:
                yads.ol5.a((ViewGroup) this.target, (View) this.payload);
                break;
            case 4:
                com.my.target.p.a((com.my.target.p) this.target, (com.my.target.mc) this.payload);
                break;
            case 5:
                com.my.target.p6.d((com.my.target.p6) this.target, (com.my.target.mc) this.payload);
                break;
            case 6:
                com.ogury.ad.internal.p9.a((com.ogury.ad.internal.p9) this.target, (com.ogury.ad.internal.pe) this.payload);
                break;
            case 7:
                com.ironsource.p9 impressionHolder = (com.ironsource.p9) this.target;
                ImpressionDataRecord impressionData = (ImpressionDataRecord) this.payload;
                // The listener may be null, in which case the impression data is dropped and no
                // callback runs.
                LevelPlayImpressionDataListener impressionListener = impressionHolder.b;
                if (impressionListener != null) {
                    impressionListener.onImpressionSuccess(impressionData);
                    break;
                }
                break;
            case 8:
                yads.p91.a((yads.p91) this.target, (yads.on) this.payload);
                break;
            // Kinds 9 to 14 all call an overload of pf0.a. The payload's cast type (String,
            // status, map and so on) selects which overload runs.
            case 9:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (String) this.payload);
                break;
            case 10:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (InMobiAdRequestStatus) this.payload);
                break;
            case 11:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (com.inmobi.media.k6) this.payload);
                break;
            case 12:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (com.inmobi.media.se0) this.payload);
                break;
            case 13:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (AdMetaInfo) this.payload);
                break;
            case 14:
                com.inmobi.media.pf0.a((com.inmobi.media.pf0) this.target, (Map) this.payload);
                break;
            case 15:
                yads.pn3.a((yads.pn3) this.target, (yads.n5) this.payload);
                break;
            case 16:
                yads.pn3.a((yads.pn3) this.target, (yads.qm3) this.payload);
                break;
            // The only case that passes the payload without a cast, so any payload type compiles
            // here.
            case 17:
                ((com.vallania.sdk.base.common.executor.q) this.target).a(this.payload);
                break;
            case 18:
                io.appmetrica.analytics.idsync.impl.q.a((io.appmetrica.analytics.idsync.impl.q) this.target, (G) this.payload);
                break;
            case 19:
                com.applovin.impl.q3.b((com.applovin.impl.q3) this.target, (Context) this.payload);
                break;
            case 20:
                com.applovin.impl.q5.e((com.applovin.impl.q5) this.target, (com.applovin.impl.o3) this.payload);
                break;
            case 21:
                io.appmetrica.analytics.impl.qd.a((io.appmetrica.analytics.impl.qd) this.target, (List) this.payload);
                break;
            case 22:
                com.my.target.qd.b((com.my.target.qd) this.target, (ProgressBar) this.payload);
                break;
            case 23:
                com.ironsource.qe rewardedHolder = (com.ironsource.qe) this.target;
                IronSourceError ironSourceError = (IronSourceError) this.payload;
                // With no listener set, the show failure is dropped silently.
                com.ironsource.re rewardedListener = rewardedHolder.k;
                if (rewardedListener != null) {
                    rewardedListener.onRewardedAdFailedToShow(ironSourceError);
                    break;
                }
                break;
            case 24:
                com.my.tracker.obfuscated.r0.b((com.my.tracker.obfuscated.r0) this.target, (List) this.payload);
                break;
            case 25:
                com.my.tracker.obfuscated.r1.a((com.my.tracker.obfuscated.r1) this.target, (List) this.payload);
                break;
            case 26:
                com.applovin.impl.r2.a((com.applovin.impl.r2) this.target, (Context) this.payload);
                break;
            case 27:
                com.applovin.impl.r2.e((com.applovin.impl.r2) this.target, (AppLovinAd) this.payload);
                break;
            case 28:
                com.applovin.impl.r2.b((com.applovin.impl.r2) this.target, (com.applovin.impl.sdk.ad.b) this.payload);
                break;
            // Every kind not matched above lands here and is cast to r3 and d70, so a wrong kind
            // surfaces as a ClassCastException rather than being ignored.
            default:
                com.inmobi.media.r3.a((com.inmobi.media.r3) this.target, (com.inmobi.media.d70) this.payload);
                break;
        }
    }
}
