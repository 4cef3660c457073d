/*
 * Abstract painter that draws subclass content into a DrawingScope with a given alpha and color
 * filter. draw remembers the last alpha, filter and layout direction. When one changes, it first
 * offers the new value to the subclass through applyAlpha or applyColorFilter; only if the
 * subclass declines does it set the value on a LayerPaint created on demand and turn on useLayer.
 * It then narrows the transform bounds to the requested size and runs onDraw, inside a saved layer
 * when useLayer is set. Finally it undoes the bounds change, on the failure path as well.
 */
package unnamed;

public abstract class LayerPainter {
    /**
     * Starts at full opacity, so a first draw at alpha 1 neither needs a layer nor triggers
     * applyAlpha.
     */
    public float alpha = 1.0f;
    public ColorFilterSpec colorFilter;
    public LayerPaint layer;
    public Direction layoutDirection = Direction.Ltr;
    /**
     * True when draw must route onDraw through canvas.saveLayer with the layer paint instead of
     * drawing directly.
     */
    public boolean useLayer;

    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilterSpec colorFilter);

    public abstract long getIntrinsicSize();

    public void onLayoutDirectionChanged(Direction layoutDirection2) {
    }

    public abstract void onDraw(DrawingScope scope);

    /**
     * size packs two floats, so callers must build it the same way. A non-positive alpha skips
     * drawing, but the bounds are still set and then reset.
     */
    public final void draw(DrawingScope scope, long size, float alpha, ColorFilterSpec colorFilter) {
        if (this.alpha != alpha) {
            // A true return means the subclass applied the alpha itself, so the layer paint and
            // useLayer stay as they are.
            if (!applyAlpha(alpha)) {
                LayerPaint layer = this.layer;
                // Full opacity needs no layer. An existing paint is reset to 1 so it does not keep
                // a stale alpha.
                if (alpha == 1.0f) {
                    if (layer != null) {
                        layer.setAlpha(alpha);
                    }
                    this.useLayer = false;
                } else {
                    if (layer == null) {
                        layer = Paints.newPaint();
                        this.layer = layer;
                    }
                    layer.setAlpha(alpha);
                    this.useLayer = true;
                }
            }
            this.alpha = alpha;
        }
        if (!EqualityUtils.areEqual(this.colorFilter, colorFilter)) {
            // Mirrors the alpha step: a subclass that handles the filter itself keeps drawing
            // without a layer.
            if (!applyColorFilter(colorFilter)) {
                LayerPaint layer = this.layer;
                if (colorFilter == null) {
                    if (layer != null) {
                        layer.setColorFilter(null);
                    }
                    this.useLayer = false;
                } else {
                    if (layer == null) {
                        layer = Paints.newPaint();
                        this.layer = layer;
                    }
                    layer.setColorFilter(colorFilter);
                    this.useLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        Direction layoutDirection2 = scope.getLayoutDirection();
        // The subclass hears of a direction change only once per change, because the new value is
        // stored right after the callback.
        if (this.layoutDirection != layoutDirection2) {
            onLayoutDirectionChanged(layoutDirection2);
            this.layoutDirection = layoutDirection2;
        }
        // size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
        int widthBits = (int) (size >> 32);
        int heightBits = (int) (size & 4294967295L);
        // The insets are the scope size minus the requested size. For example, a 100×80 scope and
        // a 60×50 size give 40 and 30; the negated pair passed afterwards undoes the change.
        float insetRight = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - Float.intBitsToFloat(widthBits);
        float insetBottom = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - Float.intBitsToFloat(heightBits);
        ((AdCallbackHub) scope.getDrawContext().transform).setBounds(0.0f, 0.0f, insetRight, insetBottom);
        if (alpha > 0.0f) {
            try {
                // A zero or negative width or height skips onDraw completely, so subclasses never
                // see an empty area.
                if (Float.intBitsToFloat(widthBits) > 0.0f && Float.intBitsToFloat(heightBits) > 0.0f) {
                    if (this.useLayer) {
                        float width = Float.intBitsToFloat(widthBits);
                        float height = Float.intBitsToFloat(heightBits);
                        long packedWidth = Float.floatToRawIntBits(width);
                        // Repacks width and height into one long so that unpackRect can build the
                        // layer rectangle from the origin to (width, height).
                        Rect2 bounds = MiscUtils3.unpackRect(0L, (Float.floatToRawIntBits(height) & 4294967295L) | (packedWidth << 32));
                        DrawCanvas canvas = scope.getDrawContext().getCanvas();
                        LayerPaint layer = this.layer;
                        // The layer paint can still be null here if useLayer was set and the paint
                        // was later cleared, so it is created again before saveLayer.
                        if (layer == null) {
                            layer = Paints.newPaint();
                            this.layer = layer;
                        }
                        // restore sits in finally so every saveLayer is balanced, even when onDraw
                        // throws.
                        try {
                            canvas.saveLayer(bounds, layer);
                            onDraw(scope);
                        } finally {
                            canvas.restore();
                        }
                    } else {
                        onDraw(scope);
                    }
                }
            } catch (Throwable e) {
                ((AdCallbackHub) scope.getDrawContext().transform).setBounds(-0.0f, -0.0f, -insetRight, -insetBottom);
                // The bounds were reset just above, so a failing onDraw leaves the transform as it
                // was before; the error is then rethrown to the caller.
                throw e;
            }
        }
        ((AdCallbackHub) scope.getDrawContext().transform).setBounds(-0.0f, -0.0f, -insetRight, -insetBottom);
    }
}
