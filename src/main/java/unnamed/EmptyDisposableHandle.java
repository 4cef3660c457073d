/*
 * A shared no-op handle: dispose does nothing, getParent gives no Job, childCancelled reports
 * false, and toString returns "NonDisposableHandle".
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class EmptyDisposableHandle implements DisposableHandle, ChildHandle {
    public static final EmptyDisposableHandle INSTANCE = new EmptyDisposableHandle();

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
