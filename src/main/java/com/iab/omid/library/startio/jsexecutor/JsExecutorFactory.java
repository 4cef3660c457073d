package com.iab.omid.library.startio.jsexecutor;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.startio.attestation.AttestationContext;
import com.iab.omid.library.startio.attestation.AttestationProvider;
import com.iab.omid.library.startio.internal.SdkContext;
import com.iab.omid.library.startio.jsexecutor.jsengine.HttpConnectionFactory;
import com.iab.omid.library.startio.jsexecutor.jsengine.JsEngineExecutor;
import com.iab.omid.library.startio.jsexecutor.jsengine.ResourceDownloader;
import com.iab.omid.library.startio.jsexecutor.jsengine.TimerScheduler;
import com.iab.omid.library.startio.jsexecutor.jsengine.wrapper.JsSandbox;
import com.iab.omid.library.startio.jsexecutor.jsengine.wrapper.JsSandboxProvider;
import com.iab.omid.library.startio.jsexecutor.webview.StandaloneWebViewExecutor;
import com.iab.omid.library.startio.jsexecutor.webview.WebViewExecutor;
import com.iab.omid.library.startio.utils.LogUtils;

/**
 * Produces {@link JsExecutor} instances for the current platform,
 * choosing the best engine implementation based on available dependencies.
 */
public class JsExecutorFactory {

    /**
     * Private so that getInstance is the only way to obtain a factory.
     */
    private JsExecutorFactory() {}

    private static final JsExecutorFactory instance = new JsExecutorFactory();

    /**
     * Returns the shared factory instance
     */
    public static JsExecutorFactory getInstance() { return instance; }

    /**
     * Creates a new executor backed by the best available engine.
     * Prefers the JS sandbox engine when supported, otherwise falls back to a WebView executor.
     *
     * @return a new {@link JsExecutor} instance
     */
    public JsExecutor createExecutor() {
        // Both the engine path and the WebView path take this context.
        final Context context = SdkContext.getInstance().getContext();
        final JsSandboxProvider wrapperProvider = SdkContext.getInstance().getSandboxProvider();

        // The sandbox is both the feature checker and the engine source. A null provider or a null
        // sandbox leads to the WebView path.
        final JsSandbox featureChecker =
                wrapperProvider != null ? wrapperProvider.getSandbox() : null;

        // Only a sandbox that reports promise-return support gets the engine executor, because its
        // message loop waits on the Promise returned by __waitNextMessage.
        if (featureChecker != null &&
                JsEngineExecutor.isSupported(featureChecker)) {
            LogUtils.debug("JsExecutorFactory: using JsEngineExecutor (JavaScriptSandbox provided and supported)");
            // Each engine executor gets its own downloader and timer scheduler, and its shutdown
            // releases both.
            final ResourceDownloader resourceDownloader =
                    new ResourceDownloader(
                            new HttpConnectionFactory(context));
            return new JsEngineExecutor(
                    featureChecker, resourceDownloader, new TimerScheduler());
        }

        // Fallback: a standalone WebView executor with an attestation context built from the same
        // SDK context.
        final AttestationContext attestationContext = AttestationContext.of(context);
        final AttestationProvider attestationProvider = AttestationProvider.getInstance();
        return new StandaloneWebViewExecutor(context, attestationContext, attestationProvider);
    }

    /**
     * Creates a new executor backed by the specified WebView
     *
     * @param wrappedWebView WebView to wrap with the executor
     * @return a new {@link JsExecutor} backed by the given WebView, or {@code null} if the input is {@code null}
     */
    public JsExecutor createWebViewExecutor(WebView wrappedWebView) {
        // A null WebView gives null instead of an exception, so callers must check the result.
        return wrappedWebView != null
                ? new WebViewExecutor(wrappedWebView)
                : null;
    }
}
