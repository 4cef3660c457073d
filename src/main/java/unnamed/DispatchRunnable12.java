/*
 * Packs one deferred callback into a Runnable. kind selects which of ten actions run performs,
 * subject is the object acted on or notified, payload is the value handed over, and flag is a
 * boolean that is passed through or picks a branch. Each case casts subject and payload to the
 * types its kind expects, so a kind that does not match its arguments fails with
 * ClassCastException only when run executes. The three constructors differ only in parameter order
 * and set the same four fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.ironsource.F8;
import com.ironsource.Ta;
import com.ironsource.mediationsdk.logger.IronLog;
import com.vallania.sdk.base.common.SDKInitCallback;
import com.vallania.sdk.base.common.VallaNiaAds;
import com.vallania.sdk.flow.model.ComponentError;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class DispatchRunnable12 implements Runnable {
    /**
     * Values 0 to 8 pick a specific action; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    public final Object subject;
    public final Object payload;
    public final boolean flag;

    public DispatchRunnable12(Object subject, Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object subject = this.subject;
        boolean flag = this.flag;
        switch (kind) {
            // Case 0 reaches the UI thread through the Context read from the view, which must be
            // an Activity; otherwise it only logs an error with the URL. flag selects the
            // ExpandedContentLoader variant: 0 when true, 1 when false.
            case 0: {
                MRAIDView view = (MRAIDView) subject;
                String url = (String) payload;
                String[] names = MRAIDView.d0;
                Context context = view.l;
                if (flag) {
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new ExpandedContentLoader(view, url, 0));
                    } else {
                        Log.e("HyBid-MRAID", "Could not load part 2 expanded content for URL: ".concat(url));
                    }
                } else if (context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new ExpandedContentLoader(view, url, 1));
                } else {
                    Log.e("HyBid-MRAID", "Could not load part 2 expanded content for URL: ".concat(url));
                }
                return;
            }
            // Case 1 passes the processor, the generational work id and flag to Processor.a, in
            // that argument order.
            case 1:
                Processor.a((Processor) subject, (WorkGenerationalId) payload, flag);
                return;
            case 2: {
                // Case 2 logs the reload flag and ad info, then calls onAdLoaded on the
                // BannerAdListener read from the payload, skipping the call when that field is
                // null.
                BannerAdInfo adInfo = (BannerAdInfo) subject;
                Ta ta = (Ta) payload;
                Ta.a companion = Ta.o;
                IronLog.CALLBACK.info("LevelPlayBannerAdViewListener.onBannerAdLoaded() isReload: " + flag
                        + " adInfo: " + adInfo);
                BannerAdListener listener = ta.i;
                if (listener != null) {
                    listener.onAdLoaded(adInfo);
                }
                return;
            }
            // Cases 3 to 6 and 8 forward subject, payload and flag to static helpers, each in its
            // own argument order, so the casts here must match that order.
            case 3:
                VallaNiaAds.a(flag, (SDKInitCallback) subject, (ComponentError) payload);
                return;
            case 4:
                com.applovin.impl.i0.a((com.applovin.impl.i0) subject, flag, (Runnable) payload);
                return;
            case 5:
                io.appmetrica.analytics.impl.jc.a((io.appmetrica.analytics.impl.jc) subject, (LocationControllerObserver) payload,
                        flag);
                return;
            case 6:
                com.inmobi.media.k70.a((com.inmobi.media.l70) subject, (com.inmobi.media.e80) payload, flag);
                return;
            case 7: {
                // When flag is true, the ad id first goes to two calls on the enclosing controller
                // with the Interstitial type; then, whatever flag is, the callback's a is called
                // with the id and false.
                com.ironsource.sdk.controller.v.s callback = (com.ironsource.sdk.controller.v.s) subject;
                String adId = (String) payload;
                com.ironsource.sdk.controller.v controller = callback.this$0;
                if (flag) {
                    controller.r.c(F8.e.Interstitial, adId);
                    controller.r.b(adId);
                }
                callback.a(adId, false);
                return;
            }
            case 8:
                com.applovin.impl.x2.r(flag, (MaxAdRevenueListener) subject, (MaxAd) payload);
                return;
            // Expects a MaxAdRequestListener subject and a String payload for every kind not
            // matched above.
            default:
                com.applovin.impl.x2.l(flag, (MaxAdRequestListener) subject, (String) payload);
                return;
        }
    }

    /**
     * Same fields as the first constructor, with flag placed before payload in the parameter list.
     */
    public DispatchRunnable12(Object subject, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Flag-first parameter order; the object behaves the same as with the other constructors.
     */
    public DispatchRunnable12(boolean flag, Object subject, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.payload = payload;
    }
}
