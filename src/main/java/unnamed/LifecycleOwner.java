package unnamed;

/**
 * Types that can report the Lifecycle2 they belong to.
 */
public interface LifecycleOwner {
    public abstract Lifecycle2 getLifecycle();
}
