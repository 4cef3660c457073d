/*
 * Declares a repository contract: storage and coroutine scope accessors, event and state flows,
 * continuation-based load and payload send, a listener setter, and DEFAULTS holding the companion
 * singleton.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface Repository {
    public static final RepositoryCompanion DEFAULTS = RepositoryCompanion.INSTANCE;

    StorageBackend getStorage();

    CoroutineScope getScope();

    Flow observeEvents();

    Flow observeState();

    Object load(Continuation continuation);

    Object sendPayload(byte[] payload, SendContinuation continuation);

    void setListener(AndroidShowOptions options);
}
