/*
 * Runs one of three suspendable blocks, chosen by variant, as a hand-driven state machine. f
 * builds a fresh instance bound to the caller's continuation and starts it through q, and q
 * advances according to label. Variants 1 and 2 set label to 1, wrap the intercepted continuation
 * in a k40, and pass ContinuationResume objects into callback-based fetches. They then return
 * either the suspension marker or a value that was already delivered. Variant 2 also reads a
 * device cache through userManager, logs its status and may start a refresh.
 */
package unnamed

import android.util.Log
import java.util.Date

/**
 * The no-argument constructor gives arity 1, no completion and variant 1; variant is fixed once
 * constructed.
 */
class OfferingsFetcher : au4, gn1 {
  // resume point of the running block
  @JvmField
  var label: Int = 0

  // selects which of the three suspend blocks this instance runs
  @JvmField
  val variant: Int

  constructor() : super(1, null) {
    variant = 1
  }

  constructor(arity: Int, completion: hn0?, variant: Int) : super(arity, completion) {
    this.variant = variant
  }

  /**
   * Each call creates a new instance instead of reusing this one, so label starts at 0 for every
   * run; variant 0 discards what q returns and yields unit.
   */
  override fun f(completion: Any?): Any? {
    val unit = ta5.a
    val continuation = completion as hn0
    return when (variant) {
      0 -> {
        OfferingsFetcher(1, continuation, 0).q(unit)
        unit
      }
      1 -> OfferingsFetcher(1, continuation, 1).q(unit)
      else -> OfferingsFetcher(1, continuation, 2).q(unit)
    }
  }

