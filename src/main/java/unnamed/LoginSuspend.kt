/*
 * Authenticates the user and password through the config's auth client and returns its result.
 */
package unnamed

suspend fun loginSuspend(adConfig: AdConfig2, user: String?, pass: String?): Any? {
    return AdConfig2.getAuthClient(adConfig).authenticate(user, pass)
}
