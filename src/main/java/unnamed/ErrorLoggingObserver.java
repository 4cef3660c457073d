/*
 * ErrorObserver whose default onError forwards every throwable to ComposeHelpers.reportError.
 */
package unnamed;

public interface ErrorLoggingObserver extends ErrorObserver {
    @Override
    default void onError(Throwable th) {
        ComposeHelpers.reportError(th);
    }
}
