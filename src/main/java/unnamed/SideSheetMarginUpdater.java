/*
 * Updates a side sheet's margin on each animator frame. It computes a margin from the animated
 * fraction, with marginStart and 0 as the ends, writes it into the MarginLayoutParams through the
 * behavior, and then asks the content view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetMarginUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View contentView;
    public final SideSheetBehavior<?> behavior;
    public final int marginStart;
    public final ViewGroup.MarginLayoutParams params;

    public SideSheetMarginUpdater(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.marginStart = i;
        this.contentView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int ignored = SideSheetBehavior.z;
        this.behavior.c.applyMargin(this.params, MathUtils.lerp(valueAnimator.getAnimatedFraction(), this.marginStart, 0));
        // Editing layout params in place does not start a layout pass by itself, so without this
        // call the new margin would not show until something else relaid the view.
        this.contentView.requestLayout();
    }
}
