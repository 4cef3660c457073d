/*
 * Slot spec that only passes its int argument to SizedSlotBase.
 */
package unnamed;

public final class FixedSizeSlot extends SizedSlotBase implements SlotSpec {
    public FixedSizeSlot(final int res) {
        super(res);
    }
}
