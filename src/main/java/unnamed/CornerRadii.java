/*
 * Immutable value holding one corner size per corner, plus a shared zero-dp size constant.
 */
package unnamed;

public final class CornerRadii {
    public static final DpCornerSize ZERO_DP = new DpCornerSize(0.0F);
    public final CornerSizeValue topStart;
    public final CornerSizeValue topEnd;
    public final CornerSizeValue bottomEnd;
    public final CornerSizeValue bottomStart;

    /**
     * Parameters arrive as topStart, bottomStart, topEnd, bottomEnd, which differs from field
     * order; callers must pass the bottom-start size second.
     */
    public CornerRadii(CornerSizeValue topStart, CornerSizeValue bottomStart, CornerSizeValue topEnd, CornerSizeValue bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
