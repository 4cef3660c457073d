package unnamed;

/**
 * Single accessor for a held value; callers cast the result.
 */
public interface ValueProvider {
    Object getValue();
}
