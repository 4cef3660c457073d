/*
 * Provider implementation that declares no members of its own and is shared through INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements Provider {

    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
