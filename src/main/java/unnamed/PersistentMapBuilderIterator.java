/*
 * Iterates a mutable persistent hash map builder and supports remove. next records the key it
 * passes and checks the builder's modification count. remove deletes that key, then rebuilds the
 * trie path so iteration resumes at the next key.
 */
package unnamed;

public class PersistentMapBuilderIterator extends PersistentMapBaseIterator {
    public boolean canRemove;
    public Object lastKey;
    public final PersistentMapBuilder builder;
    public int expectedModCount;

    public PersistentMapBuilderIterator(PersistentMapBuilder builder, PersistentMapPathNode[] path) {
        super(builder.root, path);
        this.builder = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Fills path entries from node toward key, level by level. Past level 6 (7*5 = 35 > 30) nodes
     * are collision buckets, scanned linearly in key/value steps of 2.
     */
    public final void insertAtLevel(int hash, PersistentHashMapNode node, Object key, int level) {
        if(level * 5 > 30) {
            this.path[level].reset(node.buffer.length, 0, node.buffer);
            while(!Objects2.equal(this.path[level].entries[this.path[level].index], key)) {
                this.path[level].index += 2;
            }
            this.pathIndex = level;
            return;
        }
        // Each level consumes 5 hash bits; the chosen slot holds either an entry at this level or
        // a child to descend into.
        int position = 1 << Ranges.hashFragment(hash, level * 5);
        if(node.hasEntry(position)) {
            int entryIndex = node.entryIndex(position);
            this.path[level].reset(Integer.bitCount(node.bitmap) * 2, entryIndex, node.buffer);
            this.pathIndex = level;
            return;
        }
        int childIndex = node.childIndex(position);
        PersistentHashMapNode child = node.childAt(childIndex);
        this.path[level].reset(Integer.bitCount(node.bitmap) * 2, childIndex, node.buffer);
        this.insertAtLevel(hash, child, key, level + 1);
    }

    @Override
    public final Object next() {
        if(this.builder.modCount != this.expectedModCount) {
            CoroutineStateError.throwConcurrentModification();
            return null;
        }
        if(!this.hasNext) {
            ErrorReporter2.throwNoSuchElement();
            return null;
        }
        PersistentMapPathNode pathNode = this.path[this.pathIndex];
        this.lastKey = pathNode.entries[pathNode.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if(!this.canRemove) {
            CoroutineStateError.throwIllegalState();
            return;
        }
        if(this.hasNext) {
            if(!this.hasNext) {
                ErrorReporter2.throwNoSuchElement();
                return;
            }
            PersistentMapPathNode pathNode = this.path[this.pathIndex];
            Object currentKey = pathNode.entries[pathNode.index];
            StateFlows.mapOf(this.builder).remove(this.lastKey);
            // Removal can replace the nodes the old path points into, so the upcoming key is found
            // again from the root; a null key uses hash 0.
            this.insertAtLevel((currentKey == null ? 0 : currentKey.hashCode()), this.builder.root, currentKey, 0);
        }
        else {
            StateFlows.mapOf(this.builder).remove(this.lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Syncing the count keeps this iterator's own removal from failing the check in next.
        this.expectedModCount = this.builder.modCount;
    }
}
