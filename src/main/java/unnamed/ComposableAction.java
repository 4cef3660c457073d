/*
 * Compose callback of three arguments that draws one of two ad views, chosen by the constructor
 * that built it. Type 0 lays out an AdContainer with default effects around a remembered AdLambda.
 * Type 1 forwards the flag, the o content and the value to a render routine. Both paths return
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableAction implements Function3 {
    /**
     * 0 from the ContentLambda constructor and 1 from the o constructor; invoke casts content and
     * p1 by this value, so the two must match.
     */
    public final int type;
    public final boolean flag;
    public final long value;
    public final Object content;

    public ComposableAction(boolean flag, long value, ContentLambda content) {
        this.type = 0;
        this.flag = flag;
        this.value = value;
        this.content = content;
    }

    public ComposableAction(boolean flag, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.o content, long value) {
        this.type = 1;
        this.flag = flag;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        if (this.type != 0) {
            RenderScope renderScope = (RenderScope) p1;
            final Composer composer = (Composer) p2;
            ((Number) p3).intValue();
            io.sentry.config.a.k(flag, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.o) this.content, null, value, composer, 0);
        } else {
            LayoutScope layoutScope = (LayoutScope) p1;
            final Composer composer = (Composer) p2;
            final int changed = ((Number) p3).intValue();
            // The second argument is false only when changed & 17 equals 16, e.g. changed 16 gives
            // false while 0 or 17 gives true; when S returns false the body is skipped and V is
            // called instead.
            if (composer.S(changed & 1, (changed & 17) != 16)) {
                AdContainer.render(flag, null, EffectsFactory.create(EffectsMode.DefaultEffects, composer), null, AppSupport.rememberStateHolder(-2064098104, new AdLambda(value, (ContentLambda) content), composer), composer, 24576);
            } else {
                composer.V();
            }
        }
        return Unit.INSTANCE;

    }
}
