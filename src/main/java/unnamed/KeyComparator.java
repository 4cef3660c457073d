/*
 * Orders VPNSWGInstance objects by their names using the wrapped comparator; any other element
 * type makes compare throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import me.fentara.vpn.model.VPNSWGInstance;

public final class KeyComparator implements Comparator {
    final Comparator comparator;

    public KeyComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return this.comparator.compare(((VPNSWGInstance) first).getName(), ((VPNSWGInstance) second).getName());
    }
}
