/*
 * A read-only collection whose elements depend on kind. With 0 the target is a MatcherSource and
 * the elements are its regex groups; otherwise the target is a PersistentMap and the elements are
 * its values. Each override switches on kind and casts target to match, so the constructor
 * arguments must agree. get(int) always casts to MatcherSource.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroups extends BaseCollection {
    public final int kind;
    public final Object target;

    public MatchGroups(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean contains(Object element) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only null or a MatchGroup can be contained; any other type returns false without
                // calling super.
                return element == null || element instanceof MatchGroup ? super.contains((MatchGroup) element) : false;
            default:
                return ((PersistentMap) obj).containsValue(element);
        }
    }

    public MatchGroup get(int index) {
        Matcher matcher = ((MatcherSource) this.target).matcher;
        IntRange intRange = ComposeUtilsKt.intRangeUntil(matcher.start(index), matcher.end(index));
        // Matcher.start returns -1 for a group that took no part in the match, so that group is
        // reported as null. For example, (a)|(b) matching "b" gives null for group 1.
        if (intRange.first < 0) {
            return null;
        }
        String group = Objects.requireNonNull(matcher.group(index));
        return new MatchGroup(group, intRange);
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // groupCount leaves out group 0, the whole match, hence the +1: two capturing
                // groups give size 3.
                return ((MatcherSource) obj).matcher.groupCount() + 1;
            default:
                return ((PersistentMap) obj).size;
        }
    }

    @Override
    public boolean isEmpty() {
        int i = this.kind;
        switch (i) {
            case 0:
                // A match always has group 0, so this mode is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                IntRange intRange = CollectionUtils2.getIndices(this);
                // Iterates indices 0 until size lazily, mapping each one through a
                // DispatchingFunction1 built on this collection.
                return new NodeSequenceIterator(Node2.toSequence(new IterableAdapter(intRange, 1), new DispatchingFunction1(this, 5)));
            default:
                TrieNode root = ((PersistentMap) obj).root;
                // Eight TrieNodeValuesIterator instances are created up front and passed with the
                // root to PersistentMapValuesIterator.
                TrieNodeIterator[] nodeIterators = new TrieNodeIterator[8];
                for (int j = 0; j < 8; j++) {
                    nodeIterators[j] = new TrieNodeValuesIterator(2);
                }
                return new PersistentMapValuesIterator(root, nodeIterators);
        }
    }
}
