/*
 * Loads the session first, then returns the match only for the session's user, else null.
 */
package unnamed

internal suspend fun userMatch(config: AdConfig2, user: String) = run {
    config.loadSession()
    if (getSessionOf(config).userId() == user) getMatchOf(config) else null
}
