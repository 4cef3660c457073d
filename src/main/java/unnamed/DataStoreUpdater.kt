package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies an update to the held data under [mutex] and writes the result through [transform] when it
 * changed; updating is refused once initialization is complete.
 */
internal class DataStoreUpdater<T : Any> constructor(
    private val mutex: Mutex,
    private val initializer: StatusFlag,
    private val dataHolder: MutableBounds<T?>,
    private val transform: UpdateTransform<T>,
) {

    suspend fun updateData(update: DragUpdateLambda<T?, T?>): T? =
        mutex.withLock {
            // The check runs under the lock, so it cannot interleave with another update.
            if (initializer.initialized) {
                error("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val updatedValue: T? = update(dataHolder.value)
            // An unchanged value skips the write; transform runs first, so if it throws the held
            // value is kept.
            if (updatedValue != dataHolder.value) {
                transform(updatedValue)
                dataHolder.value = updatedValue
            }
            dataHolder.value
        }
}
