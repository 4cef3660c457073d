/*
 * Completes a view's animated fragment operation when its animator ends: it releases the view from
 * the container's transition, optionally applies the operation's state to it, then runs the finish
 * callback and may log.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean applyState;
    public final androidx.fragment.app.z operation;
    public final androidx.fragment.app.d finishCallback;

    public TransitionEndListener(ViewGroup container, View view, boolean applyState, androidx.fragment.app.z operation, androidx.fragment.app.d finishCallback) {
        this.container = container;
        this.view = view;
        this.applyState = applyState;
        this.operation = operation;
        this.finishCallback = finishCallback;
        super();
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // endViewTransition lets the container finish removing a view it kept for the animation;
        // this comes first, ahead of the state update and the callback.
        this.container.endViewTransition(this.view);
        if(this.applyState) {
            ViewStateApplier.apply(this.operation.a, this.view);
        }

        this.finishCallback.a();
        // The verbose log is written only when androidx.fragment.app.t.G(2) returns true, and only
        // after the callback has already run.
        if(androidx.fragment.app.t.G(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operation + " has ended.");
        }
    }
}
