/*
 * Fixed measurement result: a width, a height, an extras map and a callback, set once in the
 * constructor and returned unchanged by the interface getters.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SizeInfo implements MeasureResult {
    public final int width;
    public final int height;
    public final Map extras;
    public final Function1 callback;

    /**
     * The map and the function are stored by reference, so later changes to the caller's map show
     * through getExtras().
     */
    public SizeInfo(int width, int height, Map extras, Function1 callback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
