/*
 * Fixed probe settings (query count, time window and spacing) plus a verdict enum and result
 * record.
 */
package unnamed

object ProbeSchedule {
    const val QUERIES = 5
    const val WINDOW_MS = 4500L
    const val SPACING_MS = 800L
    
    enum class Verdict {
        ANSWERED,
        NO_ANSWER,
        NO_VERDICT
    }
    
    data class Result(
        val verdict: Verdict,
        val ms: Long,
        val queries: Int,
        val error: String = ""
    )
}
