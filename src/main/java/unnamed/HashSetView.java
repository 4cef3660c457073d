/*
 * Adapts a HashSetStore to java.util.Set, reading through baseMap and writing through map; the
 * constructor stores the same store in both. Bulk additions and removals report a change by
 * comparing the store's size before and after. removeAll repeats the store's open-addressing
 * lookup to find each element's slot and then calls removeAt. Equality, hashing and toString defer
 * to the store.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetView implements MutableSetMarker, Set, MutableListIteratorMarker
{
	public final HashSetStore baseMap;
	public final HashSetStore map;

	public HashSetView(HashSetStore baseMap)
	{
		this.baseMap = baseMap;
		this.map = baseMap;
	}

	@Override
	public final boolean add(Object element)
	{
		return this.map.add(element);
	}

	@Override
	public final boolean addAll(Collection collection)
	{
		Iterable elements = collection;
		HashSetStore map = this.map;
		int sizeBefore = map.size;

		for (Object element : elements)
		{
			map.insert(element);
		}

		// True exactly when the size changed, so adding only elements already present returns
		// false.
		return sizeBefore != map.size;
	}

	@Override
	public final void clear()
	{
		this.map.clear();
	}

	@Override
	public final boolean contains(Object element)
	{
		return this.baseMap.contains(element);
	}

	@Override
	public final boolean containsAll(Collection collection)
	{
		for (Object obj : collection)
		{
			if (!this.baseMap.contains(obj))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}

		if (other != null)
		{
			Class cls = other.getClass();

			// Requires the exact same class, so a different Set holding the same elements is never
			// equal to this view.
			if (HashSetView.class == cls)
			{
				HashSetView that = (HashSetView) other;
				return this.baseMap.equals(that.baseMap);
			}
		}

		return false;
	}

	@Override
	public final int hashCode()
	{
		return this.baseMap.hashCode();
	}

	@Override
	public final boolean isEmpty()
	{
		return this.baseMap.size == 0;
	}

	@Override
	public final Iterator iterator()
	{
		return new PersistentSetIterator(this);
	}

	@Override
	public final boolean remove(Object element)
	{
		return this.map.remove(element);
	}

	@Override
	public final boolean removeAll(Collection collection)
	{
		Iterable elements = collection;

		HashSetStore set = this.map;
		int originalSize = set.size;

		for (Object elem : elements)
		{
			// Null hashes as 0; multiplying by the constant and xoring in the value shifted left
			// 16 spreads the bits before splitting them.
			int hash = (elem != null ? elem.hashCode() : 0) * -862048943;

			hash ^= hash << 16;

			// The low 7 bits form the tag matched against control bytes, and the remaining bits
			// masked by capacity give the start slot; hash 0x1234 gives tag 0x34 and start 0x24 &
			// mask.
			int tag = hash & 0x7F;
			int mask = set.mask;
			int idx = (hash >>> 7) & mask;
			int probeOffset = 0;
			int found;

			// open-addressing lookup over groups of 8 control bytes
			outer:
			while (true)
			{
				long[] metadata = set.metadata;
				int slot = idx >> 3;
				int shift = (idx & 7) << 3;
				// Reads 8 control bytes starting at idx across two adjacent longs; when shift is 0
				// the mask term is zero, because Java would treat a 64-bit shift as a shift by 0
				// and let metadata[slot + 1] leak in.
				long ctrl = ((metadata[slot + 1] << (64 - shift)) & (-(long) shift >> 63))
						| (metadata[slot] >>> shift);

				long match = tag * 0x0101010101010101L ^ ctrl;
				// The XOR zeroes each byte equal to the tag, and this zero-byte test sets the high
				// bit of those bytes; each candidate is confirmed by areEqual below.
				long diff = ~match & (match - 0x0101010101010101L) & 0x8080808080808080L;

				while (diff != 0L)
				{
					// Trailing zeros divided by 8 give the byte offset within the group, added to
					// idx and masked to wrap around the table.
					int candidate = (Long.numberOfTrailingZeros(diff) >> 3) + idx & mask;

					if (Objects2.areEqual(set.elements[candidate], elem))
					{
						found = candidate;
						break outer;
					}

					diff &= diff - 1L;
				}

				// A byte with its high bit set and bit 1 clear ends the probe, meaning the element
				// is absent.
				if ((ctrl & (~ctrl << 6) & 0x8080808080808080L) != 0L)
				{
					found = -1; // not present
					break;
				}

				// The step grows by 8 each round, so groups are visited at offsets 8, 24, 48 and
				// so on from the start.
				probeOffset += 8;
				idx = (idx + probeOffset) & mask; // next group
			}

			if (found >= 0)
			{
				set.removeAt(found);
			}
		}

		// True when at least one element was removed.
		return originalSize != set.size;
	}

	@Override
	public final boolean retainAll(Collection collection)
	{
		return this.map.retainAll(collection);
	}

	@Override
	public final int size()
	{
		return this.baseMap.size;
	}

	@Override
	public final Object[] toArray(Object[] array)
	{
		return CharsetDecodeHelper.copyToArray(this, array);
	}

	@Override
	public final String toString()
	{
		return this.baseMap.toString();
	}

	@Override
	public final Object[] toArray()
	{
		return CharsetDecodeHelper.toArray(this);
	}
}
