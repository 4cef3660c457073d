/*
 * Packs a numbered action and its arguments into one Function0, so the action can be handed to
 * code that only calls invoke(). A constructor stores a tag, a target, a payload and a Boolean.
 * invoke() switches on the tag, casts target and payload to the types that branch expects, and
 * runs it. Tags 0 to 7 have their own bodies; any other tag hands an XmlPullParser, the flag and a
 * payload to rh0.a. All four fields are vals, so repeated invoke() calls run the same branch with
 * the same inputs.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.controllers.PublisherCallbacks
import com.revenuecat.purchases.CustomerInfo
import java.util.Date
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

/** Runs one of several deferred actions, selected by [tag]. */
class DeferredActionRunner : Function0<Any?> {
    /**
     * Tags 0 to 7 select a dedicated branch. Every other value, including a negative one, falls
     * through to the else branch.
     */
    @JvmField val tag: Int
    /**
     * The expected type depends on tag. A mismatch only shows up when invoke() casts the value, as
     * a ClassCastException.
     */
    @JvmField val target: Any?
    @JvmField val payload: Any?
    @JvmField val enabled: Boolean

    /**
     * The three constructors set the same four fields and differ only in parameter order, so a
     * caller chooses by position which argument comes first; tag is always last.
     */
    constructor(target: Any?, payload: Any?, enabled: Boolean, tag: Int) {
        this.tag = tag
        this.target = target
        this.payload = payload
        this.enabled = enabled
    }

    constructor(target: Any?, enabled: Boolean, payload: Any?, tag: Int) {
        this.tag = tag
        this.target = target
        this.enabled = enabled
        this.payload = payload
    }

    constructor(enabled: Boolean, target: Any?, payload: Any?, tag: Int) {
        this.tag = tag
        this.enabled = enabled
        this.target = target
        this.payload = payload
    }

