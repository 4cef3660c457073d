/*
 * Measures the width and ascent of a string with its own TextPaint and caches both until the dirty
 * flag is set again. applyState changes the paint through a TextState and sets dirty, so the next
 * measureWidth measures afresh. The owning StateTarget is held weakly and is told of each state
 * change.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final TextPaint paint;
    public final PaintCallback paintCallback;
    public boolean dirty;
    public float textAscent = 0.0f;
    public float textWidth = 0.0f;
    public TextState state;
    /**
     * Weak, so the measurer does not keep its owner alive; every use checks the referent for null.
     */
    public WeakReference ownerRef;

    public TextMeasurer(StateTarget stateTarget) {
        TextPaint textPaint = new TextPaint(1);
        this.paint = textPaint;
        this.state = null;
        this.paintCallback = new PaintCallback(this, 1);
        this.dirty = true;
        this.ownerRef = new WeakReference(null);
        this.ownerRef = new WeakReference(stateTarget);
    }

    /**
     * str is read only while dirty is set. Otherwise the width stored for an earlier string is
     * returned, whatever string is passed.
     */
    public final float measureWidth(String str) {
        if (!this.dirty) {
            return this.textWidth;
        }
        updateMetrics(str);
        return this.textWidth;
    }

    public final void updateMetrics(String str) {
        TextPaint textPaint = this.paint;
        this.textWidth = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        // Android font metrics give ascent as a negative value, so abs stores it as a positive
        // height. A null string gives 0 for both width and ascent.
        this.textAscent = str == null ? 0.0f : Math.abs(textPaint.getFontMetrics().ascent);
        this.dirty = false;
    }

    /**
     * Passing the same reference does nothing. A null state is stored, but the paint is left
     * unchanged and dirty is not set; the owner is still refreshed.
     */
    public final void applyState(TextState textState, Context context) {
        if (this.state != textState) {
            this.state = textState;
            WeakReference weakReference2 = this.ownerRef;
            if (textState != null) {
                textState.prepare(context, this.paint, this.paintCallback);
                StateTarget stateTarget2 = (StateTarget) weakReference2.get();
                if (stateTarget2 != null) {
                    // Set between prepare and finish, so finish runs with the owner's current
                    // drawable state on the paint.
                    this.paint.drawableState = stateTarget2.getState();
                }
                this.state.finish(context, this.paint, this.paintCallback);
                this.dirty = true;
            }
            StateTarget stateTarget3 = (StateTarget) weakReference2.get();
            if (stateTarget3 != null) {
                stateTarget3.refreshState();
                stateTarget3.onStateChange(stateTarget3.getState());
            }
        }
    }
}
