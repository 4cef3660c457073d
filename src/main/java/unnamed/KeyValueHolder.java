/*
 * Mutable label with a map of values; both fields start null.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueHolder {
    public String label;
    public HashMap values;
}
