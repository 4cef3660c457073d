/*
 * Serializable shape value holding an optional corners value; equality, hashing and toString
 * depend only on corners, and a missing value is stored as null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class Rectangle implements Shape {
    public final SerializableType corners;
    @NotNull
    public static final RectangleCompanion Companion = new RectangleCompanion();

    public Rectangle() {
        this.corners = null;
    }

    /**
     * Bit 0 of i says whether corners was supplied: i = 1 keeps serializableType, while i = 0
     * stores null even if a value was passed.
     */
    public Rectangle(int i, SerializableType serializableType) {
        if ((i & 1) == 0) {
            this.corners = null;
        } else {
            this.corners = serializableType;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rectangle)) {
            return false;
        }
        Rectangle rectangle = (Rectangle) obj;
        if (!Equality.equal(this.corners, rectangle.corners)) {
            return false;
        }
        return true;
    }

    /**
     * Null corners hash to 0; otherwise the hash of corners is used, keeping equal rectangles at
     * equal hashes.
     */
    public final int hashCode() {
        SerializableType serializableType = this.corners;
        if (serializableType == null) {
            return 0;
        }
        return serializableType.hashCode();
    }

    public final String toString() {
        return "Rectangle(corners=" + this.corners + ')';
    }
}
