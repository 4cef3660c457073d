/*
 * Holds an animated value in a value holder alongside a velocity vector, two frame timestamps and
 * a running flag. The converter maps values to vectors and back, so the velocity is stored as a
 * vector but printed in value form.
 */
package unnamed;

public final class AnimationState
implements ReadableState {
    public final ValueVectorConverter converter;
    public final ValueHolder3 valueState;
    public ValueVector animation;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;

    public AnimationState(final ValueVectorConverter converter, final Object initialValue, final ValueVector initialVelocity, final long n, final long n2, final boolean b) {
        this.converter = converter;
        this.valueState = androidx.compose.runtime.e.e(initialValue);
        ValueVector vector;
        // A supplied velocity goes through TimeoutRunner.copyVector; otherwise a vector is built
        // from the initial value with toVector and then reset before use.
        if (initialVelocity != null) {
            vector = TimeoutRunner.copyVector(initialVelocity);
        } else {
            vector = (ValueVector) converter.toVector.invoke(initialValue);
            vector.reset();
        }
        this.animation = vector;
        this.lastFrameTimeNanos = n;
        this.finishedTimeNanos = n2;
        this.isRunning = b;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object object = this.valueState.getValue();
        // Velocity is reported in value form by running the stored vector back through fromVector.
        Object velocity = this.converter.fromVector.invoke(this.animation);
        boolean bl = this.isRunning;
        long l = this.lastFrameTimeNanos;
        long l2 = this.finishedTimeNanos;
        return StringHelpers.appendLongWithSuffix(new StringBuilder("AnimationState(value=").append(object).append(", velocity=").append(velocity)
                .append(", isRunning=").append(bl).append(", lastFrameTimeNanos=").append(l), ", finishedTimeNanos=", l2,
                ")");
    }

    // Bit 4 of flags means the initial velocity was left out
    public AnimationState(ValueVectorConverter converter, Object initialValue, ValueVector initialVelocity, int flags) {
        // Both timestamps start at Long.MIN_VALUE and the state starts not running; for example
        // flags 4 drops any passed velocity, while flags 0 keeps it.
        this(converter, initialValue, (flags & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
