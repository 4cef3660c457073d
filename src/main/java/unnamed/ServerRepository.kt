/*
 * Tracks the signed-in user in a state flow and runs sign-in, sign-out and account changes through
 * ports under one mutex. authenticate runs the network login on the IO dispatcher outside the lock
 * and takes the lock only to store the session, while connect stores a session without any login.
 * Both shut down a different stored user first. The ports' authenticator calls back into
 * authenticate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the [ConnectionState] and serialises sign-in, sign-out and credential
 * changes on [ports] behind a mutex.
 */
class ServerRepository(
    private val ports: ServerPorts,
    private val scope: CoroutineScope,
) {
    /**
     * Taken by connect, authenticate's success path, disconnect and removeAccount; shutdown takes
     * no lock itself.
     */
    private val mutex = Mutex()

    /**
     * Seeded from what the ports hold at construction, so a stored session shows as signed in
     * before any call.
     */
    private val _state = MutableStateFlow(ConnectionState(ports.username, ports.isSignedIn))

    val state: StateFlow<ConnectionState> =
        _state.asStateFlow()

    init {
        // Lets the ports check a pair of credentials through a full login.
        ports.setAuthenticator { username, password ->
            authenticate(username, password) == AuthResult.Success
        }
    }

    /**
     * Saves a session for [username] without contacting the server and marks the
     * state as signed in. A different stored user is shut down first.
     */
    suspend fun connect(username: String, password: String) {
        mutex.withLock {
            val current = ports.username
            // The comparison ignores case, so "Bob" replacing "bob" keeps the stored session
            // without a shutdown.
            if (current.isNotEmpty() && !current.equals(username, ignoreCase = true)) {
                shutdown()
            }
            ports.saveSession(username, password, token = "", kind = SessionKind.FREE)
            _state.value = ConnectionState(username = username, isSignedIn = true)
        }
    }

    suspend fun authenticate(rawUsername: String, password: String): AuthResult {
        val username = rawUsername.trim()

        // The check runs after trimming, so a username of only spaces counts as blank and never
        // reaches the network.
        if (username.isEmpty() || password.isEmpty()) return AuthResult.Blank
        val outcome = withContext(Dispatchers.IO) {
            ports.login(username, password)
        }
        when (outcome) {
            is LoginResult.Ok -> mutex.withLock {

                val current = ports.username
                if (current.isNotEmpty() && !current.equals(username, ignoreCase = true)) {
                    shutdown()
                }

                ports.saveSession(username, password, outcome.token, SessionKind.UNKNOWN)
                _state.value = ConnectionState(username = username, isSignedIn = true)
            }

            is LoginResult.Rejected -> return AuthResult.Rejected
            is LoginResult.Failed -> return AuthResult.Failure(outcome.cause)
            is LoginResult.Busy -> return AuthResult.Busy
        }
        return AuthResult.Success
    }

    suspend fun disconnect() {
        mutex.withLock {
            val username = ports.username
            val password = ports.password
            shutdown()
            _state.value = ConnectionState(username = "")
            if (username.isNotEmpty() && password.isNotEmpty()) {
                // Launched rather than awaited because removeAccount takes the same non-reentrant
                // mutex still held here; calling it directly would deadlock.
                scope.launch { removeAccount(username, password) }
            }
        }
    }

    suspend fun removeAccount(username: String, password: String) {
        mutex.withLock {
            ports.saveCredentials(username, password)
            _state.value = ConnectionState(username)
        }
    }

    suspend fun shutdown() {
        // A failed server logout is swallowed so local credentials are still cleared.
        runCatching { ports.sendLogoutToServer() }
        ports.clearCredentials()
        ports.logout()
        ports.restorePurchases()
    }
}
