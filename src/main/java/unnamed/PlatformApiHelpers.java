/*
 * Wraps Android platform calls in plain static methods. These register back-press callbacks on an
 * OnBackInvokedDispatcher at overlay or default priority, measure and build single-line
 * BoringLayout text, and create an EditorBoundsInfo builder. Others check or cast objects to
 * OnBackInvokedCallback and read typed parcelables that custom-tab intents and bundles carry under
 * fixed keys.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApiHelpers {

    /**
     * Overlay is the platform's higher priority, so this callback is offered the back event ahead
     * of callbacks registered at default priority.
     */
    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * BackCallback values are passed where the platform expects an OnBackInvokedCallback, so that
     * type implements it.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * Passes true for fallback line spacing and null metrics, so the platform allocates a new
     * Metrics. The result is null when the text is not boring.
     */
    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Fixes the spacing multiplier at 1 and the extra spacing at 0, and turns fallback line
        // spacing on, matching the isBoring call above.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * Unchecked cast that throws ClassCastException for anything that is not an
     * OnBackInvokedCallback; isBackInvokedCallback can test the object first.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * This typed overload returns null when the extra is absent or is not a Uri.
     */
    public static Object getContextImageUri(Intent intent) {
        return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
    }

    public static Object getPendingIntent(Bundle bundle) {
        return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT", PendingIntent.class);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static boolean isBackInvokedCallback(Object obj) {
        return obj instanceof OnBackInvokedCallback;
    }
}
