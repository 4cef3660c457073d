package unnamed;

/**
 * Adds nothing to MessageOrBuilder2.
 */
public interface VastEventSink extends MessageOrBuilder2 {
}
