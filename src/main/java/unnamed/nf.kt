package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Coroutine scope bound to a view; its context is the one of [scope].
 */
class ViewFlowCollector(
    val view: View,
    val dispatcher: ViewDispatcher,
    val scope: CoroutineScope,
) : CoroutineScope by scope {

    /**
     * Shared by every collect call; each ExclusiveSession built in collect receives this same
     * reference.
     */
    val pendingJob = AtomicReference<Any?>(null)

    // Never returns normally.
    suspend fun collect(request: SessionRequest): Nothing {
        val factory = SessionFactory(3, request, this)
        val runner = SessionRunner(this, null, 5)
        return coroutineScope(ExclusiveSession(factory, pendingJob, runner, null, 16))
    }
}
