/*
 * Touch listener that does one of six things, chosen by type, for the target object given at
 * construction. Cases 0, 1, 3, 4 and the default act on ACTION_DOWN and ACTION_UP: they give the
 * touched view focus if it lacks it, and some of them first update the target. These cases return
 * false, so the touch is not consumed and the view's own handling still runs. Case 2 instead
 * forwards the event to a GestureDetector, but only while the view is checked.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import io.bidmachine.iab.mraid.MraidWebView;
import io.bidmachine.iab.vast.activity.VastView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ViewTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int type;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Copies the fields into locals; the same target object is cast to a different class in
        // each case.
        int type = this.type;
        Object target = this.target;
        // Stays false unless a branch reads hasFocus. Case 2 returns it before it is ever
        // assigned, so an unchecked view gets false.
        boolean isTouchFocusable = false;

        switch (type) {
            case 0: {
                MRAIDView mraidView = (MRAIDView) target;
                // Sets the view's q flag on every touch event, before the action is inspected.
                mraidView.q = true;
                int action = event.getAction();

                // Action 0 is ACTION_DOWN and 1 is ACTION_UP; move and cancel events are passed
                // through without a focus change.
                if (action == 0 || action == 1) {
                    isTouchFocusable = v.hasFocus();

                    if (!isTouchFocusable) {
                        v.requestFocus();
                    }
                }

                return false;
            }
            case 1: {
                MraidWebView webView = (MraidWebView) target;
                v.getClass();
                event.getClass();
                // Every event reaches the object in the web view's c field, whatever its action;
                // focus is handled afterwards.
                webView.c.onTouchEvent(event);
                int action = event.getAction();

                if (action == 0 || action == 1) {
                    isTouchFocusable = v.hasFocus();

                    if (!isTouchFocusable) {
                        v.requestFocus();
                    }
                }

                return false;
            }
            case 2: {
                // Here v itself must implement Checkable, and target must be a GestureDetector, or
                // the casts fail.
                Checkable checkable = (Checkable) v;

                if (!checkable.isChecked()) {
                    return isTouchFocusable;
                }

                GestureDetector detector = (GestureDetector) target;
                // The detector's own return value decides whether the touch is consumed.
                return detector.onTouchEvent(event);
            }
            case 3: {
                VastView vastView = (VastView) target;
                int action = event.getAction();

                if (action == 0 || action == 1) {
                    // Each down or up event adds the view to the P collection before focus is
                    // requested.
                    vastView.P.add(v);
                    isTouchFocusable = v.hasFocus();

                    if (!isTouchFocusable) {
                        v.requestFocus();
                    }
                }

                return false;
            }
            case 4: {
                com.explorestack.iab.vast.activity.VastView view = (com.explorestack.iab.vast.activity.VastView) target;
                int action = event.getAction();

                if (action == 0 || action == 1) {
                    // Same as the previous case, but for the other VastView class, whose
                    // collection is N.
                    view.N.add(v);
                    isTouchFocusable = v.hasFocus();

                    if (!isTouchFocusable) {
                        v.requestFocus();
                    }
                }

                return false;
            }
            default: {
                com.explorestack.iab.mraid.d webView = (com.explorestack.iab.mraid.d) target;
                // As in case 1, every event goes to c first, and focus is requested only on down
                // or up.
                webView.c.onTouchEvent(event);
                int action = event.getAction();

                if (action == 0 || action == 1) {
                    isTouchFocusable = v.hasFocus();

                    if (!isTouchFocusable) {
                        v.requestFocus();
                    }
                }

                return false;
            }
        }
    }

    public ViewTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
