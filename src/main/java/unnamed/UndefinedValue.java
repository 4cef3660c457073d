/*
 * Represents a script undefined value: it is falsy, numerically NaN, typed as "undefined" and has
 * no keys, and its prototype is the shared UNDEFINED constant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
    @Override
    public ScriptValue getPrototype() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public Iterator keysIterator() {
        // Returns null rather than an empty iterator, so callers must null-check before iterating.
        return null;
    }

    @Override
    public String getTypeName() {
        return "undefined";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any UndefinedValue instance equals any other.
        return object instanceof UndefinedValue;
    }

    @Override
    public ScriptValue callMethod(String name, ScriptEnvironment env, ArrayList args) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public Double toNumber() {
        return Double.NaN;
    }
}
