/*
 * Character span that sets underline and strike-through on the TextPaint from its flags, turning
 * either off when its flag is false.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underlined;

    /**
     * Underline comes first here, the reverse of the field order.
     */
    public StrikeUnderlineSpan(boolean underlined, boolean strikeThrough) {
        this.underlined = underlined;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
