/*
 * Wraps the RevenueCat Purchases singleton for the app. configure sets it up once, and identify
 * and refresh do nothing until a configure call has succeeded. The configured flag is set only
 * after Purchases.configure returns, so a failed setup leaves those calls as no-ops and lets a
 * later configure try again. start, from PurchaseObserver, just calls configure.
 */
package unnamed

import android.app.Application
import android.util.Log
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesAreCompletedBy
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.logInWith
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RevenueCatWrapper @Inject constructor(
    private val application: Application,
) : PurchaseObserver {
    /**
     * Marked volatile so that a write on one thread is seen by later reads on other threads.
     */
    @Volatile
    private var configured = false

    private companion object {
        const val TAG: String = "RevenueCat"
    }

    fun identify(id: String?) {
        if (configured) {
            try {
                val purchases = Purchases.sharedInstance
                // A non-blank id logs in with empty success and error callbacks. A null or blank
                // id logs out, but only when the current user is not anonymous.
                if (id != null && !id.isBlank()) {
                    purchases.logInWith(id, { }, { _, _ -> })
                    return
                }
                if (!purchases.isAnonymous) {
                    purchases.logOut()
                }
            } catch (e: Exception) {
                // Failures are logged as warnings and never rethrown to the caller.
                Log.w(TAG, "RevenueCat identify: " + e.message, null)
            }
        }
    }

    fun refresh() {
        if (configured) {
            try {
                Purchases.sharedInstance.syncPurchases()
            } catch (e: Exception) {
                // Fail silently.
            }
        }
    }

    fun configure() {
        if (!configured) {
            try {
                Purchases.logLevel = LogLevel.ERROR
                val builder = PurchasesConfiguration.Builder(application, "REVENUECAT_API_KEY")
                // Marks purchases as completed by the app itself rather than by the library.
                builder.purchasesAreCompletedBy(PurchasesAreCompletedBy.MY_APP)
                Purchases.configure(builder.build())
                configured = true
            } catch (e: Exception) {
                Log.w(TAG, "RevenueCat not configured: " + e.message, null)
            }
        }
    }

    override fun start() {
        configure()
    }
}
