/*
 * A layout lambda that measures its measurable with the incoming constraints and reports the
 * placeable's own width and height, with no alignment lines. Placement is left to an
 * OffsetPlacement that gets the placeable plus the stored content, clip flag, start and end
 * offsets and shape.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class OffsetLayoutFunction
        implements Function3 {

       public final ShapeOutline shape;
       public final ContentLambda modifier;
       public final boolean clip;

       public final float endOffset;
       public final float startOffset;

       public OffsetLayoutFunction(ContentLambda contentLambda, boolean clip, float startOffset, float endOffset, ShapeOutline shape) {
              this.modifier = contentLambda;
              this.clip = clip;
              this.startOffset = startOffset;
              this.endOffset = endOffset;
              this.shape = shape;
       }

       @Override
       public final Object invoke(Object obj, Object obj2, Object obj3) {
              LayoutMeasureScope layoutMeasureScope = (LayoutMeasureScope) obj;
              TextLayoutBase placeable = ((ValueConverter) obj2)
                      .measure(((Constraints) obj3).value);
              // The offsets and shape do not change the reported size; only the placement block
              // receives them.
              return layoutMeasureScope.layout(placeable.width, placeable.height, EmptyMaps.EMPTY,
                      new OffsetPlacement(placeable, this.modifier, this.clip, this.startOffset, this.endOffset, this.shape));
       }
}
