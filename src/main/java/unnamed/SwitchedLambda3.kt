/*
 * Runs one of many unrelated small actions picked by caseId, using three captured values that each
 * branch casts to the types it expects. A caller builds an instance with the three values and a
 * case number, then calls invoke. Only the matching branch runs, and the result depends on the
 * case: usually Unit, but some cases return a Boolean, a computed object or null. The cases share
 * no state with one another. Any state they change lives in the captured objects, and some
 * branches change it under those objects' own locks. If a captured value has the wrong type for
 * its case, invoke throws ClassCastException; construction does not.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentStatus
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Arrays
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.model.VpnServer
import me.fentara.vpn.ui.compose.MainActivity

/**
 * The meaning of first, second and third depends entirely on caseId. Any caseId not listed in
 * invoke falls through to the code-redeem branch at the end.
 */
class SwitchedLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int
) : () -> Any? {

    /**
     * Builds a case-10 instance from the session, owner and state. The token argument is not kept.
     */
    constructor(
        session: ComposeSession,
        owner: SessionOwner,
        state: SessionState,
        token: SessionToken?
    ) : this(session, owner, state, 10)

    /**
     * Casts are checked on each call, so the same instance can be invoked many times. Whether a
     * repeat call has an effect depends on the captured objects, such as the BooleanRef in case
     * 27.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Returns true when the stored window state still matches the live window, false when
            // it does not, and null when masks cannot be collected. Example: stored secure=false
            // with a non-secure window leads to a mask comparison.
            23 -> {
                val selector = first as WindowState
                val recorder = second as ReplayRecorder
                val session = third as WindowEntry
                val wasSelected = selector.secure
                val window = session.window
                val windowSelected = ReplayRecorder.isSecure(window)
                when {
                    // A change in the secure flag is a mismatch, whatever the masks are.
                    wasSelected != windowSelected -> false
                    // Both sides are secure, so the masks are not compared.
                    wasSelected -> true
                    else -> {
                        val eventName = recorder.collectMasks(session.root)
                        // A null mask result is passed back as null, not false, so callers can
                        // tell "unknown" apart from "changed".
                        if (eventName == null) null else selector.masks == eventName
                    }
                }
            }
            // Builds a fresh MaskCollector with the given options, fills it by walking the view
            // tree from root, and returns it.
            24 -> {
                val flags = first as MaskOptions
                val recorder2 = second as ReplayRecorder
                val root = third as View
                MaskCollector(false, flags).also { recorder2.walk(root, it, false) }
            }
            // Acts as a one-shot no-answer timeout. The shared BooleanRef makes only the first
            // invocation report, even if this runs again or races with a real answer that sets the
            // same flag.
            27 -> {
                val fired = first as BooleanRef
                val activity = second as AdRequester
                val onResult = third as DeferredResult
                if (!fired.element) {
                    fired.element = true
                    // Clears the pending request before reporting, so a late answer finds nothing
                    // to complete.
                    activity.pendingRequest = null
                    // The elapsed time uses the monotonic clock, so wall-clock changes do not
                    // affect it. Example: started at 10000 and now 15000 gives 5000 ms.
                    AdRequester.reportResult(activity, "nofill", SystemClock.elapsedRealtime() - activity.requestStartedAt, "NO_ANSWER", null, 8)
                    onResult.deliver(false)
                }
                Unit
            }
            // Decides whether an event is kept, and writes the decision into keep and also returns
            // it. Only names starting with "$" can be kept, and the two listed names are never
            // gated, so they return false.
            21 -> {
                val eventName = first as String
                val recorder3 = second as EventGate
                val keep = third as BooleanRef
                val isInternalVendorEvent = TextMatching.startsWith(eventName, "$", false)
                val isUngatedInternal =
                    eventName == "\$feature_flag_called" ||
                        eventName == "\$snapshot"
                if (isInternalVendorEvent && !isUngatedInternal) {
                    // Only one internal event may pass per 30 seconds until the gate is reset
                    keep.element = synchronized(recorder3.lock) {
                        when {
                            // A pass already granted and not yet cleared blocks all further
                            // internal events.
                            recorder3.flushPending -> false
                            else -> {
                                val last = recorder3.lastFlushAt
                                val clock = recorder3.config?.clock
                                // Uses the configured clock when there is one, so tests can
                                // control time; otherwise it uses system wall time.
                                val now = when (clock) {
                                    null -> System.currentTimeMillis()
                                    else -> clock.currentTimeMillis()
                                }
                                when (last) {
                                    // With no previous flush, the first internal event passes at
                                    // once.
                                    null -> {
                                        recorder3.flushPending = true
                                        true
                                    }
                                    else -> when {
                                        // Example: last=100000 and now=120000 gives 20000, which
                                        // is less than 30000, so the event is dropped; now=130000
                                        // gives exactly 30000, which passes.
                                        now - last < 30000L -> false
                                        else -> {
                                            recorder3.flushPending = true
                                            true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    keep.element
                } else {
                    false
                }
            }
            // Shares the invite link. Failing to log the share never stops the share itself.
            8 -> {
                val redeem = first as CodeRedeemViewModel
                val context = second as Context
                val inviteUrl = third as String
                val analytics = redeem.analytics
                // The event is logged with an empty Bundle, so it carries no parameters.
                val bundle = Bundle()
                try {
                    analytics.logEvent(bundle, "invite_shared")
                } catch (ignored: Exception) {
                    // analytics failures are ignored
                }
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, inviteUrl)
                }
                // Starting through a chooser lets the user pick a target app. NEW_TASK is required
                // when the context is not an Activity.
                try {
                    context.startActivity(
                        Intent.createChooser(shareIntent, null).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                } catch (ignored: ActivityNotFoundException) {
                    // With no app able to handle the share, the link is copied to the clipboard
                    // instead and a short toast confirms it.
                    ClipboardHelper.copy(context, inviteUrl)
                    Toast.makeText(context, Strings.invite_copied, Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            // Completes queued scroll-into-view requests whose targets are already visible, then
            // updates focus following and the scroll destination.
            6 -> {
                val owner = first as ScrollIntoViewNode
                val trigger = second as OffsetHolder
                val request = third as ScrollSource
                val requests = owner.requests
                // Resume every queued request whose bounds are already visible
                while (true) {
                    // Requests are taken from the end of the vector, newest first. The vector is
                    // read again on each pass because resuming a continuation may change it.
                    val pending = requests.vector
                    var size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        CollectionErrors.noSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val job = (pending.content[size] as ViewRequest).currentBounds.invoke() as Bounds?
                    val notVisible =
                        job != null &&
                            !ScrollIntoViewNode.isVisible(owner, job, 0L, 0L, 3)
                    // Stops at the first request still off screen, leaving it and every older
                    // request queued.
                    if (notVisible) {
                        break
                    }
                    val current = requests.vector
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Stops following the focused element once its bounds are fully visible. Null
                // focused bounds leave following on.
                if (owner.followFocus) {
                    val node = owner.focusedBounds.invoke() as Bounds?
                    val willPlace =
                        node != null &&
                            ScrollIntoViewNode.isVisible(owner, node, 0L, 0L, 3)
                    if (willPlace) {
                        owner.followFocus = false
                    }
                }
                // Publishes the new scroll target through the shared holder.
                trigger.value = owner.destination(request, 0L)
                Unit
            }
            // Passes the current status text to playClick only when it is non-blank and listener
            // is not true. A null listener counts as not yet reported.
            13 -> {
                val listener = first as Boolean?
                val playClick = second as (String) -> Unit
                val status = third as MutableObservableState
                val hasStatus =
                    !StringChecks.isBlank(status.getValue() as String)
                val alreadyReported =
                    listener == true
                if (hasStatus && !alreadyReported) {
                    playClick(status.getValue() as String)
                }
                Unit
            }
            // Posts a type-8 SwitchAction carrying the pause callback and gate item; the bus
            // decides when it runs.
            19 -> {
                val coordinator = first as Bus
                val pause = second as (Any) -> Unit
                val gate = third as GateItem
                coordinator.post(
                    SwitchAction(8, pause, gate)
                )
                Unit
            }
            // Releases the claim first, then decrements the shared counter only if its kind field
            // still matches this counter's kind.
            0 -> {
                val claim = first as ReplayGuard
                val cancel = second as CounterHolder
                val fps = third as RetryCounter
                claim.release()
                val slot = cancel.counter
                val fpsOffset = fps.kind
                var seen: Int
                // Decrement only while bits 27..30 still hold the expected kind
                do {
                    seen = slot.get()
                    val current = (seen ushr 27) and 0xF
                } while (!slot.compareAndSet(
                        seen,
                        when (current) {
                            fpsOffset -> seen - 1
                            else -> seen
                        }
                    ))
                Unit
            }
            // Handles one draw pass for session replay. It updates the request's draw flags, then
            // checks the cached mask walk against the live view tree.
            22 -> {
                val resolver = first as ReplayRecorder
                val source = second as View
                val request = third as DrawRequest
                // The draw counter and flags are set before handleDraw, so that call sees this
                // draw as in progress.
                request.drawing = true
                request.drawCount++
                request.snapshotAllowed = false
                if (!resolver.handleDraw(source, request) ||
                    request.forceCheck
                ) {
                    // A snapshot is allowed only when masking is enabled or recording is off, the
                    // request is not skipped, and the view is changing. A started animation must
                    // also have ended.
                    request.snapshotAllowed =
                        if ((resolver.options.maskSettings.enabled || !resolver.isRecording()) &&
                            !request.skipped &&
                            (source.hasTransientState() || resolver.isAnimating(source))
                        ) {
                            val previous = source.animation
                            if (previous != null && previous.hasStarted()) {
                                val active = source.animation
                                active != null && active.hasEnded()
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                }
                var stash: WalkJob? = null
                // The lock is held only long enough to read or write the walk state, not during
                // the tree traversal.
                synchronized(request.lock) {
                    val op = request.maskWalk
                    when {
                        // Nothing is checked when there is no walk, it is already invalidated, or
                        // the request is skipped.
                        op == null || op.invalidated || request.skipped -> Unit
                        else -> {
                            val ops = op.nodes as ArrayList<*>?
                            when {
                                ops == null ->
                                    op.invalidated =
                                        true
                                else -> {
                                    // inFlight counts walks in progress. It is decremented below
                                    // only if the same walk is still current.
                                    op.inFlight++
                                    val root = op.root as SnapshotRoot?
                                    stash =
                                        WalkJob().also {
                                            it.root = root
                                            it.nodes = ops
                                        }
                                }
                            }
                        }
                    }
                }
                val work = stash
                if (work != null) {
                    var incomplete = false
                    val collector = resolver.maskCollector
                    val path = work.nodes as List<*>?
                    collector.visited.clear()
                    collector.aborted = false
                    collector.truncated = false
                    collector.expected = path
                    collector.matched = 0
                    collector.mismatch = false
                    val stack = collector.indexStack
                    val values = stack.values as IntArray
                    Arrays.fill(values, 0, values.size, 0)
                    stack.size = 0
                    stack.overflow = false
                    try {
                        resolver.walk(source, collector, false)
                        if (!collector.aborted) {
                            val expected = collector.expected
                            var mismatch = collector.mismatch
                            // The walk is incomplete when it was aborted, reported a mismatch, or
                            // matched a different number of nodes than expected. Example: 5
                            // expected and 4 matched makes it incomplete.
                            if (expected != null) {
                                mismatch = mismatch || collector.matched != expected.size
                            }
                            if (mismatch) {
                                incomplete = true
                            }
                        } else {
                            incomplete = true
                        }
                    } catch (walkerFailure: Throwable) {
                        // Any failure during the walk is logged through the configured logger and
                        // treated as incomplete, not passed upward.
                        LogHelper.logError(
                            "Session Replay draw-time mask walk failed: ",
                            walkerFailure,
                            '.',
                            resolver.options.logger
                        )
                        incomplete = true
                    }
                    val walkedRoot = work.root as SnapshotRoot?
                    synchronized(request.lock) {
                        val inflight = request.maskWalk
                        when {
                            (inflight?.root as SnapshotRoot?) == walkedRoot -> {
                                inflight!!.inFlight--
                                if (incomplete) {
                                    inflight.invalidated = true
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Starts the candidate intent through the host's launcher. If no activity can handle
            // it, the pending callback is cleared and onDismiss runs instead.
            15 -> {
                val host = first as MainActivity
                val candidate = second as Intent
                val onDismiss = third as () -> Unit
                try {
                    host.launcher.start(candidate, null)
                } catch (ignored: ActivityNotFoundException) {
                    host.pendingCallback = null
                    onDismiss()
                }
                Unit
            }
            // Returns whatever the repository resolves for the two strings.
            28 ->
                ServiceRepository.resolve(
                    first as ServiceRepository,
                    second as String,
                    third as String
                )
            // Each invocation asks the factory for a new source and resolves it with the request's
            // current option value.
            3 -> {
                val settings = first as Resolver
                val factory = second as Source
                val request = third as Request
                val imageLoader = settings.loader
                imageLoader.resolve(
                    factory.create(),
                    request.options.value
                )
            }
            // Asks the sheet state whether a change to Expanded is allowed, and launches the
            // expand task in the given scope only if it is. The branch returns true either way.
            16 -> {
                val holder = first as SheetController
                val composeScope = second as CoroutineScope
                val value = third as SheetController
                val isExpanded =
                    holder
                        .state
                        .confirmChange
                        .invoke(SheetPosition.Expanded) as Boolean
                when {
                    isExpanded ->
                        CoroutineLauncher
                            .launch(
                                composeScope,
                                null,
                                null,
                                ExpandTask(
                                    value,
                                    null,
                                    6
                                ),
                                3
                            )
                    else -> Unit
                }
                true
            }
            // Records that consent was requested, then finishes at once or shows the consent form.
            5 -> {
                val consentHolder = first as ConsentHolder
                val tracking = second as DeferredResult
                val tabActivity = third as Activity
                consentHolder.consentRequested = true
                // Any status other than Required finishes with false and shows no form.
                when {
                    ConsentManager
                        .getStatus() != ConsentStatus
                        .Required -> {
                        consentHolder.finish(
                            tracking,
                            false
                        )
                    }
                    else -> {
                        // formShown is set before the form loads, so it is already true when the
                        // case-12 callback runs.
                        consentHolder.formShown = true
                        ConsentManager
                            .loadAndShowConsentFormIfRequired(
                                tabActivity,
                                SwitchedCallback(12, consentHolder, tracking)
                            )
                    }
                }
                Unit
            }
            // Posts a type-7 SwitchAction carrying the action and signal items.
            18 -> {
                val bus = first as Bus
                val action = second as ActionItem
                val signal = third as SignalItem
                bus.post(SwitchAction(7, action, signal))
                Unit
            }
            // A null handler makes this a no-op. Otherwise the transaction and error are passed on
            // unchanged.
            25 -> {
                val handler = first as ((StoreTransaction, PurchasesError) -> Unit)?
                val purchase = second as StoreTransaction
                val purchaseError = third as PurchasesError
                handler?.invoke(purchase, purchaseError)
                Unit
            }
            // Returns the bounds to bring into view, moved by the scroller's delta, or null when
            // nothing is visible.
            2 -> {
                val producer = first as Measurer
                val provider = second as LayoutCoordinator
                val layoutRegistry = third as Cursor
                val raw =
                    Measurer.visibleBounds(producer, provider, layoutRegistry)
                when (raw) {
                    null -> null
                    else -> {
                        val environment = producer.scroller
                        // A measured size equal to the -1L sentinel means layout has not happened
                        // yet, and this throws instead of scrolling.
                        when (
                            SizeValues.isEqual(
                                environment.measuredSize,
                                -1L
                            )
                        ) {
                            true ->
                                Checks.illegalState(
                                    "Expected " +
                                        "BringIntoViewRequester to not be used before parents are placed."
                                )
                            false -> Unit
                        }
                        raw.translate(
                            environment.scrollDelta(raw, environment.viewportSize(), 0L) xor -9223372034707292160L
                        )
                    }
                }
            }
            // Applies the layer update to the shared scope, then compares shape, clip and outline
            // bounds with the last values stored on the owner.
            17 -> {
                val updateScope = first as (LayerScope) -> Unit
                val owner = second as LayoutCoordinator
                val updateFocus = third as BooleanRef
                var result = Bounds.zero
                val descriptor = LayoutCoordinator.sharedScope
                updateScope(descriptor)
                val samePhase = owner.lastShape == descriptor.shape
                val clipChanged = owner.lastClip != descriptor.clip
                val outline =
                    descriptor.shape.outlineFor(
                        descriptor.size,
                        descriptor.layoutDirection,
                        descriptor.density
                    )
                descriptor.outline = outline
                val didMove =
                    owner.lastOutlineBounds == outline?.bounds()
                // updateFocus becomes true when the outline bounds changed, including a change
                // between null and non-null.
                updateFocus.element = !didMove
                when {
                    // When nothing changed, the stored values and the layer are left alone.
                    samePhase && !clipChanged && didMove -> Unit
                    else -> {
                        owner.lastShape = descriptor.shape
                        owner.lastClip = descriptor.clip
                        owner.lastOutlineBounds = descriptor.outline?.bounds() ?: result
                        // The outline bounds are rounded to whole-pixel edges. A null outline
                        // leaves the result at zero bounds.
                        descriptor.outline?.bounds()?.let { bounds ->
                            val inset = RectMath.toIntBounds(bounds)
                            result = Bounds(
                                inset.left.toFloat(),
                                inset.top.toFloat(),
                                inset.right.toFloat(),
                                inset.bottom.toFloat()
                            )
                        }
                        owner.lastRoundedBounds = result
                        // The layer is invalidated only after the first pass, and only when the
                        // clip changed or a clipped layer got a new shape.
                        if (owner.layerReady && (clipChanged || owner.lastClip && !samePhase)) {
                            owner.layoutNode.invalidateLayer()
                        }
                    }
                }
                // Set at the end, so the very first update never invalidates the layer.
                owner.layerReady = true
                Unit
            }
            // Builds one timeline page from live entries and stored history, and returns it with
            // the history's hasMore flag.
            20 -> {
                val policy = first as TimelineEvent?
                val trace = second as Timeline
                val configuredId = third as HistorySource
                when (policy) {
                    null -> Unit
                    else -> {
                        // Moves the timeline forward to the given event's time, measured from the
                        // current offset.
                        val startedAt = trace.timeOf(policy)
                        trace.advance(startedAt - trace.offset)
                    }
                }
                val durations =
                    JsonConverter
                        .entries(
                            trace,
                            null,
                            trace.offset,
                            null
                        )
                val pending =
                    ListOps.lastOrNull(durations) as TimelineEntry?
                val inFlightId =
                    when (pending) {
                        null -> null
                        else -> pending.sessionId
                    }
                val completed =
                    configuredId.entriesFor(inFlightId)
                val incomplete =
                    when {
                        // Example: history [A, B, C] with in-progress id X becomes [B, C, A'],
                        // where A' keeps A's position, has a null middle field and takes id X.
                        inFlightId == null || completed.isEmpty() -> completed
                        else -> {
                            val current =
                                ListOps.first(completed) as TimelineEntry
                            ListOps.plus(
                                ListOps.drop(
                                    completed,
                                    1
                                ),
                                ListFactory.listOf(
                                    TimelineEntry(
                                        current.position,
                                        null,
                                        inFlightId
                                    )
                                )
                            )
                        }
                    }
                // The live entries follow the adjusted history in the page.
                ListOps.plus(
                    incomplete,
                    durations
                ).run {
                    TimelinePage(this, configuredId.hasMore())
                }
            }
            // Logs a verbose flush message when the level allows it, then queues a type-2
            // FlushTask with the listener and batches.
            7 -> {
                val manager = first as Queue
                val flusher = second as Listener
                val batches = third as List<*>
                val line = LogSeverity.VERBOSE
                when {
                    // The tag is "[Purchases] - " plus the level name.
                    LogConfig
                        .currentLevel <= line -> {
                        Log.v(
                            "[Purchases] - " +
                                line.name,
                            "Legacy event flush: success."
                        )
                    }
                    else -> Unit
                }
                Queue.submit(manager, FlushTask(2, flusher, batches))
                Unit
            }
            // Does nothing unless the counter is active. When it is active, it launches the node
            // task and sets the cached flag to false at once, without waiting for the task.
            1 -> {
                val journal = first as MutableCounter
                val dispatch = second as CoroutineScope
                val cache = third as MutableObservableState
                when {
                    journal.isActive() -> {
                        CoroutineLauncher
                            .launch(
                                dispatch,
                                null,
                                null,
                                NodeTask(journal, null, 8),
                                3
                            )
                        cache.value = false
                    }
                    else -> Unit
                }
                Unit
            }
            // Hides the sheet before submitting the entered code.
            9 -> {
                val redeem = first as CodeRedeemViewModel
                val sheet = second as MutableObservableState
                val value = third as MutableObservableState
                sheet.value = false
                redeem.submitCode(value.getValue() as String)
                Unit
            }
            // Gets or creates the cache entry for the key, creating the entry map too if needed.
            // It marks the entry fresh and passes it and the key to render.
            14 -> {
                val render = first as (Any, Any) -> Unit
                val data = second as ObjectRef<*>
                val item = third as EntryKey
                // A repeat call with the same key reuses the existing entry, so only stale is
                // reset.
                val payload = data.element as ComponentCache
                val container =
                    payload.entries
                        ?: EntryMap()
                            .also { payload.entries = it }
                val existing =
                    (container.find(item)
                        ?: CacheEntry(payload)
                            .also { container.put(item, it) }) as CacheEntry
                existing.stale = false
                render(
                    existing,
                    item
                )
                Unit
            }
            // Recomposes with a temporary owner and pending state. Saved indices and values are
            // cleared and dependency tracking is turned off for the duration.
            10 -> {
                val parentJobId = first as ComposeSession
                val cachedInvocation = second as SessionOwner
                val cachedHooks = third as SessionState
                val context = parentJobId.context
                val previousOwner = context.owner
                try {
                    context.owner = cachedInvocation
                    val previousState = parentJobId.pendingState
                    val previousIndices = parentJobId.savedIndices
                    val previousValues = parentJobId.savedValues
                    parentJobId.savedIndices = null
                    parentJobId.savedValues = null
                    // The nested finally blocks restore each saved value, innermost first, even if
                    // recompose throws, so the session never keeps the temporary settings.
                    try {
                        parentJobId.pendingState = cachedHooks
                        val previousTracking = context.tracking
                        try {
                            context.tracking = false
                            parentJobId.recompose(null, null)
                        } finally {
                            context.tracking = previousTracking
                        }
                    } finally {
                        parentJobId.pendingState = previousState
                        parentJobId.savedIndices = previousIndices
                        parentJobId.savedValues = previousValues
                    }
                } finally {
                    context.owner = previousOwner
                }
                Unit
            }
            // Forwards the customer info and failure reason to the listener's delegate.
            26 -> {
                val listener = first as PurchaseCallbacks
                val info = second as CustomerInfo
                val failureReason = third as String
                listener.delegate.dispatch(info, failureReason)
                Unit
            }
            // Selects the server before calling afterTune, so the callback sees the new selection.
            12 -> {
                val localTuner = first as ServerListViewModel
                val query = second as VpnServer
                val afterTune = third as () -> Unit
                localTuner.select(query)
                afterTune()
                Unit
            }
            // Builds a lazy item provider from the current content, the scroll state, the screen
            // state and the nearest item range.
            11 -> {
                val request = first as DerivedValue
                val defaultProvider =
                    second as ScrollListState
                val requestOrigin = third as ScreenState
                val content = request.getValue() as ListContent
                val pool =
                    defaultProvider.scrollPosition.nearestRange as RangeState
                val keepAliveCount =
                    pool.getValue() as IndexRange
                LazyItemProvider(
                    defaultProvider,
                    content,
                    requestOrigin,
                    androidx.compose.foundation.lazy.layout.c(keepAliveCount, content)
                )
            }
            // Reports 21 when the connection is already disconnected or empty, otherwise 22, and
            // then calls the backend disconnect.
            4 -> {
                val disconnector = first as DisconnectSource
                val connectionState = second as VpnConnectionState
                val disconnectBackend = third as () -> Unit
                val reason = when {
                    connectionState == VpnConnectionState.DISCONNECTED ||
                        connectionState == VpnConnectionState.EMPTY -> 21
                    else -> 22
                }
                (disconnector as DisconnectHandler)
                    .report(reason)
                disconnectBackend()
                Unit
            }
            else -> {
                // Any caseId not matched above runs this code submission. The input is dismissed
                // first, even when the code is invalid.
                val dismisser = first as InputDismisser
                val viewModel = second as CodeEntryViewModel
                val input = third as MutableObservableState
                InputDismisser.dismiss(dismisser)
                val value = input.getValue() as String
                val uiState = viewModel.uiState
                val code = CodeParser.parse(value)
                // Submits only a code that parses and only when no request is loading, so a second
                // tap during a request does nothing.
                if (code != null && !(uiState.getValue() as RedeemUiState).loading) {
                    // The state moves to loading before the task launches, so the guard above
                    // blocks repeats from then on.
                    uiState.updateState(null, RedeemUiState(null, 2))
                    CoroutineLauncher.launch(
                        ScopeProvider.scopeOf(viewModel),
                        null,
                        null,
                        RedeemTask(viewModel, code, null, 28),
                        3
                    )
                }
                Unit
            }
        }
    }
}
