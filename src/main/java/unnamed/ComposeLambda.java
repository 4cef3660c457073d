/*
 * Captures the arguments of one ComposeWidgets.render call so it can be replayed as a composable
 * Function2. invoke casts its first argument to Composer, null-checks the second and passes the
 * stored values on with merged change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final WidgetContent content;
    public final boolean enabled;
    public final WidgetShape shape;
    public final boolean clip;
    public final long duration;
    public final float elevation;
    public final ElementChain colors;
    public final int changedFlags;

    public ComposeLambda(WidgetContent content, boolean enabled, WidgetShape shape, boolean clip, long duration, float elevation, ElementChain colors, int changedFlags) {
        this.content = content;
        this.enabled = enabled;
        this.shape = shape;
        this.clip = clip;
        this.duration = duration;
        this.elevation = elevation;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The lowest bit is forced on before merging, so changedFlags 4 becomes 5. The incoming
        // changed value is used for nothing beyond its null check.
        int updatedFlags = ViewUtils.mergeFlags(this.changedFlags | 1);
        ComposeWidgets.render(
                content,
                enabled,
                shape,
                clip,
                duration,
                elevation,
                colors,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
