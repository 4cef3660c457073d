/*
 * Runs process on a value through execute, hands any Throwable it throws to onError and swallows
 * whatever onError throws, so execute never throws.
 */
package unnamed;

public interface SafeConsumer extends ValueExecutor {

    void process(Object value);

    default void onError(Throwable e) {
        // no-op by default
    }

    @Override
    default void execute(Object value) {
        try {
            process(value);
        } catch (Throwable t) {
            try {
                onError(t);
            } catch (Throwable ignored) {
                // fail-safe (NO exception rethrow!)
            }
        }
    }
}
