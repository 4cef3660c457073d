/*
 * A no-argument callback whose mode is fixed by the constructor used. Kind 0 asks a popup's
 * position provider for a position and stores it in a LongBox. Kind 1 forwards its fields to a
 * static method of the ad class and returns that method's result. owner and argument are stored as
 * Object and cast back in invoke.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionUpdateTask implements Function0 {
    public final int kind;
    public final long firstValue;
    public final Object owner;
    public final LongBox result;
    public final long secondValue;
    public final Object argument;

    public PositionUpdateTask(long firstValue, yads.g25 owner, LongBox result, long secondValue, PendingLayout argument) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.owner = owner;
        this.result = result;
        this.secondValue = secondValue;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (i) {
            case 0:
                {
                    // stores the position computed by the popup's provider
                    PopupLayout layout = (PopupLayout) owner;
                    IntBounds bounds = (IntBounds) argument;
                    PositionProvider provider = layout.u;
                    Direction direction = layout.v;
                    // The provider receives the bounds, firstValue, the popup's direction and
                    // secondValue. Its long result goes into result.value, and the task itself
                    // returns Unit.
                    long position = provider.calculatePosition(bounds, firstValue, direction, this.secondValue);
                    result.value = position;
                    return Unit.INSTANCE;
                }
            default:
                {
                    yads.g25 ad = (yads.g25) owner;
                    long secondValue = this.secondValue;
                    PendingLayout pending = (PendingLayout) argument;
                    // Unlike kind 0, kind 1 returns whatever the static method returns as the
                    // task's result.
                    return yads.g25.a(firstValue, ad, result, secondValue, pending);
                }
        }
    }

    public PositionUpdateTask(LongBox result, PopupLayout owner, IntBounds argument, long firstValue, long secondValue) {
        this.kind = 0;
        this.result = result;
        this.owner = owner;
        this.argument = argument;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
