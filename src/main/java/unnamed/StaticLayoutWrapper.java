/*
 * Packs styled text, an alignment and positioning values into a TextCue, and keeps a line limit
 * alongside it. A shared SwitchComparator is exposed as a static instance.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class StaticLayoutWrapper {
    public static final SwitchComparator defaultInstance = new SwitchComparator(7);
    public final TextCue layoutParams;
    public final int lineLimit;

    public StaticLayoutWrapper(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        // i3 is used only when z is true; otherwise a fixed constant is passed in its place.
        this.layoutParams = new TextCue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, z, z ? i3 : -16777216, Integer.MIN_VALUE, 0.0f);
        this.lineLimit = i4;
    }
}
