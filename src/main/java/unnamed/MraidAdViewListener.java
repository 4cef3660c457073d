/*
 * Defines the callbacks an MRAID ad view sends to its host. They cover loading, showing, closing
 * and expiry, requests to open URLs, store links, video and popups, calendar events, and changes
 * to visibility, orientation, placement, size and viewport. Size and viewport changes come with an
 * MraidError.
 */
package unnamed;

import android.webkit.WebView;

import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.MraidWebView;

public interface MraidAdViewListener {
    void onAdLoaded(MraidAdView mraidAdView);

    void onPlayVideo(MraidAdView mraidAdView, String url);

    void onOpenUrl(MraidAdView mraidAdView, String url);

    void onOpenPopup(MraidAdView mraidAdView, String url, WebView newWebView, boolean gestureRequired);

    void onPropertiesChanged(MraidAdView mraidAdView, MraidOrientation orientation);

    void onAdShown(MraidAdView mraidAdView);

    void onAdClosed(MraidAdView mraidAdView);

    /**
     * This method and isExpandAllowed are the only callbacks that return a boolean to the ad view.
     * This one also receives the web view whose render process went away, and whether that was a
     * crash.
     */
    boolean onRenderProcessGone(MraidAdView mraidAdView, MraidWebView mraidWebView, MraidOrientation orientation, boolean isCrashed);

    void onStoreUrl(MraidAdView mraidAdView, String url);

    boolean isExpandAllowed(MraidAdView mraidAdView);

    void onCalendarEvent(MraidAdView mraidAdView, String callbackId);

    void onAdExpired(MraidAdView mraidAdView);

    void onVisibilityChanged(MraidAdView mraidAdView, boolean isVisible);

    void onDefaultSizeSet(MraidAdView mraidAdView, MraidError error);

    void onPlacementUpdated(MraidAdView mraidAdView, MraidPlacementType placementType);

    void onSizeChanged(MraidAdView mraidAdView, MraidError error);

    void onViewportChanged(MraidAdView mraidAdView, MraidError error);
}
