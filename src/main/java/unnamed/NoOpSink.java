package unnamed;

/** Shared {@link Sink} instance that adds no behavior of its own. */
public final class NoOpSink implements Sink {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final NoOpSink INSTANCE = new NoOpSink();
}
