/*
 * A placement callback: given an AdRenderer, it calls ColumnLayout.place with the values captured
 * at construction. The layout direction is read from the measure scope and the alignment from the
 * holder when invoked, so the call uses their values at that moment rather than at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasureAction implements Function1 {
    public final TextLayoutBase constraints;
    public final ValueConverter style;
    public final LayoutMeasureScope density;
    public final int widthSpec;
    public final int heightSpec;
    public final BoxMeasurePolicy2 holder;

    public LayoutMeasureAction(TextLayoutBase constraints, ValueConverter valueConverter, LayoutMeasureScope layoutMeasureScope, int i, int i2, BoxMeasurePolicy2 boxMeasurePolicy2) {
        this.constraints = constraints;
        this.style = valueConverter;
        this.density = layoutMeasureScope;
        this.widthSpec = i;
        this.heightSpec = i2;
        this.holder = boxMeasurePolicy2;
    }

    @Override
    public final Object invoke(Object obj) {
        AdRenderer AdRenderer = (AdRenderer) obj;
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        Alignment alignment = this.holder.alignment;
        // The two stored ints go after the direction and before the alignment, in the order the
        // constructor received them.
        ColumnLayout.place(AdRenderer, this.constraints, this.style, layoutDirection, this.widthSpec, this.heightSpec, alignment);
        return Unit.INSTANCE;
    }
}
