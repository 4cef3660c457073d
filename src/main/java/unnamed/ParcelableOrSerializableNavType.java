/*
 * Navigation argument type for a class that must implement Parcelable or Serializable, which the
 * constructor checks once. Values are stored in and read from a Bundle under a string key, and
 * parsing a default value from a string always throws. Two instances are equal when both are
 * exactly this class and wrap the same value class, which is also the hash.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableOrSerializableNavType extends BundleValueType {

    public final Class valueClass;

    public ParcelableOrSerializableNavType(Class cls) {
        super(true);
        if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
            this.valueClass = cls;
        } else {
            Failures.raise(cls, " does not implement Parcelable or Serializable.");
            throw null;
        }
    }

    @Override
    public final Object getFromBundle(Bundle bundle, String str) {
        bundle.getClass();
        // The untyped Bundle.get does no type check on the way out.
        return bundle.get(str);
    }

    @Override
    public final String typeName() {
        return this.valueClass.getName();
    }

    @Override
    public final Object parseValue(String str) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public final void putInBundle(Bundle bundle, String str, Object obj) {
        str.getClass();
        // cast throws ClassCastException for a non-null object of another class; null passes.
        this.valueClass.cast(obj);
        // Parcelable is tested first, so an object implementing both is stored as Parcelable, and
        // null also goes through putParcelable.
        if (obj == null || (obj instanceof Parcelable)) {
            bundle.putParcelable(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            bundle.putSerializable(str, (Serializable) obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && ParcelableOrSerializableNavType.class.equals(obj.getClass()) && this.valueClass.equals(((ParcelableOrSerializableNavType) obj).valueClass);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }
}
