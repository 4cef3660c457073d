/*
 * Immutable GenericArrayType holding a canonicalized component type. Equality is delegated to
 * BundleReader.typesEqual against any GenericArrayType, while hashing and text use only the
 * component.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // A null component is rejected before canonicalizing.
        Objects.requireNonNull(type);
        this.componentType = BundleReader.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && BundleReader.typesEqual(this, (GenericArrayType) obj);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // The text is the component's rendering with "[]" appended.
        return BundleReader.typeToString(this.componentType) + "[]";
    }
}
