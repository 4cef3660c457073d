/*
 * Serializable callback contract for one ad: attaching and registering views, receiving ad events,
 * click and show notices, and posting work to the UI thread.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface AdInteractionListener extends Serializable {
    void attachToContainer(View view, ViewGroup viewGroup);

    void registerView(View view);

    void onAdEvent(AdEvent adEvent);

    void runOnUiThread(Runnable runnable);

    void onClicked();

    void onShown();

    void trackView(View view);
}
