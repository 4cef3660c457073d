/*
 * Key made of a name and a KClass, equal to another key only when both name and class are equal;
 * the one-argument constructor supplies an empty name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ServiceKey {
    public final String named;
    public final KClass instanceClass;

    public ServiceKey(String named, KClass instanceClass) {
        this.named = named;
        this.instanceClass = instanceClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServiceKey)) return false;
        ServiceKey that = (ServiceKey) obj;
        return Intrinsics.areEqual(this.named, that.named)
                && Intrinsics.areEqual(this.instanceClass, that.instanceClass);
    }

    @Override
    public final int hashCode() {
        // Computes named.hashCode() * 31 + instanceClass.hashCode(), so both fields must be
        // non-null here even though equals accepts nulls.
        return this.instanceClass.hashCode() + this.named.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ServiceKey(named=" + this.named + ", instanceClass=" + this.instanceClass + ')';
    }

    public ServiceKey(KClass instanceClass) {
        this("", instanceClass);
    }
}
