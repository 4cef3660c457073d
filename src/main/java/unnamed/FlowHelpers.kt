/*
 * Shares singleton factories and a dispatch queue, builds shared flow chains, and measures a
 * delayed source through a float holder.
 */
package unnamed

object FlowHelpers {
    val ticketFactory = TicketFactory()

    val dispatchQueue = DispatchQueue(1)

    val channelFactory = ChannelFactory()

    fun createSharedFlow(
        source: SourceChannel,
        policy: BufferPolicy,
        flag1: Boolean,
        flag2: Boolean,
        payload: Payload
    ): ElementChain {
        return SharedFlowImpl(source, policy, flag1, flag2, payload)
    }

    suspend fun measureDelayed(source: DelayedSource, delay: Long): DelayedResult {
        val holder = FloatHolder()
        val task = DelayedTask(source, delay, holder, null, 3)
        // The holder is passed to the task, and its value is read only after runExclusive returns.
        source.runExclusive(DispatchOptions.Default, task)
        val result = source.resolve(holder.value)
        return DelayedResult(result)
    }
}
