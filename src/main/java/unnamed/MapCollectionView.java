/*
 * Exposes the values of one of three backing stores as a Collection, choosing the store by kind: 0
 * is a compact hash store, 1 an array-based map, and any other kind (the single-argument
 * constructor uses 2) a backed map. Clearing, sizing and iteration delegate straight to the store,
 * while operations without a store-specific branch fall back to AbstractCollection, which works
 * through iterator() and size(). For kind 2 single and bulk removals retry through the map's entry
 * and key views when removal through value iteration is unsupported.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapCollectionView extends AbstractCollection {
    public final int kind;
    public final Object target;

    public MapCollectionView(int i, Serializable serializable) {
        this.kind = i;
        this.target = serializable;
    }

    public MapCollectionView(BackedMap backedMap) {
        this.kind = 2;
        this.target = backedMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((CompactHashStore) this.target).clearAll();
                break;
            case 1:
                ((ArrayBase) this.target).clear();
                break;
            default:
                ((BackedMap) this.target).clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        // Kind 1 has no direct lookup and scans values through iterator(); kind 2 asks the map for
        // containsValue.
        switch (this.kind) {
            case 0:
                return ((CompactHashStore) this.target).contains(obj);
            case 1:
            default:
                return super.contains(obj);
            case 2:
                return ((BackedMap) this.target).containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        // Kind 0 has no case here, so it falls to the default, which AbstractCollection answers as
        // size() == 0, i.e. the store's count.
        switch (this.kind) {
            case 1:
            default:
                return super.isEmpty();
            case 2:
                return ((BackedMap) this.target).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new CompactHashStoreIterator((CompactHashStore) this.target);
            case 1:
                ArrayBase base = (ArrayBase) this.target;
                Map mapE = base.delegateMap();
                // An array-based map backed by a delegate map iterates that map's values;
                // otherwise a CollectionIterator over the array is used.
                if (mapE != null) {
                    return mapE.values().iterator();
                }
                return new CollectionIterator(base, 2);
            default:
                Iterator it2 = ((BackedMap) this.target).entrySet().iterator();
                return new EntryValueIterator(it2);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 1:
            default:
                return super.remove(obj);
            case 2:
                try {
                    // AbstractCollection.remove finds the value via iterator() and deletes it with
                    // Iterator.remove; if that is unsupported the fallback deletes by key instead.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    BackedMap map = (BackedMap) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Objects.equals lets a null argument match a null value; only the first
                        // matching entry is removed, so for {a=1, b=1} remove(1) leaves one entry.
                        if (Objects.equals(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 1:
            default:
                return super.removeAll(collection);
            case 2:
                try {
                    if (collection != null) {
                        return super.removeAll(collection);
                    }
                    // Throwing null raises NullPointerException, so a null collection fails before
                    // any removal.
                    throw null;
                } catch (UnsupportedOperationException unused) {
                    // Keys are collected first and removed afterwards through keySet, so the entry
                    // set is not changed while it is being iterated.
                    HashSet hashSet = new HashSet();
                    BackedMap map = (BackedMap) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 1:
            default:
                return super.retainAll(collection);
            case 2:
                try {
                    if (collection != null) {
                        return super.retainAll(collection);
                    }
                    throw null;
                } catch (UnsupportedOperationException unused) {
                    HashSet hashSet = new HashSet();
                    BackedMap map = (BackedMap) this.target;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    // Only entries whose values appear in the collection survive, e.g. {a=1, b=2}
                    // with [2] keeps b; the result says whether the key set changed.
                    return map.keySet().retainAll(hashSet);
                }
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((CompactHashStore) this.target).count;
            case 1:
                return ((ArrayBase) this.target).size();
            default:
                return ((BackedMap) this.target).delegate.size();
        }
    }
}
