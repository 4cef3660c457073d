/*
 * A composable body stored as a Function2. The constructor keeps thirteen values. Each invoke
 * casts its first argument to Composer and passes all thirteen fields, that composer and the fixed
 * 385 to the static o.m call. It ignores the second argument and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import unnamed.Composer;
import unnamed.ElementChain;
import unnamed.RenderOptions;
import unnamed.ValueHolder3;

public final class g implements Function2 {
    public final WebView c;
    public final int d;
    public final ValueHolder3 e;
    public final Function1 f;
    public final Function0 g;
    public final Function0 h;
    public final ElementChain i;
    public final long j;
    public final RenderOptions k;
    public final s l;
    public final float m;
    public final boolean n;
    public final Flow o_2;

    public g(WebView webView, int flags, ValueHolder3 state, Function1 onEvent, Function0 onClose, Function0 onLoad,
            ElementChain config, long timeoutMs, RenderOptions options, s renderer, float cornerRadius,
            boolean showControls, Flow contentFlow, int changed) {
        this.c = webView;
        this.d = flags;
        this.e = state;
        this.f = onEvent;
        this.g = onClose;
        this.h = onLoad;
        this.i = config;
        this.j = timeoutMs;
        this.k = options;
        this.l = renderer;
        this.m = cornerRadius;
        this.n = showControls;
        this.o_2 = contentFlow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The arguments follow the field order, so the constructor's parameter order decides what
        // o.m receives. Reordering one side but not the other would quietly swap values of the
        // same type, such as the two Function0 fields g and h.
        com.facebook.appevents.o.m(this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l,
                this.m, this.n, this.o_2, composer, 385);
        // Always Unit, because o.m's own result is not used.
        return Unit.INSTANCE;
    }
}
