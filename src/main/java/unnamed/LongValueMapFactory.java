/*
 * Gives WindowRegistry a starting HashMap in which integer keys 0 and 1 both map to the Long value
 * zero.
 */
package unnamed;

import java.util.HashMap;

public final class LongValueMapFactory extends WindowRegistry {
    @Override
    public final HashMap createInitialMap() {
        HashMap hashMap = new HashMap();
        Long zero = 0L;
        hashMap.put(0, zero);
        hashMap.put(1, zero);
        return hashMap;
    }

    protected LongValueMapFactory() {
        super(0);
    }
}
