/*
 * Suspends on the auth API's login call with the given credentials and returns its result.
 */
package unnamed

internal suspend fun AdConfig2.loginCoroutine(username: String, password: String) =
    getAuthApi().login(username, password)
