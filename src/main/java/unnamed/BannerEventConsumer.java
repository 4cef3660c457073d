/*
 * Forwards a BannerView to one method of a BannerView.EventListener, chosen by the event code
 * fixed at construction: 0 TTL expired, 1 impression, 2 click, and any other value loaded.
 */
package unnamed;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerEventConsumer implements Consumer {

    public final int eventType;
    public final BannerView.EventListener listener;

    public BannerEventConsumer(BannerView.EventListener listener, int eventType) {
        this.eventType = eventType;
        this.listener = listener;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a BannerView; anything else throws ClassCastException before any
        // listener method is called.
        BannerView bannerView = (BannerView) object;
        switch (eventType) {
            case 0:
                listener.onAdTTLExpired(bannerView);
                return;
            case 1:
                listener.onAdImpression(bannerView);
                return;
            case 2:
                listener.onAdClicked(bannerView);
                return;
            default:
                listener.onAdLoaded(bannerView);
                return;
        }
    }
}
