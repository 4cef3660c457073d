/*
 * Animator listener that keeps a FabHost's animation state in step with one show or hide
 * animation, and applies the button's final visibility when the run finishes without cancellation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.VisibilityAwareImageButton;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final FabCallback callback;
    public final boolean visible;
    public final FabHost host;

    public FabVisibilityListener(FabHost host, boolean visible, FabCallback callback) {
        super();
        this.host = host;
        this.visible = visible;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final FabHost fabHost = this.host;
        // Host state is cleared on every end, cancelled or not, because Android calls
        // onAnimationEnd after onAnimationCancel as well.
        fabHost.animState = 0;
        fabHost.currentAnimator = null;
        // A cancelled run skips the final visibility change and the callback, so the button keeps
        // the visibility the start hook gave it.
        if (!this.cancelled) {
            final VisibilityAwareImageButton fab = fabHost.button;
            final boolean visible = this.visible;
            // GONE when the flag is set, INVISIBLE otherwise.
            final int visibility2 = visible ? 8 : 4;
            fab.a(visibility2, visible);
            final FabCallback callback = this.callback;
            if (callback != null) {
                final StringResources2 extendedFab = (StringResources2) callback.listener;
                extendedFab.onHidden((FloatingActionButton) callback.fab);
            }
        }

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        final FabHost fabHost = this.host;
        // Visibility 0 makes the button visible while it animates; the flag is passed along
        // unchanged.
        fabHost.button.a(0, this.visible);
        fabHost.animState = 1;
        fabHost.currentAnimator = animation;
        // Resetting here means a listener reused for a later run does not carry an earlier
        // cancellation.
        this.cancelled = false;
    }
}
