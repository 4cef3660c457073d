/*
 * Packs many small callbacks into one Function1 class. caseIndex picks a branch, and each branch
 * casts the two captured values and the invoked argument to the types it expects. If a capture has
 * the wrong type for its index, invoke fails with ClassCastException, and not before. Most
 * branches return Unit; branches 4 and 7 return an AdTask, and branches 11 onward return whatever
 * their static helper returns.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import com.ironsource.A9
import com.ironsource.He
import com.ironsource.Je
import com.ironsource.We
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

/**
 * The suppression covers the generic casts to lists, maps and callbacks, which are checked only
 * against the raw type at runtime.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : Function1<Any?, Any?> {

    /**
     * Stores b first and the callback second; branch 13 reads them in that layout and passes the
     * callback as the helper's first argument.
     */
    constructor(callback: Function1<Any?, Any?>, b: yads.f23) : this(13, b, callback)
    /**
     * The VastParser instance is not kept; branch 1 uses only VastParser's static helpers, the
     * parser and the list that collects results.
     */
    constructor(b: VastParser, a: XmlPullParser, resources: ArrayList<Any?>) : this(1, a, resources)
    /**
     * As above for branch 2: the parser and the map of tracking URLs are kept.
     */
    constructor(a: XmlPullParser, b: VastParser, trackers: LinkedHashMap<String, Any?>) : this(2, a, trackers)

    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {

            0 -> {
                val viewAnnotation = capturedFirst as ZeroAnimator
                val visibilityCallback = capturedSecond as Function1<Float, Any?>
                value as Long
                // The stored fraction is read and reset to 0 before the callback runs, so 0.4 is
                // delivered once and a later call with no new update reports 0. The Long argument
                // is only type-checked.
                val latestFraction: Float = viewAnnotation.value
                viewAnnotation.value = 0f
                visibilityCallback.invoke(latestFraction)
                Unit
            }

            // MediaFile and InteractiveCreativeFile are read with the flag false and true
            // respectively, and a null result is dropped, not added.
            1 -> { val b = capturedSecond as ArrayList<Any?>
                when (value as String) {
                    "MediaFile" -> {
                        VastParser.readMediaFile(capturedFirst as XmlPullParser, false)?.let { b.add(it) }
                        return Unit
                    }
                    "InteractiveCreativeFile" -> {
                        VastParser.readMediaFile(capturedFirst as XmlPullParser, true)?.let { b.add(it) }
                        return Unit
                    }
                    else -> {
                        // Any other element name goes to skipElement and adds nothing.
                        VastParser.skipElement(capturedFirst as XmlPullParser)
                        return Unit
                    }
                }
            }

            2 -> {
                val xmlPullParser = capturedFirst as XmlPullParser
                val ironSourceCurr = capturedSecond as LinkedHashMap<String, Any?>
                when (value as String) {
                    "Tracking" -> { var eventType = xmlPullParser.getAttributeValue(null, "event")
                        // A missing event attribute gives an empty name, which later blocks
                        // storing. Names are trimmed and lowercased, so " Start " and "start"
                        // share one key.
                        val eventName = eventType?.trim()?.lowercase() ?: ""
                        // eventType is reused: after the next block it holds the accepted URL or
                        // null, no longer the attribute.
                        val text = VastParser.readText(xmlPullParser)
                        val s = text.trim()
                        // Only a non-empty http(s) URL without whitespace is kept
                        eventType = if (s.isEmpty()) null else {
                            if (s.any { it.isWhitespace() }) null
                            else if (s.startsWith("https://", ignoreCase = true) || s.startsWith("http://", ignoreCase = true)) s
                            else null
                        }
                        // Both a name and a URL are required. Repeated trackers for one event
                        // append to the same list in document order, so two start trackers give
                        // "start" two entries.
                        if (eventName.isNotEmpty() && eventType != null) {
                            (ironSourceCurr.getOrPut(eventName) { mutableListOf<Any?>() } as MutableCollection<Any?>).add(eventType)
                        }
                        return Unit
                    }
                    else -> {
                        VastParser.skipElement(xmlPullParser)
                        return Unit
                    }
                }
            }

            3 -> {
                ConfigUiUtils.openInViewerApp(
                    capturedFirst as Context,
                    value as List<Any?>,
                    (capturedSecond as AdConfig2).app.id)
                Unit
            }

            4 -> {
                val adSheetDialogFragment = capturedFirst as AuthFlowController
                val ironSourceAdUnitInstance = capturedSecond as PaywallViewModel
                value as AdResult

                // Registers an observer wrapping the view model on the store. Then, if the stack
                // is not empty and the last destination has a screenName, that screen is reported
                // at once.
                val ironSourceAdUnitEventsReporterListener = AdObserver(ironSourceAdUnitInstance)
                val debugAdUnitStateStorage = adSheetDialogFragment.store
                debugAdUnitStateStorage.observers.add(ironSourceAdUnitEventsReporterListener)
                val entries = debugAdUnitStateStorage.entries
                if (!entries.isEmpty()) {
                    val entry = entries.last() as StackEntry
                    val destination = entry.destination
                    entry.arguments()
                    val ironSourceAdUnitEvent = destination.attributes.screenName as String?
                    if (ironSourceAdUnitEvent != null) {
                        ironSourceAdUnitInstance.trackScreen(ironSourceAdUnitEvent)
                    }
                }
                // The returned AdTask pairs the controller with the same observer instance that
                // was added.
                return AdTask(11, adSheetDialogFragment, ironSourceAdUnitEventsReporterListener)
            }

            5 -> { val ironSourceRegulationState = capturedFirst as We
                var ironSourceConsentResult: com.ironsource.je? = null
                val ironSourceConsentRequest = value as Je
                // An empty shared reference throws the same exception an unset lateinit would.
                val controller = (capturedSecond as Ref.ObjectRef<A9?>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property controller has not been initialized")
                if (controller.b()) {
                    // j is overwritten on every call: with a new value when b() is true, otherwise
                    // with null. This happens before c runs with the request.
                    ironSourceConsentResult = com.ironsource.je(controller.d(), controller.a())
                }
                ironSourceRegulationState.j = ironSourceConsentResult
                ironSourceRegulationState.c(ironSourceConsentRequest)
                return Unit
            }

            6 -> {
                val ironSourceUserGDPR = capturedFirst as We
                val context = capturedSecond as Context
                val ree = value as He
                ironSourceUserGDPR.b(context, ree)
                Unit
            }

            7 -> {
                val bannerAdLoader = capturedFirst as ViewTracker
                val bannerAdUnit = capturedSecond as View
                // The argument may be null and is otherwise unused.
                value as AdResult?
                bannerAdLoader.attach(bannerAdUnit)
                return AdTask(12, bannerAdLoader, bannerAdUnit)
            }

            8 -> {
                val releaseUsageLogger = capturedFirst as ResourceHolder
                val adUnitUsageListener = capturedSecond as Releasable?
                value as Throwable?
                synchronized(releaseUsageLogger.lock) {
                    if (releaseUsageLogger.current === adUnitUsageListener) {
                        releaseUsageLogger.current = null
                    }
                    Unit
                }
            }

            9 -> {
                val bannerAdEventListener = capturedFirst as LifecycleBinder
                val bannerAdEventListener2 = capturedSecond as ComposableLambda
                val devQCommonBridge = value as LifecycleOwnerHolder
                if (bannerAdEventListener.disposed) {
                    return Unit
                }
                val owner = devQCommonBridge.lifecycleOwner()
                val view = devQCommonBridge.view
                val lifecycle = owner.lifecycle

                // The latest content is stored before any early return.
                bannerAdEventListener.lastContent = bannerAdEventListener2
                // The first call only registers the observer and sets no content.
                if (bannerAdEventListener.addedLifecycle == null) {
                    // The observer has to be added on the view's own looper
                    if (Looper.myLooper() != view.handler.looper) {
                        view.post { bannerAdEventListener.addedLifecycle = lifecycle; lifecycle.addObserver(bannerAdEventListener) }
                        return Unit
                    }
                    bannerAdEventListener.addedLifecycle = lifecycle
                    lifecycle.addObserver(bannerAdEventListener)
                    return Unit
                }

                // States ordered before CREATED skip setting content.
                if (lifecycle.currentState.compareTo(LifecycleState.CREATED) < 0) {
                    return Unit
                }

                bannerAdEventListener.composition.setContent(
                    ComposableLambda(
                        -1723985096,
                        ContentLambda(bannerAdEventListener, devQCommonBridge, bannerAdEventListener2, 22),
                        true
                    )
                )
                Unit
            }

            10 -> {
                val nativeAdLoadResult = capturedFirst as AdRenderer
                val nativeAdState = capturedSecond as AdSlot
                (value as AdRequest2).place(nativeAdLoadResult, 0, 0, nativeAdState.layer)
                Unit
            }
            // Branches 11 to 28 and the default only cast and forward. The parameter order follows
            // each helper: 13 passes the second capture first, and 23 passes it uncast.
            11 ->  com.monetization.ads.mediation.appopenad.b.a(capturedFirst as yads.m72, capturedSecond as com.monetization.ads.mediation.appopenad.b, value as yads.zf3)
            12 ->  yads.be5.a(capturedFirst as yads.be5, capturedSecond as yads.rd5, value as yads.sa4)
            13 -> yads.bf1.a(capturedSecond as Function1<Any?, Any?>, capturedFirst as yads.f23, value as yads.wj2)
            14 -> yads.bl1.a(capturedFirst as yads.bl1, capturedSecond as yads.hl1, value as Long)
            15 -> yads.bq0.a(capturedFirst as ItemList, capturedSecond as yads.wz1, value as yads.hq0)
            16 -> com.monetization.ads.mediation.interstitial.c.a(capturedFirst as yads.m72, capturedSecond as com.monetization.ads.mediation.interstitial.c, value as yads.zf3)
            17 ->  com.inmobi.media.cp.a(capturedFirst as com.inmobi.media.cp, capturedSecond as com.inmobi.media.yz, value as com.inmobi.media.d70)
            18 -> yads.cx.a(capturedFirst as yads.fx, capturedSecond as yads.cx, value as Throwable)
            19 -> yads.da1.a(capturedFirst as yads.da1, capturedSecond as yads.nx0, value as String)
            20 -> yads.ec5.a(capturedFirst as yads.ec5, capturedSecond as Function1<Any?, Any?>, value as yads.xb5)
            21 -> yads.hd3.a(capturedFirst as yads.m72, capturedSecond as yads.hd3, value as yads.zf3)
            22 -> com.chartboost.sdk.impl.hg.a(capturedFirst as com.chartboost.sdk.impl.id, capturedSecond as com.chartboost.sdk.impl.hl, value as View)
            23 -> yads.hu0.a(capturedFirst as Int?, capturedSecond, value as List<Any?>)
            24 -> yads.hx.a(capturedFirst as yads.lx, capturedSecond as yads.hx, value as Throwable)
            25 -> yads.ic5.a(capturedFirst as yads.ic5, capturedSecond as String, value as yads.xb5)
            26 -> yads.iu0.a(capturedFirst as yads.bq0, capturedSecond as Function1<Any?, Any?>, value as yads.xb5)
            27 -> yads.n61.a(capturedFirst as yads.n61, capturedSecond as yads.a71, value as yads.y61)
            28 -> com.chartboost.sdk.impl.q9.a(capturedFirst as com.chartboost.sdk.impl.q9, capturedSecond as String, value as com.chartboost.sdk.impl.r9)

            else -> yads.s01.a(capturedFirst as yads.mr1, capturedSecond as DisplayMetrics, value as Long)
        }
    }
}
