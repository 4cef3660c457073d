package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateFlowImpl(
    value: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, FlowSource<Any?>, StateFlowMarker {
    /**
     * Read without the lock by the getter and by collectors, so every write must be visible at
     * once.
     */
    @Suppress("LocalVariableName")
    @Volatile
    private var _state: Any? = value

    /**
     * Only touched under the lock on this: even means idle, odd means collectors are being
     * notified.
     */
    var sequence = 0

    override var value: Any?
        get() {
            val state = _state
            return if (state === NULL_VALUE) null else state
        }
        set(value) {
            setValueInternal(value)
        }

    fun setValueInternal(value: Any?): Unit {
        // null is stored as the NULL_VALUE marker
        updateState(null, value ?: NULL_VALUE)
    }


    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        // A null expectation becomes NULL_VALUE, because a null expectedState would make
        // updateState skip the comparison.
        return updateState(expect ?: NULL_VALUE, update ?: NULL_VALUE)
    }

    /**
     * Only one caller notifies collectors at a time; others just bump the sequence by 2, and that
     * caller loops again.
     */
    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            // Update state
            _state = newState
            // Copy the sequence (version) so we can check in the below loop if there was a new update or not
            curSequence = sequence
            if ((curSequence and 1) == 0) { // even sequence means quiescent state
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        // Notify collectors outside of the lock, looping until no further update arrived meanwhile.
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach {
                it?.makePending()
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSlots = slots
                curSequence = sequence
            }
        }
    }

    override suspend fun emit(value: Any?) {
        setValueInternal(value)
    }

    /**
     * Setting the value never suspends or buffers, so this always succeeds.
     */
    override fun tryEmit(value: Any?): Boolean {
        setValueInternal(value)
        return true
    }

    /**
     * With DROP_OLDEST and no larger buffer, conflation already gives this behaviour.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FlowSource<Any?> {
        // -2 stands for the default buffer capacity
        return if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else fuseFlow(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot() = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    /**
     * Always exactly one element, the current value.
     */
    override val replayCache: List<Any?>
        get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Starts as null, so the first pass always emits the current value.
            var oldState: Any? = null // Don't send the same value
            while (true) {
                val newState = _state // atomic read
                collectorJob?.ensureActive() // Check if the flow was cancelled
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL_VALUE) null else newState)
                    oldState = newState
                }
                // Take the next emitted value or wait until it becomes available
                if (slot.takeNextEmitted()) continue
                slot.awaitPending() // await signal that the new value is available
            }
        } finally {
            // Runs on cancellation too, so the slot is always returned.
            freeSlot(slot)
        }
    }
}
