/*
 * Keeps a running total of the widths of strings measured with the owner's paint.
 */
package unnamed;

public final class TextWidthAccumulator extends EffectsFactory {
    public final TextMeasurer owner;
    public float totalWidth;

    public TextWidthAccumulator(TextMeasurer textMeasurer) {
        this.owner = textMeasurer;
        this.totalWidth = 0.0f;
    }

    @Override
    public final void accumulate(String text) {
        float totalWidth = this.totalWidth;
        // The measured width is added to the total; two strings measuring 10 and 15 leave
        // totalWidth at 25.
        this.totalWidth = TextMeasurer.measure(this.owner.textState.paint, text) + totalWidth;
    }
}
