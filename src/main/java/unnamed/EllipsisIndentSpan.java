/*
 * Reserves no margin and draws nothing itself. When the span's line is the layout's last line and
 * that line is ellipsized, it shifts the canvas right by the width of the line's text plus its
 * ellipsis. A missing paint or layout, or a zero total width, leaves the canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout != null && paint != null) {
            // The start offset locates the line being drawn; only the layout's last line
            // qualifies.
            int lineForOffset = layout.getLineForOffset(i6);
            if (lineForOffset == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = EllipsisCache.cache;
                if (layout.getEllipsisCount(lineForOffset) <= 0) {
                    return;
                }
                float measureLine = StringResources2.measureLine(layout, lineForOffset, paint);
                // E.g. text measuring 120 px and an ellipsis of 10 px give a shift of 130 px.
                float f = measureLine + StringResources2.measureEllipsis(layout, lineForOffset, paint);
                if (f == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(f, 0.0f);
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        // A zero margin means the span moves drawing but takes no width from the line.
        return 0;
    }
}
