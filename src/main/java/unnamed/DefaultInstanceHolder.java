/*
 * Shares one DefaultInstanceHolder through INSTANCE. All of its behavior comes from
 * InstanceHolderBase.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolderBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
