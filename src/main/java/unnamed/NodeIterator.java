/*
 * Iterator that walks doubly linked entries backwards through previous, from current down to first
 * inclusive, and keeps its two pointers valid when an entry is removed. next returns current and
 * steps back, ending once it has returned first. onEntryRemoved moves first forward to its next
 * entry and current back to its previous entry when either is the removed one, clearing both when
 * the removed entry was both.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeBase implements Iterator {
    public DoublyLinkedEntry current;
    public DoublyLinkedEntry first;

    @Override // unnamed.NodeBase
    public final void onEntryRemoved(DoublyLinkedEntry entry) {
        DoublyLinkedEntry head = this.first;
        DoublyLinkedEntry replacement = null;
        // Removing the only remaining entry, which is both first and current, ends iteration
        // completely.
        if (head == entry && entry == this.current) {
            head = null;
            this.current = null;
            this.first = null;
        }
        if (head == entry) {
            head = head.next;
            this.first = head;
        }
        DoublyLinkedEntry cursor = this.current;
        if (cursor == entry) {
            // If the removed current was also the first entry, or first is now null, there is
            // nothing left to visit, so current becomes null.
            if (cursor != head && head != null) {
                replacement = cursor.previous;
            }
            this.current = replacement;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        DoublyLinkedEntry entry = this.current;
        DoublyLinkedEntry head = this.first;
        // Returning first ends iteration; with a null first the walk also stops after this entry.
        this.current = (entry == head || head == null) ? null : entry.previous;
        return entry;
    }
}
