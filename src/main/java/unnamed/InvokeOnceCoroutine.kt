/*
 * These helpers run a suspend block; one drops the block's result and the other returns it.
 */
package unnamed

internal suspend fun invokeBlock(block: suspend () -> Any?) {
    block()
}

internal suspend fun invokeBlockResult(block: suspend () -> Any?): Any? {
    return block()
}
