/*
 * Sets a layer's scale from how far an animation's progress still falls short of its bounds'
 * maximum, measured against the layer's packed height. Variant 0 enlarges the layer and any other
 * variant shrinks it. Each invoke reads the current progress, so repeated calls track the
 * animation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleAnchorAction implements Function1 {
    /**
     * 0 enlarges; any other value applies the reciprocal factor.
     */
    public final int variant;
    public final ScaleTargetState state;

    public ScaleAnchorAction(ScaleTargetState scaleTargetState, int i) {
        this.variant = i;
        this.state = scaleTargetState;
    }

    /**
     * Scales by the missing extent relative to the packed height (variant 0), or by its
     * inverse (other variants), pivoting at the top centre.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        ScaleTargetState scaleTargetState = this.state;
        ConnectionStateHolder connectionStateHolder = (ConnectionStateHolder) obj;
        int i = this.variant;
        switch (i) {
            case 0:
                CoroutineKey coroutineKey = scaleTargetState.animation;
                float floatValue = coroutineKey.progress.getFloatValue();
                float i2 = coroutineKey.getBounds().getMax();
                // Gap left before the maximum is reached; it becomes zero once progress reaches or
                // passes the maximum, which leaves the scale at 1.
                float f = floatValue < i2 ? i2 - floatValue : 0.0f;
                float f2 = 1.0f;
                if (f > 0.0f) {
                    // The low 32 bits of size hold the height as float bits; with height 100 and
                    // gap 20 the scale is 120 / 100 = 1.2.
                    f2 = (Float.intBitsToFloat((int) (connectionStateHolder.size & 4294967295L)) + f) / Float.intBitsToFloat((int) (connectionStateHolder.size & 4294967295L));
                }
                connectionStateHolder.setScale(f2);
                connectionStateHolder.setPivot(PivotPoint.of(0.5f, 0.0f));
                return unit;
            default:
                CoroutineKey coroutineKey2 = scaleTargetState.animation;
                float floatValue2 = coroutineKey2.progress.getFloatValue();
                float i3 = coroutineKey2.getBounds().getMax();
                float f3 = floatValue2 < i3 ? i3 - floatValue2 : 0.0f;
                float f4 = 1.0f;
                if (f3 > 0.0f) {
                    // Reciprocal of the variant 0 factor: the same height 100 and gap 20 give 1 /
                    // 1.2, about 0.83.
                    f4 = 1.0f / ((Float.intBitsToFloat((int) (connectionStateHolder.size & 4294967295L)) + f3) / Float.intBitsToFloat((int) (4294967295L & connectionStateHolder.size)));
                }
                connectionStateHolder.setScale(f4);
                connectionStateHolder.setPivot(PivotPoint.of(0.5f, 0.0f));
                return unit;
        }
    }
}
