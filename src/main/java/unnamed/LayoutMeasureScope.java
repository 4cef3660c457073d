/*
 * A measure scope whose layout call forwards everything to layoutInternal, passing null for the
 * rulers argument.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutMeasureScope
        extends DensityScope {

    public MeasureResult layoutInternal(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);

    default MeasureResult layout(int width, int height, Map alignmentLines,Function1 placementBlock) {
        return layoutInternal(width, height, alignmentLines, null, placementBlock);
    }
}
