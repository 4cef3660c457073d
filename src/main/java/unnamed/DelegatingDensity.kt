/*
 * Forwards every DensityConverter member to the wrapped delegate and adds a gate that callers can
 * await. reset() takes the lock and clears both flags. finish() or cancel() sets its flag and
 * releases the lock if it is held. awaitFinished() reports true only when finish() was called.
 */
package unnamed

internal class DelegatingDensity(private val delegate: DensityConverter) : DensityConverter {
    private val signal = SuspendLock()
    private var finished = false
    private var cancelled = false

    // Suspends until finish() or cancel() releases the lock.
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            // Taking the lock and releasing it at once only waits out the current holder, normally
            // reset(); if no one holds it, the call returns without waiting.
            signal.lock()
            signal.unlock(null)
        }
        return finished
    }

    fun finish() {
        finished = true
        if (signal.isLocked) signal.unlock(null)
    }

    suspend fun reset() {
        signal.lock()
        finished = false
        cancelled = false
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) signal.unlock(null)
    }

    override val density: Float get() = delegate.density
    override val fontScale: Float get() = delegate.fontScale

    override fun dpToPx(dp: Float) = delegate.dpToPx(dp)

    override fun dpToSp(dp: Float) = delegate.dpToSp(dp)

    override fun pxSizeToDpSize(px: Long) = delegate.pxSizeToDpSize(px)

    override fun spToPx(sp: Long) = delegate.spToPx(sp)

    override fun pxToDp(px: Float) = delegate.pxToDp(px)

    override fun pxToSp(px: Float) = delegate.pxToSp(px)

    override fun dpToRoundedPx(dp: Float) = delegate.dpToRoundedPx(dp)

    override fun intToPx(value: Int) = delegate.intToPx(value)

    override fun packedToDp(packed: Long) = delegate.packedToDp(packed)

    override fun dpSizeToPxSize(dp: Long) = delegate.dpSizeToPxSize(dp)
}
