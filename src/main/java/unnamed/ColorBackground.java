/*
 * Wraps an opaque ARGB color as a value object: equality and hashing use only the int, and
 * toString prints it in hex.
 */
package unnamed;

import android.graphics.Color;

public final class ColorBackground extends InstanceHolder {
    public final int color;

    public ColorBackground(int color) {
        int alpha = Color.alpha(color);
        // Any alpha other than 255 is rejected and the constructor never completes, e.g.
        // 0x80FF0000 (alpha 128) fails while 0xFFFF0000 passes.
        if (alpha != 255) {
            ErrorReporter2.fail("Background color must be opaque");
            throw null;
        } else {
            this.color = color;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ColorBackground)) {
            return false;
        } else {
            ColorBackground other = (ColorBackground)obj;
            return this.color == other.color;
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.color);
    }

    public String toString() {
        String hex = Integer.toHexString(this.color);
        return "ColorBackground{color:" + hex + "}";
    }
}
