/*
 * Snapshot record holding one mutable int, copied out by create and copied in by assign.
 */
package unnamed;

public final class IntSample extends SnapshotRecord {
    public int value;

    public IntSample(long snapshotId, int value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(SnapshotRecord record) {
        // A null record throws here before the cast; a record of another subtype fails the cast
        // instead.
        record.getClass();
        this.value = ((IntSample) record).value;
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        return new IntSample(snapshotId, this.value);
    }
}
