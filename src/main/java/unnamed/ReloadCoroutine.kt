/*
 * Suspending extension on AdConfig2 that just calls its reload().
 */
package unnamed

internal suspend fun AdConfig2.reloadCoroutine() {
    reload()
}
