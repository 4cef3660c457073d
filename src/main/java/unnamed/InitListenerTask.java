/*
 * A Runnable that reports a Unity Ads initialization outcome to a listener, so the callback can be
 * posted and run later.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitListenerTask implements Runnable {

    public final int kind;
    public final IUnityAdsInitializationListener listener;

    public InitListenerTask(IUnityAdsInitializationListener listener, int event) {
        this.kind = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Kind 0 reports failure with INVALID_ARGUMENT and a message about the missing application
        // context. Any other kind reports completion.
        switch (this.kind) {
            case 0:
                this.listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT, "Unity Ads SDK initialization failed: Application context is not set.");
                break;
            default:
                this.listener.onInitializationComplete();
                break;
        }
    }
}
