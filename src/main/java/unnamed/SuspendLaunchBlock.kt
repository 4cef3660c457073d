/*
 * Launch body that hands source to target, wrapped in a PayloadEnvelope when functionIndex is 0
 * and passed as-is otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendLaunchBlock(
    private val functionIndex: Int,
    private val target: SuspendReceiver,
    private val source: Payload,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (functionIndex) {
            0 -> target.receive(PayloadEnvelope(source))
            else -> target.receive(source)
        }
    }
}
