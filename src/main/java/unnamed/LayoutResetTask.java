/*
 * Runnable whose run() clears its pending flag and reads AspectRatioFrameLayout.f from one of two
 * library variants, chosen by mode.
 */
package unnamed;

import android.widget.FrameLayout;

import io.bidmachine.media3.ui.AspectRatioFrameLayout;

public final class LayoutResetTask implements Runnable {
    public final FrameLayout layout;

    /**
     * Public and not final, so other code can set it; run() resets it to false in every branch.
     */
    public boolean pending;

    public final int mode;

    public LayoutResetTask(FrameLayout frameLayout, int mode) {
        this.mode  = mode;
        this.layout = frameLayout;
    }

    @Override
    public final void run() {
        // Mode 0 reads the io.bidmachine media3 class, and any other value reads the
        // androidx.media3 one.
        switch ( this.mode){
            case 0:
                this.pending = false;
                int aspectRatio = AspectRatioFrameLayout.f;
                break;
            default:
                this.pending = false;
                aspectRatio = androidx.media3.ui.AspectRatioFrameLayout.f;
                break;
        }
    }
}
