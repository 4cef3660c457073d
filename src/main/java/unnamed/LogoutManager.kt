/*
 * Implements the account operations over stored credentials, tunnel status, cached service data,
 * shared preferences, a free-mode setting store and billing. logout clears cached service data,
 * status and four preference keys but leaves credentials alone; clearCredentials is the separate
 * step that blanks them. saveSession and saveCredentials both write username and password but
 * differ in the free flag and in whether the free-mode store is reset or set to foreground.
 * Purchases go straight to billing, and login runs the api call on the IO dispatcher.
 */
package unnamed

import me.fentara.vpn.model.ServiceRepository

class LogoutManager(
    private val credentials: Credentials,
    private val status: StatusRepository,
    private val service: ServiceRepository,
    private val preferences: PreferenceRepository,
    private val freeMode: SettingsRepository,
    private val billing: Billing,
    internal val api: SettingsStore
) : AccountRepository {
    override suspend fun logout() {
        service.clearCache()
        status.clear()
        // Only these four keys are removed, so other preference entries survive logout; apply()
        // writes them asynchronously.
        preferences.sharedPreferences().edit()
            .remove("favoriteServer")
            .remove("lastConnectedServer")
            .remove("starred_servers")
            .remove("free_mode")
            .apply()
    }

    override fun clearCredentials() {
        // Fields are set to empty values rather than removed, and the account type falls back to
        // UNKNOWN.
        credentials.setUsername("")
        credentials.setPassword("")
        credentials.setToken("")
        credentials.setAccountType(AccountType.UNKNOWN)
        credentials.setFree(false)
        freeMode.reset()
    }

    // Skip when the tunnel is already down
    override suspend fun sendLogoutToServer() {
        val conn = status.getTunnelState().value
        if (conn != TunnelState.DOWN) {
            // Any state other than DOWN is disconnected, with "logout" passed as the reason.
            status.disconnect("logout")
        }
    }

    override fun saveSession(username: String, password: String, token: String?, accountType: AccountType) {
        credentials.setUsername(username)
        credentials.setPassword(password)
        credentials.setToken(token)
        credentials.setAccountType(accountType)
        // The free flag follows the account type, e.g. FREE gives true and PREMIUM or UNKNOWN give
        // false.
        credentials.setFree(accountType == AccountType.FREE)
        freeMode.reset()
    }

    override fun saveCredentials(username: String, password: String) {
        credentials.setUsername(username)
        credentials.setPassword(password)
        credentials.setFree(false)
        // Unlike saveSession, token and account type keep their stored values and the free-mode
        // store is set to foreground instead of reset.
        freeMode.setForeground()
    }

    override fun restorePurchases() {
        billing.restorePurchases()
    }

    override fun purchase(plan: PurchaseRequest) {
        billing.purchase(plan)
    }

    // Synchronous accessors
    override fun getUsername(): String = credentials.getUsername()
    override fun getPassword(): String = credentials.getPassword()
    override fun isLoggedIn(): Boolean = credentials.isLoggedIn()

    override suspend fun login(username: String, password: String) {
        // Switches to the IO dispatcher for the api call; any exception it throws reaches the
        // caller.
        withContext(Dispatchers.IO) {
            api.login(username, password)
        }
    }
}
