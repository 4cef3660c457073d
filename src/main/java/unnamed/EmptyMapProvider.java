/*
 * Map provider whose getMap always returns the shared EventValue.EMPTY map.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapProvider implements MapProvider {
    @Override
    public final Map getMap() {
        return EventValue.EMPTY;
    }
}
