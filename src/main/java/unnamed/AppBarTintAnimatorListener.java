/*
 * Drives a color transition on an AppBarLayout. On each animator frame it mixes the default colors
 * of two ColorStateLists by the animated fraction. It pushes the result into the TintColorHolder
 * and, when the layout's y equals tintKey, into appBarLayout.x through setTint.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarTintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final TintColorHolder colorHolder;
    public final ColorStateList endColors;
    public final ColorStateList startColors;
    public final Integer tintKey;

    public AppBarTintAnimatorListener(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, TintColorHolder tintColorHolder, Integer num) {
        this.appBarLayout = appBarLayout;
        this.startColors = colorStateList;
        this.endColors = colorStateList2;
        this.colorHolder = tintColorHolder;
        this.tintKey = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.B;
        ArrayList arrayList = this.appBarLayout.t;
        // The animated value is cast to Float, so the animator must produce floats, as one built
        // with ValueAnimator.ofFloat does; any other value type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ColorStateList colorStateList = this.startColors;
        int defaultColor = colorStateList.getDefaultColor();
        ColorStateList colorStateList2 = this.endColors;
        // Only the default colors of the two lists are mixed; colors for other states are ignored,
        // and the mixed value becomes a single-color list.
        int blendAlpha = ComposeHelpers.blendAlpha(floatValue, defaultColor, colorStateList2.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(blendAlpha);
        TintColorHolder tintColorHolder = this.colorHolder;
        tintColorHolder.setTintList(valueOf);
        AppBarLayout appBarLayout = this.appBarLayout;
        if (appBarLayout.x != null) {
            Integer num = appBarLayout.y;
            // appBarLayout.x gets the color only when y is non-null and equal to tintKey: with y 3
            // and tintKey 3 it is tinted, and with tintKey null it never is.
            if (num != null && num.equals(this.tintKey)) {
                appBarLayout.x.setTint(blendAlpha);
            }
        }
        if (!arrayList.isEmpty()) {
            for (Object next : arrayList) {
                if (next == null) {
                    if (tintColorHolder.target.target != null) {
                        throw null;
                    }
                    continue;
                }
                CoroutineErrors.fail();
                return;
            }
        }
    }
}
