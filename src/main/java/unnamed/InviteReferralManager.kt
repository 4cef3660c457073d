/*
 * Reads an invite code from the install referrer in the background and keeps it in private shared
 * preferences until redeem can send it to the API with a user id and token. The read job and
 * redeem share four preference keys. code holds the pending value, attempts counts empty reads,
 * checked stops further reading on later launches, and done marks the invite as settled. redeem
 * joins the read job first, so it sees any code that the job stores.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Сохраняет рефкод из install referrer, чтобы перенести его после авторизации.
 */
class InviteReferralManager(
    application: Application,
    private val source: InstallReferrerSource,
    private val api: FreeApiClient,
    private val scope: CoroutineScope,
) {

    internal val prefs = application.getSharedPreferences("invite_referral", Context.MODE_PRIVATE)
    private val redeeming = Mutex()

    // Читаем referrer в фоне, если он ещё не был проверен.
    private val readJob = if (prefs.getBoolean(KEY_CHECKED, false)) {
        null
    } else {
        scope.launch {
            repeat(MAX_READ_ATTEMPTS) {
                // Stops early if an earlier launch already settled the invite or stored a code.
                if (prefs.getBoolean(KEY_DONE, false)) return@launch
                if (prefs.getString(KEY_CODE, null) != null) return@launch

                val code = source.readInviteCode()
                if (code != null) {
                    Log.i(TAG, "Invite referrer found")
                    prefs.edit { putString(KEY_CODE, code) }
                    return@launch
                }

                // The count is persisted, so the limit is three empty reads in total, not three
                // per launch. For example, one empty read in each of three app starts also sets
                // checked.
                val attempts = prefs.getInt(KEY_ATTEMPTS, 0) + 1
                prefs.edit { putInt(KEY_ATTEMPTS, attempts) }
                if (attempts >= MAX_READ_ATTEMPTS) {
                    Log.i(TAG, "No invite referrer, checked $attempts times; giving up")
                    prefs.edit { putBoolean(KEY_CHECKED, true) }
                    return@launch
                }
                // Waits 15 seconds before the next read. The repeat bound matches
                // MAX_READ_ATTEMPTS, so the persisted count normally ends the loop first.
                delay(READ_TIMEOUT_MS)
            }
        }
    }

    /** Есть ли приглашение (или оно ещё читается), которое надо перенести в аккаунт. */
    fun hasPendingReferral(): Boolean =
        !prefs.getBoolean(KEY_DONE, false) &&
                (prefs.getString(KEY_CODE, null) != null || readJob?.isActive == true)

    /** Возвращает true, когда приглашение перенесено и больше не нужно. */
    suspend fun redeem(uid: String, token: String): Boolean {
        // Дожидаемся чтения referrer, если оно ещё идёт.
        readJob?.join()

        if (prefs.getBoolean(KEY_DONE, false)) return false
        val code = prefs.getString(KEY_CODE, null) ?: return false

        // Не даём запустить перенос дважды одновременно.
        if (!redeeming.tryLock()) return false
        try {
            val result = withContext(Dispatchers.IO) {
                api.redeemInviteCode(uid, token, code)
            }
            Log.i(TAG, "Invite from the install referrer: ${ApiResultFormatter.describe(result)}", null)

            // Success and the four listed error codes end the invite for good. An unreachable API
            // or any other error code keeps the code, so a later redeem can retry.
            val settled = when (result) {
                is ResultSuccess -> true
                ApiUnreachableResult -> false
                is ErrorCodeResult -> result.code in setOf(
                    "INVALID_CODE", "SELF", "NOT_ELIGIBLE", "CAP_REACHED",
                )
            }
            if (settled) {
                prefs.edit {
                    putBoolean(KEY_DONE, true)
                    remove(KEY_CODE)
                }
            }

            // Only success returns true. A settled error such as SELF clears the code but still
            // returns false.
            return result is ResultSuccess
        } finally {
            redeeming.unlock()
        }
    }

    private companion object {
        const val TAG = "InviteReferral"
        const val KEY_CODE = "code"
        const val KEY_ATTEMPTS = "attempts"
        const val KEY_CHECKED = "checked"
        const val KEY_DONE = "done"

        const val MAX_READ_ATTEMPTS = 3
        const val READ_TIMEOUT_MS = 15_000L
    }
}
