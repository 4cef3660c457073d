/*
 * Static wrappers over Android window-inset, process-exit and binder APIs, each forwarding to one
 * platform call with fixed arguments.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.IBinder;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowCompatHelper
{
    /**
     * Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, so only that flag is set or cleared, according
     * to appearance.
     */
    public static void setLightNavigationBars( final WindowInsetsController windowInsetsController,  final int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, 16);
    }

    /**
     * Mask 8 is APPEARANCE_LIGHT_STATUS_BARS; other appearance flags are left unchanged.
     */
    public static void setLightStatusBars( final WindowInsetsController windowInsetsController,  final int appearance) {
        windowInsetsController.setSystemBarsAppearance(appearance, 8);
    }

    /**
     * Type 16 is WindowInsets.Type.systemGestures(), the areas where system gestures take priority
     * over the app.
     */
    public static Insets getSystemGestureInsets( final WindowInsets windowInsets) {
        return windowInsets.getInsets(16);
    }

    /**
     * Package null, pid 0 and maxNum 0 ask for every recorded exit of the calling package's
     * processes.
     */
    public static List getProcessExitReasons( final ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    /**
     * Same query for the named package, capped at the 10 most recent records.
     */
    public static List getProcessExitReasonsForPackage( final ActivityManager activityManager,  final String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static List getProcessExitReasonsLimited( final ActivityManager activityManager,  final String packageName,  final int maxNum) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
    }

    /**
     * The returned size is discarded; only the call itself takes place.
     */
    public static void getSuggestedMaxIpcSize() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    /**
     * Behavior 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE: hidden bars reappear temporarily on a
     * swipe from the edge.
     */
    public static void setTransientBarsBehavior( final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void clearSystemBarsAppearance( final WindowInsetsController windowInsetsController,  final int mask) {
        // Appearance 0 under mask clears exactly the flags in mask and leaves the rest unchanged.
        windowInsetsController.setSystemBarsAppearance(0, mask);
    }

    public static void setSwipeTransientBehavior( final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
