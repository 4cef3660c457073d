/*
 * Fans ad events out to up to four optional listeners held in public, reassignable fields. A
 * single instance implements every callback interface, so the ad side can report all events to it.
 * Each event goes only to a fixed subset of the listeners, and a listener whose field is null is
 * skipped. The video and rewarded-video callbacks are accepted but forward nothing. Listeners are
 * called in a fixed order that differs by event, so code depending on which listener hears an
 * event first must follow the order in that method.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzt;

public final class AdEventForwarder
implements AdClickCallback, AppEventCallback, AdLoadCallback, AdOverlayCallback, AdImpressionCallback, AdMetadataCallback, AdLeftAppCallback, AdRewardCallback, AdFailureCallback, AdVideoCallback {
    /**
     * Created once per forwarder during field initialization and given a reference to this
     * forwarder; the 28 is passed through as is.
     */
    public final ListenerBridge mediaHandler = new ListenerBridge(28, this);
    /**
     * These four fields are set from outside after construction. Any of them may be null, and
     * events meant for a null listener are dropped.
     */
    public AdLifecycleListener adListener;
    public AppEventListener appEventListener;
    public ContentListener contentListener;
    public FullScreenListener fullScreenListener;

    @Override
    public final void onPause() {
        // Reading the field into a local first means the same reference is both null-checked and
        // invoked, even if the field is reassigned between the two steps.
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onPause();
        }
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onPause();
        }
    }

    @Override
    public final void onResume() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onResume();
        }
        AppEventListener appEventListener = this.appEventListener;
        if (appEventListener != null) {
            appEventListener.onResume();
        }
    }

    @Override
    public final void onAppEvent(AdEventInfo info, String string, String string2) {
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAppEvent(info, string, string2);
        }
    }

    @Override
    public final void onAdClosed() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdClosed();
        }
    }

    @Override
    public final void onAdDestroy() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdDestroy();
        }
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdDestroy();
        }
    }

    @Override
    public final void onAdError(int n) {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdError(n);
        }
    }

    @Override
    public final void onAdLeftApp() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLeftApp();
        }
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onAdLoaded() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        AppEventListener appEventListener = this.appEventListener;
        if (appEventListener != null) {
            appEventListener.onAdLoaded();
        }
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdLoaded();
        }
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdLoaded();
        }
    }

    @Override
    public final void onAdOpened() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdOpened();
        }
    }

    @Override
    public final void onVideoPaused() {
    }

    @Override
    public final void onVideoResumed() {
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onAdMetadata(zzt metadata) {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdMetadata(metadata);
        }
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdMetadata(metadata);
        }
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdMetadata(metadata);
        }
    }

    @Override
    public final void onAdImpression() {
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdImpression();
        }
    }

    @Override
    public final void onAdStart() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdStart();
        }
    }

    @Override
    public final void onAdEnd() {
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdEnd();
        }
    }

    @Override
    public final void onAdSkipped() {
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdSkipped();
        }
    }

    @Override
    public final void onAdReward() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdReward();
        }
    }

    @Override
    public final void onVideoMuted() {
    }

    @Override
    public final void onAdRefresh() {
        FullScreenListener fullScreenListener = this.fullScreenListener;
        if (fullScreenListener != null) {
            fullScreenListener.onAdRefresh();
        }
    }

    @Override
    public final void onRewardedVideoStarted() {
    }

    @Override
    public final void onRewardedVideoCompleted() {
    }

    @Override
    public final void onAdFailed(zze error) {
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdFailed(error);
        }
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdFailed(error);
        }
    }

    @Override
    public final void onAdClick() {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClick();
        }
        ContentListener contentListener = this.contentListener;
        if (contentListener != null) {
            contentListener.onAdClick();
        }
    }

    @Override
    public final void onCustomEvent(String string, String string2) {
        AdLifecycleListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onCustomEvent(string, string2);
        }
    }
}
