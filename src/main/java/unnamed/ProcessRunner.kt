package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Ejecuta [runProcess] sobre el receptor dado con el scope, la fuente y las funciones capturadas.
 */
class ProcessRunner(
    private val scope: CoroutineScope,
    private val source: DataSource,
    private val transform: (Any?, Any?, Any?) -> Any?,
    private val onResult: (Any?) -> Any?
) {
    suspend fun run(receiver: ActionScope) {
        // runProcess is resolved against the receiver; the captured values pass through unchanged.
        with(receiver) {
            runProcess(
                scope,
                source,
                transform,
                onResult
            )
        }
    }
}
