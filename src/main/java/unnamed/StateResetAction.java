/*
 * Wraps a GestureState in a no-argument function whose behaviour depends on index. Index 0 returns
 * the state unchanged, while any other index resets the state to rest and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction extends LambdaBase implements Function0 {
    public final int index;
    public final GestureState state;

    public StateResetAction(GestureState state, int index) {
        super(0);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        GestureState state = this.state;
        Object result = state;
        // The reset clears the active and interaction markers and the four gesture flags, restores
        // zero offset and unit scale, empties the sample buffer, and zeroes velocity and
        // timestamp.
        switch (index) {
            case 0:
                break;
            default:
                MutableValueHolder active = state.active;
                Boolean inactive = Boolean.FALSE;
                active.setValue(inactive);
                state.setInteracting(false);
                GestureFlags flags = state.flags;
                ((MutableValueHolder) flags.dragging).setValue(inactive);
                ((MutableValueHolder) flags.pinching).setValue(inactive);
                ((MutableValueHolder) flags.flinging).setValue(inactive);
                ((MutableValueHolder) flags.animating).setValue(inactive);
                state.offset = Offsets.ZERO;
                state.scaleX = (float) 1;
                state.scaleY = (float) 1;
                // The buffer may be null; when present, its samples are nulled and count is set to
                // 0 so that it starts empty.
                SampleBuffer buffer = state.sampleBuffer;
                if (buffer != null) {
                    sc0.fillWith((Sample[]) buffer.samples, null);
                    buffer.count = 0;
                }

                state.velocity = Velocities.ZERO;
                state.timestamp = 0L;
                result = Unit.INSTANCE;
        }

        return result;
    }
}
