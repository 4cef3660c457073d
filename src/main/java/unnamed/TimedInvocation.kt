package unnamed

class TimedInvocation(
    // Both kinds run the block the same way.
    private val kind: Int,
    private val block: suspend (DataSource, ElapsedMark) -> Unit,
    private val scope: DataSource,
    private val config: rt7
) {
    suspend operator fun invoke() {
        // Each call builds a new mark, so runs never share one.
        val mark = ElapsedMark(config.c)
        block(scope, mark)
    }
}
