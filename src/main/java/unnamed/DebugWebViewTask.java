/*
 * Applies a WebView debugging option from a JSON config, then drives the controller's t method
 * with about:blank and the target url.
 */
package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

public final class DebugWebViewTask implements Runnable {
    public final com.ironsource.sdk.controller.v controller;
    public final JSONObject config;
    public final WebView webView;
    public final int requestId;
    public final String url;

    public DebugWebViewTask(com.ironsource.sdk.controller.v controller, JSONObject config, WebView webView, int requestId, String url) {
        super();
        this.controller = controller;
        this.config = config;
        this.webView = webView;
        this.requestId = requestId;
        this.url = url;
    }

    @Override
    public final void run() {
        // A missing key reads as false, and false never turns debugging off; when enabled, it
        // applies to every WebView in the process.
        boolean inspectWebview = this.config.optBoolean("inspectWebview");
        if(inspectWebview) {
            WebView.setWebContentsDebuggingEnabled(inspectWebview);
        }

        // When this check is true, the request id and url go to controller.h_3.a and t receives
        // only about:blank; otherwise t gets about:blank first and then the url itself.
        if(com.ironsource.dc.o0().h().h()) {
            com.ironsource.sdk.controller.v controller = this.controller;
            controller.h_3.a(this.requestId, this.url);
            controller.t("about:blank");
        }
        else {
            this.controller.t("about:blank");
            this.controller.t(this.url);
        }
    }
}
