/*
 * Holds two composable bodies, chosen by kind. A kind other than 0 wraps a new kind-0 copy of the
 * same fields in ComposableLambdas.remember and passes it to the theme c.a call, so kind 0 runs
 * inside it. Kind 0 keeps four values in slots: a tracker w, a Flow from tracker.a on the WebView,
 * a state holder seeded from the MutableStateFlow, and a t effect launched with Unit. It then
 * calls o.m with that holder, the flow and the RenderOptions made by the options factory.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.t;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.Dimension;
import unnamed.Effects;
import unnamed.EmptySlot;
import unnamed.EmptySlotValue;
import unnamed.LazyHolder;
import unnamed.RenderOptions;
import unnamed.ValueHolder3;

public final class j implements Function2 {
    public final int c_3;
    public final WebView d;
    public final MutableStateFlow e_2;
    public final int f;
    public final Function1 g;
    public final Function0 h;
    public final Function0 i;
    public final long j_2;
    public final Function2 k;
    public final s l;
    public final Dimension m;
    public final boolean n;

    /**
     * kind is the last parameter but selects the branch in invoke. Passing 0 directly skips the
     * theme wrapper.
     */
    public j(WebView webView, MutableStateFlow stateFlow, int mode, Function1 onEvent, Function0 onDismiss,
            Function0 onAction, long timeoutMs, Function2 optionsFactory, s renderer, Dimension cornerRadius,
            boolean showControls, int kind) {
        this.c_3 = kind;
        this.d = webView;
        this.e_2 = stateFlow;
        this.f = mode;
        this.g = onEvent;
        this.h = onDismiss;
        this.i = onAction;
        this.j_2 = timeoutMs;
        this.k = optionsFactory;
        this.l = renderer;
        this.m = cornerRadius;
        this.n = showControls;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.c_3;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        composer.c0(1335730828);
                        Object trackerSlot = composer.P();
                        EmptySlotValue empty = EmptySlot.value;
                        // When P yields EmptySlot.value, an x is created and handed to l0. Any
                        // other value is cast to w, so this read must meet a slot holding a w.
                        if (trackerSlot == empty) {
                            LazyHolder locator = com.moloco.sdk.service_locator.j.a;
                            trackerSlot = new x();
                            composer.l0(trackerSlot);
                        }
                        w tracker = (w) trackerSlot;
                        composer.q(false);
                        composer.c0(1335735654);
                        WebView webView = this.d;
                        boolean webViewChanged = composer.f(webView);
                        Object flowSlot = composer.P();
                        // The flow is rebuilt whenever f reports a change in the WebView. The
                        // tracker is kept, because it is recreated only on an empty slot.
                        if (webViewChanged || flowSlot == empty) {
                            flowSlot = tracker.a(webView);
                            composer.l0(flowSlot);
                        }
                        Flow flow = (Flow) flowSlot;
                        composer.q(false);
                        composer.c0(1335740303);
                        Object stateSlot = composer.P();
                        MutableStateFlow stateFlow = this.e_2;
                        // Unlike the other slots, this one checks no inputs. The holder is seeded
                        // once from stateFlow.getValue() and is not reseeded here when stateFlow
                        // later changes.
                        if (stateSlot == empty) {
                            stateSlot = androidx.compose.runtime.e.e(stateFlow.getValue());
                            composer.l0(stateSlot);
                        }
                        ValueHolder3 state = (ValueHolder3) stateSlot;
                        composer.q(false);
                        composer.c0(1335744140);
                        boolean inputsChanged = composer.f(state) | composer.f(stateFlow);
                        Object effectSlot = composer.P();
                        if (inputsChanged || effectSlot == empty) {
                            // t receives the holder and the flow. It is rebuilt when f reports a
                            // change in either one. The null and 14 are passed as given.
                            effectSlot = new t(state, stateFlow, null, 14);
                            composer.l0(effectSlot);
                        }
                        Function2 effect = (Function2) effectSlot;
                        composer.q(false);
                        Effects.launch(composer, unit, effect);
                        // k is invoked with 0 as its second argument, so RenderOptions are
                        // produced fresh on every non-skipped pass.
                        RenderOptions options = (RenderOptions) this.k.invoke(composer, 0);
                        // The Dimension is unwrapped to its float because o.m takes the radius as
                        // a float. The config slot is passed as null.
                        float cornerRadius = this.m.value;
                        com.facebook.appevents.o.m(webView, this.f, state, this.g, this.h, this.i, null, this.j_2,
                                options, this.l, cornerRadius, this.n, flow, composer, 384);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        boolean showControls = this.n;
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.c.a(false,
                                ComposableLambdas.remember(-101529568, new j(this.d, this.e_2, this.f, this.g, this.h,
                                        this.i, this.j_2, this.k, this.l, this.m, showControls, 0), composer),
                                composer, 48);
                    }
                    return unit;
                }
        }
    }
}
