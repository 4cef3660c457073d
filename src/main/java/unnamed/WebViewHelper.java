/*
 * Provides static wrappers over platform WebView and TracingController calls, so callers reach
 * them through one class. getTracingController supplies the controller that the tracing helpers
 * take as a parameter. Apart from configureTracing, each method passes its arguments straight to
 * the platform call and returns the platform's result.
 */
package unnamed;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class WebViewHelper {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * The platform requires this suffix to be set before any WebView is created in the process.
     */
    public static void setDataDirectorySuffix(@NonNull String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static void configureTracing(@NonNull TracingController tracingController, @NonNull TraceSettings traceConfig) {
        new TracingConfig.Builder();
        throw null;
    }

    /**
     * The executor runs the callbacks that write trace data to outputStream, and the platform
     * result reports whether stopping succeeded.
     */
    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
