/*
 * Listens to a controls animation and moves the animator's UX state with it. Every mode sets state
 * 3 when the animation starts. When it ends, mode 0 sets state 1 and any other mode sets state 2.
 * An action marked pending is then posted to the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import io.bidmachine.media3.ui.PlayerControlView;

public final class PlayerAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 selects end state 1; any other value selects end state 2.
     */
    public final int mode;
    public final ControlsAnimator controller;
    public final PlayerControlView view;

    public PlayerAnimationListener(final ControlsAnimator controller, final PlayerControlView view, final int mode) {
        this.mode = mode;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (mode) {
            case 0:
                this.controller.setUxState(1);
                // The flag is cleared after posting, so a pending action is posted once, and later
                // animation ends skip it until the flag is set again.
                if (this.controller.postPending) {
                    this.view.post((PendingAction) this.controller.pendingAction);
                    this.controller.postPending = false;
                }
                return;
            case 1:
                this.controller.setUxState(2);
                if (this.controller.postPending) {
                    this.view.post((PendingAction) this.controller.pendingAction);
                    this.controller.postPending = false;
                }
                return;
            default:
                this.controller.setUxState(2);
                if (this.controller.postPending) {
                    this.view.post((PendingAction) this.controller.pendingAction);
                    this.controller.postPending = false;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (mode) {
            case 0:
                this.controller.setUxState(3);
                return;
            case 1:
                this.controller.setUxState(3);
                return;
            default:
                this.controller.setUxState(3);
                return;
        }
    }
}
