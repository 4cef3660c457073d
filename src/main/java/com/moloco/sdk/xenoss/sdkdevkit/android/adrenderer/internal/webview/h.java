/*
 * Picks what to compose for one ad state q. It first checks whether the pass can be skipped, then
 * branches on the state's concrete subtype. Subtypes m and o only emit a c0 key followed by
 * q(false). For n, its a value goes to o.o. For p, an f is built or reused and the AndroidView
 * interop turns it into a view. A null state emits its own key. Any other non-null subtype reaches
 * ArgumentChecks.unexpectedBranch and returns null instead of Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AdViewFactory;
import unnamed.AndroidViewInterop;
import unnamed.ArgumentChecks;
import unnamed.Composer;
import unnamed.EmptySlot;

public final class h implements Function3 {
    public final AdViewFactory c;
    public final WebView d;
    public final int e;
    public final MutableStateFlow f;
    public final Function1 g;
    public final Function0 h;
    public final Function0 i;
    public final s j;

    public h(AdViewFactory adViewFactory, WebView webView, int flags, MutableStateFlow stateFlow, Function1 onEvent,
            s renderer, Function0 onDismiss, Function0 onReady) {
        this.c = adViewFactory;
        this.d = webView;
        this.e = flags;
        this.f = stateFlow;
        this.g = onEvent;
        this.h = onDismiss;
        this.i = onReady;
        this.j = renderer;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        q state = (q) stateArg;
        Composer composer = (Composer) composerArg;
        // changed arrives boxed as a Number and is unboxed before any bit tests.
        int changed = ((Number) changedArg).intValue();
        // Skip recomposition when the state is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.f(state) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
            composer.V();
        } else if (state instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.m) {
            composer.c0(1830695479);
            composer.q(false);
        } else if (state instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.o) {
            composer.c0(1830757975);
            composer.q(false);
        } else if (state instanceof com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n) {
            composer.c0(-1880603187);
            // Only the a field of n is forwarded. The two nulls, the layout value and 3504 are
            // fixed.
            com.facebook.appevents.o.o(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n) state).a,
                    null, null, androidx.compose.foundation.layout.b.c, composer, 3504);
            composer.q(false);
        } else if (state instanceof p) {
            composer.c0(-1880593683);
            composer.c0(-1880592248);
            // The non-short-circuit | makes every f and d check run on each pass, instead of
            // stopping at the first true.
            boolean inputsChanged = composer.f(this.c) | composer.f(this.d) | composer.d(this.e) | composer.f(this.f)
                    | composer.f(this.g) | composer.f(this.h) | composer.f(this.i) | composer.f(this.j);
            Object factorySlot = composer.P();
            // A new f is built only when a check returned true or the slot still holds
            // EmptySlot.value. Otherwise the stored instance is cast and handed to androidView
            // again.
            if (inputsChanged || factorySlot == EmptySlot.value) {
                // The constructor order differs from this class's field order: renderer j comes
                // before onDismiss h and onReady i.
                f factory = new f(this.c, this.d, this.e, this.f, this.g, this.j, this.h, this.i);
                composer.l0(factory);
                factorySlot = factory;
            }
            Function1 function = (Function1) factorySlot;
            composer.q(false);
            AndroidViewInterop.androidView(function, null, null, composer, 0, 6);
            composer.q(false);
        } else {
            if (state != null) {
                composer.c0(-1880608708);
                composer.q(false);
                ArgumentChecks.unexpectedBranch();
                // Null, not Unit, is returned only for a non-null state outside m, o, n and p.
                return null;
            }
            composer.c0(1832008515);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
