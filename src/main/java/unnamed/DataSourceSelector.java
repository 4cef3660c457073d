/*
 * Picks which of two item lists to use and tags the choice with a SourceKind.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DataSourceSelector {

    public static final int $stable = 0;
    @NotNull
    public static final DataSourceSelector INSTANCE = new DataSourceSelector();

    private DataSourceSelector() {
    }

    /**
     * A null or empty first list falls through to the second; list2 must be non-null because
     * getClass() throws on null, and when both are empty the result is NONE paired with
     * NoItemsList.INSTANCE.
     */
    public static Pair selectSource(List list, List list2) {
        list2.getClass();
        Collection live = (Collection) list;
        if (live != null && !live.isEmpty()) {
            return new Pair(SourceKind.LIVE, list);
        }
        if (!((Collection) list2).isEmpty()) {
            return new Pair(SourceKind.SAVED, list2);
        }
        return new Pair(SourceKind.NONE, NoItemsList.INSTANCE);
    }
}
