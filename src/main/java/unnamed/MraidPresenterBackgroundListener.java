/*
 * Pauses and resumes two of the MRAID presenter's listener registrations as the app moves between
 * background and foreground.
 */
package unnamed;

import com.smaato.sdk.core.util.appbackground.AppBackgroundDetector;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class MraidPresenterBackgroundListener implements AppBackgroundDetector.Listener {

    public final MraidPresenterImpl presenter;

    public MraidPresenterBackgroundListener(MraidPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAppEnteredInBackground() {
        MraidPresenterImpl mraidPresenter = this.presenter;
        // Both registrations are removed while the app is backgrounded, so neither source calls
        // back into the presenter.
        mraidPresenter.g.removeListener(mraidPresenter.p);
        mraidPresenter.e.getOrientationPropertiesChangeSender().removeListener(mraidPresenter.h);
    }

    @Override
    public final void onAppEnteredInForeground() {
        MraidPresenterImpl mraidPresenter = this.presenter;
        // Foregrounding adds the same two listeners back, mirroring the removal.
        mraidPresenter.g.addListener(mraidPresenter.p);
        mraidPresenter.e.getOrientationPropertiesChangeSender().addListener(mraidPresenter.h);
    }
}
