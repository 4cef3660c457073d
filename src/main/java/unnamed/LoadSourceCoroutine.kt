/*
 * Suspending extension that starts the controller's status with the given source.
 */
package unnamed

internal suspend fun ConnectionController.loadSource(source: String) {
    status.start(source)
}
