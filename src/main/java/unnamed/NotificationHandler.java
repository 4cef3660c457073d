/*
 * Defines a handler that exposes its configuration and runs a request, which may throw
 * NotificationException.
 */
package unnamed;

import android.content.Context;

public interface NotificationHandler {
    NotificationConfig getConfig();

    void execute(boolean flag, Context context, ExecutionRequest executionRequest) throws NotificationException;
}
