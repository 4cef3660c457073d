/*
 * Manages an authorization session on top of ports, which it always casts to PortsImpl, and
 * publishes the current token through a StateFlow. Codes from the handler registered in init go
 * through submitCode. submitCode verifies the code on the IO dispatcher and only then takes the
 * shared mutex to save it. Saving a code that differs from the stored one ignoring case first runs
 * cleanupIfNecessary. reloadSession wipes the session and relaunches verification of the
 * previously stored code in scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Authentication/session lifecycle and local stored token management. */
class PortSession(
    private val ports: PortsInterface,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    /**
     * The initial state is read synchronously from storage when the session is constructed.
     */
    private val _state =
        MutableStateFlow(
            PortState(
                token = (ports as PortsImpl).storedCode(),
                loaded = (ports as PortsImpl).isLoaded(),
            ),
        )

    /** Live stream of token load and session state. */
    val state: StateFlow<PortState> = _state.asStateFlow()

    /**
     * The handler reports true only when submitCode returns AuthResult.Success. Every other
     * result, including MissingFields, becomes false.
     */
    init {
        (ports as PortsImpl).setCodeHandler { code, redirectUri ->
            submitCode(code, redirectUri) == AuthResult.Success
        }
    }

    /** Stores [code] with free access and marks the state as loaded. */
    suspend fun activateFree(
        code: String,
        redirectUri: String,
    ) {
        mutex.lock()
        try {
            val currentCode = (ports as PortsImpl).storedCode()
            // An empty stored code has nothing to clean up. A code that matches ignoring case,
            // such as "ABC" against "abc", also skips cleanup.
            if (currentCode.isNotEmpty() && !currentCode.equals(code, ignoreCase = true)) {
                cleanupIfNecessary()
            }
            (ports as PortsImpl).saveSession(code, redirectUri, "", AccessLevel.FREE)
            _state.value = PortState(token = code, loaded = true)
        } finally {
            mutex.unlock()
        }
    }

    /** Verifies [code] and, when it is accepted, stores it and updates [state]. */
    suspend fun submitCode(
        code: String,
        redirectUri: String,
    ): AuthResult {
        val trimmedCode = code.trim()
        // Only the code is trimmed, so a redirectUri made only of spaces still passes this check.
        if (trimmedCode.isEmpty() || redirectUri.isEmpty()) {
            return AuthResult.MissingFields
        }
        val portsImpl = ports as PortsImpl
        // Verification runs before the lock is taken, so a slow check does not block the other
        // locked operations.
        val result =
            withContext(Dispatchers.IO) {
                portsImpl.verifyCode(trimmedCode, redirectUri)
            }
        return when (result) {
            is CodeAccepted -> {
                mutex.lock()
                try {
                    val currentCode = (ports as PortsImpl).storedCode()
                    if (currentCode.isNotEmpty() && !currentCode.equals(trimmedCode, ignoreCase = true)) {
                        cleanupIfNecessary()
                    }
                    (ports as PortsImpl).saveSession(trimmedCode, redirectUri, result.value, AccessLevel.UNKNOWN)
                    // Unlike activateFree, only the token is passed here.
                    _state.value = PortState(token = trimmedCode)
                    AuthResult.Success
                } finally {
                    mutex.unlock()
                }
            }

            is CodeRejected -> AuthResult.Rejected

            is CodeFailed -> AuthResult.Failed(result.message)

            is CodeUnavailable -> AuthResult.Unavailable
        }
    }

    /**
     * Clears the current session and state, then verifies the previously stored code again in the background.
     */
    suspend fun reloadSession() {
        mutex.lock()
        try {
            // The token and redirect URI are read first because cleanupIfNecessary then clears
            // storage.
            val currentToken = (ports as PortsImpl).storedCode()
            val currentRedirectUri = (ports as PortsImpl).storedRedirectUri()
            cleanupIfNecessary()
            _state.value = PortState(token = "")
            if (currentToken.isNotEmpty()) {
                if (currentRedirectUri.isNotEmpty()) {
                    // Re-verification needs both values. It runs as a separate coroutine, which
                    // waits for this lock to be released before saving.
                    scope.launch { submitCode(currentToken, currentRedirectUri) }
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    /** Stores [code] and [redirectUri] without verifying them. */
    suspend fun deleteEntry(
        code: String,
        redirectUri: String,
    ) {
        mutex.lock()
        try {
            (ports as PortsImpl).saveCode(code, redirectUri)
            _state.value = PortState(token = code)
        } finally {
            mutex.unlock()
        }
    }

    /** Revokes the token, ignoring any failure, then clears the stored data. */
    suspend fun cleanupIfNecessary() {
        // A failing revoke is swallowed so the clearing steps still run. This method does not take
        // the mutex itself. Inside this class it is called only while the mutex is held.
        runCatching {
            (ports as PortsImpl).revokeToken()
        }
        (ports as PortsImpl).clearStorage()
        (ports as PortsImpl).clearCache()
        (ports as PortsImpl).completeReset()
    }
}
