package unnamed

import kotlinx.coroutines.flow.Flow

class FlowCollectingLambda(
    private val caseIndex: Int,
    private val flow: Flow<*>,
    private val collector: StateHolder3,
) {
    // The case index selects which variant the forwarding collector runs.
    suspend operator fun invoke() =
        flow.collect(
            collector = StateForwardingCollector(
                collector,
                when (caseIndex) {
                    // caseIndex 0 selects variant 1, and any other index selects 3.
                    0 -> 1
                    else -> 3
                },
            ),
        )
}
