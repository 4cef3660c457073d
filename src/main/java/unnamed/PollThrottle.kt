package unnamed

/**
 * Throttles auto-show: it is allowed only after `requiredPolls` consecutive
 * FULL polls of the same server, and only once `cooldownMs` has passed since
 * the last showing.
 */
internal class PollThrottle(
    private val requiredPolls: Int = 5,
    private val cooldownMs: Long = 30 * 60 * 1000L,
) {
    private var streak = 0
    private var server: String? = null
    private var lastShownAt: Long? = null

    /** @param serverId the polled server; a null server never shows. */
    fun shouldShow(serverId: String?, level: LoadLevel, nowMs: Long): Boolean {
        // Changing server, including to or from null, restarts the streak.
        if (serverId != server) {
            server = serverId
            streak = 0
        }
        if (serverId == null) return false
        streak = if (level == LoadLevel.FULL) streak + 1 else 0
        if (streak < requiredPolls) return false
        // With a 30 min cooldown and a showing at t=0, a fifth FULL poll at t=20 min still returns
        // false.
        return lastShownAt?.let { nowMs - it >= cooldownMs } ?: true
    }

    fun markShown(nowMs: Long) {
        lastShownAt = nowMs
        streak = 0
    }
}
