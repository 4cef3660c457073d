/*
 * Suspending task whose run collects the held DataSource.
 */
package unnamed

class SourceCollectBlock(private val mode: Int, private val source: DataSource) {

    suspend fun run() {
        this.source.collect()
    }
}
