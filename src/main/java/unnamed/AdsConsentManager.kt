/*
 * Decides whether ads may be shown, based on ad consent. Status comes from the consent SDK when
 * useUmpSdk is set, otherwise from the "ad_consent" preferences with the app's default preferences
 * as fallback, and updateState republishes it with the privacy-options flag as StateFlows.
 * ensureConsent suspends on a CompletableResult kept in consentWaiter while requestConsentInfo
 * asks the SDK to refresh; completeConsent records the grant and completes a given result with
 * canShowAds.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import com.appodeal.ads.Appodeal
import com.appodeal.consent.ConsentDebugGeography
import com.appodeal.consent.ConsentDebugSettings
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.PrivacyOptionsRequirementStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AdsConsentManager(
    application: Application,
    val settingsProvider: SettingsProvider,
) {
    val consentPrefs = application.getSharedPreferences("ad_consent", Context.MODE_PRIVATE)
    val testAdsConfig = TestAdsConfig(
        SharedPrefsStore(application.getSharedPreferences("ads_test_tools", Context.MODE_PRIVATE)),
        false,
    )
    /**
     * The EEA debug geography is used only when test ads are enabled; otherwise requestConsentInfo
     * sets no debug settings.
     */
    val debugGeography = if (testAdsConfig.isTestAdsEnabled()) ConsentDebugGeography.EEA else null
    val appPrefs = application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
    /**
     * Initialised from consentStatus(), which reads consentPrefs and appPrefs, so those must stay
     * declared above this line.
     */
    val statusMutable = MutableStateFlow(consentStatus())
    val status = statusMutable.asStateFlow()
    val privacyOptionsMutable = MutableStateFlow(privacyOptionsRequired())
    val privacyOptions = privacyOptionsMutable.asStateFlow()
    val consentGrantedMutable = MutableStateFlow(false)
    val consentGranted = consentGrantedMutable.asStateFlow()
    val allowedState = MutableStateFlow(false).asStateFlow()

    @Volatile var disposed = false
    var useUmpSdk = false
    /**
     * Set by startConsentFlow before it requests consent info, and blocks further starts while
     * true.
     */
    var requestInFlight = false
    /**
     * Latest pending result; ensureConsent awaits it and uses its state to decide whether a new
     * request is needed.
     */
    var consentWaiter: CompletableResult? = null

    fun consentStatus(): ConsentStatus {
        if (useUmpSdk) return ConsentManager.getStatus().toConsentStatus()
        val stored = consentPrefs.getString(KEY_STATUS, null)
        val appValues = appPrefs.all
        // Without a stored status, the values kept in the app's default preferences decide
        val fallback = DefaultConfigMapReader.readConsentInfo(appValues)
        // A stored name that matches no entry falls through to the fallback. Example: with nothing
        // stored, fallback code 1 with flags starting '1' gives OBTAINED, other or null flags give
        // REQUIRED, code 0 gives NOT_REQUIRED, and any other code gives UNKNOWN.
        return ConsentStatus.entries.firstOrNull { it.name == stored }
            ?: when (fallback.code) {
                0 -> ConsentStatus.NOT_REQUIRED
                1 -> if (fallback.flags?.firstOrNull() == '1') ConsentStatus.OBTAINED else ConsentStatus.REQUIRED
                else -> ConsentStatus.UNKNOWN
            }
    }

    private fun privacyOptionsRequired() = if (useUmpSdk) {
        ConsentManager.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.Required
    } else {
        consentPrefs.getBoolean(KEY_PRIVACY_OPTIONS, false)
    }

    fun completeConsent(ev: CompletableResult, value: Boolean) {
        val current = consentStatus()
        // The grant only counts while consent is unresolved: value true with status REQUIRED sets
        // it, so consentState becomes UNKNOWN and canShowAds true; with OBTAINED it stays false,
        // since ALLOWED already applies.
        val granted = value && current != ConsentStatus.OBTAINED && current != ConsentStatus.NOT_REQUIRED
        consentGrantedMutable.value = granted
        updateState()
        val status = consentStatus()
        val state = consentState()
        val optionsRequired = privacyOptionsMutable.value
        Log.i("AdsConsent", "Consent: status=$status state=$state privacyOptions=$optionsRequired")
        ev.complete(canShowAds())
    }

    suspend fun ensureConsent(activity: Activity): Boolean {
        val waiter = consentWaiter
        // A new request starts when there is no waiter, or when the earlier one has finished
        // while consent is still unresolved. In that case the newer waiter replaces the stored one.
        if (waiter == null || (!waiter.isActive() && consentStatus().let { it != ConsentStatus.OBTAINED && it != ConsentStatus.NOT_REQUIRED })) {
            val ev = CompletableResult()
            consentWaiter = ev
            requestConsentInfo(activity, TimeSource(this, ev, activity, 5), DispatchLambda2(21, this, ev))
            return ev.await()
        }
        // With a waiter already in place, returns its result, or true anyway when the current
        // state is no longer BLOCKED.
        return waiter.await() || canShowAds()
    }

    fun canShowAds() = consentState() != AccessState.BLOCKED

    fun consentState(): AccessState {
        val status = consentStatus()
        val completed = status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED
        val hasGrant = consentGrantedMutable.value
        // A completed status wins over the grant flag; the grant only lifts the state from BLOCKED
        // to UNKNOWN.
        return when {
            completed -> AccessState.ALLOWED
            hasGrant -> AccessState.UNKNOWN
            else -> AccessState.BLOCKED
        }
    }

    /**
     * False when there is no waiter; true only while one is active and ads are still blocked.
     */
    fun isWaitingForConsent() = consentWaiter?.let { it.isActive() && !canShowAds() } ?: false

    fun requestConsentInfo(
        activity: Activity,
        onSuccess: () -> Unit,
        onError: (ConsentManagerError) -> Unit,
    ) {
        val appKey = AdConfigParser
            .resolveValue("appodeal", settingsProvider.get().toMap())
        // Without an app key the error callback runs at once and the SDK is never called.
        if (appKey.isEmpty()) {
            onError(ConsentManagerError.InternalError("no Appodeal app key"))
            return
        }
        try {
            debugGeography?.let { geography ->
                ConsentManager.setDebugSettings(ConsentDebugSettings(geography))
            }
            ConsentManager.requestConsentInfoUpdate(
                ConsentUpdateRequestParameters(
                    activity,
                    appKey,
                    false,
                    "appodeal",
                    Appodeal.getVersion(),
                ),
                ConsentCallbackAdapter(this, onSuccess, onError, 11),
            )
        } catch (error: Throwable) {
            // Any exception from the SDK calls is wrapped as InternalError and sent through
            // onError, so callers see one failure path.
            onError(ConsentManagerError.InternalError(cause = error))
        }
    }

    fun logError(message: String, error: ConsentManagerError?) {
        // With a null error the trimmed text reads "message: null"; otherwise the error's class
        // simple name and its message follow.
        val text = "$message: ${error?.let { it::class.java.simpleName }} ${error?.message.orEmpty()}".trim()
        AppLog.logEvent("AdsConsent", text, null, false)
        Log.w("AdsConsent", text)
    }

    fun updateState() {
        // Copies SDK values into preferences first, then republishes both flows from the current
        // sources.
        persistState()
        privacyOptionsMutable.value = privacyOptionsRequired()
        statusMutable.value = consentStatus()
    }

    fun persistState() {
        if (!useUmpSdk) return
        consentPrefs.edit().apply {
            putString(KEY_STATUS, ConsentManager.getStatus().toConsentStatus().name)
            putBoolean(KEY_PRIVACY_OPTIONS, ConsentManager.getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.Required)
        }.apply()
    }

    fun startConsentFlow(activity: Activity) {
        if (!requestInFlight && !disposed) {
            val waiter = consentWaiter
            // A finished waiter stops a new flow here, whereas ensureConsent may replace it.
            if (waiter == null || waiter.isActive()) {
                requestInFlight = true
                requestConsentInfo(activity, MultiTaskThunk(this, 4), ConsentResultHandler(this, 1))
            }
        }
    }

    companion object {
        @JvmField
        val CONSENT_KEY_PREFIXES = listOf("IABTCF_", "IABGPP_", "IABUSPrivacy_")
        private const val KEY_STATUS = "status"
        private const val KEY_PRIVACY_OPTIONS = "privacy_options"
    }
}
