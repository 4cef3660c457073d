/*
 * Bundles many deferred actions into one Runnable, covering ads, views, animations, a database
 * invalidation tracker and loaders. kind picks the branch, and target is cast to the type that
 * branch needs, so a wrong pairing fails with ClassCastException at the first cast. Several
 * branches keep themselves going by reposting this same instance through postOnAnimation or
 * postDelayed until a time or state condition ends them, so their progress lives in the target's
 * fields between runs. The tracker branch calls readInvalidatedTables inside a write transaction
 * and then notifies observers with the table ids it returns.
 */
package unnamed

import android.animation.ValueAnimator
import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.compose.ui.platform.AndroidComposeView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.explorestack.iab.mraid.MraidAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler

import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.MraidWebView
import io.bidmachine.iab.view.CloseableLayout

import java.lang.ref.WeakReference
import java.util.concurrent.locks.Lock

// Runs one of several deferred actions on the target, selected by kind.
class DispatchRunnable11(val target: Any, val kind: Int) : Runnable {
    /**
     * Collects the id in column 0 of every row flagged invalidated = 1, closing the cursor whether
     * or not reading fails and rethrowing any failure. When at least one id was found, it runs the
     * tracker's cleanupStatement before returning the built set. If cleanupStatement is null, the
     * error helpers are called and, if they return, null is returned. Kind 15 calls this inside an
     * open write transaction.
     */
    fun readInvalidatedTables(): TableIdSet? {
        val tracker = target as TableInvalidationTracker
        val set = TableIdSet()
        val query = tracker.database.query(
            SdkEventHandler(15, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null)
        )
        // th1 carries any failure from the read loop to closeQuietly in the finally block.
        var th1: Throwable? = null
        try {
            val cursor: Cursor = query
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0))
            }
        } catch (th2: Throwable) {
            th1 = th2
            throw th2
        } finally {
            Closeables.closeQuietly(query, th1)
        }
        val g = TableIdSets.build(set)
        // When nothing is invalidated, the statement is skipped and the empty set is returned.
        if (!g.backing.isEmpty()) {
            if (tracker.cleanupStatement != null) {
                val statement = tracker.cleanupStatement
                if (statement != null) {
                    statement.executeUpdateDelete()
                } else {
                    ErrorReporter2.fail("Required value was null.")
                    return null
                }
            } else {
                CoroutineErrors.fail("Required value was null.")
                return null
            }
        }
        return g
    }

    override fun run() {
        when (kind) {
            0 -> {
                // e returns null when the parameters yield no response. In that case the request
                // is failed with requestFailed and cancelled; otherwise the response goes to the
                // success handler.
                val manager = io.bidmachine.m.a()
                val adRequest = target as AdRequest
                val processHeaderBiddingRequest2: AdResponse? = manager.e(adRequest.adRequestParameters)
                if (processHeaderBiddingRequest2 != null) {
                    adRequest.processApiRequestSuccess(processHeaderBiddingRequest2)
                } else {
                    adRequest.processApiRequestFail(AdErrors.requestFailed, false)
                    adRequest.cancel()
                }
                return
            }
            1 -> {
                val androidComposeView = target as AndroidComposeView
                // Drops any other queued run of this same runnable before it handles the stored
                // event p0.
                androidComposeView.removeCallbacks(this)
                val moveEvent = androidComposeView.p0
                if (moveEvent != null) {
                    val actionMasked = moveEvent.actionMasked
                    // No event is replayed when the stored action is ACTION_UP (1) or
                    // ACTION_HOVER_EXIT (10). Otherwise actions 7 and 9 map to type 7, action 8
                    // maps to type 9 and all others map to type 2; for example, an ACTION_MOVE (2)
                    // is passed to H with type 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        var type: Int
                        type = if (actionMasked != 7) {
                            if (actionMasked != 8) {
                                if (actionMasked != 9) {
                                    2
                                } else {
                                    7
                                }
                            } else {
                                9
                            }
                        } else {
                            7
                        }
                        androidComposeView.H(moveEvent, type, androidComposeView.q0, false)
                    }
                }
                return
            }
            2 -> {
                val autoScroller = target as ListAutoScroller
                val recyclerView = autoScroller.targetView
                val c = autoScroller.scroller
                // Runs only while animating. Each pass scrolls once and reposts itself. animating
                // is cleared once the ramp-down time has passed or shouldAnimate returns false.
                if (autoScroller.animating) {
                    // needsReset restarts the ramp on the first pass by setting start and last
                    // time to now. A stopTime of -1 passes the stopTime <= 0 check below, so
                    // scrolling continues.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        c.startTime = currentAnimationTimeMillis
                        c.stopTime = -1L
                        c.lastTime = currentAnimationTimeMillis
                        c.stopValue = 0.5f
                    }
                    if (c.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= c.stopTime + c.rampDownDuration) {
                        if (autoScroller.shouldAnimate()) {
                            // A synthetic ACTION_CANCEL (action 3) is sent once, so the list drops
                            // any touch gesture it was tracking before it is scrolled from code.
                            if (autoScroller.needsCancel) {
                                autoScroller.needsCancel = false
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cancelEvent =
                                    MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                                recyclerView.onTouchEvent(cancelEvent)
                                cancelEvent.recycle()
                            }
                            if (c.lastTime != 0L) {
                                val currentAnimationTimeMillis2 =
                                    AnimationUtils.currentAnimationTimeMillis()
                                val value = c.valueAt(currentAnimationTimeMillis2)
                                val elapsed = currentAnimationTimeMillis2 - c.lastTime
                                c.lastTime = currentAnimationTimeMillis2
                                // The factor 4v(1 - v) is 0 at v = 0 and at v = 1 and peaks at 1
                                // when v = 0.5. For example, v = 0.5, an elapsed time of 16 ms and
                                // a velocity of 2 give 32, which toInt truncates before scrolling.
                                val scroll =
                                    elapsed * ((-4.0f * value * value) + (4.0f * value)) * c.velocity
                                autoScroller.listView.scrollListBy((scroll.toInt()))
                                val animatorMap = ViewCompatRegistry.animatorMap
                                recyclerView.postOnAnimation(this)
                                return
                            } else {
                                // lastTime stays 0 until the ramp is started, which is the case
                                // this message reports.
                                ArgumentChecks.fail("Cannot compute scroll delta before calling start()")
                                return
                            }
                        }
                    }
                    autoScroller.animating = false
                }
                return
            }
            3 -> {
                val sheetRunnable = target as SheetRunnable
                // posted is cleared first, so the flag shows that this run is no longer queued.
                sheetRunnable.posted = false
                val bottomSheetBehavior = sheetRunnable.behavior as BottomSheetBehavior<*>
                val dragHelper = bottomSheetBehavior.O
                // While the drag helper is still settling, settleTo continues toward targetState.
                // Once the helper is done or absent, K(targetState) is applied only if the
                // behavior's N is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (bottomSheetBehavior.N == 2) {
                        bottomSheetBehavior.K(sheetRunnable.targetState)
                    }
                    return
                }
                sheetRunnable.settleTo(sheetRunnable.targetState)
                return
            }
            4 -> {
                val closeableLayout = target as CloseableLayout
                val countDownTimer = closeableLayout.c
                // The countdown runs only while listener e is set. elapsed grows by 50 ms per tick
                // only while the layout is shown, yet the tick is reposted either way. For
                // example, a duration of 5000 with elapsed at 1250 gives progress 25 and
                // ceil(3.75) = 4 seconds left.
                if (closeableLayout.e != null) {
                    var elapsed = countDownTimer.elapsedMillis
                    if (closeableLayout.isShown) {
                        elapsed += 50
                        countDownTimer.elapsedMillis = elapsed
                        val closeableLayoutListener = closeableLayout.e
                        val duration = countDownTimer.durationMillis
                        closeableLayoutListener.updateProgress(
                            ((elapsed * 100) / duration).toInt(),
                            Math.ceil(((duration - elapsed).toDouble() / 1000.0)).toInt()
                        )
                    }
                    // When time is up, d() runs, and onCountdownFinished is called only for a
                    // positive closeDelay; no further tick is posted.
                    if (elapsed >= countDownTimer.durationMillis) {
                        closeableLayout.d()
                        if (countDownTimer.closeDelay > 0.0f) {
                            closeableLayout.g?.onCountdownFinished()
                        }
                    } else {
                        closeableLayout.postDelayed(this, 50L)
                    }
                }
                return
            }
            5 -> {
                val endAction = target as TransitionEndAction
                // The view transition is ended on the container before the listener is told the
                // transition has ended.
                endAction.container.endViewTransition(endAction.view)
                endAction.listener.onTransitionEnd()
                return
            }
            6 -> {
                ListDispatcher.dispatch(4, target as ArrayList<*>)
                return
            }
            7 -> {
                val dialogFragment = target as androidx.fragment.app.g
                // The dismiss listener receives the fragment's own dialog.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog)
                return
            }
            8 -> {
                val peekRunnable = target as DrawerPeekRunnable
                val drawerLayout: DrawerLayout = peekRunnable.drawerLayout
                val view = peekRunnable.dragHelper
                val o = view.edgeSize
                val gravity = peekRunnable.gravity
                // Gravity 3 (LEFT) and 5 (RIGHT) pick the drawer. The peek target leaves edgeSize
                // pixels showing: a 300 px left drawer with an edge of 20 targets left = -280, and
                // a right drawer targets width - 20.
                val leftDrawer = gravity == 3
                var right: Int
                var first: View? = null
                if (leftDrawer) {
                    first = drawerLayout.d(3)
                    right = (first?.width?.unaryMinus() ?: 0) + o
                } else {
                    first = drawerLayout.d(5)
                    right = drawerLayout.width - o
                }
                if (first != null) {
                    // The drawer slides only if it has not yet reached the target and f returns 0
                    // for it; b is then called on the opposite drawer with true.
                    if (leftDrawer && first.left < right || !leftDrawer && first.left > right) {
                        if (drawerLayout.f(first) == 0) {
                            val layoutParams = first.layoutParams as DrawerChildParams
                            view.smoothSlideViewTo(right, first.top, first)
                            layoutParams.isPeeking = true
                            drawerLayout.invalidate()
                            val otherDrawer = drawerLayout.d(if (gravity == 3) 5 else 3)
                            if (otherDrawer != null) {
                                drawerLayout.b(otherDrawer, true)
                            }
                            // s guards a one-time ACTION_CANCEL sent to every child, so their
                            // ongoing touches stop while the drawer peeks.
                            if (!drawerLayout.s) {
                                val uptimeMillis2 = SystemClock.uptimeMillis()
                                val cancelEvent = MotionEvent.obtain(
                                    uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0
                                )
                                val childCount = drawerLayout.childCount
                                for (index in 0 until childCount) {
                                    drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent)
                                }
                                cancelEvent.recycle()
                                drawerLayout.s = true
                            }
                        }
                    }
                }
                return
            }
            9 -> {
                val fastScroller = target as androidx.recyclerview.widget.d
                val valueAnimator: ValueAnimator = fastScroller.D
                val state = fastScroller.E
                // Only E = 1 or E = 2 proceeds, and 1 cancels the running animator first. E then
                // becomes 3, and the animator runs from its current value to 0 over 500 ms.
                if (state == 1) {
                    valueAnimator.cancel()
                } else if (state != 2) {
                    return
                }
                fastScroller.E = 3
                val values = FloatArray(2)
                values[0] = valueAnimator.animatedValue as Float
                values[1] = 0.0f
                valueAnimator.setFloatValues(*values)
                valueAnimator.setDuration(500)
                valueAnimator.start()
                return
            }
            10 -> {
                (target as androidx.fragment.app.f).d()
                return
            }
            11 -> {
                (target as androidx.fragment.app.t).x(true)
                return
            }
            12 -> {
                val overlay = target as CountdownOverlay
                // hidePending is cleared even when nothing fades. The 400 ms fade to alpha 0 needs
                // both the view and the anchor to be present.
                overlay.hidePending = false
                val view2 = overlay.view
                if (view2 != null) {
                    if (overlay.anchor == null) {
                        return
                    }
                    view2.animate().alpha(0.0f).setDuration(400).setListener(overlay.fadeListener).withLayer()
                }
                return
            }
            13 -> {
                val ticker = target as CountdownTicker
                val clientInfoBuilder = ticker.callbackRef as ClientInfoBuilderRef
                var elapsed = ticker.elapsedMillis
                val mraidView = ticker.view as MraidView
                if (mraidView.isShown) {
                    // Ticks every 16 ms while the MRAID view is shown, and min keeps elapsed at or
                    // below durationMillis so progress never goes past 100. For example, a
                    // duration of 3000 with elapsed at 1500 gives progress 50.0, 1 elapsed second
                    // and 3 total seconds.
                    elapsed = Math.min(ticker.durationMillis, elapsed + 16)
                    ticker.elapsedMillis = elapsed
                    val progress = (elapsed * 100.0f) / ticker.durationMillis
                    val totalSeconds = (ticker.durationMillis / 1000L).toInt()
                    val elapsedSeconds = (elapsed / 1000L).toInt()
                    (clientInfoBuilder.owner as MraidView).H?.updateProgress(progress, elapsedSeconds, totalSeconds)
                }
                // When time is up, H.finish() runs, and n() is called only if k.j is false, x is
                // true and u is positive. Otherwise the tick is reposted, even while the view is
                // hidden.
                if (elapsed >= ticker.durationMillis) {
                    val mraidView2 = clientInfoBuilder.owner as MraidView
                    mraidView2.H?.finish()
                    if (!mraidView2.k.j.get() && mraidView2.x && mraidView2.u > 0.0f) {
                        mraidView2.n()
                    }
                } else {
                    mraidView.postDelayed(this, 16L)
                }
                return
            }
            14 -> {
                val imageTask = target as ImageSetTask
                // The view is held weakly and may already be gone. A missing view or drawable only
                // logs a warning.
                val imageView = (imageTask.imageViewRef as WeakReference<*>).get() as ImageView?
                val bitmapDrawable = imageTask.drawable as BitmapDrawable?
                if (imageView == null || bitmapDrawable == null) {
                    ImageLog.warn("Target ImageView or Bitmap is invalid")
                    return
                } else {
                    imageView.setImageDrawable(bitmapDrawable)
                    return
                }
            }
            15 -> {
                val tracker = target as TableInvalidationTracker
                // Holding the database close lock keeps the database from closing during the
                // refresh. The finally block releases the lock on every path, the early return
                // included.
                val lock: Lock = tracker.database.`getCloseLock$room_runtime_release`()
                lock.lock()
                var set: Set<*>? = null
                try {
                    // compareAndSet lets only one run consume a pending refresh request. Nothing
                    // happens if the tracker is not initialized, no refresh is pending or a
                    // transaction is open.
                    if (tracker.ensureInitialized() && tracker.pendingRefresh.compareAndSet(true, false) &&
                        !tracker.database.inTransaction()
                    ) {
                        val writableDatabase = (tracker.database.openHelper as OpenHelperWrapper).writableDatabase()
                        writableDatabase.beginTransaction()
                        try {
                            set = readInvalidatedTables()
                            writableDatabase.setTransactionSuccessful()
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    set = emptySet<Any>()
                } catch (e2: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2)
                    set = emptySet<Any>()
                } finally {
                    lock.unlock()
                }
                // Observers are notified after the database lock is released, under the observer
                // map's own lock, and each gets the same set of table ids.
                if (!set!!.isEmpty()) {
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator() as SafeMapIterator
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as TableObserverEntry).notifyInvalidated(set)
                        }
                    }
                }
                return
            }
            16 -> {
                // Registers the target as an observer on the process-wide lifecycle owner.
                ProcessLifecycleOwner.k.h.addObserver(target as AppLifecycleObserver)
                return
            }
            17 -> {
                val popup = target as androidx.appcompat.widget.l
                val anchorView = popup.getAnchorView()
                // The popup is shown only when its anchor exists and is attached to a window,
                // which means it has a window token.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    popup.show()
                    return
                }
                return
            }
            18 -> {
                val observable = target as ObservableValue
                // The pending value is taken and reset to NOT_SET under dataLock, then dispatched
                // outside the lock, so a new value can be queued while dispatch runs.
                val pending: Any?
                synchronized(observable.dataLock) {
                    pending = observable.pendingValue
                    observable.pendingValue = ObservableValue.NOT_SET
                }
                observable.dispatchValue(pending)
                return
            }
            19 -> {
                (target as LoaderHandle).onLoaderReleased()
                return
            }
            20 -> {
                (target as LoaderSession).onLoaderReleased()
                return
            }
            21 -> {
                (target as ViewGroup).setNestedScrollingEnabled(true)
                return
            }
            22 -> {
                val holder = (target as AdTaskWrapper).holder as MraidAdHolder
                val adView = holder.adView
                val u = MraidAdView.u
                // Nothing loads when the k flag is already set or url f is null or empty;
                // TextUtils.isEmpty covers both cases.
                if (adView.k.get()) {
                    return
                }
                val url = adView.f
                if (TextUtils.isEmpty(url)) {
                    return
                }
                adView.d(url)
                return
            }
            23 -> {
                val mraidAdView = target as MraidAdView
                // The bridge receives the placement, the flags only when they are non-zero, the
                // state and the viewability, then script e, with the ready event fired last.
                mraidAdView.r.updatePlacement(mraidAdView.o)
                val flags = mraidAdView.c
                if (flags != 0) {
                    mraidAdView.r.updateFlags(flags)
                }
                val bridge = mraidAdView.r
                bridge.updateState(bridge.properties.state)
                mraidAdView.r.updateViewable(mraidAdView.s)
                mraidAdView.r.evaluateJs(mraidAdView.e)
                mraidAdView.r.evaluateJs("mraid.fireReadyEvent();")
                return
            }
            24 -> {
                val mraidView3 = target as MraidView
                val mraidAdView2 = mraidView3.k
                val viewState = mraidAdView2.getMraidViewState()
                val resized = AdViewState.RESIZED
                // RESIZED moves the web view back and returns to DEFAULT. EXPANDED removes the
                // expanded container, restores any saved orientation J once and calls c(). Any
                // other state becomes HIDDEN only when k.f() is true, and the listener, if set,
                // then gets onAdHidden.
                if (viewState == resized) {
                    val webView: MraidWebView = mraidAdView2.o.c
                    ViewParents.reattach(mraidAdView2, webView, null)
                    mraidAdView2.setViewState(AdViewState.DEFAULT)
                } else if (viewState != AdViewState.EXPANDED) {
                    if (mraidView3.k.f()) {
                        mraidAdView2.setViewState(AdViewState.HIDDEN)
                        val mraidListener = mraidView3.p
                        if (mraidListener != null) {
                            mraidListener.onAdHidden(mraidView3)
                            return
                        }
                        return
                    }
                } else {
                    val viewGroup = mraidView3.l
                    if (viewGroup != null) {
                        viewGroup.removeAllViews()
                        ViewRemover.detach(viewGroup)
                    }
                    mraidView3.l = null
                    val activity: Activity? = mraidView3.q()
                    if (activity != null) {
                        val orientation = mraidView3.J
                        if (orientation != null) {
                            activity.setRequestedOrientation(orientation)
                            mraidView3.J = null
                        }
                    }
                    mraidAdView2.c()
                }
                return
            }
            25 -> {
                (target as PendingAction).perform()
                return
            }
            26 -> {
                val task = target as RequestTask
                // State is drained first. With no callback or a cancelled task nothing is
                // reported; otherwise onSuccess runs when currentState is Success and onFailure
                // runs in every other state.
                RequestTask.drainState(task)
                if (task.callback == null) {
                    return
                }
                if (task.isCanceled()) {
                    return
                }
                if (task.currentState == TaskState.Success) {
                    task.callback.onSuccess(task.requestResult)
                    return
                } else {
                    task.callback.onFailure(task.errorResult)
                    return
                }
            }
            27 -> {
                val bitmapTarget = target as BitmapTarget
                try {
                    // Decodes from the URI's encoded path and caches the result under the raw path
                    // even when decoding returned null. It then posts the result to the handler
                    // wrapped in a PayloadRunnable of kind 3.
                    val decodeFile: Bitmap? = BitmapFactory.decodeFile(
                        Uri.parse(bitmapTarget.path as String).encodedPath,
                        bitmapTarget.decodeOptions(false)
                    )
                    BitmapCache.put(bitmapTarget.path as String, decodeFile)
                    (bitmapTarget.handler as Handler).post(
                        PayloadRunnable(
                            3,
                            bitmapTarget,
                            decodeFile
                        )
                    )
                    return
                } catch (e3: RuntimeException) {
                    bitmapTarget.onError(e3)
                    return
                } catch (e4: Error) {
                    bitmapTarget.onError(Exception(e4.toString()))
                    return
                } catch (e5: Exception) {
                    bitmapTarget.onError(e5)
                    return
                }
            }
            28 -> {
                // The Runnable held in d, which may be null, is passed to Objects.onNotNull
                // together with a ScheduledActionCallback of kind 20 built around this runnable.
                Objects.onNotNull(
                    (target as RepeatableActionScheduler).d.get() as Runnable?,
                    ScheduledActionCallback(this, 20)
                )
                return
            }
            else -> {
                (target as StaggeredGridLayoutManager).checkForGaps()
                // Reached for any kind not matched above, 29 or negative included, right after the
                // StaggeredGridLayoutManager gap check.
                return
            }
        }
    }
}
