/*
 * A text span that sets either font feature settings or a typeface on the paint, chosen by mode.
 * It applies the same change in both the drawing and the measuring pass, so text is measured with
 * the same font it is drawn with.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    // 0: payload is font feature settings, otherwise a typeface
    public final int mode;
    public final Object payload;

    /**
     * Payload must be a String when mode is 0 and a Typeface for any other mode, or applying the
     * span throws ClassCastException.
     */
    public FontSpan(Object payload, int mode) {
        super();
        this.mode = mode;
        this.payload = payload;
    }

    @Override  // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint paint) {
        switch(this.mode) {
            case 0: {
                paint.setFontFeatureSettings(((String)this.payload));
                return;
            }
            default: {
                paint.setTypeface(((Typeface)this.payload));
                return;
            }
        }
    }

    @Override  // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint paint) {
        switch(this.mode) {
            case 0: {
                paint.setFontFeatureSettings(((String)this.payload));
                return;
            }
            default: {
                paint.setTypeface(((Typeface)this.payload));
                return;
            }
        }
    }
}
