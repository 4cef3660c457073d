/*
 * An immutable holder of an index, an enabled flag and a count. It defines no equals or hashCode,
 * so instances compare by identity.
 */
package unnamed;

public final class LayoutSnapshot {
    public final int index;
    public final boolean enabled;
    public final int count;

    public LayoutSnapshot(int index, boolean enabled, int count) {
        this.index = index;
        this.enabled = enabled;
        this.count = count;
    }
}
