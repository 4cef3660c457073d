/*
 * A Function2 with two behaviours, chosen by the kind given to the constructor. Kind 0, held in
 * the shared instance d, returns the ThemeStyle built by o0.a from null and zero arguments with
 * 255. Any other kind composes nothing and returns Unit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import com.moloco.sdk.internal.publisher.o0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Composer;
import unnamed.ThemeStyle;

public final class i implements Function2 {
    public static final i d = new i(0);
    public final int c;

    public i(int kind) {
        this.c = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.c) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    composer.c0(-349315014);
                    // The style comes straight from o0.a between the c0 key and q(false). Nothing
                    // is stored in the composer here.
                    ThemeStyle style = o0.a(null, null, 0L, 0L, 0L, null, null, composer, 255);
                    composer.q(false);
                    return style;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // V is called only when changed masked with 3 equals 2 and E returns true.
                    // Either way, this branch produces nothing but Unit.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
