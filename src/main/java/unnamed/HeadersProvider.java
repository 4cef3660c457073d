package unnamed;

/**
 * Implementations return the HeaderMap to use, and getHeaders takes no arguments.
 */
public interface HeadersProvider {
    HeaderMap getHeaders();
}
