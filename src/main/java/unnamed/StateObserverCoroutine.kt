/*
 * Drives a StateSource from its events channel. Events before a StreamStart are dropped. Data
 * events are then emitted inside runSession until a StreamEnd or StreamCancel arrives, which picks
 * onEnd or onCancel. The loop repeats while the scope is active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

// Waits for a start event, then forwards data events until the stream ends or is cancelled.
internal suspend fun StateSource.runEventLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        var current = events?.receive() as StreamEvent?
        val start = current
        if (start !is StreamStart) continue
        onStart(start)
        try {
            runSession { emit ->
                while (true) {
                    val state = current
                    // The StreamStart is checked here first, but it is not StreamData, so it is
                    // never emitted.
                    if (state is StreamEnd || state is StreamCancel) break
                    (state as? StreamData)?.let { emit(it) }
                    current = events?.receive() as StreamEvent?
                }
            }
            // current holds the terminating event, because the lambda updates the shared var.
            when (val state = current) {
                is StreamEnd -> onEnd(state)
                is StreamCancel -> onCancel()
                else -> Unit
            }
        } catch (e: CancellationException) {
            // Coroutine cancellation during receive or emit lands here, so onCancel runs before
            // the loop checks isActive again.
            onCancel()
        }
    }
}
