/*
 * Collects elements in the inherited array and builds an ImmutableSortedSet. The build sorts that
 * array in place with the comparator, compacts runs that compare equal, and trims the array when
 * it is mostly empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

/**
 * Builder for a sorted set; elements that compare as equal are kept only once when building.
 */
public final class SortedBuilder extends CollectionBuilder {
  public final Comparator comparator;

  public SortedBuilder(Comparator comparator) {
    // The value 4 is passed to the parent constructor. A null comparator fails here rather than at
    // build time.
    super(4);
    Objects.requireNonNull(comparator);
    this.comparator = comparator;
  }

  @Override
  public final BaseCollectionBuilder addElement(Object element) {
    super.addItem(element);
    return this;
  }

  @Override
  public final CollectionBuilder addItem(Object element) {
    super.addItem(element);
    return this;
  }

  public final ImmutableSortedSet buildSorted() {
    Object[] contents = this.elements;
    int n = this.size;
    Comparator c = this.comparator;
    ImmutableSortedSet result;
    if (n == 0) {
      result = ImmutableSortedSets.emptySorted(c);
    } else {
      int flags = ImmutableSortedSets.FLAGS;
      CoroutineIntrinsics.checkElementsNotNull(n, contents);
      // Only the first n slots are sorted, because slots past size belong to unused capacity.
      Arrays.sort(contents, 0, n, c);
      int uniques = 1;
      for (int i = 1; i < n; i++) {
        Object cur = contents[i];
        // Each element is compared only with the last kept one, which works because sorting places
        // equal elements next to each other. For example, [b, a, b, c] sorts to [a, b, b, c] and
        // compacts to [a, b, c] with uniques = 3.
        if (c.compare(cur, contents[uniques - 1]) != 0) {
          contents[uniques] = cur;
          uniques++;
        }
      }
      Arrays.fill(contents, uniques, n, null);
      // The array is copied only when fewer than half its slots hold elements; 3 uniques in a
      // length-8 array are copied, while 3 in a length-4 array share the array.
      Object[] trimmed = uniques < contents.length / 2 ? Arrays.copyOf(contents, uniques) : contents;
      result = new ImmutableSortedSet(ImmutableStringList.asImmutableList(uniques, trimmed), c);
    }
    // duplicates were removed in place
    this.size = result.elements.size();
    built = true;
    return result;
  }

  @Override
  public final CollectionBuilder addAllItems(Iterable elements) {
    throw null;
  }

  @Override
  public final SetBuilder build() {
    throw null;
  }
}
