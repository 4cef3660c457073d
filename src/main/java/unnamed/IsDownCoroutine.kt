/*
 * Reports whether the given connection state is exactly DOWN.
 */
package unnamed

suspend fun isDown(state: ConnectionState): Boolean =
    state == ConnectionState.DOWN
