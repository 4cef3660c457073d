/*
 * Holds three suspend bodies in one class, with the constructor's variant number choosing which
 * one runs, and the no-argument constructor picking variant 0. Variants 0 and 1 each suspend the
 * caller in a cancellable coroutine and pass its continuation to two hc2 wrappers, which their
 * callback objects receive. Variant 1 either answers from the manager's cache or starts a request,
 * logging each choice through the private log helper.
 */
package unnamed

import android.util.Log
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend lambdas that share one class; [variant] selects which body runs.
 */
class OfferingsFetchLambda(private val variant: Int) {
    constructor() : this(0)

    /**
     * Any variant other than 0 or 1, negative numbers included, falls to the last branch, so an
     * unknown number is not rejected.
     */
    suspend operator fun invoke(): Any? = when (variant) {
        0 -> fetchCachedString()
        1 -> fetchOfferingsWithCache()
        else -> com.moloco.sdk.service_locator.b.b().b()
    }

    private suspend inline fun fetchCachedString(): Any? {
        val sess = cub.n()
        return suspendCancellableCoroutine<Any?> { cont ->
            val onError = hc2(cont, 2)
            // Both wrappers share the one continuation, and only their second argument differs.
            val onSuccess = hc2(cont, 3)
            val pers = vr5(0, onSuccess, onError)
            val orchestrator = sess.c
            val cached = orchestrator.N
            // Use the value the orchestrator already holds, otherwise request it.
            if (cached != null) {
                // A held value goes straight to the success wrapper inside the suspend block, so
                // no request is made.
                onSuccess.invoke(cached)
            } else {
                orchestrator.e.g(xy7(1, orchestrator, pers), xk5(pers, 19))
            }
        }
    }

    private suspend inline fun fetchOfferingsWithCache(): Any? {
        val multiLike = cub.n()
        return suspendCancellableCoroutine<Any?> { cont ->
            val onError = hc2(cont, 0)
            val onSuccess = hc2(cont, 1)
            val pers = wr4(3, onSuccess, onError)

            val orchestrator = multiLike.c
            val manager = orchestrator.r
            val fetchKey = orchestrator.g.j()
            val stateFlag = orchestrator.u.a().b
            val onOfferingsError = c98(pers, 0)
            val onOfferingsSuccess = c98(pers, 1)
            val cache = manager.h as q47
            // When this flag is true, the cache path is skipped entirely and only
            // onOfferingsSuccess is passed on, wrapped by n16.
            if (manager.g) {
                manager.g(n16(9, onOfferingsSuccess, manager))
            } else {
                (manager.e as ky2?)?.c(by2.GET_OFFERINGS_STARTED, re3.c)
                // One Date is shared by both callbacks and by the status record below, so they all
                // get the same start time.
                val date = Date()
                val errorCallback = lp(manager, date, onOfferingsError, 14)
                val successCallback = lp(manager, date, onOfferingsSuccess, 15)
                val cached = cache.b()
                // A null from the cache means nothing is stored, so the status is NOT_FOUND and a
                // full request is made with both callbacks wrapped.
                if (cached == null) {
                    val status = iy2.NOT_FOUND
                    val intent = mx5.DEBUG
                    log(intent, ck(7, intent, status))
                    manager.h(fetchKey, stateFlag, u47(errorCallback, status, 0), u47(successCallback, status, 1))
                } else {
                    val intent = mx5.DEBUG
                    log(intent, k7(intent, 24))
                    // Staleness is tested against stateFlag, the same flag passed to every
                    // manager.h request.
                    val stale = cache.d(stateFlag)
                    // The STALE or VALID status is recorded with the shared start date before the
                    // cached value is delivered.
                    manager.q(date, if (stale) iy2.STALE else iy2.VALID, null, null, null)
                    // The cached result goes to the success callback.
                    (manager.l as brb).b(ul0(manager, onOfferingsSuccess, cached, 18))
                    // A stale entry is both delivered and refreshed, while a valid one is only
                    // delivered.
                    if (stale) {
                        log(intent, dh2(intent, stateFlag, 2))
                        // A stale cache is fetched again without callbacks.
                        manager.h(fetchKey, stateFlag, null, null)
                    }
                }
            }
        }
    }

    // Writes the message to logcat at the level mapped from the intent, if that level is enabled.
    private fun log(intent: mx5, message: Function0<*>) {
        // The intent's ordinal indexes a switch-map array whose values 1 to 14 fall into four
        // levels, and any other value throws.
        when (vx5.`$EnumSwitchMapping$0`[intent.ordinal]) {
            1, 5, 8, 9 -> {
                val level = ox5.DEBUG
                // The message lambda is invoked only after this level check passes, so a
                // suppressed message is never built.
                if (o22.a.compareTo(level) <= 0) {
                    // The lambda's result is cast to String, which throws if it returns anything
                    // else.
                    Log.d(s92.m(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                }
            }
            // Errors skip the level check and are always written, under a fixed tag.
            2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", message.invoke() as String)
            3, 10, 11, 13 -> {
                val level = ox5.WARN
                if (o22.a.compareTo(level) <= 0) {
                    Log.w(s92.m(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                }
            }
            4, 7 -> {
                val level = ox5.INFO
                if (o22.a.compareTo(level) <= 0) {
                    Log.i(s92.m(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
