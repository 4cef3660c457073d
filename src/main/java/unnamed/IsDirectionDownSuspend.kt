/*
 * Returns whether the state equals DOWN; null gives false.
 */
package unnamed

suspend fun isDirectionDownSuspend(connectionState: ConnectionState?): Boolean {
    return connectionState == ConnectionState.DOWN
}
