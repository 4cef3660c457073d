/*
 * Holds one mutable HashMap of entries, created empty with each store.
 */
package unnamed;

import java.util.HashMap;

public final class SessionStore {
    public final HashMap entries = new HashMap();
}
