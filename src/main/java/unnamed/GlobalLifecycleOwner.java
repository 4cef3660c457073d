/*
 * Hands every caller the one shared lifecycle held in GlobalLifecycleState.
 */
package unnamed;

public final class GlobalLifecycleOwner implements LifecycleProvider {
    @Override
    public final Lifecycle2 getLifecycle() {
        return GlobalLifecycleState.LIFECYCLE;
    }
}
