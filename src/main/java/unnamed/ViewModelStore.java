/*
 * Keeps entries in a LinkedHashMap, closes every entry on clearAll, and prints its class name,
 * hash in hex and key set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelStore {
    public final LinkedHashMap viewModels = new LinkedHashMap();

    public final void clearAll() {
        LinkedHashMap viewModels = this.viewModels;
        // Copies the map before clearing it, so the map is already empty while close runs and
        // closing an entry cannot disturb the loop.
        Map snapshot = MapSnapshots.copyOf(viewModels);
        viewModels.clear();
        for (CloseableRegistry entry : (Collection<CloseableRegistry>) snapshot.values()) {
            // A close that throws ends the loop, which leaves later entries unclosed even though
            // they are already gone from the map.
            entry.close();
        }
    }

    @Override
    public final String toString() {
        String simpleName = ReflectionHolder.factory.getOrCreateKotlinClass(ViewModelStore.class).getSimpleName();
        // Falls back to the literal name when the Kotlin class reports no simple name.
        String name = simpleName == null ? "ViewModelStore" : simpleName;
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        // A hash of 255 prints as "ff", giving "ViewModelStore@ff(keys=[...])".
        String hex = Integer.toString(hashCode, 16);
        Set keys = CollectionUtils.toSet((Iterable) viewModels.keySet());
        return new StringBuilder(name).append("@").append(hex).append("(keys=").append(keys).append(")").toString();
    }
}
