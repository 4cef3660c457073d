/*
 * Runnable that clears FLAG_KEEP_SCREEN_ON from the given controller activity's window, so the
 * screen may turn off again once this runs.
 */
package unnamed;

import android.view.WindowManager;

import com.ironsource.sdk.controller.ControllerActivity;

public final class ControllerWindowFlagClearer implements Runnable {
    public final ControllerActivity activity;

    public ControllerWindowFlagClearer(ControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
