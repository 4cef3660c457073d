/*
 * Contract that holds an error, resolves a suspend frame, awaits a result through a Continuation
 * and exposes its Dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultSink {

    void setError(Throwable value);
    Throwable getError();

    Object resolve(SuspendFrame frame);

    Object awaitResult(Continuation continuation);

    Dispatcher getDispatcher();
}
