/*
 * Runs a block on a receiver under a priority mutex. The current coroutine's job is wrapped in a
 * Reservation and claimed, then the shared mutex is locked so the block runs alone. On exit the
 * reservation is cleared only if no other claim has replaced it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutationRoutine(
    private val priority: ReservationPriority,
    private val mutatorState: PriorityMutex,
    private val block: suspend MutationTarget.() -> Any?,
    private val receiver: MutationTarget,
) {
    suspend fun run(coroutineScopeProvider: CoroutineScope): Any? {
        val currentJob = coroutineScopeProvider.coroutineContext
            .get(Job) as Job
        val mutator = Reservation(
            priority,
            currentJob
        )
        mutatorState.claim(mutator)
        val mutatorMutex = mutatorState.mutex
        // Locked after claiming, so this call queues behind whichever holder is still inside its
        // block.
        mutatorMutex.lock()
        try {
            try {
                return block.invoke(receiver)
            } finally {
                // Clear the current reservation only while it is still this one
                mutatorState.apply {
                    var oldMutator = mutator
                    // A failed swap that reads back the same value retries; a different value
                    // means a newer reservation owns the slot.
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
            mutatorMutex.unlock()
        }
    }
}
