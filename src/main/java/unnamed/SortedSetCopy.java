/*
 * TreeSet subclass that adds only a constructor taking the ordering comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedSetCopy extends TreeSet {

    public SortedSetCopy(Comparator comparator) {
        super(comparator);
    }
}
