/*
 * Calls login with the given username and cookie on the session's ports, swallowing every
 * Throwable.
 */
package unnamed

suspend fun PortSession.reloadSessionJob(username: String, cookie: String) {
    try {
        PortSession.getPorts(this)
            .login(username, cookie)
    } catch (e: Throwable) {
        // Login failures are ignored.
    }
}
