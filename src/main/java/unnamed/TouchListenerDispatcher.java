/*
 * Implements one View.OnTouchListener whose behavior is picked by an integer kind fixed at
 * construction and applied to a single stored target. Most kinds pass the view and event on to a
 * handler method for the target and return that handler's result. Kinds 0, 5 and 7 handle the
 * event inline and always return false, so the touch is not consumed. Any kind outside 0 to 15
 * takes the default branch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.google.android.material.search.SearchView;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; every value other than 0 to 15, negative ones included, runs
     * the default case.
     */
    public final int kind;
    public final Object target;
    /**
     * The target comes first and the kind second, the same order as the Function0 dispatcher.
     */
    public TouchListenerDispatcher(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (kind) {
            case 0: {
                final TouchHost host = (TouchHost) target;
                // Only masked actions 0, 1, 5 and 6 (MotionEvent down, up, pointer down and
                // pointer up) reach the tracker; moves, cancels and other actions skip it.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 5:
                    case 6: {
                        final GestureTracker tracker = host.gestureTracker;
                        tracker.handleEvent(null, motionEvent);
                    }
                }
                return false;
            }
            case 1: {
                return ApsAdViewImpl.d((ApsAdViewImpl) target, v, motionEvent);
            }
            case 2: {
                return ApsInterstitialActivity.c((ApsInterstitialActivity) target, v, motionEvent);
            }
            case 3: {
                return DTBAdMRAIDController.d((DTBAdMRAIDController) target, v, motionEvent);
            }
            case 4: {
                return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController) target, v, motionEvent);
            }
            case 5: {
                final com.google.android.material.textfield.d d2 = (com.google.android.material.textfield.d) target;
                // On action 1 (up), the gap since the last recorded up time decides whether m is
                // cleared before t() runs. Example: an up 150 ms after the last one leaves m as it
                // is, while one 450 ms later clears it. A negative gap, from the system clock
                // moving backward, also clears it.
                if (motionEvent.getAction() == 1) {
                    final long n = System.currentTimeMillis() - d2.o;
                    if (n < 0L || n > 300L) {
                        d2.m = false;
                    }
                    d2.t();
                    d2.m = true;
                    d2.o = System.currentTimeMillis();
                }
                return false;
            }
            case 6: {
                return EmbeddedBrowserActivity.a((EmbeddedBrowserActivity) target, v, motionEvent);
            }
            case 7: {
                final SearchView searchView = (SearchView) target;
                // Whatever the check returns, the touch is not consumed and the event goes on to
                // the view's own handling.
                if (searchView.f()) {
                    searchView.e();
                }
                return false;
            }
            case 8: {
                return yads.ah1.a((Function2) target, v, motionEvent);
            }
            case 9: {
                return com.vallania.sdk.flow.components.helper.c.a((com.vallania.sdk.base.common.webview.y) target, v,
                        motionEvent);
            }
            case 10: {
                return com.my.target.e1.h((com.my.target.e1) target, v, motionEvent);
            }
            case 11: {
                return com.vungle.ads.internal.ui.view.j.a((com.vungle.ads.internal.ui.view.j) target, v, motionEvent);
            }
            case 12: {
                return ((com.vallania.sdk.flow.components.endcard.l) target).a(v, motionEvent);
            }
            case 13: {
                return yads.lr0.a((List) target, v, motionEvent);
            }
            case 14: {
                return com.vungle.ads.internal.o1.a((com.vungle.ads.internal.o1) target, v, motionEvent);
            }
            case 15: {
                return com.my.target.ph.g((com.my.target.ph) target, v, motionEvent);
            }
            default: {
                return com.chartboost.sdk.impl.r2.a((com.chartboost.sdk.impl.ah) target, v, motionEvent);
            }
        }
    }
}
