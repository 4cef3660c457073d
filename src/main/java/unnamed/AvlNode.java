/*
 * A map entry that is also a tree node (left, right, parent, height) and a link in a circular
 * doubly linked list (next, prev). The one-argument constructor makes a list head whose next and
 * prev point to itself. The five-argument constructor splices the new node between the given prev
 * and next and starts its height at 1. equals and hashCode follow the Map.Entry contract over key
 * and value, so a node equals any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public AvlNode left;
    public final Object key;
    public final boolean nullable;
    public AvlNode next;
    public AvlNode parent;
    public AvlNode prev;
    public AvlNode right;
    public Object value;
    public int height;

    public AvlNode(boolean z) {
        this.key = null;
        this.nullable = z;
        this.next = this;
        this.prev = this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object obj = this.key;
            if (obj == null ? entry.getKey() == null : obj.equals(entry.getKey())) {
                Object obj2 = this.value;
                return obj2 == null ? entry.getValue() == null : obj2.equals(entry.getValue());
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object value) {
        // A null value is refused unless nullable was set at construction; the call then goes to
        // te5.g and returns null, leaving the stored value unchanged.
        if (value == null && !this.nullable) {
            te5.g("value == null");
            return null;
        }
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public AvlNode(boolean z, AvlNode parent, Object obj, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = obj;
        this.nullable = z;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }
}
