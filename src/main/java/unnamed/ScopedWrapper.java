/*
 * Subclass of MessageWrapper that only forwards its delegate upward.
 */
package unnamed;

public final class ScopedWrapper extends MessageWrapper {
    public ScopedWrapper(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
