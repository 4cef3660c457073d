/*
 * Static one-line forwarders that apply an Android framework setter to the object passed in, with
 * the boolean flags fixed to true. The View shadow-color setters, both JobInfo.Builder setters and
 * setUseLineSpacingFromFallbacks exist only from API 28, so callers must check the device level
 * first.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowManager;

public abstract class AndroidApiHelper {

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setLayoutInDisplayCutoutAlways(WindowManager.LayoutParams layoutParams) {
        // The ALWAYS cutout mode exists only from API 30 onward.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
