/*
 * Runs one of two collection jobs for a StatusObserver, chosen by variant: 0 collects repository
 * updates, and any other value collects a combined flow built from the debounce preferences.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class CollectFlowLambda(
    private val variant: Int,
    private val owner: StatusObserver
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                // Shared holder handed to the collector, so a value can persist between emissions.
                val current = Ref.ObjectRef<Any?>()
                owner.dependencies.repository.observeUpdates().collect(
                    CollectorAdapter(13, current, owner)
                )
            }
            else -> {
                // Both debounce settings are read once here, so later preference changes don't
                // reach this collection.
                val debounceTime = owner.dependencies.preferences.debounceTime
                val debounceMax = owner.dependencies.preferences.debounceMax

                val message = CombineTransform(3, null, 1)

                val lambda = StateCollector(this.owner, 1)

                CoroutineLauncher.wrapFlow(
                    CombinedFlow(debounceTime, debounceMax, message, 1)
                ).collect(
                    CollectorAdapter(RetryCounter(), lambda, 5)
                )
            }
        }
    }
}
