/*
 * Presents a RewardedAdViewModel as a RewardedInterstitialAd. Identifiers and availability are
 * read from the view model each time, and showing is posted to the UI thread.
 */
package unnamed;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel;

public final class RewardedInterstitialAdWrapper extends RewardedInterstitialAd {

    public final RewardedAdViewModel viewModel;

    public RewardedInterstitialAdWrapper(RewardedAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final String getAdSpaceId() {
        String adSpaceId = viewModel.getAdSpaceId();
        // A null ad space ID becomes an empty string; getCreativeId below returns the view model's
        // value unchanged.
        if (adSpaceId == null) {
            adSpaceId = "";
        }
        return adSpaceId;
    }

    @Override
    public final String getSessionId() {
        String sessionId = viewModel.getSessionId();
        if (sessionId == null) {
            sessionId = "";
        }
        return sessionId;
    }

    @Override
    public final String getCreativeId() {
        return viewModel.getCreativeId();
    }

    @Override
    public final boolean isAvailableForPresentation() {
        return viewModel.isAvailableForPresentation();
    }

    @Override
    public final void showAdInternal() {
        // Showing is posted through Threads.runOnUi as DispatchRunnable code 16, so it may be
        // requested from any thread.
        Threads.runOnUi(new DispatchRunnable(this, 16));
    }
}
