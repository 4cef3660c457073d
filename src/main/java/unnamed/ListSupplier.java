package unnamed;

import java.util.List;

/**
 * Supplies a list on request.
 */
public interface ListSupplier {
    /**
     * May be called many times. Nothing here requires the same list, or a non-null one, on every
     * call.
     */
    List invoke();
}
