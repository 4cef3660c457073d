/*
 * Constant state that also carries a RectF; newDrawable builds a MaterialShapeDrawable around this
 * state, sets its state field and invalidates it so that it redraws.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawable extends MaterialShapeState {
    public final RectF bounds;

    public RoundedRectDrawable(RoundedRectDrawable roundedRectDrawable) {
        super(roundedRectDrawable);
        // Copies the reference only, so both states share one RectF and a change to it shows in
        // both.
        this.bounds = roundedRectDrawable.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this);
        materialShapeDrawable.state = this;
        materialShapeDrawable.invalidateSelf();
        return materialShapeDrawable;
    }

    public RoundedRectDrawable(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
        super(shapeAppearanceModel);
        this.bounds = rectF;
    }
}
