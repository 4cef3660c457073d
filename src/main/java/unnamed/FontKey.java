/*
 * Value key wrapping a FontSpec. Equality compares only the font, and the hash is the font's hash
 * times 31, so equal keys hash alike. toString always reports loaderKey=null.
 */
package unnamed;

public final class FontKey {
    public final FontSpec font;

    public FontKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FontKey) {
            FontKey fontKey = (FontKey) obj;
            if (Equality.areEqual(this.font, fontKey.font)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null font makes this throw NullPointerException, while equals accepts a null font.
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
