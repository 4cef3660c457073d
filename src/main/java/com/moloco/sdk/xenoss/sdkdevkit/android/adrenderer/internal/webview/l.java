/*
 * A black full-screen FrameLayout created from a static ad activity. Its only child is the View
 * returned by adViewFactory.invoke. The factory receives the activity, ad model, flags as an
 * Integer, a counter seeded from flags == 0, the listener, a c0 callback bound to this view, the
 * MRAID handler, the renderer, a Dimension of 12 and false.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.appodeal.ads.c2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.c0;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

import unnamed.AdViewFactory;
import unnamed.Dimension;
import unnamed.MutableCounter;
import unnamed.MutableStateFactory;

@SuppressLint("ViewConstructor")
public final class l extends FrameLayout {
    public static final int e;
    public final com.moloco.sdk.internal.error.crash.delivery.c c;
    public final MutableCounter d;

    static {
        e = 0;
    }

    public l(StaticAdActivity activity, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.a adModel,
            int flags, c2 adListener, com.moloco.sdk.internal.error.crash.delivery.c crashReporter,
            AdViewFactory adViewFactory, s renderer,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.e mraidHandler) {
        super(activity);
        this.c = crashReporter;
        // Assigned before addView, so the same counter instance is both kept in d and passed to
        // the factory.
        this.d = MutableStateFactory.create(flags == 0);
        setBackgroundColor(-16777216);
        // The cast to View requires the factory to return a View. Any other result fails here with
        // a ClassCastException.
        addView((View) adViewFactory.invoke(activity, adModel, Integer.valueOf(flags), this.d, adListener,
                new c0(this, 4), mraidHandler, renderer, new Dimension(12.0F), Boolean.FALSE),
                new FrameLayout.LayoutParams(-1, -1));
    }
}
