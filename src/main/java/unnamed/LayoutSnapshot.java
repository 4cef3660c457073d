package unnamed;

/**
 * There is no equals override, so two snapshots are equal only when they are the same instance.
 */
public final class LayoutSnapshot {
    public final int index;
    public final boolean enabled;
    public final int count;

    public LayoutSnapshot(int i, boolean z, int i2) {
        this.index = i;
        this.enabled = z;
        this.count = i2;
    }
}
