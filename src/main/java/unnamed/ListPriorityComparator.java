/*
 * Orders pairs by the load of the best server that ServerSelector picks from each pair's list,
 * lowest load first.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public final class ListPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Pair pair = (Pair) a;
        Pair pair2 = (Pair) b;
        ServerLoad bestServerA = ServerSelector.selectBest((List) pair.d);
        // When selectBest returns null, the pair counts as Integer.MAX_VALUE; for example, loads
        // 30 and null compare as 30 against MAX_VALUE, giving a negative result, so the first pair
        // sorts earlier.
        Integer num = Integer.MAX_VALUE;
        Integer valueOf = bestServerA != null ? Integer.valueOf(bestServerA.getLoad()) : num;
        ServerLoad bestServerB = ServerSelector.selectBest((List) pair2.d);
        if (bestServerB != null) {
            num = Integer.valueOf(bestServerB.getLoad());
        }
        return valueOf.compareTo(num);
    }
}
