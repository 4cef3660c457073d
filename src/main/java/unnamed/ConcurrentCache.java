/*
 * Holds one process-wide, raw-typed ConcurrentHashMap shared through a public static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
