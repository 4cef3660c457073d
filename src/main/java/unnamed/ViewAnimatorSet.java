/*
 * Coordinates a list of per-view animations. start applies the shared delay and interpolator to
 * each animation, and attaches the callback when a listener is set, then starts that view's
 * animator. cancel cancels each animation. The started flag makes a repeated start, or a cancel
 * before start, do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class ViewAnimatorSet
{

    public Interpolator interpolator;

    public AnimatorSetListener listener;

    public final AnimatorSetCallback updateListener = new AnimatorSetCallback(this);

    public final ArrayList animators = new ArrayList();

    public final void start() {

        if(started) {
            return;
        }

        for(ViewAnimation animation : (ArrayList<ViewAnimation>) animators) {
            // A negative delay, including the default -1, leaves each animation's own delay
            // untouched; zero or more overrides it.
            long l = delay;
            if(l >= 0L) {
                animation.setDelay(l);
            }
            Interpolator interpolator = this.interpolator;
            if(interpolator != null) {
                // Views are held through weak references, so a view that was already collected is
                // skipped rather than failing.
                View view = (View) animation.viewRef.get();
                if(view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if(listener != null) {
                animation.setListener(updateListener);
            }

            View view = (View) animation.viewRef.get();

            if(view != null) {
                view.animate().start();
            }

        }

        started = true;

    }

    public final void cancel() {

        if(!started) {
            return;
        }

        for(ViewAnimation animation : (ArrayList<ViewAnimation>) animators) {
            animation.cancel();
        }

        started = false;

    }

    public boolean started;
    public long delay = -1L;



}
