/*
 * Runs one install-referrer check and records its outcome in the manager's preferences, so later
 * runs can read the stored flags.
 */
package unnamed

import android.util.Log
import androidx.core.content.edit
import java.net.URLDecoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reads the install referrer, stores an `inv_` invite code when one is present and marks
 * the check as done. An unavailable referrer counts as one attempt; after three attempts
 * the check is marked as done.
 */
private class InviteReferralCoroutine(
	private val manager: InviteReferralManager,
) {
	suspend fun run() {

		// A fetch taking over 15 seconds counts as Unavailable, as does any thrown exception;
		// cancellation is rethrown so the caller's coroutine still stops.
		val result = try {
			withTimeoutOrNull(timeMillis = 15_000L) { manager.fetchReferrer() } ?: ReferrerResult.Unavailable
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			Log.w(
				"InviteReferral",
				CommonUtils.exceptionMessage(e, "Install referrer: ", false, "InviteReferral", null),
				null
			)
			ReferrerResult.Unavailable
		}
		when (result) {
			is ReferrerResult.Success -> {
				val raw = result.referrer.orEmpty().trim()
				// Example: "utm_source=x&utm_content=INV_ab12" splits into two params, keeps the
				// text after '=', matches the second case-insensitively, and normalizes "ab12". A
				// param without '=' is tested whole, and a decode failure falls back to the raw
				// text.
				val code = if (raw.isEmpty()) null else {
					val decoded = try {
						URLDecoder.decode(raw, "UTF-8")
					} catch (_: Exception) {
						raw
					}

					decoded.split('&', '?')
						.map { param -> param.substringAfter('=', param).trim() }
						.firstOrNull { value -> value.startsWith("inv_", true) }
						?.let { value -> InviteCodes.normalize(value.substring(4)) }
				}
				Log.i(
					"InviteReferral",
					if (code != null) "Install referrer carries an invite code" else "Install referrer without an invite",
					null
				)

				manager.prefs.edit {
					putBoolean("checked", true)
					if (code != null) putString("code", code)
				}
			}

			ReferrerResult.Unsupported -> manager.prefs.edit {
				putBoolean("checked", true)
			}

			ReferrerResult.Unavailable -> {
				// The count persists across runs, so the third Unavailable run sets checked.
				val attempts = manager.prefs.getInt("attempts", 0) + 1
				manager.prefs.edit {
					putInt("attempts", attempts)
					if (attempts >= 3) putBoolean("checked", true)
				}
			}
		}
	}
}
