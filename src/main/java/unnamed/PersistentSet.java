/*
 * Immutable, insertion-ordered set built on a persistent map from each element to its neighbor
 * links. first and last name the two ends, and a shared sentinel from MiscUtils stands for a
 * missing neighbor. plus and minus return new sets that share the old map's structure. Both return
 * this when nothing changes. Iteration starts at first and follows the links stored in the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSet extends AbstractSetBase implements Set, Collection, MutableListIteratorMarker {

    public static final PersistentSet EMPTY;
    public final Object first;
    public final Object last;
    public final PersistentMap map;

    static {
        MiscUtils sentinel;
        // The empty set uses the sentinel for both ends and holds an empty map.
        EMPTY = new PersistentSet(sentinel = MiscUtils.fontFamilyHelper, sentinel, PersistentMap.EMPTY);
    }

    public PersistentSet(Object first, Object last, PersistentMap map) {
        this.first = first;
        this.last = last;
        this.map = map;
    }

    // Elements are kept in insertion order through prev/next links stored in the map.
    public final PersistentSet plus(Object element) {
        PersistentMap map = this.map;
        // Adding an element already present returns the same instance.
        if (map.containsKey(element)) {
            return this;
        } else if (isEmpty()) {
            PersistentMap newMap = map.put(element, new Neighbors());
            // A single element is both first and last.
            return new PersistentSet(element, element, newMap);
        } else {
            Object oldLast = this.last;
            Object lastNode = map.get(oldLast);
            lastNode.getClass();
            Neighbors neighbors = (Neighbors) lastNode;
            // For [a, b] plus c: b's entry keeps its prev a and gains next c, and c is stored with
            // prev b. The result is [a, b, c] with last c.
            PersistentMap newMap = map.put(oldLast, new Neighbors(neighbors.prev, element)).put(element, new Neighbors(oldLast));
            return new PersistentSet(this.first, element, newMap);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    public final PersistentSet minus(Object element) {
        PersistentMap map = this.map;
        Neighbors neighbors = (Neighbors) map.get(element);
        // Removing an absent element returns this unchanged.
        if (neighbors == null)
            return this;

        Object prev = neighbors.prev;
        Object next = neighbors.next;

        MapNode root = map.root;
        // The element is removed at the map's root node, using 0 as the hash for null. A new map
        // is built only when the root actually changed, and an emptied root falls back to
        // PersistentMap.EMPTY with a size one smaller.
        MapNode newRoot = root.remove(element != null ? element.hashCode() : 0, 0, element);
        if (root != newRoot) {
            if (newRoot == null) {
                map = PersistentMap.EMPTY;
            } else {
                map = new PersistentMap(newRoot, map.size - 1);
            }
        }

        MiscUtils sentinel = MiscUtils.fontFamilyHelper;
        // The former neighbors are relinked to each other, skipping whichever side is the
        // sentinel.
        if (prev != sentinel) {
            Object prevNode = map.get(prev);
            prevNode.getClass();
            Neighbors prevNeighbors = (Neighbors) prevNode;
            map = map.put(prev, new Neighbors(prevNeighbors.prev, next));
        }
        if (next != sentinel) {
            Object nextNode = map.get(next);
            nextNode.getClass();
            Neighbors nextNeighbors = (Neighbors) nextNode;
            map = map.put(next, new Neighbors(prev, nextNeighbors.next));
        }
        // Removing a from [a, b, c]: prev is the sentinel, so first becomes b, and next is not the
        // sentinel, so last stays c.
        Object newFirst = prev != sentinel ? this.first : next;
        Object newEnd = next != sentinel ? this.last : prev;

        return new PersistentSet(newFirst, newEnd, map);
    }

    @Override
    public final int getSize() {
        PersistentMap map = this.map;
        map.getClass();
        // The size is the number of map entries, one per element.
        return map.size;
    }

    @Override
    public final Iterator iterator() {
        // The iterator walks the neighbor links starting from first.
        return new PersistentSetIterator(this.first, this.map);
    }
}
