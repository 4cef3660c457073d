/*
 * Pushes integer progress values from a channel into Compose state and an Animatable. It also
 * serializes coroutine mutations, so the newest caller runs its block after the previous one is
 * interrupted. Finally, it runs a block while a lifecycle stays at or above a minimum state.
 * mutateExclusive installs its mutator first, then waits on the shared mutex. awaitLifecycle
 * suspends until ON_DESTROY, launching and cancelling the block as lifecycle events arrive.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class CollectingRoutine {
    suspend fun collectValues(
        channel: ReceiveChannel<Int>,
        animatable: Animatable<Float, AnimationVector1D>,
        progressState: MutableState<Float>,
        visibleState: MutableState<Float>,
        scope: CoroutineScope,
    ) {
        // The loop ends when the channel is closed and emptied. Each value launches its own
        // coroutine in scope, and the loop does not wait for it.
        for (targetValue in channel) {
            // Skip ahead to the newest value if more have already arrived
            @Suppress("NAME_SHADOWING")
            val targetValue = channel
                .tryReceive().getOrNull() ?: targetValue
            scope.launch {
                progressState.value = targetValue.toFloat()
                visibleState.value = targetValue.toFloat()
                animatable.snapTo(targetValue.toFloat())
            }
        }
    }

    suspend fun <R> mutateExclusive(
        mutatorState: MutatorState,
        block: suspend () -> R,
        coroutineScopeProvider: CoroutineScope,
    ): R {
        // The cast fails when the scope's context has no Job.
        val currentJob = coroutineScopeProvider.coroutineContext
            .get(Job) as Job
        val mutator = Mutator(currentJob)
        mutatorState.apply {
            var oldMutator = currentMutator.get()
            while (true) {
                if (
                    oldMutator == null || MutatePriority.Default >= MutatePriority.Default
                ) {
                    // On a failed swap another caller changed the slot, so it is read again. On
                    // success the previous owner's job is cancelled so it leaves its block and
                    // releases the mutex.
                    if (currentMutator.compareAndSet(oldMutator, mutator)) {
                        oldMutator?.job?.cancel(
                            MutationInterruptedException("Mutation interrupted")
                        )
                        break
                    }
                    oldMutator = currentMutator.get()
                } else throw CancellationException(
                    "Current mutation had a higher priority"
                )
            }
        }
        // Waits until a cancelled predecessor has left its block and unlocked.
        mutatorState.mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clear the current mutator only while it is still this one
                mutatorState.apply {
                    var oldMutator = mutator
                    // Loops only while the swap fails yet the slot still holds this mutator. Once
                    // another caller has installed its own mutator, that one is left in place.
                    while (!currentMutator.compareAndSet(oldMutator, null)) {
                        val newMutator = currentMutator.get()
                        // Did we lose the race to set this value to null?
                        if (oldMutator != newMutator) {
                            break
                        }
                        oldMutator = newMutator
                    }
                }
            }
        } finally {
            mutatorState.mutex.unlock()
        }
    }

    suspend fun awaitLifecycle(
        lifecycle: Lifecycle,
        minimumState: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        var resultBox: Job? = null
        var observerBox: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val dispatchedEvent = when (minimumState) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }

                val cancelledEvent = when (minimumState) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }

                // Shared by every launch from this observer, so a relaunch waits until the
                // cancelled previous run has finished.
                val mutex = Mutex()
                val observer = LifecycleEventObserver { _, event ->
                    if (event == dispatchedEvent) {
                        resultBox = scope.launch {
                            mutex.withLock { coroutineScope(block) }
                        }
                        return@LifecycleEventObserver
                    }
                    // With CREATED, ON_DESTROY both cancels the running block and, below, resumes
                    // the wait.
                    if (event == cancelledEvent) {
                        resultBox?.cancel()
                        resultBox = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        continuation.resume(Unit)
                    }
                }
                observerBox = observer
                // Adding the observer replays events up to the current state, so an already
                // started lifecycle launches the block at once.
                lifecycle.addObserver(observer)
            }
        } finally {
            // Stop the launched work and detach the observer once waiting ends
            resultBox?.cancel()
            observerBox?.let { lifecycle.removeObserver(it) }
        }
    }
}
