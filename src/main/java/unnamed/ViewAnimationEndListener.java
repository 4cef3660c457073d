/*
 * Cleans up after a view's property animation ends and reports the finished holder to the adapter.
 * caseId 0 finishes the item's preHolder and any other value its postHolder. Each removes that
 * holder from pendingAnimations before dispatchIfDone runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimationEndListener extends AnimatorListenerAdapter {

    public final int caseId;
    public final AdapterHost adapter;
    public final ChangeRecord item;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ViewAnimationEndListener(final AdapterHost adapter, final ChangeRecord item, final ViewPropertyAnimator animator, final View view, final int caseId) {
        this.caseId = caseId;
        this.adapter = adapter;
        this.item = item;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        final ViewPropertyAnimator animator2 = this.animator;
        // Clearing the listener keeps the animator from calling this listener again on a later
        // animation.
        animator2.setListener((Animator.AnimatorListener)null);
        final View view = this.view;
        // Resets alpha and translation so the view is left at rest, whatever the animation
        // changed.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        final AdapterHost adapter = this.adapter;
        switch (this.caseId) {
            case 0:
                adapter.dispatchFinished(this.item.preHolder);
                adapter.pendingAnimations.remove(this.item.preHolder);
                break;
            default:
                adapter.dispatchFinished(this.item.postHolder);
                adapter.pendingAnimations.remove(this.item.postHolder);
                break;
        }
        adapter.dispatchIfDone();
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        this.adapter.getClass();
    }
}
