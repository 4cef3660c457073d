/*
 * Lazy holder that runs its initializer on the first getValue, caches the result and drops the
 * initializer. A value equal to InstallReferrerChecker.UNSET means nothing has been computed yet.
 * Serialization writes a LazyValueProxy holding the computed value, and reading the object
 * directly is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SerializableLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Serializing forces the value, so writing an uncomputed instance runs the initializer
        // first.
        return new LazyValueProxy(getValue());
    }

    public final Object getValue() {
        Object defaultsHolder;
        Object obj = value;
        if (obj == InstallReferrerChecker.UNSET) {
            Function0 function0 = initializer;
            function0.getClass();
            defaultsHolder = function0.invoke();
            value = defaultsHolder;
            // Clearing the initializer releases whatever it captured once the value is stored.
            initializer = null;
        } else {
            defaultsHolder = obj;
        }
        return defaultsHolder;
    }

    public final boolean isInitialized() {
        return value != InstallReferrerChecker.UNSET;
    }

    public final String toString() {
        // Checks first so that toString never triggers the initializer.
        if (isInitialized()) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
