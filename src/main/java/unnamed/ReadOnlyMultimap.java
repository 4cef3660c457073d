/*
 * Multimap base that rejects changes: put and remove always throw UnsupportedOperationException.
 * Reads go to a backing map, and the size is fixed at construction. Key and value views are
 * created on first request, cached in fields inherited from BaseCollection, and returned as
 * read-only collections.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public abstract class ReadOnlyMultimap extends BaseCollection implements Serializable {
    private static final long serialVersionUID = 0L;
    public final transient KeyMap backingMap;
    /**
     * size() returns this value as given and never recomputes it from backingMap, so the
     * constructor must receive the real entry count.
     */
    public final transient int entryCount;

    public ReadOnlyMultimap(KeyMap backingMap, int size) {
        super(0);
        this.backingMap = backingMap;
        this.entryCount = size;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Null is never reported as present, so the inherited search never runs for it.
        return value != null && super.containsValue(value);
    }

    @Override
    public final Collection keyCollection() {
        Collection result = this.keyCache;
        if (result == null) {
            result = new KeySetView(this);
            this.keyCache = result;
        }
        return (ReadOnlyCollection) result;
    }

    @Override
    public Map asMap() {
        return getBackingMap();
    }

    public ReadOnlyMap getBackingMap() {
        return this.backingMap;
    }

    @Override
    public final boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final Collection values() {
        Collection result = this.valueCache;
        if (result == null) {
            result = new ValuesView(this);
            this.valueCache = result;
        }
        return (ReadOnlyCollection) result;
    }
}
