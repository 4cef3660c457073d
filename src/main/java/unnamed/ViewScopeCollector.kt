/*
 * Binds a view and a state holder to a borrowed coroutine scope and runs session work inside a
 * child coroutineScope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewScopeCollector(
    val view: View,
    val stateHolder: StateHolder,
    val scope: CoroutineScope
) : CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    /**
     * Reuses the given scope's context, so coroutines launched here share its job and lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    // Runs the session block in a child scope; it never returns normally.
    suspend fun collectInScope(request: SessionRequest): Nothing {
        val sessionFactory = SessionFactory(3, request, this)
        val sessionBody = ScopeTask(this, null, 9)
        // Every call passes the same pendingJob reference.
        coroutineScope(ScopedSession(sessionFactory, pendingJob, sessionBody, null, 1))
    }
}
