/*
 * A one-argument function that runs with an AbstractMeasureDelegate and places up to three
 * LayoutItems through AbstractMeasureDelegate.place, each with its own stored pair of ints.
 */
package unnamed;

public final class ProtoFieldWriter implements OneArgFunction {
    public final LayoutItem $this_writeFields;
    public final int $vlNum;
    public final LayoutItem $vlRaw;
    public final int $vlLen;
    public final int $vlPos;
    public final LayoutItem $trailing;
    public final int $trailingLen;
    public final int $trailingNum;

    public ProtoFieldWriter(final LayoutItem $this_writeFields, final int $vlNum, final LayoutItem $vlRaw, final int $vlLen, final int $vlPos, final LayoutItem $trailing, final int $trailingLen, final int $trailingNum) {
        this.$this_writeFields = $this_writeFields;
        this.$vlNum = $vlNum;
        this.$vlRaw = $vlRaw;
        this.$vlLen = $vlLen;
        this.$vlPos = $vlPos;
        this.$trailing = $trailing;
        this.$trailingLen = $trailingLen;
        this.$trailingNum = $trailingNum;
    }

    @Override
    public final Object invoke(final Object o) {
        final AbstractMeasureDelegate abstractMeasureDelegate = (AbstractMeasureDelegate)o;
        // $this_writeFields is always placed, with 0 and $vlNum as its two ints. $vlRaw and then
        // $trailing follow, and each is skipped when null, so one call places one, two or three
        // items.
        AbstractMeasureDelegate.place(abstractMeasureDelegate, this.$this_writeFields, 0, this.$vlNum);
        if (this.$vlRaw != null) {
            AbstractMeasureDelegate.place(abstractMeasureDelegate, this.$vlRaw, this.$vlLen, this.$vlPos);
        }
        if (this.$trailing != null) {
            AbstractMeasureDelegate.place(abstractMeasureDelegate, this.$trailing, this.$trailingLen, this.$trailingNum);
        }
        return CoroutineSingletons2.INSTANCE;
    }
}
