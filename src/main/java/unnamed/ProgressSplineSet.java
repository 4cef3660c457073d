/*
 * Drives a view's progress from the value that calculate derives for a position and time. A
 * MotionLayout gets setProgress directly. Any other view is driven through a public
 * setProgress(float) found by reflection. Once that lookup fails, reflectionFailed stays set and
 * later calls on this set return false at once.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProgressSplineSet extends SplineSet {
    /**
     * Only ever set to true here, and shared by every non-MotionLayout view this set drives.
     */
    public boolean reflectionFailed;

    @Override
    public final boolean setProperty(float position, long time, MotionContext cache, View view) {
        if (view instanceof MotionLayout) {
            ((MotionLayout)view).setProgress(this.calculate(position, time, cache, view));
        } else {
            if (this.reflectionFailed) {
                return false;
            }
            // Other views are driven through a reflective setProgress(float), looked up until it is known to be missing.
            Method method;
            try {
                // Looked up again on every call while it succeeds. getMethod finds only public
                // methods, inherited ones included.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                this.reflectionFailed = true;
                method = null;
            }

            if (method != null) {
                // Failures while invoking are only logged, and the call still returns
                // shouldContinue.
                try {
                    method.invoke(view, this.calculate(position, time, cache, view));
                } catch (IllegalAccessException e) {
                    Log.e("SplineSet", "unable to setProgress", e);
                } catch (InvocationTargetException e) {
                    Log.e("SplineSet", "unable to setProgress", e);
                }
            }
        }

        // Both the MotionLayout path and the reflective path end here, including when the
        // reflective invoke failed and was only logged.
        return this.shouldContinue;
    }
}
