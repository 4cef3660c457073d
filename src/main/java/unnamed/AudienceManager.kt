/*
 * Warms a per-user audience cache in the background. prefetchAudiences launches a load that skips
 * cached users, stops on any null fetch, requires the "default" entry to be enabled, then stores
 * the parsed audiences. evictAudience drops the user's entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class AudienceManager(
    private val client: AudienceClient
) : AudienceCallbacks {
    /**
     * A SupervisorJob keeps one failed load from cancelling the other loads in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val audienceCache = AudienceCache()

    override fun prefetchAudiences(userId: Int) {
        scope.launch { loadAudiences(userId) }
    }

    override fun evictAudience(userId: Int) {
        audienceCache.remove(userId)
    }

    private suspend fun loadAudiences(userId: Int) {
        if (audienceCache.isCached(userId)) return
        val head = client.fetch(AudienceType.Audiences) ?: return
        if (head["default"]?.enabled != true) return
        val parsed = client.fetchParsed(AudienceType.Audiences, "default", Parsers::parseAudiences)
            ?: return
        log(LogLevel.VERBOSE) { "Warmed audiences cache: ${parsed.size} audience(s)." }
        audienceCache.put(userId, parsed)
    }
}
