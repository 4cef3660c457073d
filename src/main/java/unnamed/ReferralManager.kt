package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The referrer read is attempted at most MAX_READ_ATTEMPTS (3) times across runs, with the count
 * and result kept in prefs.
 */
class ReferralManager(
    application: Application,
    private val source: InstallSource,
    private val api: ApiClient,
    private val scope: CoroutineScope,
) {
    private val prefs: SharedPreferences =
        application.getSharedPreferences("invite_referral", Context.MODE_PRIVATE)
    private val redeeming = Mutex()

    // The Install Referrer read starts on construction unless an earlier run already finished it.
    private var readJob: Job? =
        if (!prefs.getBoolean(KEY_CHECKED, false))
            scope.launch { readInviteOnce() }
        else
            null

    fun canRedeem(): Boolean {
        if (prefs.getBoolean(KEY_DONE, false)) return false
        // Returns true while the referrer read is still running, since it may yet store a code.
        return prefs.getString(KEY_CODE, null) != null || readJob?.isActive == true
    }

    private suspend fun readInviteOnce() {
        var attempts = prefs.getInt(KEY_ATTEMPTS, 0)
        if (attempts >= MAX_READ_ATTEMPTS) {
            // A read that already used up its attempts is marked checked, so later constructions
            // skip it.
            val editor = prefs.edit(); editor.putBoolean(KEY_CHECKED, true); editor.apply(); return
        }
        val result = readInstallReferrerInvite(source, timeoutMs = READ_TIMEOUT_MS)
        // A transient read is not final and counts as a failed attempt.
        val definitive = result.transient == false
        if (definitive) {
            val editor = prefs.edit()
            // A definitive read with no invite still marks the read checked, so it is never
            // repeated.
            if (result.invite != null) editor.putString(KEY_CODE, result.invite)
            editor.putBoolean(KEY_CHECKED, true)
            editor.apply()
            return
        }
        attempts += 1
        val editor = prefs.edit()
        editor.putInt(KEY_ATTEMPTS, attempts)
        // Attempts persist across runs. For example, transient results on three launches reach 3
        // and stop further reads.
        if (attempts >= MAX_READ_ATTEMPTS) editor.putBoolean(KEY_CHECKED, true)
        editor.apply()
    }

    // Redeems the stored invite code after the Install Referrer read has finished. Returns true
    // only on a successful redemption; a success or a terminal rejection marks the invite done.
    suspend fun redeemReferral(deviceId: String, appId: String): Boolean {
        // Waits for this instance's referrer read so that a code it stores is seen.
        readJob?.join()
        if (prefs.getBoolean(KEY_DONE, false)) return false
        val code = prefs.getString(KEY_CODE, null) ?: return false
        // Only one redemption runs at a time; a concurrent caller gets false.
        if (!redeeming.tryLock()) return false
        try {
            val result = withContext(Dispatchers.IO) { api.redeemReferral(deviceId, appId, code) }
            Log.i(TAG, "Invite from the install referrer: ${CodeValidator.describe(result)}", null)
            val terminal = when (result) {
                is ResultSuccess -> true
                is ErrorCodeResult -> result.code in listOf("INVALID_CODE", "SELF", "NOT_ELIGIBLE", "CAP_REACHED")
                ApiUnreachableResult -> false
            }
            // A terminal result removes the code, so later calls return false. Transient errors
            // and unlisted error codes keep it for a retry.
            if (terminal) {
                val editor = prefs.edit(); editor.putBoolean(KEY_DONE, true); editor.remove(KEY_CODE); editor.apply()
            }
            // Only a successful redemption counts.
            return result is ResultSuccess
        } finally {
            // Released in finally so that an exception from the API call does not block later
            // redemptions.
            redeeming.unlock()
        }
    }

    private companion object {
        const val TAG = "InviteReferral"
        const val KEY_DONE = "done"
        const val KEY_CODE = "code"
        const val KEY_CHECKED = "checked"
        const val KEY_ATTEMPTS = "attempts"
        const val MAX_READ_ATTEMPTS = 3
        const val READ_TIMEOUT_MS = 15_000L
    }
}
