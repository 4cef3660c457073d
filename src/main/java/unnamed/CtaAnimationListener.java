/*
 * Clears the animation from the CTA view when an animation ends, so no finished animation stays
 * attached to it. Start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;

import net.pubnative.lite.sdk.views.cta.HyBidCTAView;

public final class CtaAnimationListener implements Animation.AnimationListener {
    public final HyBidCTAView ctaView;

    public CtaAnimationListener(HyBidCTAView hyBidCTAView) {
        this.ctaView = hyBidCTAView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = HyBidCTAView.g;
        this.ctaView.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
