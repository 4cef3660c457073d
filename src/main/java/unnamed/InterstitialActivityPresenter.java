/*
 * Presenter for a HyBid interstitial activity that reports numeric states and calls back into the
 * activity. Close and dismissal both report state 4 and then invoke the activity callback. An
 * error reports state 3. Every other lifecycle callback does nothing.
 */
package unnamed;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;

public final class InterstitialActivityPresenter extends InterstitialPresenterBase implements PresenterListener, PlaybackListener {


    public InterstitialActivityPresenter(HyBidInterstitialActivity hyBidInterstitialActivity, String str, String str2, int i, long j, HyBidInterstitialActivity hyBidInterstitialActivity2) {
        super(hyBidInterstitialActivity, str, str2, i, j, hyBidInterstitialActivity2);
    }

    @Override
    public final void onClose() {
        // Close and dismissal report the same state, 4, before the activity callback runs.
        reportState(4);
        ((HyBidInterstitialActivity) this.callback).b();
    }

    @Override
    public final void onDismissRequested() {
        reportState(4);
        ((HyBidInterstitialActivity) this.callback).b();
    }

    @Override
    public final void onError() {
        // State 3 is reported before the throw statement, so it is recorded even though the method
        // never returns normally.
        reportState(3);
        throw null;
    }

    @Override
    public final void onPauseAd() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onFinish() {
    }
}
