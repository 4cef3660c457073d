package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.fentara.vpn.ApiClient
import me.fentara.vpn.model.CredentialsRepository

/**
 * Free (ad-supported) mode of an account. The server decides whether the signed-in account is
 * free (free/status.json); a free account connects on a balance of seconds: free/start.json opens
 * a session against it and free/stop.json settles it once the tunnel is down.
 */
@Singleton
class FreeMode @Inject constructor(
    application: Application,
    private val credentials: CredentialsRepository,
    apiClient: ApiClient,
    private val scope: CoroutineScope,
) {
    val api = FreeApiClient(apiClient)
    private val prefs = application.getSharedPreferences("free_cache", Context.MODE_PRIVATE)

    /** Asks the server once per account whether it is free and how much time it has left. */
    suspend fun initializeAdminIfNeeded() {
        val u = credentials.username
        val p = credentials.password
        // Nothing to ask without an account, or when this account's status is known already.
        if (u.isEmpty() || p.isEmpty() || prefs.getString(KEY_ACCOUNT, null) == u) return
        refreshStatus(u, p)
    }

    /** Applies free/status.json; returns whether a status record came back. */
    suspend fun refreshStatus(u: String, p: String): Boolean {
        val r = withContext(Dispatchers.IO) { api.status(u, p) }
        val record = (r as? ResultSuccess)?.value as RecordUpdate? ?: return false
        prefs.edit {
            putString(KEY_ACCOUNT, u)
            putBoolean(KEY_FREE, !record.isPaid)
            putLong(KEY_BALANCE, record.balance)
        }
        Log.i(TAG, "Account kind: " + if (record.isPaid) "PAID" else "FREE")
        return true
    }

    fun isFreeAccount(): Boolean =
        prefs.getString(KEY_ACCOUNT, null) == credentials.username && prefs.getBoolean(KEY_FREE, false)

    /** Paid accounts always have time; a free one while its balance is above zero. */
    fun hasTimeLeft(): Boolean = !isFreeAccount() || prefs.getLong(KEY_BALANCE, 0L) > 0L

    /** The free time ran out: the balance reads zero until the server says otherwise. */
    fun markExpired() {
        prefs.edit { putLong(KEY_BALANCE, 0L) }
    }

    fun onOutOfMinutes() {
        markExpired()
    }

    /** Opens a free session with the stored credentials (free/start.json). */
    suspend fun startSession(): FreeSessionResult {
        val u = credentials.username
        val p = credentials.password
        if (u.isEmpty() || p.isEmpty()) return FreeSessionResult.NotLoggedIn
        val r = withContext(Dispatchers.IO) { FreeStartRequest(this@FreeMode, u, p)() }
        return when (r) {
            is ResultSuccess -> {
                prefs.edit { putLong(KEY_BALANCE, (r.value as PolicyUpdate).balance) }
                FreeSessionResult.Started
            }
            is ErrorCodeResult -> when (r.code) {
                "NO_BALANCE", "RENEW_MEMBERSHIP" -> {
                    markExpired()
                    FreeSessionResult.Exhausted
                }
                "INCORRECT_CREDENTIALS" -> FreeSessionResult.NotLoggedIn
                else -> FreeSessionResult.Failed("the free service answered ${r.code}")
            }
            ApiUnreachableResult -> FreeSessionResult.Failed("the servers could not be reached")
        }
    }

    /** Settles the free session on the server (free/stop.json) now that the tunnel is down. */
    fun scheduleStop() {
        val u = credentials.username
        val p = credentials.password
        if (u.isEmpty() || p.isEmpty()) return
        scope.launch {
            val r = withContext(Dispatchers.IO) { api.stop(u, p) }
            // The balance left after the session; on a failure the stored one stays.
            if (r is ResultSuccess) prefs.edit { putLong(KEY_BALANCE, r.value as Long) }
        }
    }

    private companion object {
        const val TAG = "FreeMode"
        const val KEY_ACCOUNT = "account"
        const val KEY_FREE = "free"
        const val KEY_BALANCE = "balance"
    }
}

/** How opening a free session ended. */
sealed class FreeSessionResult {
    object Started : FreeSessionResult()
    object Exhausted : FreeSessionResult()
    object NotLoggedIn : FreeSessionResult()
    data class Failed(val reason: String) : FreeSessionResult()
}
