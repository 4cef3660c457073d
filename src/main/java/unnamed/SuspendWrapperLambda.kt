/*
 * Runs a stored suspend block either on its saved argument, which defaults to null, or on a given
 * scope, discarding the result.
 */
package unnamed

class SuspendWrapperLambda(
    private val block: suspend (Any?) -> Any?,
    private val argument: Any?,
) {
    constructor(block: suspend (Any?) -> Any?) : this(block, null)

    suspend fun invoke(): Any? = block(argument)

    suspend fun invoke(scope: TaskScope) {
        block(scope)
    }
}
