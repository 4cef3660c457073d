package unnamed

/**
 * Process-wide analytics switches: [initialized] guards the one-time analytics setup, and
 * [shareUsageData] is the "share_usage_data" setting read at that setup.
 */
object UsageTracking {
    @JvmField
    @Volatile
    var initialized: Boolean = false

    @JvmField
    @Volatile
    var shareUsageData: Boolean = true
}
