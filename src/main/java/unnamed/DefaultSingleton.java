/*
 * Exposes a shared INSTANCE of a BaseSingleton subclass that adds no members.
 */
package unnamed;

public final class DefaultSingleton extends BaseSingleton {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
