/*
 * Decides the account state at startup and counts the countries in the server list. A stored token
 * means signed in. An unlicensed user gets a registration task, whose payload is passed to
 * serverApi.release and then saved to vpnStore. The country count comes from a fresh fetch, or
 * from a cached fetch when vpnStore is ready and the connection is down.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.withContext
import me.fentara.vpn.model.ServiceRepository

class AccountSessionManager(
    apiClient: ApiClient,
    private val accountStore: FreeApi,
    private val tokenProvider: AccountCredentials,
    private val serverApi: PortSession,
    private val vpnStore: AdConfig2,
    private val serviceRepository: ServiceRepository,
    private val statusFlow: AppStatus,
    private val licenseChecker: LicenseChecker
) {
    val eventLog = apiClient.requestCountFlow
    suspend fun resolveAccountState(): AccountState? {
        val token = tokenProvider.currentToken()
        val licensed = licenseChecker.isLicensed()
        // The token is checked first, so a stored token wins even when unlicensed; licensed with
        // an empty token gives WELCOME.
        val from = when {
            token.isNotEmpty() -> StartScreen.MAIN
            !licensed -> StartScreen.REGISTER_FREE
            else -> StartScreen.WELCOME
        }
        val outcome: PassOutcome = when (from) {
            StartScreen.MAIN -> return AccountState.SIGNED_IN
            StartScreen.WELCOME -> return AccountState.NO_ACCOUNT
            // Only REGISTER_FREE reaches the task, and its result is cast to PassOutcome, which
            // throws if it is anything else.
            StartScreen.REGISTER_FREE -> withContext(DefaultDispatcher.instance) {
                AdTaskContinuation(
                    this@AccountSessionManager,
                    7
                ).invoke()
            } as PassOutcome
        }
        return when (outcome) {
            is PassResult -> {
                val account = outcome.value as AccountPayload
                serverApi.release(
                    account.id,
                    account.secret
                )
                // The account is saved only after release returns; any outcome other than
                // PassResult saves nothing and yields UNREACHABLE.
                vpnStore.save(account)
                AccountState.SIGNED_IN
            }
            else -> AccountState.UNREACHABLE
        }
    }

    suspend fun loadServerCount(): Any? {
        val canReconnect = vpnStore.isReady() && statusFlow.currentState().value == ConnectionState.DOWN
        return if (!canReconnect) {
            // Codes are lowercased before distinct, so "US", "us" and "DE" count as 2.
            when (val result = serviceRepository.fetchServers(false)) {
                is ServerListResponse -> LoadedState(
                    result.data
                        .map { it.countryCode.lowercase(Locale.ROOT) }
                        .distinct()
                        .size
                )
                is ServerFailure -> NoConnection
                else -> InvalidResponse
            }
        } else {
            when (val outcome = serviceRepository.fetchServersOrCached()) {
                is PassResult -> {
                    val list = outcome.value as FreeServerList
                    // A positive countries field is used as it is; zero or less falls back to the
                    // number of distinct lowercased row names.
                    LoadedState(
                        count = list.countries.takeIf { it > 0 }
                            ?: list.rows
                                .map { it.countryName.lowercase(Locale.ROOT) }
                                .distinct()
                                .size
                    )
                }
                NoPass -> NoConnection
                is MalformedPass -> InvalidResponse
            }
        }
    }
}
