/*
 * Exposes whether privacy options are required as a StateFlow and runs a consent update that
 * suspends until a deferred result arrives. requestAdsConsent stores a CompletableDeferred in
 * pendingConsent, marks an update as requested, and posts an update task to the component's
 * background executor. Success and failure listeners receive that deferred. refreshConsentStatus
 * recomputes the flow value, logs, and completes a given deferred with canRequestAds.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Queue
import java.util.concurrent.Executor

class ConsentManager(application: Application) {

    private val consentInfo =
        (ConsentComponent.get(application).consentInfoProvider as ConsentInfoProvider).provide() as ConsentInfo

    /**
     * Seeded once at construction; after that only refreshConsentStatus changes it.
     */
    private val privacyOptionsState = MutableStateFlow(
        consentInfo.consentStatus() == 3
    )
    val privacyOptionsFlow: StateFlow<Boolean> = privacyOptionsState.asStateFlow()

    /**
     * Deferred of the latest request, which later callers can join.
     */
    private var pendingConsent: CompletableDeferred<Boolean>? = null

    fun refreshConsentStatus(completable: CompletableDeferred<Boolean>) {
        val required = consentInfo.consentStatus() == 3
        privacyOptionsState.value = required
        Log.i(
            "AdsConsent",
            "Consent: status=${if (consentInfo.hasConsentData()) consentInfo.store.preferences.getInt("consent_status", 0) else 0} " +
                "canRequestAds=${consentInfo.canRequestAds()} " +
                "privacyOptions=${privacyOptionsState.value}",
            null,
        )
        // A deferred that is already completed ignores this value.
        completable.complete(consentInfo.canRequestAds())
    }

    suspend fun requestAdsConsent(activity: Activity): Boolean {
        val existing = pendingConsent
        // Joins the existing request while it runs, or when ads are now allowed; a finished false
        // result with canRequestAds false starts a new request.
        if (existing != null && (!existing.isCompleted || consentInfo.canRequestAds())) {
            return existing.await() || consentInfo.canRequestAds()
        }

        // Published before the task is queued, so callers arriving meanwhile join it.
        val completable = CompletableDeferred<Boolean>().also { pendingConsent = it }

        // Queue a consent info update on the background executor.
        val params = RequestParams(19)
        val onSuccess = ConsentSuccessListener(0, this, activity, completable)
        val onFailure = ConsentFailureListener(1, this, completable)
        synchronized(consentInfo.lock) {
            consentInfo.updateRequested = true
        }
        consentInfo.requestParameters = params
        (consentInfo.requestHistory.timestamps.get() as Queue<Long>).add(System.currentTimeMillis())
        val component = consentInfo.component
        (component.backgroundExecutor as Executor).execute(
            ConsentUpdateTask(component, activity, params, onSuccess, onFailure, 9)
        )

        // Result is whatever value completes the deferred shared with both listeners.
        return completable.await()
    }

}
