/*
 * get() may be called from any thread and returns the same LazyComponent on every call once the
 * first call has built it.
 */
package unnamed;

/** Creates its component once, on first request, using double-checked locking. */
public final class LazySingleton implements InstanceProvider {
    /**
     * Volatile so the unlocked first check sees a fully built component. It stays null until the
     * first get().
     */
    public volatile LazyComponent cached;
    public final Object lock = new Object();
    public final ModuleHolder source;

    public LazySingleton(ModuleHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        if (this.cached == null) {
            synchronized (this.lock) {
                if (this.cached == null) {
                    ModuleHolder source = this.source;
                    // Wraps the source's module in a new holder; the cast fails if the module is
                    // not a ComponentModule.
                    this.cached = new LazyComponent(new ModuleHolder((ComponentModule) source.module));
                }
            }
        }
        return this.cached;
    }
}
