/*
 * Turns a fixed letter spacing into the relative value TextPaint takes, by dividing it by the text
 * size times the horizontal scale. It does this the same way when drawing and when measuring, so
 * both passes agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float baseLetterSpacing = textPaint.getTextSize()
                * textPaint.getTextScaleX();
        // A zero size or scale would make the division produce infinity or NaN, so the paint is
        // left as it is.
        if (baseLetterSpacing == 0.0f) return;
        // Example: spacing 2 with a text size of 16 and a scale of 1 gives 2 / 16 = 0.125.
        textPaint.setLetterSpacing(letterSpacing / baseLetterSpacing);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float baseLetterSpacing = textPaint.getTextSize()
                * textPaint.getTextScaleX();
        if (baseLetterSpacing == 0.0f) return;
        textPaint.setLetterSpacing(letterSpacing / baseLetterSpacing);
    }
}
