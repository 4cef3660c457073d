/*
 * Exposes one eagerly created shared instance of a class that holds no state.
 */
package unnamed;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
}
