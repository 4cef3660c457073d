/*
 * Gives a paragraph's font size, letter spacing and shadow brush.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public interface ParagraphMetricsProvider {
    float getFontSize();

    long getLetterSpacing();

    Brush getShadow();
}
