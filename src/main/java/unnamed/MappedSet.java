/*
 * Presents a backing set through a two-way element conversion. forward turns stored elements into
 * the values callers see, and backward turns caller values into stored form. Adds, lookups and
 * removals convert their argument backward and pass it to the delegate. equals, hashCode and
 * toString convert the whole backing set forward on each call. Writes go straight to the backing
 * set, so the view and the set never hold separate state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MappedSet implements Set, KotlinCollectionMarker {

    public final Set delegate;
    /**
     * Turns stored elements into outward values; equals, hashCode and toString rely on it.
     */
    public final Function1 forward;
    /**
     * Turns outward values into stored form before every add, contains and remove. For contains to
     * agree with equals, backward must map each forward value back to its stored element.
     */
    public final Function1 backward;
    public final int size;

    public MappedSet(Set set, Function1 function1, Function1 function12) {
        this.delegate = set;
        this.forward = function1;
        this.backward = function12;
        this.size = set.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        return this.delegate.add(this.backward.invoke(obj));
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection elements) {
        return this.delegate.addAll(mapCollection(elements));
    }

    /**
     * Builds a new list of backward-converted elements, keeping the input order and any
     * duplicates; the bulk operations hand this list to the delegate.
     */
    public final ArrayList mapCollection(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            arrayList.add(this.backward.invoke(element));
        }
        return arrayList;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.delegate.contains(this.backward.invoke(obj));
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection elements) {
        return this.delegate.containsAll(mapCollection(elements));
    }

    /**
     * The same as mapCollection but using forward; it produces the outward view of the backing
     * set.
     */
    public final ArrayList mapForward(Collection collection) {
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            arrayList.add(this.forward.invoke(element));
        }
        return arrayList;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        // A null or non-Set argument is never equal. Two sets match when each contains all of the
        // other's elements, after this set's elements are converted forward.
        if (obj != null && (obj instanceof Set)) {
            Collection mapped = mapForward((Collection) this.delegate);
            if (((Set) obj).containsAll(mapped) && mapped.containsAll((Collection) obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        // Copying into a HashSet makes the result the sum of the distinct element hashes. That
        // equals the hashCode of any Set with the same outward elements, and two stored elements
        // that convert to the same value are counted once.
        return new HashSet<>(mapForward((Collection) this.delegate)).hashCode();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MappedSetIterator(this);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.delegate.remove(this.backward.invoke(obj));
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection elements) {
        // The backward-converted argument is collected with CollectionHelpers.toSet before the
        // delegate removes its members, so duplicates in the argument have no effect.
        Collection mapped = (Collection) CollectionHelpers.toSet(mapCollection(elements));
        return this.delegate.removeAll(mapped);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection elements) {
        // Same conversion as removeAll; the delegate keeps only the stored elements whose
        // converted form appears in the argument.
        Collection mapped = (Collection) CollectionHelpers.toSet(mapCollection(elements));
        return this.delegate.retainAll(mapped);
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        // Reads the delegate's live size on each call, not the count captured in the constructor.
        return this.delegate.size();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        return DefaultDispatcher.collectionToArray(this);
    }

    @Override
    public final String toString() {
        return mapForward((Collection) this.delegate).toString();
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return DefaultDispatcher.collectionToArrayInto(this, objArr);
    }
}
