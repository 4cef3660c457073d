/*
 * Builds a key "a_<index>_<value>" from the Integer first argument and ignores the second; index 2
 * and value 5 give "a_2_5".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyFormatter implements Function2 {
    public final int index;

    public KeyFormatter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value, Object item) {
        int intValue = (Integer) value;
        return "a_" + this.index + "_" + intValue;
    }
}
