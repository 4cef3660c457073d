/*
 * A full-screen FrameLayout created from an MRAID activity. It has a black background, is tagged
 * and described as MraidAdContainerScreen, and its only child is a ui.g built from the activity,
 * ad model, ui model and config. Coroutine work follows window attachment. onAttachedToWindow
 * builds a scope from a new job plus MainDispatchers.dispatcher.immediate and launches a handler f
 * holding this view. onDetachedFromWindow cancels that scope and clears it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e1;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

import unnamed.AdViewFactory;
import unnamed.ContainerConfig;
import unnamed.ContextCombiner;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineRunner;
import unnamed.CoroutineScopeHolder;
import unnamed.DefaultDispatcher;
import unnamed.DispatchersHolder;
import unnamed.JobFactory;
import unnamed.MainDispatchers;
import unnamed.MutableCounter;
import unnamed.MutableStateFactory;
import unnamed.UiDispatcher;

@SuppressLint("ViewConstructor")
public final class k extends FrameLayout {
    public static final int q;
    /**
     * Non-null only between attach and detach. Each attach replaces it with a new scope.
     */
    public CoroutineScopeHolder m;
    public View n;
    public q o;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l c;
    public final WebView d;
    public final int e;
    public final com.appodeal.ads.f f;
    public final com.moloco.sdk.internal.error.crash.delivery.c g;
    public final AdViewFactory h;
    public final s i;
    public final com.moloco.sdk.service_locator.f j;
    public final UiDispatcher k;
    public final MutableCounter l;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g p;

    static {
        q = 0;
    }

    public k(MraidActivity activity, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l adModel,
            WebView webView, int flags, com.appodeal.ads.f adListener,
            com.moloco.sdk.internal.error.crash.delivery.c crashReporter, AdViewFactory adViewFactory, s renderer,
            e1 uiModel, ContainerConfig config, com.moloco.sdk.service_locator.f serviceLocator) {
        super(activity);
        this.c = adModel;
        this.d = webView;
        this.e = flags;
        this.f = adListener;
        this.g = crashReporter;
        this.h = adViewFactory;
        this.i = renderer;
        this.j = serviceLocator;
        DefaultDispatcher defaultDispatcher = DispatchersHolder.defaultDispatcher;
        this.k = MainDispatchers.dispatcher.immediate;
        // The counter starts as the result of flags == 0, so flags 0 gives true and any other
        // value gives false.
        this.l = MutableStateFactory.create(flags == 0);
        // uiModel is passed twice, in the third and fifth positions.
        this.p = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g(activity, adModel, uiModel, config,
                uiModel);
        // -16777216 is 0xFF000000, opaque black.
        setBackgroundColor(-16777216);
        setContentDescription("MraidAdContainerScreen");
        setTag("MraidAdContainerScreen");
        // -1 for both width and height is MATCH_PARENT, so the ui.g child fills the container.
        addView(this.p, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh scope per attachment, cancelled again on detach.
        CoroutineLauncher.launch(this.m = CoroutineRunner.createScope(ContextCombiner.plus(JobFactory.create(), this.k)),
                null, null,
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.f(this,
                null, 16), 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        CoroutineScopeHolder scope = this.m;
        if (scope != null) {
            // Cancelling on detach stops the work launched on attach.
            CoroutineRunner.cancel(scope, null);
        }
        // Clearing the field means a second detach without an attach in between skips the cancel.
        this.m = null;
        super.onDetachedFromWindow();
    }
}
