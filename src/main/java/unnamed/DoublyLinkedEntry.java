/*
 * Holds a fixed key/value pair that also carries next and previous links, so it can sit in a
 * doubly linked chain while serving as a Map.Entry. Equality and hashing use both key and value,
 * and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class DoublyLinkedEntry implements Map.Entry {

    public final Object key;

    public final Object value;

    /**
     * The links are the only mutable state and start as null; key and value never change after
     * construction.
     */
    public DoublyLinkedEntry next;

    public DoublyLinkedEntry previous;

    public DoublyLinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        DoublyLinkedEntry doublyLinkedEntry;
        if (obj == this) {
            return true;
        }
        // Only another DoublyLinkedEntry can compare equal, not any other Map.Entry. A null key or
        // value here throws NullPointerException.
        return (obj instanceof DoublyLinkedEntry) && (doublyLinkedEntry = (DoublyLinkedEntry) obj) != null && this.key.equals(doublyLinkedEntry.key) && this.value.equals(doublyLinkedEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // XOR is order-independent, so this gives the standard Map.Entry hash for non-null key and
        // value. Null parts throw.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
