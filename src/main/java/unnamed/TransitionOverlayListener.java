/*
 * Links an overlay view's lifetime to both an animator and a transition. A reverse start adds the
 * view to the scene root's overlay and tags the host view with it. Pause and resume take the view
 * out and put it back, and a forward animation end or a transition cancel removes it through
 * clearOverlay. overlayActive tracks whether removal is still pending, so a cancel after the
 * overlay has been cleared does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a view in the scene root's overlay while its animation runs and removes it again
 * when the animation or the transition ends.
 */
public final class TransitionOverlayListener extends AnimatorListenerAdapter implements TransitionEventListener {

    public final ViewGroup sceneRoot;
    public final View hostView;
    public final VisibilityTransition transition;
    public final View overlayView;
    /**
     * Starts true, so a transition cancel that arrives before any animation callback still clears
     * the overlay.
     */
    public boolean overlayActive = true;

    public TransitionOverlayListener(final VisibilityTransition transition, final ViewGroup sceneRoot, final View view, final View hostView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlayView = view;
        this.hostView = hostView;
    }

    /**
     * Undoes everything a reverse start sets up: the host's tag, the overlay entry and the active
     * flag.
     */
    public void clearOverlay() {
        this.hostView.setTag(TransitionViewIds.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlayView);
        this.overlayActive = false;
    }

    @Override
    public void onAnimationEnd(final Animator animator, final boolean b) {
        // The flag is the animator's isReverse argument: only a forward run clears here, and a
        // reverse end keeps the view in the overlay.
        if (!b) {
            this.clearOverlay();
        }
    }

    @Override
    public void onAnimationPause(final Animator animator) {
        this.sceneRoot.getOverlay().remove(this.overlayView);
    }

    @Override
    public void onAnimationResume(final Animator animator) {
        // A null parent means the pause removed the view, so it goes back into the overlay; if
        // another parent has taken it, the transition is cancelled instead.
        if (this.overlayView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlayView);
            return;
        }
        this.transition.cancel();
    }

    @Override
    public void onAnimationStart(final Animator animator, final boolean b) {
        // Only a reverse start adds the view back, restoring the tag and flag that clearOverlay
        // reset.
        if (b) {
            this.hostView.setTag(TransitionViewIds.save_overlay_view, this.overlayView);
            this.sceneRoot.getOverlay().add(this.overlayView);
            this.overlayActive = true;
        }
    }

    @Override
    public void onTransitionCancel(final SceneTransition sceneTransition) {
        if (this.overlayActive) {
            this.clearOverlay();
        }
    }

    @Override
    public void onTransitionEnd(final SceneTransition sceneTransition) {
        // Only detaches this listener; removing the overlay is left to the animation-end and
        // cancel callbacks.
        sceneTransition.removeListener(this);
    }

    @Override
    public void onTransitionPause(final SceneTransition sceneTransition) {
    }

    @Override
    public void onTransitionResume(final SceneTransition sceneTransition) {
    }

    @Override
    public void onTransitionStart(final SceneTransition sceneTransition) {
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // The single-argument end always clears, without checking direction.
        this.clearOverlay();
    }
}
