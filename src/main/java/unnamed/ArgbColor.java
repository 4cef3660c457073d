/*
 * Wraps a packed ARGB int as a ColorSpec, with shared black and transparent instances.
 */
package unnamed;

import android.graphics.Color;

public final class ArgbColor extends ColorSpec {

    public static final ArgbColor BLACK = new ArgbColor(Color.BLACK);
    public static final ArgbColor TRANSPARENT = new ArgbColor(Color.TRANSPARENT);

    public final int argb;

    public ArgbColor(int color) {
        this.argb = color;
    }

    @Override
    public String toString() {
        // %08x pads to eight lowercase hex digits, so BLACK prints #ff000000.
        return String.format("#%08x", argb);
    }
}
