/*
 * Forwards ad lifecycle callbacks to the listener set held by the base class, sending each
 * callback its own event object through notifyListeners; a failure wraps the ad data.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcdf;

import java.util.Set;

public final class AdCallbackHandler extends BaseAdListener implements AdListener2 {

    @Override
    public final void onAdClosed() {
        notifyListeners(o97.R);
    }

    @Override
    public final synchronized void onAdLoaded() {
        notifyListeners(m87.T);
    }

    @Override
    public final void onAdFailed(final zzcdf adData) {
        notifyListeners(new ng7(2, adData));
    }

    public AdCallbackHandler(final Set set) {
        super(set);
    }
}
