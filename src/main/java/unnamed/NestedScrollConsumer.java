/*
 * Contract with one required dispatchScroll method; getScrollFactor returns 0 unless overridden.
 */
package unnamed;

public interface NestedScrollConsumer {
    default float getScrollFactor() {
        return 0.0f;
    }

    void dispatchScroll(int totalSize, LayoutMeasureScope scope, int[] sizes, int[] outPositions);
}
