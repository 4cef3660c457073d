/*
 * Content lambda that renders a fixed drawable when invoked with a packed size, a recompose
 * context and change flags. Both kind branches run the same steps: they unpack the arguments, ask
 * the context whether this group must run, and then either render the drawable through the
 * standard renderer with argument 48 or skip to the end of the group.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawableContentLambda implements Function3 {

    public final int kind;

    public final Drawable drawable;

    public DrawableContentLambda(Drawable drawable, int i) {
        this.kind = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object size, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Drawable drawable = this.drawable;
        boolean fallback = false;
        // The two branches are identical, so the kind code does not change what is drawn.
        switch (kind) {
            case 0:
                {
                    long packedValue = ((PackedValue) size).value;
                    RecomposeContext context = (RecomposeContext) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // Draws only when the change flags require it, otherwise skips the group.
                    if (context.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : fallback)) {
                        DrawableImageRenderers.standard.render(drawable, context, 48);
                    } else {
                        context.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    long packedValue = ((PackedValue) size).value;
                    RecomposeContext context = (RecomposeContext) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // For flags 16 the masked value equals 16, so false is passed as the second
                    // argument; for flags 3 it is 1, so true is passed and bit 0 is 1.
                    if (context.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : fallback)) {
                        DrawableImageRenderers.standard.render(drawable, context, 48);
                    } else {
                        context.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
