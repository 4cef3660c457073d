/*
 * Runs one of two follow-up steps on a VastInterstitialActivity. Both paths call c() and check
 * that i is non-null; kind 0 then calls g.F(), and any other kind calls g.J().
 */
package unnamed;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;

public final class ActivityRunnable implements Runnable {

    /**
     * 0 selects the F() path; every other value, including negatives, selects the J() path.
     */
    public final int kind;
    public final VastInterstitialActivity activity;

    public ActivityRunnable(VastInterstitialActivity vastInterstitialActivity, int i) {
        this.kind = i;
        this.activity = vastInterstitialActivity;
    }

    @Override
    public final void run() {
        int index = this.kind;
        VastInterstitialActivity vastInterstitialActivity = this.activity;
        switch (index) {
            case 0:
                int i = VastInterstitialActivity.j;
                vastInterstitialActivity.c();
                // getClass() throws NullPointerException when i is null, so the step stops before
                // g is touched.
                vastInterstitialActivity.i.getClass();
                vastInterstitialActivity.g.F();
                return;
            default:
                int i2 = VastInterstitialActivity.j;
                vastInterstitialActivity.c();
                vastInterstitialActivity.i.getClass();
                vastInterstitialActivity.g.J();
                return;
        }
    }
}
