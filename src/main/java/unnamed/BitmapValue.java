/*
 * Pairs a Bitmap with a Map of extras as a value object: equality and hashing use both fields, so
 * two holders match only when their bitmaps are equal and Objects2.isEqual accepts their maps.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapValue {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapValue(Bitmap bitmap, Map map) {
        this.bitmap = bitmap;
        this.extras = map;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof BitmapValue)) {
            return false;
        } else {
            BitmapValue other = (BitmapValue) value;
            if (!this.bitmap.equals(other.bitmap)) {
                return false;
            }
            return Objects2.isEqual(this.extras, other.extras);
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null bitmap or extras throws here; the bitmap hash is
        // weighted by 31 before the map hash is added.
        int result = this.bitmap.hashCode() * 31;
        return this.extras.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Value(bitmap=");
        stringBuilder.append(this.bitmap);
        stringBuilder.append(", extras=");
        return MiscUtils2.appendMap(stringBuilder, this.extras, ')');
    }
}
