/*
 * When invoked, selects its stored index on the target.
 */
package unnamed

class IndexedSuspendLambda(
    val source: IndexedTarget,
    val index: Int,
) {
    suspend fun invoke() {
        source.select(index)
    }
}
