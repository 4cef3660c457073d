/*
 * Runnable that calls one of two static methods of MaxFullscreenAdImpl on the stored ad: o when
 * kind is 0, l for any other kind.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdTask implements Runnable {
    public final int kind;
    public final MaxFullscreenAdImpl ad;

    /**
     * kind is fixed at construction and read on each run.
     */
    public FullscreenAdTask(MaxFullscreenAdImpl maxFullscreenAdImpl, int i) {
        this.kind = i;
        this.ad = maxFullscreenAdImpl;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MaxFullscreenAdImpl maxFullscreenAdImpl = this.ad;
        switch (i) {
            case 0:
                MaxFullscreenAdImpl.o(maxFullscreenAdImpl);
                return;
            default:
                MaxFullscreenAdImpl.l(maxFullscreenAdImpl);
                return;
        }
    }
}
