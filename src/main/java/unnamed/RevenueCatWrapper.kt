package unnamed

import android.app.Application
import android.util.Log

class RevenueCatWrapper(
    private val application: Application,
) : PurchaseObserver {
    /**
     * Volatile so that a flag set on one thread is seen on others. It becomes true only after
     * configure succeeds.
     */
    @Volatile
    private var configured = false

    private companion object {
        const val TAG: String = "RevenueCat"
    }

    /**
     * Does nothing until configured. A non-blank id logs in. A null or blank id runs the
     * orchestrator action only when the current identity is not anonymous. Exceptions are logged,
     * not rethrown.
     */
    fun identify(id: String?) {
        if (configured) {
            try {
                val purchases = UrlSanitizer.sharedInstance()
                if (id != null && !id.isBlank()) {
                    SdkSetupCoroutine2.logInWith(purchases, id, CallbackLambdas(14), LoginLambdas(0, purchases, id))
                    return
                }
                if (!purchases.orchestrator.identityManager.isAnonymous()) {
                    val curExecutor = purchases.orchestrator
                    curExecutor.execute(OrchestratorAction(curExecutor, 0))
                }
            } catch (e: Exception) {
                Log.w(TAG, SharedHelpers.exceptionMessage(e, "RevenueCat identify: ", false, TAG, null), null)
            }
        }
    }

    fun refresh() {
        if (configured) {
            try {
                UrlSanitizer.sharedInstance().orchestrator.syncAll()
            } catch (e: Exception) {
                // Fail silently.
            }
        }
    }

    /**
     * After a failure, configured stays false, so a later call retries.
     */
    fun configure() {
        if (!configured) {
            try {
                LogConfig.level = LogLevel2.ERROR
                val builder = SessionManager2(application, "REVENUECAT_API_KEY")
                builder.completionMode = PurchaseCompletion.MY_APP
                UrlSanitizer.configure(PurchasesConfig(builder))
                configured = true
            } catch (e: Exception) {
                Log.w(TAG, SharedHelpers.exceptionMessage(e, "RevenueCat not configured: ", false, TAG, null), null)
            }
        }
    }
}
