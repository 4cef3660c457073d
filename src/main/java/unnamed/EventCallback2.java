package unnamed;

/**
 * Declares nothing of its own beyond what MessageOrBuilder2 already requires.
 */
public interface EventCallback2 extends MessageOrBuilder2 {
}
