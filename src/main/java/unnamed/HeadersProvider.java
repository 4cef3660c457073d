package unnamed;

import okhttp3.Headers;

/**
 * Implementations return the Headers to use, and getHeaders takes no arguments.
 */
public interface HeadersProvider {
    Headers getHeaders();
}
