/*
 * Length value with a unit code, resolved to pixels at 96 per inch. toPixels converts absolute
 * units from the code alone. The resolve methods take a ResolveContext so that font-relative units
 * read the paint's text size. Percentages read the viewport, preferring rootSize over size, and
 * return the raw value when neither is set. toString prints the value followed by its unit suffix.
 */
package unnamed;

public final class CssLength implements Cloneable {
    /**
     * Built with the one-argument constructor, so ZERO is in px; HUNDRED_PERCENT uses code 9.
     */
    public static final CssLength ZERO = new CssLength(0);
    public static final CssLength HUNDRED_PERCENT = new CssLength(100, 9);
    public final float value;
    // unit code: 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent
    public final int unit;

    public CssLength(float value) {
        this.value = value;
        this.unit = 1;
    }

    /**
     * The index from ObjectUtil.ordinal picks the factor. Index 3 multiplies by 96, and indexes 4
     * to 7 divide 96 × value by 2.54, 25.4, 72 and 6. Any other index returns the value as is. For
     * example, 2.54 at index 4 gives 96.
     */
    public final float toPixels() {
        int index = ObjectUtil.ordinal(this.unit);
        float value = this.value;
        if (index != 3) {
            if (index != 4) {
                if (index != 5) {
                    if (index != 6) {
                        if (index != 7) {
                            return value;
                        }
                        return (value * 96.0f) / 6.0f;
                    }
                    return (value * 96.0f) / 72.0f;
                }
                return (value * 96.0f) / 25.4f;
            }
            return (value * 96.0f) / 2.54f;
        }
        return value * 96.0f;
    }

    public final float resolveAgainstDiagonal(ResolveContext ctx) {
        int unit = this.unit;
        // Only code 9 is resolved here; other units go through resolveRelativeTo.
        if (unit != 9) {
            return this.resolveRelativeTo(ctx);
        }
        RenderState state = ctx.state;
        ViewportSize viewport = state.rootSize;
        if(viewport == null) {
            viewport = state.size;
        }

        float value = this.value;
        if(viewport == null) {
            return value;
        }

        float viewportWidth = viewport.width;
        float viewportHeight = viewport.height;
        float effectiveViewportSize;
        // For a square viewport the formula below gives the side length itself, so the side is
        // used directly.
        if(viewportWidth == viewportHeight) {
            effectiveViewportSize = viewportWidth;
        }
        else {
            // diagonal scaled down by sqrt(2)
            effectiveViewportSize = (float) (Math.sqrt(viewportHeight * viewportHeight + viewportWidth * viewportWidth) / 1.414213562373095);
        }

        // Example: a 300 by 400 viewport has a diagonal of 500, which divided by 1.41421 is about
        // 353.55, so a value of 10 resolves to about 35.36.
        return effectiveViewportSize * value / 100.0f;
    }

    /**
     * A percentage here is taken of the caller's base without looking at the viewport, e.g. 50
     * percent of 240 is 120.
     */
    public final float resolveAgainstSize(ResolveContext ctx, float base) {
        return this.unit == 9 ? this.value * base / 100.0f : this.resolveRelativeTo(ctx);
    }

    /**
     * Cases follow the ordinal index, not the raw unit code. Index 1 scales by the text size and
     * index 2 by half of it. Indexes 3 to 7 match toPixels, index 8 takes a percentage of viewport
     * width, and anything else returns the value unchanged.
     */
    public final float resolveRelativeTo(ResolveContext c) {
        float l;
        switch(ObjectUtil.ordinal(this.unit)) {
            case 1: {
                l = this.value * c.state.paint.getTextSize();
                break;
            }
            case 2: {
                l = c.state.paint.getTextSize() / 2f * this.value;
                break;
            }
            case 3: {
                l = this.value * 96f;
                break;
            }
            case 4: {
                l = (this.value * 96f) / 2.54f;
                break;
            }
            case 5: {
                l = (this.value * 96f) / 25.4f;
                break;
            }
            case 6: {
                l = (this.value * 96f) / 72f;
                break;
            }
            case 7: {
                l = (this.value * 96f) / 6f;
                break;
            }
            case 8: {
                RenderState state = c.state;
                ViewportSize viewport = state.rootSize;
                if(viewport == null) {
                    viewport = state.size;
                }

                if(viewport == null) {
                    l = this.value;
                }
                else {
                    l = this.value * viewport.width / 100f;
                }

                break;
            }
            default: {
                l = this.value;
            }
        }

        return l;
    }

    /**
     * Percentages here use viewport height, unlike index 8 in resolveRelativeTo, which uses width.
     */
    public final float resolveAgainstHeight(ResolveContext ctx) {
        if(this.unit == 9) {
            RenderState state = ctx.state;
            ViewportSize viewport = state.rootSize;
            if(viewport == null) {
                viewport = state.size;
            }

            return viewport == null ? this.value : this.value * viewport.height / 100f;
        }

        return this.resolveRelativeTo(ctx);
    }

    public final boolean isNegative() {
        return this.value < 0f;
    }

    public final boolean isZero() {
        return this.value == 0f;
    }

    @Override
    public final String toString() {
        StringBuilder v0 = new StringBuilder().append(this.value);
        switch(this.unit) {
            case 1: {
                return v0.append("px").toString();
            }
            case 2: {
                return v0.append("em").toString();
            }
            case 3: {
                return v0.append("ex").toString();
            }
            case 4: {
                return v0.append("in").toString();
            }
            case 5: {
                return v0.append("cm").toString();
            }
            case 6: {
                return v0.append("mm").toString();

            }
            case 7: {
                return v0.append("pt").toString();
            }
            case 8: {
                return v0.append("pc").toString();

            }
            case 9: {
                return v0.append("percent").toString();
            }
            // Codes outside 1 to 9 print the value followed by the text null, e.g. 5.0null.
            default: {
                return v0.append("null").toString();
            }
        }
    }

    public CssLength(float f, int i) {
        this.value = f;
        this.unit = i;
    }

}
