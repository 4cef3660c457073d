/*
 * Runs suspend blocks in priority order. Each call adds its entry to the priority queue under the
 * mutex, publishes the queue's head to a state flow, and waits until that head is its own entry.
 * When the call ends in any way, the entry is removed and the new head is published, which wakes
 * the next waiting call.
 */
package unnamed

import java.util.PriorityQueue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Como:
 * 1) Mutex (downloadMutex) para operaciones rápidas sobre la cola.
 * 2) Queue<QueueEntry> firstInLine + MutableStateFlow<QueueEntry?> currentHead.
 */
class DownloadQueue(
    private val config: AppContext
) {
    private val downloadMutex = Mutex()
    private val firstInLine = PriorityQueue<QueueEntry>(
        50,
        SortComparator(20)
    )
    private val currentHead = MutableStateFlow<QueueEntry?>(null)

    suspend fun enqueueAndRun(
        priority: Int,
        block: suspend () -> Unit
    ) {
        // A new entry is made for each call, so the identity check (===) tells calls apart even
        // when their priorities are equal.
        val entry = QueueEntry(priority)

        downloadMutex.withLock {
            firstInLine.offer(entry)
            currentHead.value = firstInLine.peek()
        }

        try {
            // Espera hasta que esta entrada sea la cabeza de la cola
            currentHead.first { headElement ->
                headElement === entry
            }

            val result =
                try {
                    block()
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

            // Con useTryCatchInDownloadQueue activo, el fallo de la tarea no se relanza
            if (!config.remoteConfig().useTryCatchInDownloadQueue) {
                result.getOrThrow()
            }
        } finally {
            // Cleanup runs as NonCancellable so a call cancelled while waiting still removes its
            // entry. Otherwise the entry could stay at the head and block later callers.
            withContext(NonCancellable) {
                downloadMutex.withLock {
                    firstInLine.remove(entry)
                    currentHead.value = firstInLine.peek()
                }
            }
        }
    }
}
