/*
 * Callback contract notified when an Activity starts, stops or pauses.
 */
package unnamed;

import android.app.Activity;

public interface ActivityEventListener {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityPaused(Activity activity);
}
