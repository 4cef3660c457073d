/*
 * Abstract base holding a shared lazy value, which WindowRegistry.lazy creates on first access in
 * PUBLICATION mode.
 */
package unnamed;

public abstract class Holder2 implements HolderBase {

    public static final Defaults Companion = new Defaults();

    public static final Lazy lazyInstance;

    static {
        LazyInitializer initializer = new LazyInitializer(17);
        lazyInstance = WindowRegistry.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
