/*
 * Forwards every ValueAnimator frame to one of two static handlers on DTBAdMRAIDBannerController,
 * along with the container, the flag and the animator. The type fixed at construction picks the
 * handler. All fields are final, so one instance holds no changing state and can serve every
 * update of an animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class BannerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final DTBAdMRAIDBannerController controller;
    public final ViewGroup container;
    public final boolean animated;

    public BannerAnimationListener(
            DTBAdMRAIDBannerController controller,
            ViewGroup container,
            boolean animated,
            int type) {
        this.type = type;
        this.controller = controller;
        this.container = container;
        this.animated = animated;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.type;
        boolean flag = this.animated;
        ViewGroup viewGroup = container;
        DTBAdMRAIDBannerController context = controller;
        // Type 0 goes to l; every other value, not just 1, falls through to s.
        switch (mode) {
            case 0:
                DTBAdMRAIDBannerController.l(context, viewGroup, flag, valueAnimator);
                break;
            default:
                DTBAdMRAIDBannerController.s(context, viewGroup, flag, valueAnimator);
                break;
        }
    }
}
