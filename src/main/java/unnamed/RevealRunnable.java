/*
 * Runnable that starts one of two entry animations on its owner, chosen by kind: a reveal
 * animation, or, for any other kind, a slide that first moves the rounded layout down by its own
 * height.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class RevealRunnable implements Runnable {
    public final int kind;
    public final AdPhaseState owner;

    public RevealRunnable(AdPhaseState adPhaseState, int i) {
        this.kind = i;
        this.owner = adPhaseState;
    }

    @Override
    public final void run() {
        AdPhaseState adPhaseState = this.owner;
        switch (this.kind) {
            case 0:
                AnimatorSet revealSet = adPhaseState.createRevealAnimator(true);
                // Each animation gets a listener tied to the owner, with listener kind 0 for the
                // reveal and 2 for the slide, attached before start so it sees the whole run.
                revealSet.addListener(new SearchTransitionListener(adPhaseState, 0));
                revealSet.start();
                return;
            default:
                // The cast requires roundedLayout to be a ClippableRoundedCornerLayout; setting
                // translationY to the height before the animator is built puts the layout one full
                // height below its resting place, for example 600 px for a layout 600 px tall.
                View layout = (ClippableRoundedCornerLayout) adPhaseState.roundedLayout;
                layout.setTranslationY(layout.getHeight());
                AnimatorSet translateSet = adPhaseState.createTranslateAnimator(true);
                translateSet.addListener(new SearchTransitionListener(adPhaseState, 2));
                translateSet.start();
                return;
        }
    }
}
