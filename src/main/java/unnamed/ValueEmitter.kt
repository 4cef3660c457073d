/*
 * Yields every element of a SlotSet in link order as a restricted suspend body; invoke creates a
 * fresh copy bound to a YieldScope and starts it. Between yields all loop variables are parked in
 * fields, and cursor 1 tells invokeSuspend to restore them instead of starting again from the
 * head.
 */
package unnamed

class ValueEmitter : RestrictedSuspendBlock, BinaryCall {
    var cursor: Int = 0

    var collector: Any? = null

    lateinit var step: IndexCursor

    lateinit var source: SlotSet

    lateinit var values: LongArray

    var index: Int = 0

    val scope: SlotSet

    val initialStep: IndexCursor

    constructor(slotSet: SlotSet, start: IndexCursor, continuation: ContinuationHandle?) : super(2, continuation) {
        this.scope = slotSet
        this.initialStep = start
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val yieldScope: YieldScope? = o as YieldScope?
        val emitter: ValueEmitter = create(o1 as ContinuationHandle?, yieldScope) as ValueEmitter
        val start: Any? = UnitValue.instance
        return emitter.invokeSuspend(start)
    }

    override fun create(continuation: ContinuationHandle?, argument: Any?): ContinuationHandle {
        val copy = ValueEmitter(this.scope, this.initialStep, continuation)
        copy.collector = argument
        return copy
    }

    // Yields the elements one by one, following the links from the head slot.
    override fun invokeSuspend(result: Any?): Any? {
        var links: LongArray
        var position: Int
        var currentStep: IndexCursor
        var slotSet: SlotSet
        var yieldScope: YieldScope
        when (this.cursor) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                yieldScope = this.collector as YieldScope
                slotSet = this.scope
                val slots: OrderedSlots = slotSet.slots
                links = slots.links
                position = slots.head
                currentStep = this.initialStep
            }
            1 -> {
                position = this.index
                links = this.values
                slotSet = this.source
                currentStep = this.step
                yieldScope = this.collector as YieldScope
                ResultChecks.throwIfFailed(result)
            }
            else -> {
                CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (position != Int.MAX_VALUE) {
            // The next slot index sits in bits 31 to 61 of the link word, and Int.MAX_VALUE ends
            // the walk. Example: a link of 5 shl 31 moves to slot 5.
            var nextPosition: Int = (links[position] shr 31 and 0x7fffffffL).toInt()
            // The step cursor is set to the slot being yielded before its element is handed out.
            currentStep.current = position
            var element: Any? = slotSet.slots.elements[position]
            this.collector = yieldScope
            this.step = currentStep
            this.source = slotSet
            this.values = links
            this.index = nextPosition
            this.cursor = 1
            // After handing one element to yieldScope the body always suspends; the saved next
            // index is where the loop continues on resume.
            yieldScope.yieldValue(this, element)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return UnitValue.instance
    }
}