    /**
     * Returns Unit for tags 0, 1, 2, 4, 5 and 7, and for a normal run of tag 6. Tag 3 and unknown
     * tags return whatever their delegate returns. Tag 6 returns null if one of its logging
     * switches reaches its else branch.
     */
    override fun invoke(): Any? {
        when (this.tag) {
            0 -> {
                val enabled = this.enabled
                val storeHolder = this.target as StoreHolder
                val key = this.payload as String
                if (enabled) {
                    val store = storeHolder.store
                    // The removal holds store.lock, so it cannot interleave with other code that
                    // synchronizes on the same lock. When enabled is false the map is left
                    // untouched.
                    synchronized(store.lock) {
                        store.entries.remove(key)
                    }
                }
                return Unit
            }
            1 -> {
                val enabled = this.enabled
                val batchSink = this.target as BatchSink
                val items = this.payload as List<*>
                if (enabled) {
                    batchSink.progress.setTotal(items.size)
                }
                // flush() runs whatever the flag says; the flag only decides whether the list size
                // is first set as the total. For example, a 3-item list with enabled true sets
                // total 3 and then flushes.
                batchSink.flush()
                return Unit
            }
            2 -> {
                val enabled = this.enabled
                val playerEvents = this.target as PlayerEvents
                val items = this.payload as List<*>
                if (enabled) {
                    playerEvents.onItemCount(items.size)
                }
                return Unit
            }
            3 -> {
                val value = this.enabled
                // Banner, callbacks and flag are passed straight to InMobiBanner.a, and its result
                // is returned unchanged.
                return InMobiBanner.a(this.target as InMobiBanner, this.payload as PublisherCallbacks, value)
            }
            4 -> {
                val sink = this.target as TimerSink
                val enabled = this.enabled
                val next = this.payload as Function0<*>
                // The flag picks the code that is sent: true sends 22, false sends 21. The
                // continuation next runs only after the send.
                val code = if (enabled) 22 else 21
                (sink as DefaultTimerSink).send(code)
                next.invoke()
                return Unit
            }
            5 -> {
                val holder = this.target as CallbackHolder
                val customerInfo = this.payload as CustomerInfo
                val enabled = this.enabled
                (holder.onCustomerInfo as SwitchFunction2).invoke(customerInfo, enabled)
                return Unit
            }
            6 -> {
                val purchasesHost = this.target as PurchasesHost
                val appStartRef = this.payload as Ref.BooleanRef
                val skipFetch = this.enabled
                // The BooleanRef is read once, at invoke time. That single value chooses AppStart
                // or Foreground as the session source. It also decides whether entitlements are
                // refreshed, whether the fetch skips its staleness check, and whether the listener
                // update is posted.
                val appStart = appStartRef.element
                purchasesHost.sessionTracker.onSessionStarted(
                    purchasesHost.identityManager.currentAppUserId(),
                    if (appStart) SessionSource.AppStart else SessionSource.Foreground,
                )
                // date stays null unless the preferences hold the last-updated key, in which case
                // isStale receives null.
                var date: Date? = null
                if (appStart) {
                    val refresher = purchasesHost.entitlementRefresher
                    CoroutineLauncher.launch(refresher.scope, null, null, EntitlementRefresh(refresher, null), 3)
                }
                var flag = 0
                // The fetch needs three things: enabled (skipFetch) false, custom entitlement
                // computation off, and either an app start or stale cached info for the resolved
                // user. On an app start, || short-circuits, so isCustomerInfoStale is not called.
                if (!skipFetch && !purchasesHost.state.configuration.customEntitlementComputation &&
                    (appStart || purchasesHost.deviceCache.isCustomerInfoStale(purchasesHost.resolvedUserId(), false))
                ) {
                    val verbosity = Verbosity.DEBUG
                    val logMessage = LogMessage(verbosity, 5)
                    // The verbosity ordinal is mapped to a case group. Debug, warn and info lines
                    // print only when LogConfig.minLevel is at or below that level, while the
                    // error group always logs. An unmatched value returns null from invoke() and
                    // skips the fetch and every later step.
                    when (LogLevelMapping.`$EnumSwitchMapping$0`[verbosity.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = LogLevel.DEBUG
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.d(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", logMessage.invoke() as String)
                        3, 10, 11, 13 -> {
                            val level = LogLevel.WARN
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.w(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        4, 7 -> {
                            val level = LogLevel.INFO
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.i(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        else -> {
                            UnreachableHandler.noWhenBranchMatched()
                            return null
                        }
                    }
                    purchasesHost.customerInfoFetcher.fetch(
                        purchasesHost.identityManager.currentAppUserId(),
                        FetchMode.FETCH_CURRENT,
                        false,
                        purchasesHost.isAppBackgrounded(),
                        AdEventBridge(purchasesHost, 28),
                    )
                }
                val offeringsDispatcher = purchasesHost.offeringsDispatcher
                val appUserId = purchasesHost.identityManager.currentAppUserId()
                // Offerings are fetched only when no fetch is already running and the cache policy
                // reports expiry. The same logging switch runs first and can end invoke() early in
                // the same way.
                if (!offeringsDispatcher.isFetching && (offeringsDispatcher.cachePolicy as MraidController).isExpired(false)) {
                    val verbosity = Verbosity.DEBUG
                    val logMessage = OfferingsLogMessage(verbosity, 23)
                    when (LogLevelMapping.`$EnumSwitchMapping$0`[verbosity.ordinal]) {
                        1, 5, 8, 9 -> {
                            val level = LogLevel.DEBUG
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.d(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", logMessage.invoke() as String)
                        3, 10, 11, 13 -> {
                            val level = LogLevel.WARN
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.w(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        4, 7 -> {
                            val level = LogLevel.INFO
                            if (LogConfig.minLevel.compareTo(level) <= 0) {
                                Log.i(LogTags.withLevel(level, StringBuilder("[Purchases] - ")), logMessage.invoke() as String)
                            }
                        }
                        else -> {
                            UnreachableHandler.noWhenBranchMatched()
                            return null
                        }
                    }
                    offeringsDispatcher.fetchOfferings(appUserId, false, null, null)
                }
                // Deferred purchases are processed on every run of this branch, whatever the
                // app-start flag and fetch decisions were.
                purchasesHost.deferredPurchases.process(purchasesHost.isAppBackgrounded(), null)
                val pollMode = PollMode.DEFAULT
                // loadOfferings is skipped in UI preview mode. pollMode DEFAULT is shared with
                // refreshCaches below.
                if (!purchasesHost.state.configuration.uiPreviewMode) {
                    purchasesHost.offeringsManager.loadOfferings(purchasesHost.resolvedUserId(), pollMode, null)
                }
                val entitlementPrefs = purchasesHost.entitlementPrefs
                if (entitlementPrefs.isEnabled()) {
                    val mappingsCache = entitlementPrefs.mappingsCache as MappingsCache
                    // The key check, the read and the staleness test all run under mappingsCache's
                    // monitor, so they see one consistent state. The block's last expression
                    // becomes stale.
                    val stale = synchronized(mappingsCache) {
                        val preferences: SharedPreferences = mappingsCache.preferences
                        if (preferences.contains(mappingsCache.lastUpdatedKey.value)) {
                            date = Date(preferences.getLong(mappingsCache.lastUpdatedKey.value, -1L))
                        }
                        DateUtils.isStale(date, CacheConfig.mappingsTtl, mappingsCache.dateProvider)
                    }
                    if (stale) {
                        val level = LogLevel.DEBUG
                        if (LogConfig.minLevel.compareTo(level) <= 0) {
                            LogHelpers.debug(level, StringBuilder("[Purchases] - "), "Product entitlement mappings are stale. Updating.")
                        }
                        val apiClient = entitlementPrefs.apiClient as ApiClient
                        val onSuccess = DispatchingFunction1(entitlementPrefs, 11)
                        val onError = SwitchFunction(3)
                        // result unused
                        if ((3 and 1) == 0) {
                            flag = 1
                        }
                        val pathRequest = PathRequest(apiClient, "/v1/product_entitlement_mapping")
                        // The mapping request is enqueued while holding apiClient's monitor. It
                        // receives the success and error callbacks as a Pair and PollMode.LONG.
                        synchronized(apiClient) {
                            apiClient.enqueue(
                                apiClient.callbacks,
                                pathRequest,
                                apiClient.dispatcher,
                                "/v1/product_entitlement_mapping",
                                Pair(onSuccess, onError),
                                PollMode.LONG,
                            )
                        }
                    }
                }
                purchasesHost.refreshCaches(pollMode)
                // A listener update is posted only on an app start and only if a purchase listener
                // is set. The update is wrapped in a DispatchTask and posted through the
                // listener's config values.
                if (appStart) {
                    val listener = purchasesHost.purchaseListener
                    if (listener != null) {
                        val update = ListenerUpdate(listener, 1)
                        (listener.configValues as ConfigValues).post(DispatchTask(update, 8))
                    }
                }
                return Unit
            }
            7 -> {
                val enabled = this.enabled
                val first = this.target as Function0<*>
                val second = this.payload as Function0<*>
                // Exactly one of the two functions runs: target when enabled is true, payload
                // otherwise. Their return values are discarded.
                if (enabled) {
                    first.invoke()
                } else {
                    second.invoke()
                }
                return Unit
            }
            else ->
                return com.inmobi.media.rh0.a(this.target as XmlPullParser, this.enabled, this.payload as com.inmobi.media.rh0)
        }
    }
}
