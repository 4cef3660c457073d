/*
 * A Comparator whose kind field selects the ordering. Cases 0 to 28 each handle one element type,
 * and any other kind compares MetricRequirement objects. The six static instances cover kinds 0 to
 * 5, and other kinds are created through the constructor. Each branch casts both arguments to the
 * type it expects, so an instance used on other element types throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.recyclerview.widget.RecyclerView;

import com.revenuecat.purchases.models.Transaction;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Pair;

public final class SortComparator implements Comparator {
    /**
     * The static instances can be shared, since kind is the only field.
     */
    public static final SortComparator BOUNDS_ASCENDING = new SortComparator(1);
    public static final SortComparator BOUNDS_DESCENDING = new SortComparator(4);
    public static final SortComparator FOCUS_ORDER = new SortComparator(0);
    public static final SortComparator NODE_ORDER = new SortComparator(3);
    public static final SortComparator PAIR_BOUNDS = new SortComparator(5);
    public static final SortComparator PAIR_ORDER = new SortComparator(2);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            // Kind 0 puts attached nodes before detached ones and treats nodes on the same layout
            // node as equal. Nodes on different layout nodes are ordered by the w() value of the
            // first differing entries on their root-to-node ancestor paths.
            case 0: {
                ModifierNode node1 = (ModifierNode) left;
                ModifierNode node2 = (ModifierNode) right;

                if (SerialDescriptors.isAttached(node1) && SerialDescriptors.isAttached(node2)) {
                    LayoutNode layout1 = FlowBuilders.requireLayoutNode(node1);
                    LayoutNode layout2 = FlowBuilders.requireLayoutNode(node2);

                    // Identical layout nodes skip the path walk and fall through to return 0.
                    if (!Objects2.areEqual(layout1, layout2)) {
                        // ancestors are collected root first
                        Object[] arr1 = new LayoutNode[16];
                        LayoutNode ancestor = layout1;
                        int count = 0;

                        while (ancestor != null) {
                            int requiredSize = count + 1;

                            // The buffer grows to whichever is larger, the needed size or twice
                            // its length; the 17th ancestor turns 16 slots into 32.
                            if (arr1.length < requiredSize) {
                                int length = arr1.length;
                                Object[] copy = new Object[Math.max(requiredSize, length * 2)];

                                System.arraycopy(arr1, 0, copy, 0, length);
                                arr1 = copy;
                            }

                            // Each new ancestor is inserted at index 0 after the existing entries
                            // shift right, so walking up through v() leaves the root at index 0.
                            if (count != 0) {
                                System.arraycopy(arr1, 0, arr1, 0 + 1, count + 0);
                            }

                            arr1[0] = ancestor;
                            count++;
                            ancestor = ancestor.v();
                        }

                        Object[] arr2 = new LayoutNode[16];
                        LayoutNode ancestor_ = layout2;
                        int count2 = 0;

                        while (ancestor_ != null) {
                            int requiredSize = count2 + 1;

                            if (arr2.length < requiredSize) {
                                int length = arr2.length;
                                Object[] copy = new Object[Math.max(requiredSize, length * 2)];

                                System.arraycopy(arr2, 0, copy, 0, length);
                                arr2 = copy;
                            }

                            if (count2 != 0) {
                                System.arraycopy(arr2, 0, arr2, 0 + 1, count2 + 0);
                            }

                            arr2[0] = ancestor_;
                            count2++;
                            ancestor_ = ancestor_.v();
                        }

                        // end is the last index both paths share. For paths [R, A, X] and [R, B]
                        // it is 1: index 0 matches on R, and index 1 compares A.w() with B.w().
                        int end = Math.min(count - 1, count2 - 1);

                        if (end >= 0) {
                            int index = 0;

                            while (true) {
                                if (!Objects2.areEqual(arr1[index], arr2[index])) {
                                    int z = ((LayoutNode) arr1[index]).w();
                                    return Objects2.compare(z, ((LayoutNode) arr2[index]).w());
                                }

                                if (index == end) {
                                    break;
                                }

                                index++;
                            }
                        }

                        // Execution reaches this call only when the shorter path is entirely
                        // shared, for example when one layout node is an ancestor of the other.
                        CoroutineErrors.illegalState("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // When at most one node is attached, the attached one sorts first; two
                    // detached nodes compare as 0.
                    if (SerialDescriptors.isAttached(node1)) {
                        return -1;
                    }
                    if (SerialDescriptors.isAttached(node2)) {
                        return 1;
                    }
                }

                return 0;
            }
            case 1: {
                BoundedNode left_ = (BoundedNode) left;
                BoundedNode right_ = (BoundedNode) right;
                Rect2 leftBounds = left_.getBounds();
                Rect2 rightBounds = right_.getBounds();
                // Bounds are compared by left, then top, then bottom, then right, all ascending,
                // with each tie passing to the next edge.
                int result = Float.compare(leftBounds.left, rightBounds.left);

                if (result == 0) {
                    result = Float.compare(leftBounds.top, rightBounds.top);

                    if (result == 0) {
                        result = Float.compare(leftBounds.bottom, rightBounds.bottom);

                        if (result == 0) {
                            result = Float.compare(leftBounds.right, rightBounds.right);
                        }
                    }
                }

                return result;
            }
            case 2: {
                Pair leftPair = (Pair) left;
                Pair rightPair = (Pair) right;
                // These getClass() calls only null-check both pairs.
                leftPair.getClass();
                rightPair.getClass();

                Timestamp2 leftPairConstrains = (Timestamp2) leftPair.getFirst();
                Timestamp2 rightPairConstrains = (Timestamp2) rightPair.getFirst();
                // The arguments are swapped, so pairs are ordered by their first component in
                // descending compareWith order.
                int result = rightPairConstrains.compareWith(leftPairConstrains);

                return result;
            }
            case 3: {
                LayoutNode node1 = (LayoutNode) left;
                LayoutNode node2 = (LayoutNode) right;
                // Orders by r descending, with ties broken by ascending hash code; two nodes with
                // equal r and equal hash codes compare as 0.
                int result = Objects2.compare(node2.r, node1.r);

                if (result == 0) {
                    int hash1 = node1.hashCode();
                    return Objects2.compare(hash1, node2.hashCode());
                }

                return result;
            }
            case 4: {
                BoundedNode left_ = (BoundedNode) left;
                BoundedNode right_ = (BoundedNode) right;
                Rect2 leftBounds = left_.getBounds();
                Rect2 rightBounds = right_.getBounds();
                // Orders by right edge descending, then top and bottom ascending, then left
                // descending: the horizontal mirror of kind 1.
                int result = Float.compare(rightBounds.right, leftBounds.right);

                if (result == 0) {
                    result = Float.compare(leftBounds.top, rightBounds.top);

                    if (result == 0) {
                        result = Float.compare(leftBounds.bottom, rightBounds.bottom);

                        if (result == 0) {
                            result = Float.compare(rightBounds.left, leftBounds.left);
                        }
                    }
                }

                return result;
            }
            case 5: {
                Pair leftPair = (Pair) left;
                Pair rightPair = (Pair) right;
                // Pairs are ordered by their first Rect2's top, then its bottom, both ascending;
                // the second components are not consulted.
                int result = Float.compare(((Rect2) leftPair.getFirst()).top, ((Rect2) rightPair.getFirst()).top);

                if (result == 0) {
                    result = Float.compare(((Rect2) leftPair.getFirst()).bottom, ((Rect2) rightPair.getFirst()).bottom);
                }

                return result;
            }
            case 6: {
                Rendering.Phase phaseA = (Rendering.Phase) left;
                Rendering.Phase phaseB = (Rendering.Phase) right;
                // Phases are ordered by sequence, ascending.
                return ((Comparable) Integer.valueOf(phaseA.getSequence())).compareTo(phaseB.getSequence());
            }
            case 7: {
                int[] a = (int[]) left;
                int[] b = (int[]) right;
                // Arrays are ordered by their first element, ascending: [3, 9] against [5, 1]
                // gives -2, and an empty array throws ArrayIndexOutOfBoundsException.
                return a[0] - b[0];
            }
            case 8: {
                RankedEntry a = (RankedEntry) left;
                RankedEntry b = (RankedEntry) right;
                // Kinds 8 and 9 are identical, ordering entries by rank ascending.
                return Integer.valueOf(a.rank).compareTo((b.rank));
            }
            case 9: {
                RankedEntry a = (RankedEntry) left;
                RankedEntry b = (RankedEntry) right;
                return Integer.valueOf(a.rank).compareTo((b.rank));
            }
            case 10: {
                ImageScope a = (ImageScope) left;
                ImageScope b = (ImageScope) right;
                // Entries are ordered by timestamp, earliest first.
                return Long.valueOf(a.timestamp).compareTo(b.timestamp);
            }
            case 11: {
                byte[] a = (byte[]) left;
                byte[] b = (byte[]) right;
                // Shorter arrays come first; contents are not compared, so arrays of equal length
                // tie.
                return a.length - b.length;
            }
            case 12: {
                String a = (String) left;
                String b = (String) right;
                a.getClass();
                b.getClass();

                // Only characters from index 4 onward are compared, and the first difference
                // decides. "abcdX1" against "wxyzX2" matches at index 4, differs at index 5 and
                // returns -1, while "abcd" and "wxyz" compare as 0.
                int minCommonLength = Math.min(a.length(), b.length());
                // the first four characters are not compared
                int i = 4;

                while (i < minCommonLength) {
                    char charA = a.charAt(i);
                    char charB = b.charAt(i);

                    if (charA != charB) {
                        if (Objects2.compare(charA, charB) >= 0) {
                            return 1;
                        }

                        return -1;
                    }

                    i = i + 1;
                }

                // When the compared part is equal or absent, as for any string of four or fewer
                // characters, the shorter string sorts first.
                int lengthA = a.length();
                int lengthB = b.length();

                if (lengthA == lengthB) {
                    return 0;
                } else {
                    return lengthA >= lengthB ? 1 : -1;
                }
            }
            case 13: {
                File a = (File) left;
                File b = (File) right;
                // Kinds 13 and 27 are identical, ordering files by oldest modification time first.
                // File.lastModified returns 0 for a missing file, so such files sort first.
                return Long.valueOf(a.lastModified()).compareTo(b.lastModified());
            }
            case 14: {
                String keyA = (String) ((Map.Entry) left).getKey();
                String keyB = (String) ((Map.Entry) right).getKey();
                // Entries are ordered by their String keys through compareValues.
                return ComparisonUtils.compareValues(keyA, keyB);
            }
            case 15: {
                View a = (View) left;
                View b = (View) right;
                WeakHashMap views = ViewRegistry.views;
                float elevationA = a.getZ();
                float elevationB = b.getZ();

                // Higher Z sorts first, so views are ordered from front to back; equal Z values
                // tie.
                if (elevationA > elevationB) {
                    return -1;
                }

                return elevationA < elevationB ? 1 : 0;
            }
            case 16: {
                Date a = (Date) left;
                Date b = (Date) right;
                // Dates are compared in ascending order through compareValues.
                return ComparisonUtils.compareValues(a, b);
            }
            case 17: {
                Transaction a = (Transaction) left;
                Transaction b = (Transaction) right;
                // Transactions are ordered by purchase date, ascending.
                return ComparisonUtils.compareValues(a.getPurchaseDate(), b.getPurchaseDate());
            }
            case 18: {
                LayoutNode node1 = (LayoutNode) left;
                LayoutNode node2 = (LayoutNode) right;
                int order1 = node1.r;
                int order2 = node2.r;
                // This reverses kind 3 on r: ascending r, with ties broken by ascending hash code.
                int result = Objects2.compare(order1, order2);

                if (result == 0) {
                    int hash1 = node1.hashCode();
                    int hash2 = node2.hashCode();
                    return Objects2.compare(hash1, hash2);
                } else {
                    return result;
                }
            }
            case 19: {
                IndexedEntry a = (IndexedEntry) left;
                IndexedEntry b = (IndexedEntry) right;
                // Entries are ordered by index ascending, using subtraction.
                return a.index - b.index;
            }
            case 20: {
                QueueEntry a = (QueueEntry) left;
                QueueEntry b = (QueueEntry) right;
                int sequenceA = a.sequence;
                int sequenceB = b.sequence;

                // Entries are ordered by sequence, ascending.
                return Integer.valueOf(sequenceA).compareTo(sequenceB);
            }
            case 21: {
                PrefetchTask a = (PrefetchTask) left;
                PrefetchTask b = (PrefetchTask) right;
                int res;
                RecyclerView recyclerView1 = a.view;
                RecyclerView recyclerView2 = b.view;
                boolean firstMissing = recyclerView1 == null;
                boolean secondMissing = recyclerView2 == null;

                // Tasks without a view sort after tasks that have one.
                if (firstMissing != secondMissing) {
                    return recyclerView1 == null ? 1 : -1;
                }

                boolean immediateA = a.immediate;
                boolean immediateB = b.immediate;

                // With the same immediate flag, higher velocity comes first, then smaller
                // distance; velocities 5 and 3 put the task with 5 first. With different flags,
                // the immediate task comes first.
                if (immediateA == immediateB) {
                    res = b.velocity - a.velocity;

                    if (res != 0) {
                        return res;
                    }

                    res = a.distance - b.distance;

                    if (res != 0) {
                        return res;
                    }

                    return 0;
                }

                return immediateA ? -1 : 1;
            }
            case 22: {
                Charset a = (Charset) left;
                // These getClass() calls only null-check the charsets and their names; the order
                // is by name, case-sensitive.
                a.getClass();

                String nameA = a.name();
                nameA.getClass();

                Charset b = (Charset) right;
                b.getClass();

                String nameB = b.name();
                nameB.getClass();

                return ((Comparable) nameA).compareTo((Object) nameB);
            }
            case 23: {
                Pair a = (Pair) left;
                Pair b = (Pair) right;
                // The pairs are swapped, so the larger Float second component sorts first.
                Float pathA = (Float) b.getSecond();
                Float pathB = (Float) a.getSecond();
                return ComparisonUtils.compareValues(pathA, pathB);
            }
            case 24: {
                // Kind 24 never returns: a null left argument throws whatever
                // unexpectedValue(right) returns, and anything else throws ClassCastException.
                if (left == null)
                    throw ObjectUtil.unexpectedValue(right);
                else
                    throw new ClassCastException();
            }
            case 25: {
                Comparable a = (Comparable) left;
                Comparable b = (Comparable) right;

                // Elements are compared by their own natural ordering.
                return a.compareTo(b);
            }
            case 26: {
                // Entry values are parsed as longs, and any value for which toLongOrNull returns
                // null counts as 0. The sides are swapped, giving descending order: a left value
                // of "10" and a right value of "abc" compare 0 with 10 and return -1, so the 10
                // entry comes first.
                String valueA = (String) ((Map.Entry) right).getValue();
                Long longValueA = StringReplacer.toLongOrNull(valueA);
                long a;

                if (longValueA != null)
                    a = longValueA.longValue();
                else
                    a = 0L;

                String valueB = (String) ((Map.Entry) left).getValue();
                Long longValueB = StringReplacer.toLongOrNull(valueB);
                long b;

                if (longValueB != null)
                    b = longValueB.longValue();
                else
                    b = 0L;

                return Long.valueOf(a).compareTo(b);
            }
            case 27: {
                File a = (File) left;
                File b = (File) right;
                return Long.valueOf(a.lastModified()).compareTo(b.lastModified());
            }
            case 28: {
                OrderedVariable a = (OrderedVariable) left;
                OrderedVariable b = (OrderedVariable) right;

                // Variables are ordered by order ascending, using subtraction.
                return a.order - b.order;
            }
            default: {
                // Every kind from 29 upward orders MetricRequirement objects by measurement index,
                // ascending.
                MetricRequirement a = (MetricRequirement) left;
                MetricRequirement b = (MetricRequirement) right;
                return ((Comparable) Integer.valueOf(a.getMeasurementIndex())).compareTo(b.getMeasurementIndex());
            }
        }
    }
}
