/*
 * Four initialization stages: not started, in progress, succeeded or failed.
 */
package unnamed;

public enum InitState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED_SUCCESSFULLY,
    INITIALIZED_FAILED
}
