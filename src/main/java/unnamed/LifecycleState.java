/*
 * Lists five lifecycle stages, declared in order from DESTROYED to RESUMED.
 */
package unnamed;

public enum LifecycleState
{
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    LifecycleState() {
    }
}
