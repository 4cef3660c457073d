/*
 * Holds a transition snapshot: a value, a start time and duration as longs, and three flags.
 * Nothing is checked, so a duration may be zero or negative.
 */
package unnamed;

public final class TransitionState {

    public final Object value;

    public final long startTime;

    public final long duration;

    public final boolean enabled;

    public final boolean visible;

    public final boolean clipped;

    public TransitionState(Object value, long startTime, long duration, boolean enabled, boolean visible, boolean clipped) {
        this.value = value;
        this.startTime = startTime;
        this.duration = duration;
        this.enabled = enabled;
        this.visible = visible;
        this.clipped = clipped;
    }
}
