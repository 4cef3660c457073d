package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Types that can report the Lifecycle they belong to.
 */
public interface LifecycleOwner {
    public abstract Lifecycle getLifecycle();
}
