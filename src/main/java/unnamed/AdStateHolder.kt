/*
 * Holds twelve untyped slots (four ad sources, four paddings and four indices). The no-argument
 * constructor fills them with defaults, and snapshot() copies them into an AdStateSnapshot through
 * typed casts. Init errors gather in the collection held in adSourceC's a field:
 * collectServiceErrors appends one for each failed service result. flushInitErrors then reports
 * each error, clears the collection and returns a copy. setPadding replaces all four paddings
 * together.
 */
package unnamed

import android.content.Context

import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.initializing.ApdInitializationError
import com.appodeal.ads.modules.common.internal.service.ServiceVariant
import com.appodeal.ads.service.ServiceError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdStateHolder {
    /**
     * Slots are typed Any?, so every read casts them. snapshot() reads them as AdSource,
     * PaddingSize and DeviceState, while other methods cast adSourceC, endPadding and topIndex to
     * other types.
     */
    var adSourceA: Any? = null
    var adSourceB: Any? = null
    var adSourceC: Any? = null
    var adSourceD: Any? = null
    var topPadding: Any? = null
    var bottomPadding: Any? = null
    var startPadding: Any? = null
    var endPadding: Any? = null
    var topIndex: Any? = null
    var bottomIndex: Any? = null
    var startIndex: Any? = null
    var endIndex: Any? = null

    /**
     * Every slot starts non-null: four DefaultAdSource objects, zero paddings and DeviceState(0)
     * indices.
     */
    constructor() {
        adSourceA = DefaultAdSource()
        adSourceB = DefaultAdSource()
        adSourceC = DefaultAdSource()
        adSourceD = DefaultAdSource()
        topPadding = FixedPaddingSize(0f)
        bottomPadding = FixedPaddingSize(0f)
        startPadding = FixedPaddingSize(0f)
        endPadding = FixedPaddingSize(0f)
        topIndex = DeviceState(0)
        bottomIndex = DeviceState(0)
        startIndex = DeviceState(0)
        endIndex = DeviceState(0)
    }

    // Leaves every field unset.
    constructor(marker: Int)

    /**
     * Calls r.b with the package name only when a() on endPadding, cast to storage.d, returns
     * false.
     */
    suspend fun checkPackagePermission(context: Context) {
        if (!(endPadding as com.appodeal.ads.storage.d).a()) {
            com.appodeal.ads.r.b(context.packageName)
        }
    }

    // Turns failed service initializations into non-critical init errors.
    private fun collectServiceErrors(results: Map<ServiceVariant, Result<*>>) {
        // Successful results add nothing, and neither does a failure whose exceptionOrNull() is
        // null.
        results.forEach { (variant, result) ->
            if (result.isFailure) {
                result.exceptionOrNull()?.also { exception ->
                    val error = when (exception as? ServiceError) {
                        ServiceError.Adjust.NoAppToken -> ApdInitializationError.NonCritical.AdjustNotInitialized.NoAppToken
                        ServiceError.Adjust.NoEnvironment -> ApdInitializationError.NonCritical.AdjustNotInitialized.NoEnvironment
                        ServiceError.Appsflyer.NoAppIdProvided -> ApdInitializationError.NonCritical.AppsflyerNotInitialized.NoAppIdProvided
                        ServiceError.Appsflyer.NoDevKeyProvided -> ApdInitializationError.NonCritical.AppsflyerNotInitialized.NoDevKeyProvided
                        ServiceError.FacebookAnalytics.AppIdIsNotOverridden -> ApdInitializationError.NonCritical.FacebookAnalyticsNotInitialized.AppIdIsNotOverridden
                        ServiceError.FacebookAnalytics.ClientTokenIsNotOverridden -> ApdInitializationError.NonCritical.FacebookAnalyticsNotInitialized.ClientTokenIsNotOverridden
                        ServiceError.FirebaseAnalytics.GoogleServicesNotApplied -> ApdInitializationError.NonCritical.FirebaseAnalyticsNotInitialized.GoogleServicesNotApplied
                        else -> ApdInitializationError.NonCritical.OtherError(variant.serviceName, exception.message)
                    }
                    (adSourceC as com.appodeal.ads.initializing.i).a.add(error)
                }
            }
        }
    }

    /**
     * Steps run in this order: topIndex's a(), h1.a.a(null), then checkPackagePermission on
     * Dispatchers.IO with the application context. Only after that is the collection read, and the
     * result is always a success.
     */
    suspend fun flushInitErrors(context: Context, apiKey: String): Result<List<ApdInitializationError>> {
        val list = (adSourceC as com.appodeal.ads.initializing.i).a
        val appContext = context.applicationContext
        (topIndex as com.appodeal.ads.storage.b).a()
        com.appodeal.ads.h1.a.a(null)
        withContext(Dispatchers.IO) {
            checkPackagePermission(appContext)
        }
        // Copied before clear(), so the returned list keeps its entries after the collection is
        // emptied.
        val errors = list.toList()
        list.forEach { error ->
            val description = when (error) {
                is ApdInitializationError.Critical -> error.description
                is ApdInitializationError.NonCritical -> "${error.componentName}: ${error.description}"
                is ApdInitializationError.InternalError -> error.message
            }
            // NonCritical entries are reported as "componentName: description", and a null
            // description is passed on as an empty string.
            com.appodeal.ads.h1.a.b(description ?: "")
        }
        list.clear()
        return errors.asSuccess()
    }

    suspend fun trackInternalEvent(message: String) {
        // The time is read before s4.b runs and is passed with 5 to q for the analytics event.
        val currentTimeMillis = System.currentTimeMillis()
        com.appodeal.ads.s4.b(message)
        AppodealAnalytics.internalEvent(com.appodeal.ads.q(currentTimeMillis, 5))
    }

    /**
     * Copies each slot into a fresh AdStateSnapshot(0). A slot holding null or an object of
     * another type makes its cast throw.
     */
    fun snapshot(): AdStateSnapshot {
        val snapshot = AdStateSnapshot(0)
        snapshot.adSourceA = adSourceA as AdSource
        snapshot.adSourceB = adSourceB as AdSource
        snapshot.adSourceC = adSourceC as AdSource
        snapshot.adSourceD = adSourceD as AdSource
        snapshot.topPadding = topPadding as PaddingSize
        snapshot.bottomPadding = bottomPadding as PaddingSize
        snapshot.startPadding = startPadding as PaddingSize
        snapshot.endPadding = endPadding as PaddingSize
        snapshot.topIndex = topIndex as DeviceState
        snapshot.bottomIndex = bottomIndex as DeviceState
        snapshot.startIndex = startIndex as DeviceState
        snapshot.endIndex = endIndex as DeviceState
        return snapshot
    }

    /**
     * Gives all four sides new FixedPaddingSize objects of one value, for example 8f each, and
     * leaves the index slots untouched.
     */
    fun setPadding(value: Float) {
        topPadding = FixedPaddingSize(value)
        bottomPadding = FixedPaddingSize(value)
        startPadding = FixedPaddingSize(value)
        endPadding = FixedPaddingSize(value)
    }
}
