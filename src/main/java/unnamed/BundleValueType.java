/*
 * Base for typed bundle values: each subclass reads, writes and parses one value kind under a
 * string key in an Android Bundle, and names its type for toString. The static constants are
 * shared instances, each pairing a nullable flag with a numeric kind code.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {

    /**
     * Going by the field names, code 2 is int, 3 int array, 1 long, 0 boolean and 4 string.
     */
    public static final ExecutorHolder nonNullInt = new ExecutorHolder(false, 2);
    public static final NullableBundleValueType nullableInt = new NullableBundleValueType(true, 2);
    public static final ExecutorHolder nonNullIntArray = new ExecutorHolder(false, 3);
    public static final NullableBundleValueType nullableIntArray = new NullableBundleValueType(true, 3);
    public static final ExecutorHolder nonNullLong = new ExecutorHolder(false, 1);
    public static final NullableBundleValueType nullableLong = new NullableBundleValueType(true, 1);
    public static final ExecutorHolder nonNullBoolean = new ExecutorHolder(false, 0);
    public static final NullableBundleValueType nullableBoolean = new NullableBundleValueType(true, 0);
    public static final ExecutorHolder nonNullString = new ExecutorHolder(true, 4);
    public static final NullableBundleValueType nullableString = new NullableBundleValueType(true, 4);

    public abstract Object getFromBundle(Bundle bundle, String str);

    public abstract String typeName();

    public abstract Object parseValue(String str);

    public abstract void putInBundle(Bundle bundle, String str, Object obj);

    public BundleValueType(boolean nullableAllowed) {
    }

    /**
     * Derives the default by passing the key argument to the subclass's parseValue.
     */
    public Object getDefaultValue(Object bundle, String key) {
        return parseValue(key);
    }

    public boolean valuesEqual(Object value, Object otherValue) {
        return Objects2.areEqual(value, otherValue);
    }

    @Override
    public final String toString() {
        return typeName();
    }
}
