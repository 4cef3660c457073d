/*
 * Presents the keys of an ArrayMap as a Set view that reads and removes through the map but
 * refuses additions. Size, emptiness, membership and clearing go to the map. Hashing, retainAll
 * and toArray walk indexes 0 to size-1 through the map's indexed accessor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** A set implementation that backs onto the keys of a map */
public final class MapKeySet<T, K> implements Set<T> {

	/** The map that we are wrapping */
	public final ArrayMap<T, K> map;

	/**
	 * Creates a new key set
	 *
	 * @param map The map that we are wrapping
	 */
	public MapKeySet(ArrayMap<T, K> map) {
		this.map = map;
	}

	/** {@inheritDoc} */
	@Override
	public boolean add(T elem) {
		// A key view has no value to pair with a new key, so both add methods throw.
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Override
	public boolean addAll(Collection<? extends T> set) {
		throw new UnsupportedOperationException();
	}

	/** {@inheritDoc} */
	@Override
	public void clear() {
		map.clear();
	}

	/** {@inheritDoc} */
	@Override
	public boolean contains(Object key) {
		return map.containsKey(key);
	}

	/** {@inheritDoc} */
	@Override
	public boolean containsAll(Collection<?> set) {
		return map.j(set);
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public boolean equals(Object o) {
		// Equal when the other object is a Set of the same size that passes the map's containment
		// check. A NullPointerException or ClassCastException from that check counts as not equal.
		if (this == o)
			return true;
		if (!(o instanceof Set))
			return false;
		try {
			Set<T> set = (Set<T>) o;
			return map.size() == set.size() && map.j(set);
		}
		catch (NullPointerException e) {
			return false;
		}
		catch (ClassCastException e) {
			return false;
		}
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		// Sums the element hashes, with null counting as 0, as the Set contract requires, so
		// iteration order does not affect the result.
		int result = 0;
		for (int i = map.size() - 1; i >= 0; i--) {
			Object key = map.f(i);
			result += key == null ? 0 : key.hashCode();
		}
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isEmpty() {
		return map.isEmpty();
	}

	/** {@inheritDoc} */
	@Override
	public Iterator<T> iterator() {
		return new MapIterator<T, K>(map, 0);
	}

	/** {@inheritDoc} */
	@Override
	public boolean remove(Object elem) {
		int index = map.d(elem);
		if (index >= 0) {
			map.g(index);
			return true;
		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean removeAll(Collection<?> set) {
    return map.k(set);
	}

	/** {@inheritDoc} */
	@Override
	public boolean retainAll(Collection<?> set) {
		int oldSize = map.size();
		for (int i = map.size() - 1; i >= 0; i--)
			if (!set.contains(map.f(i)))
				map.g(i);
		return oldSize != map.size();
	}

	/** {@inheritDoc} */
	@Override
	public int size() {
		return map.size();
	}

	@Override
	public Object[] toArray(Object[] a) {
		int size = map.size();
		if (a.length < size)
			a = (Object[]) Array.newInstance(a.getClass().getComponentType(), size);
		for (int k = 0; k < size; k++)
			a[k] = map.f(k);
		// A caller array that is too short is replaced by a new array of the same component type
		// and exact size. A longer one gets null in the slot just after the last element, as
		// Collection.toArray specifies.
		if (a.length > size)
			a[size] = null;
		return a;
	}

	@Override
	public Object[] toArray() {
		int size = map.size();
		Object[] a = new Object[size];
		for (int k = 0; k < size; k++)
			a[k] = map.f(k);
		return a;
	}
}
