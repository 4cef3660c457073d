/*
 * Bundles many small suspend bodies into one class selected by an index: each instance carries a
 * captured target and a selector, and both invoke and invokeSuspend switch on that selector.
 * invoke builds a fresh instance through create, with the same target and index but the caller's
 * continuation, and for most indices runs invokeSuspend on that copy, so callers can treat it as a
 * two-argument suspend function. invokeSuspend first passes the resume value to throwOnFailure,
 * then casts target to the type that index expects and performs one action. The first argument of
 * invoke never reaches a body; only target, the index and the continuation do.
 */
package unnamed

import android.content.Context
import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.moloco.sdk.internal.MolocoLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharedFlow

/**
 * Suspend lambda whose body is selected by [_idx]; [target] is the object captured by that body.
 */
class DispatchingSuspendLambda(
    val target: Any?,
    completion: Continuation<Any?>?,
    val _idx: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Returns a new instance rather than this, so every call gets its own continuation. The value
     * argument is dropped because the bodies read only target. The index must be copied unchanged,
     * or a different body would run.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return DispatchingSuspendLambda(target, completion as Continuation<Any?>, _idx)
    }

    /**
     * p2 must be a Continuation, or the cast throws ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val p2c = p2 as Continuation<Any?>
        return when (_idx) {
            0 -> {
                // For index 0 the copy only supplies its target, and the body runs inline instead
                // of through invokeSuspend. Both paths end by returning target.
                val dsl = create(p1, p2c) as DispatchingSuspendLambda
                ResultKt.throwOnFailure(kotlin.Unit)
                dsl.target
            }
            1 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            2 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            3 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            4 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            5 -> {
                // Index 5 makes no copy at all. A target that is not a Context throws
                // ClassCastException before the call.
                val context = target as Context
                ResultKt.throwOnFailure(kotlin.Unit)
                com.facebook.appevents.j.d(context)
            }
            6 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            7 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            8 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            9 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            10 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
                // For indices 10, 14 and 24, and for any unknown index, the body's return value is
                // discarded and Unit is returned.
                kotlin.Unit
            }
            11 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            12 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            13 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            14 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
                kotlin.Unit
            }
            15 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            16 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            17 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            18 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            19 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            20 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            21 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            22 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            23 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
            }
            24 -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
                kotlin.Unit
            }
            else -> {
                (create(p1, p2c) as DispatchingSuspendLambda).invokeSuspend(kotlin.Unit)
                // Covers every index above 24 and any negative one. For these, invokeSuspend's own
                // else branch runs, which releases the registry items.
                kotlin.Unit
            }
        }
    }

    /**
     * Every branch calls throwOnFailure(result) before any side effect, so a failed resume
     * surfaces as an exception and the action is skipped. If an index is paired with a target of
     * the wrong type, the cast throws ClassCastException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (_idx) {
            0 -> {
                ResultKt.throwOnFailure(result)
                target
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // Indices 1 and 2 run the captured task's run() directly on the calling thread and
                // then return Unit.
                val task = target as com.appodeal.ads.adapters.iab.unified.j
                task.run()
                Unit
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                val task = target as com.appodeal.ads.a
                task.run()
                Unit
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                (target as UnifiedAdCallbackClickTrackListener?)?.onTrackError()
                Unit
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                // A log call is made before the clear. All keys in the cache's preferences are
                // then removed with apply(), which returns without waiting for the write to disk.
                com.facebook.appevents.o.s(6, "[PrivacyPreferences] - clearCmpPreferences", null)
                val cache = target as com.appodeal.consent.cache.d
                cache.a.edit().clear().apply()
                Unit
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                com.facebook.appevents.j.d(target as Context)
            }
            6 -> {
                ResultKt.throwOnFailure(result)
                // The target must be an EventProcessorHolder whose processor is exactly that type,
                // or the cast fails.
                val cp = (target as EventProcessorHolder).processor as com.moloco.sdk.acm.eventprocessing.c
                cp.a()
                Unit
            }
            7 -> {
                ResultKt.throwOnFailure(result)
                val cp = target as com.moloco.sdk.acm.services.a
                cp.c.a()
                Unit
            }
            8 -> {
                ResultKt.throwOnFailure(result)
                val w = target as com.moloco.sdk.internal.error.crash.b
                // The handler is installed only once. On the first run c is null, so the current
                // default handler is saved into w.c and replaced by a handler built from w. On a
                // second run c is already set, so nothing changes and the saved handler is not
                // overwritten.
                if (w.c == null) {
                    w.c = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(com.moloco.sdk.internal.error.crash.a(w, 0))
                }
                Unit
            }
            9 -> {
                ResultKt.throwOnFailure(result)
                // Returns a field of the service's a() result only when that result is an n. For
                // any other result it returns null.
                val service = (target as com.moloco.sdk.internal.error.crash.j).j as com.moloco.sdk.internal.services.q
                (service.a() as? com.moloco.sdk.internal.services.n)?.a
            }
            10 -> {
                ResultKt.throwOnFailure(result)
                val mm = target as com.appodeal.ads.m3
                @Suppress("UNCHECKED_CAST")
                val providers = (mm.e as LazyValue).value as List<com.moloco.sdk.internal.ilrd.q>
                loop@ for (p in providers) {
                    // Each provider is handled by its current state. An r state logs o.a as the
                    // reason, a t state attempts the subscription, an s state is skipped, and any
                    // other state stops the loop.
                    when (val o = p.state.value) {
                        is com.moloco.sdk.internal.ilrd.r -> {
                            MolocoLogger.warn("IlrdService", "Failed to subscribe to ${com.appodeal.ads.j.v(p.a())} ILRD: ${o.a}")
                        }
                        is com.moloco.sdk.internal.ilrd.t -> {
                            val lr = p.b()
                            // The result of p.b() is checked twice. Any carried exception is
                            // logged, and only a result that is not a FailureResult records p in
                            // mm.f and starts collecting its flow.
                            val e = ResultHelper.exceptionOrNull(lr)
                            if (e != null) {
                                MolocoLogger.warn("IlrdService", "Failed to subscribe to ${com.appodeal.ads.j.v(p.a())} ILRD: $e")
                            }
                            if (lr !is FailureResult) {
                                @Suppress("UNCHECKED_CAST")
                                (mm.f as MutableSet<Any?>).add(p)
                                val flow: SharedFlow<*> = p.c()
                                // The shared flow is wrapped together with an IlrdEventLambda
                                // bound to mm at index 26. It is launched in mm.c, so collection
                                // lasts as long as that scope does.
                                FlowLauncher.launchIn(
                                    TransformingFlow(flow, IlrdEventLambda(mm, null, 26), 2),
                                    mm.c as CoroutineScopeImpl
                                )
                            }
                        }
                        is com.moloco.sdk.internal.ilrd.s -> continue@loop
                        else -> {
                            // Returning null here leaves every remaining provider in the list
                            // unprocessed.
                            UnreachableHandler.fail()
                            return null
                        }
                    }
                }
                Unit
            }
            11 -> {
                ResultKt.throwOnFailure(result)
                val cp = target as com.moloco.sdk.internal.publisher.nativead.c
                // Destroys the current layout if there is one, then sets the field to null. A
                // repeated call therefore finds null and does nothing further.
                val layout = cp.e.n
                (layout as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o?)?.destroy()
                cp.e.n = null
                Unit
            }
            12 -> {
                ResultKt.throwOnFailure(result)
                val store = target as com.moloco.sdk.internal.services.init.g
                // commit() writes synchronously before returning, unlike the apply() used for
                // index 4.
                store.a.edit().clear().commit()
                Unit
            }
            13 -> {
                ResultKt.throwOnFailure(result)
                val m = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.m0
                // The resolved value is stored in m.i, logged, and also returned as this body's
                // result.
                val resolved = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r0.a(m.e.a)
                m.i = resolved
                MolocoLogger.debug("AggregatedFullscreenAd", "Native ad resolved creativeType: $resolved")
                resolved
            }
            14 -> {
                ResultKt.throwOnFailure(result)
                // Index 14 only checks the resume value and does nothing else.
                Unit
            }
            15 -> {
                ResultKt.throwOnFailure(result)
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g
                // Stored URLs are sent at most once. After they are passed to k1.a, tracker.e is
                // set to null, so a later run skips sending. renderer.a(c) runs on every call
                // either way.
                val tracker = renderer.n
                @Suppress("UNCHECKED_CAST")
                val urls = tracker.e as ArrayList<String>?
                if (urls != null) {
                    (tracker.g as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1)
                        .a(urls, null, null, null)
                    tracker.e = null
                }
                renderer.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c)
                Unit
            }
            16 -> {
                ResultKt.throwOnFailure(result)
                // Index 16 does the same work as index 15, but reaches the renderer through the
                // target's c field.
                val renderer = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b).c
                val tracker = renderer.n
                @Suppress("UNCHECKED_CAST")
                val urls = tracker.e as ArrayList<String>?
                if (urls != null) {
                    (tracker.g as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1)
                        .a(urls, null, null, null)
                    tracker.e = null
                }
                renderer.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c)
                Unit
            }
            17 -> {
                ResultKt.throwOnFailure(result)
                // Indices 17 and 18 read the URLs from tracker.e and the sender from tracker.h.
                // After sending, they launch a DisplayStarted event in renderer.f.
                val renderer = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.g).c
                val tracker = renderer.i
                @Suppress("UNCHECKED_CAST")
                val urls = tracker.e as List<String>?
                if (urls != null) {
                    (tracker.h as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1)
                        .a(urls, null, null, null)
                    tracker.e = null
                }
                // launch returns without waiting, so this body returns Unit before the event
                // coroutine has run.
                CoroutineLauncher.launch(renderer.f, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.t(
                        renderer,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted,
                        null,
                        10
                    ), 3)
                Unit
            }
            18 -> {
                ResultKt.throwOnFailure(result)
                val renderer = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b
                val tracker = renderer.i
                @Suppress("UNCHECKED_CAST")
                val urls = tracker.e as List<String>?
                if (urls != null) {
                    (tracker.h as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1)
                        .a(urls, null, null, null)
                    tracker.e = null
                }
                CoroutineLauncher.launch(renderer.f, null, null,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.t(
                        renderer,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted,
                        null,
                        10
                    ), 3)
                Unit
            }
            19 -> {
                ResultKt.throwOnFailure(result)
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e)
                    .c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                Unit
            }
            20 -> {
                ResultKt.throwOnFailure(result)
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.m).c
                    .c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c)
                Unit
            }
            21 -> {
                ResultKt.throwOnFailure(result)
                val loader = target as AdPhaseLoader
                val ads = loader.supportedAds
                val state = loader.state
                val adsParts = loader.phase().content.adsParts
                // An ad phase with no ads parts fails at once with code 18. In that case loaded or
                // loading state is never consulted.
                if (adsParts.isEmpty()) {
                    loader.fail(AdError("AdPhase does not contain any ads part", 18))
                } else {
                    if (state.isLoaded()) {
                        // In the loaded state, the listener is notified only when
                        // trySetNotified(true) returns true. A state that is neither loaded nor
                        // loading falls through and does nothing.
                        if (state.trySetNotified(true)) {
                            loader.listener.onLoaded(loader)
                        }
                    } else if (state.isLoading()) {
                        // Main ads are filtered with AdFilter mode 0 and additional ads with mode
                        // 1. Both are appended to lists on the loader rather than replacing them.
                        val storedAds = loader.filterSupported(adsParts, AdFilter(loader, 0))
                        ads.addAll(storedAds)
                        // The emptiness check runs after addAll, so entries already in
                        // supportedAds also count. For example, if 2 ads were stored earlier and
                        // the filter returns none, the load does not fail.
                        if (ads.isEmpty()) {
                            loader.fail(AdError("No supported ads found for the given parameters", 18))
                        } else {
                            val additionalAdsParts = loader.phase().content.additionalAdsParts
                            val additionalAdsStored = loader.filterSupported(additionalAdsParts, AdFilter(loader, 1))
                            loader.additionalAds.addAll(additionalAdsStored)
                            val creativeParts = loader.phase().content.creativeParts
                            val creatives = loader.creatives
                            // Each creative part is paired with the creative that creativeFor
                            // returns for its key, keeping the order of creativeParts.
                            val phaseItems = creativeParts.map { AdPhaseItem(it, loader.creativeFor(it.key)) }
                            creatives.addAll(phaseItems)
                        }
                    }
                }
                Unit
            }
            22 -> {
                ResultKt.throwOnFailure(result)
                (target as ValueProvider).provide()
            }
            23 -> {
                ResultKt.throwOnFailure(result)
                (target as StoredValue).value
            }
            else -> {
                ResultKt.throwOnFailure(result)
                // Releases every item and then clears the map, so a later run does not release the
                // same items again.
                val handledItems = (target as ReleasableRegistry).items
                handledItems.values.forEach { it.release() }
                handledItems.clear()
                Unit
            }
        }
    }
}
