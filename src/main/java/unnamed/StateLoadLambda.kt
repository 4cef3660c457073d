/*
 * Runs one of two load steps for an index. Variant 0 hands a LoadTask to the host's task runner.
 * Any other variant waits for the settings to match an IndexedLoader, then advances the load
 * state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class StateLoadLambda(
    private val target: Any,
    private val index: Int,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (variant == 0) {
            val host = target as LoginHost
            val runner = host.sessionHolder.taskRunner
            runner.execute(ExecutionMode.Default, LoadTask(runner, index))
        } else {
            val state = target as StateStore
            val settings = (state.session as AuthSessionManager).settings
            settings.awaitFirstMatch(IndexedLoader(index))
            val flow = state.loadState as MutableStateFlow<LoadState>
            // A connection that is still being set up moves on to loading.
            flow.update {
                if (it.status == LoadStatus.CONNECTING) it.copy(status = LoadStatus.LOADING) else it
            }
        }
    }
}