  override fun q(result: Any?): Any? {
    val suspended = ap0.COROUTINE_SUSPENDED
    return when (variant) {
      0 -> {
        val state = label
        if (state == 0) {
          o10.A(result)
          label = 1
          throw NullPointerException()
        }
        if (state == 1) {
          o10.A(result)
          ta5.a
        } else {
          c.m("call to 'resume' before 'invoke' with coroutine")
          null
        }
      }
      1 -> {
        val state = label
        // A label other than 0 or 1 reaches c.m and yields null.
        if (state != 0) {
          if (state == 1) {
            o10.A(result)
            return result
          }
          c.m("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        o10.A(result)
        ur3.x
        val purchases = fz6.v()
        // label is set before any callback is handed out, so a resume arriving even synchronously
        // lands in the state 1 branch, which returns the delivered result.
        label = 1
        val cancellable = k40(
          1,
          hj9.j0(this)
        )
        cancellable.u()

        // Variant 1 builds its two resumers with tags 2 and 3, while variant 2 uses tags 0 and 1.
        val onFailure = ContinuationResume(cancellable, 2)
        val onSuccess = ContinuationResume(cancellable, 3)

        val wrapperCallback = t32(11, onSuccess, onFailure)

        val api = purchases.v
        val cached = api.g0
        // When api.g0 already holds a value, onSuccess runs at once, so cancellable.q() below
        // returns that value instead of the suspension marker; otherwise provider.j reports later
        // through w22 or nc1.
        if (cached != null) {
          onSuccess.f(cached)
        } else {
          val provider = api.x
          val onFetched = w22(23, api, wrapperCallback)
          val onFetchError = nc1(26, wrapperCallback)
          provider.j(onFetched, onFetchError)
        }
        val finalResult = cancellable.q()
        if (finalResult === suspended) suspended else finalResult
      }
      else -> {
        val state = label
        if (state == 0) {
          o10.A(result)
          ur3.x
          val purchases = fz6.v()
          label = 1
          val cancellable = k40(
            1,
            hj9.j0(this)
          )
          cancellable.u()
          val onFailure = ContinuationResume(cancellable, 0)
          val onSuccess = ContinuationResume(cancellable, 1)

          val callback = dk7(12, onSuccess, onFailure)

          val api = purchases.v
          val userManager = api.K
          val userId = api.z.j()
          val backend = api.N
          val backgrounded = backend.a().b
          val withUIContinuation = ls3(callback, 0)
          val withUIContinuation2 = ls3(callback, 1)
          val deviceCache = userManager.w as q13
          // While userManager.v is set, no cache read or fetch starts here; only the second ls3
          // wrapper is queued through userManager.b.
          if (userManager.v) {
            userManager.b(or1(17, withUIContinuation2, userManager))
          } else {
            // The start event is recorded only when a tracker is present; a null tracker skips it.
            val eventsTracker = userManager.A as fz0?
            if (eventsTracker != null) {
              val uiEventType = wy0.GET_OFFERINGS_STARTED
              eventsTracker.c(uiEventType, b81.v)
            }
            // startTime is captured before any fetch, so both ug wrappers and userManager.f
            // measure from the same moment.
            val startTime = Date()

            val onReceived = ug(10, userManager, startTime, withUIContinuation)
            val onError = ug(11, userManager, startTime, withUIContinuation2)
            val cacheStatus = deviceCache.a()
            // A null from deviceCache.a() means nothing is cached: NOT_FOUND is logged and passed
            // into both u13 wrappers for a full fetch through userManager.c.
            if (cacheStatus == null) {
              val cacheStatus2 = dz0.NOT_FOUND
              val backendIntent = zk2.DEBUG
              val logStatus1 = ka(7, backendIntent, cacheStatus2)
              // the log level follows the intent
              when (fl2.`$SwitchMap$unnamed$zk2`[backendIntent.ordinal]) {
                1, 5, 8, 9 -> {
                  val level = bl2.DEBUG
                  // Debug, warn and info lines print only when ni0.a compares at or below the
                  // chosen level; the error branch prints unconditionally.
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.d(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus1.a() as String)
                  }
                }
                2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", logStatus1.a() as String)
                3, 10, 11, 13 -> {
                  val level = bl2.WARN
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.w(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus1.a() as String)
                  }
                }
                4, 7 -> {
                  val level = bl2.INFO
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.i(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus1.a() as String)
                  }
                }
                else -> {
                  // A switch-map slot outside the listed groups ends the block with null after
                  // uz0.c(), without fetching or resuming cancellable.
                  uz0.c()
                  return null
                }
              }
              userManager.c(
                userId,
                backgrounded,
                u13(onReceived, cacheStatus2, 0),
                u13(onError, cacheStatus2, 1)
              )
            } else {
              val backendIntent = zk2.DEBUG
              val cacheLog = l4(backendIntent, 24)
              val switchMap = fl2.`$SwitchMap$unnamed$zk2`
              when (switchMap[backendIntent.ordinal]) {
                1, 5, 8, 9 -> {
                  val level = bl2.DEBUG
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.d(mo0.i(level, StringBuilder("[Purchases] - ")), cacheLog.a() as String)
                  }
                }
                2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", cacheLog.a() as String)
                3, 10, 11, 13 -> {
                  val level = bl2.WARN
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.w(mo0.i(level, StringBuilder("[Purchases] - ")), cacheLog.a() as String)
                  }
                }
                4, 7 -> {
                  val level = bl2.INFO
                  if (ni0.a.compareTo(level) <= 0) {
                    Log.i(mo0.i(level, StringBuilder("[Purchases] - ")), cacheLog.a() as String)
                  }
                }
                else -> {
                  uz0.c()
                  return null
                }
              }
              // deviceCache.c judges expiry using the backgrounded flag, and the result picks the
              // status: for example, an expired cache records STALE and then triggers the refresh
              // below.
              val isExpired = deviceCache.c(backgrounded)
              userManager.f(startTime, if (isExpired) dz0.STALE else dz0.VALID, null, null, null)
              val mainHandler = userManager.F as jn5
              // The cached value goes to mainHandler inside a dr task together with the second ls3
              // wrapper, so it is delivered through that handler rather than inline.
              mainHandler.b(dr(16, userManager, withUIContinuation2, cacheStatus))
              if (isExpired) {
                val logStatus2 = dt0(backendIntent, backgrounded, 2)
                when (switchMap[backendIntent.ordinal]) {
                  1, 5, 8, 9 -> {
                    val level = bl2.DEBUG
                    if (ni0.a.compareTo(level) <= 0) {
                      Log.d(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus2.a() as String)
                    }
                  }
                  2, 6, 12, 14 -> Log.e("[Purchases] - ERROR", logStatus2.a() as String)
                  3, 10, 11, 13 -> {
                    val level = bl2.WARN
                    if (ni0.a.compareTo(level) <= 0) {
                      Log.w(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus2.a() as String)
                    }
                  }
                  4, 7 -> {
                    val level = bl2.INFO
                    if (ni0.a.compareTo(level) <= 0) {
                      Log.i(mo0.i(level, StringBuilder("[Purchases] - ")), logStatus2.a() as String)
                    }
                  }
                  else -> {
                    uz0.c()
                    return null
                  }
                }
                // This refresh is given no callbacks, because the cached value has already been
                // handed over above.
                userManager.c(userId, backgrounded, null, null)
              }
            }
          }

          // If no callback has fired yet, q() returns the suspension marker and this block resumes
          // later in state 1.
          val finalResult = cancellable.q()
          return if (finalResult === suspended) suspended else finalResult
        }
        if (state == 1) {
          o10.A(result)
          return result
        }
        c.m("call to 'resume' before 'invoke' with coroutine")
        null
      }
    }
  }
}
