/*
 * Groups many small callbacks into one Function1, where kind picks the branch of invoke. first and
 * second hold the captured values and are cast to whatever type that branch needs; arg is the
 * value the callback receives. Most branches act on their receiver and return Unit, while kinds 18
 * and 23 to 27 return a new object (AdTask, NoOpResult, HandleDisposable) for the caller to keep.
 * Kind 27 builds a kind 28 instance that captures the current thread, so the two work as a pair,
 * and kind 8 is handled by onShutdown. A kind paired with values of the wrong type fails at the
 * cast.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.ironsource.Pd
import com.ironsource.Sd
import com.ironsource.mediationsdk.logger.IronLog
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref.BooleanRef

public class DispatchLambda3(
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 19 instance that holds range and interaction; layoutState is not stored.
     */
    public constructor(
        layoutState: LinkLayoutState,
        range: AnnotationRange,
        interaction: LinkInteraction
    ) : this(19, range, interaction)

    /**
     * Kind 8 handler. It merges the captured cause with the received throwable and moves the owner
     * to ShutDown, all inside one block under owner.lock.
     */
    private fun onShutdown(arg: Any?): Any? {
        val owner = this.first as ShutdownOwner
        val cause = this.second as Throwable?
        val other = arg as Throwable?
        synchronized(owner.lock) {
            // Both throwables must be present. For example, cause = IOException and other =
            // IllegalStateException adds the second as suppressed on the first, while a
            // CancellationException as other leaves cause unchanged.
            if (cause != null && other != null) {
                // A cancellation is not attached as a suppressed exception
                val suppressed = if (other is CancellationException) null else other
                if (suppressed != null) {
                    ThrowableUtils.addSuppressed(cause, suppressed)
                }
            }
            // Runs even when cause is null, so error is then cleared and the state still becomes
            // ShutDown.
            owner.error = cause
            owner.state.update(null, ShutdownState.ShutDown)
        }
        return Unit
    }

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            // Passes the captured transaction and the received CustomerInfo to the callback; a
            // null callback makes this branch do nothing.
            0 -> {
                val callback = this.first as ((StoreTransaction, CustomerInfo) -> Unit)?
                val transaction = this.second as StoreTransaction
                val customerInfo = arg as CustomerInfo
                callback?.invoke(transaction, customerInfo)
                return Unit
            }
            1 -> {
                val receiver = this.first as ViewModelA
                val holderObj = this.second as CallbackHolder
                val stringValue = arg as String
                // userInput is stored before the handler runs, so the handler already sees the new
                // value on the receiver.
                receiver.userInput = stringValue
                (holderObj.handler as TextChangeHandler).invoke(stringValue)
                return Unit
            }
            2 -> {
                val receiver = this.first as ViewModelA
                val flagRef = this.second as BooleanRef
                val success = arg as Boolean

                // inProgress is cleared first; only then is the ResultAction carrying flagRef and
                // success queued on the executor.
                receiver.inProgress.set(false)
                val onDownloadCompleteListener = ResultAction(receiver, flagRef, success, 6)
                val delegate = TaskRunnable(onDownloadCompleteListener, 14)
                receiver.executor.execute(delegate, Priority.NONE)
                return Unit
            }
            3 -> {
                val receiver = this.first as ViewModelA
                val callback = this.second as (Boolean) -> Unit
                val success = arg as Boolean

                // The decision is made under loginLock and the callback runs outside it. If
                // success is false and no login has started, the callback gets false at once.
                // Otherwise it is queued in pendingCallbacks. If success is true and no login has
                // started, this call also marks the login as started and continues below. A
                // success that arrives while loginStarted is true is only queued.
                var invokeCallback = false
                var handleDownload = false

                synchronized(receiver.loginLock) {
                    val allowed = success
                    // A callback is answered with false at once only when the result failed and
                    // no login has started.
                    invokeCallback = !allowed && !receiver.loginStarted
                    handleDownload = allowed && !receiver.loginStarted
                    if (!invokeCallback) {
                        receiver.pendingCallbacks.add(PendingCallback(callback))
                    }
                    if (handleDownload) {
                        receiver.loginStarted = true
                    }
                }

                if (invokeCallback) {
                    callback.invoke(false)
                } else if (handleDownload) {
                    val manager = receiver.identityManager
                    // Both branches log a PurchasesError and call completeLogin(false). They
                    // differ only in error code and message, chosen by whether the current app
                    // user id equals the preview-mode id.
                    if (manager.currentAppUserId() == "\$RC_PREVIEW_MODE_USER") {
                        val errorAntecedent = PurchasesError(ErrorCode.UnsupportedError, "Operation not supported in UI preview mode")
                        ErrorLog.log(errorAntecedent)
                        ErrorLog.log(errorAntecedent)
                        if (errorAntecedent !== IdentityManager.sentinelError) {
                            receiver.errorReporter.listener.get()
                        }
                        receiver.completeLogin(false)
                    } else {
                        val errorConfiguration = PurchasesError(ErrorCode.ConfigurationError, "IAM login is not enabled.")
                        ErrorLog.log(errorConfiguration)
                        if (errorConfiguration !== IdentityManager.sentinelError) {
                            receiver.errorReporter.listener.get()
                        }
                        receiver.completeLogin(false)
                    }
                }
                return Unit
            }
            4 -> {
                val receiver = this.first as ViewModelA
                val callback = this.second as () -> Unit
                val error = arg as PurchasesError?

                if (error != null) {
                    receiver.onEvent(FailureState(error))
                    callback.invoke()
                } else {
                    // The view state is replaced with ViewState.copyDefault(current, false, 29)
                    // while holding the receiver's monitor, so it does not interleave with other
                    // blocks synchronized on the receiver.
                    synchronized(receiver) {
                        val activeHandle = receiver.stateHolder.current()
                        val updatedHandle = ViewState.copyDefault(activeHandle, false, 29)
                        receiver.setState(updatedHandle)
                    }

                    // The user id and appInBackground are read once, after the state change, and
                    // reused for the tracker, the customer info fetch and the offerings refresh.
                    val currentAppUserId = receiver.identityManager.currentAppUserId()
                    val reason = ChangeReason.IdentityChange
                    val appInBackground = receiver.stateHolder.current().appInBackground
                    val tracker = receiver.changeTracker
                    tracker.onChange(appInBackground, currentAppUserId, reason, false)
                    receiver.customerInfoHelper.fetch(currentAppUserId, FetchMode.FETCH_CURRENT, appInBackground, receiver.isAccountSharingAllowed(), null)
                    receiver.offeringsHelper.refresh(currentAppUserId, appInBackground, null, null)
                    receiver.backupManager.dataChanged()
                    callback.invoke()
                }
                return Unit
            }
            5 -> {
                val receiver = this.first as ProductLoader
                val productIds = this.second as Set<String>
                val billingClient = arg as BillingClient

                // INAPP maps to "inapp" and SUBS to "subs"; any other type falls back through the
                // null to "inapp".
                val skuType = when ((receiver.source as ProductSource).productType) {
                    ProductType.INAPP -> "inapp"
                    ProductType.SUBS -> "subs"
                    else -> null
                } ?: "inapp"

                // The query parameters are built and the query is started under the receiver's
                // monitor, with a fresh AtomicBoolean and the start time passed to
                // ProductDetailsCallback. Only ProductQueryException is caught. It becomes a
                // StoreProblemError: message "query failed" with cause "timeout" gives "query
                // failed: timeout", and with no cause gives "query failed: null".
                try {
                    val builders = ProductCallback(receiver, 0)
                    synchronized(receiver) {
                        val handle = QueryParamsFactory.create(skuType, productIds)
                        val processedIds = AtomicBoolean(false)
                        val requestStartTime = Date()
                        val queryCallback = ProductDetailsCallback(
                            processedIds,
                            receiver,
                            productIds,
                            skuType,
                            requestStartTime,
                            builders
                        )
                        billingClient.queryProductDetailsAsync(handle, queryCallback)
                    }
                } catch (e: ProductQueryException) {
                    val a = PurchasesError(
                        ErrorCode.StoreProblemError,
                        "${e.message}: ${e.cause?.message}"
                    )
                    receiver.onError.invoke(a)
                }
                return Unit
            }
            6 -> {
                val receiver = this.first as ProductLoader
                val input = this.second as Map<*, *>
                val map = arg as Map<*, *>

                // The received map is combined with the captured one through MapUtils.plus, and
                // only the combined map reaches onResult.
                val result = MapUtils.plus(input, map)
                receiver.onResult.invoke(result)
                return Unit
            }
            7 -> {
                val first = this.first as ComposeHost
                val second = this.second as ValueCallback?
                val windowA = arg

                // The value goes to the host first and then to the optional ValueCallback, which
                // is skipped when null.
                first.post(windowA)
                second?.onValue(windowA)
                return Unit
            }
            8 -> return onShutdown(arg)
            9 -> {
                val receiver = this.first as AdLoadResultHolder
                val callback: ResultHolder = this.second as DeferredResult
                val ready = arg as Boolean

                // A ready result marks the SDK as ready. A not-ready result is logged to AppLog
                // and to Log.w with the receiver's tag.
                if (ready) {
                    receiver.sdkReady = true
                } else {
                    val fullMessage = receiver.tag() + ": SDK init failed"
                    AppLog.log("Ads", fullMessage, null, false)
                    Log.w("Ads", fullMessage, null)
                }

                // Only the result that is still pending gets cleared and may trigger the request
                val sameCallback = receiver.pendingResult === callback
                if (sameCallback) {
                    receiver.pendingResult = null
                }
                // The callback completes in both cases, and pendingResult has already been cleared
                // when it was this callback.
                callback.complete(ready)

                // onReady fires only when the SDK came up and this callback was still the pending
                // one. A stale callback that completes with true does not trigger a request.
                if (ready && sameCallback) {
                    val fullMessage = receiver.tag() + ": SDK started after the wait ran out; asking for an ad now"
                    Log.i("Ads", fullMessage, null)
                    receiver.onReady?.invoke()
                }
                return Unit
            }
            10 -> {
                val receiver = this.first as StateHolder
                val part = this.second as TextValue
                val newValue = arg as TextValue
                // Stores a TextValueChange that pairs the captured part with the new value as the
                // new state value.
                val poa = TextValueChange(part, newValue)
                receiver.state.value = poa
                return Unit
            }
            11 -> {
                val receiver = this.first as DragState
                val config = this.second as DragConfig
                val zk = arg as DragDelta

                // The sign is -1 for a reversed delta and +1 otherwise. The raw offset is copied
                // with 0.0f and selector 1 when horizontal, or 2 otherwise, then multiplied by the
                // sign and dispatched with 1.
                val sign = if (zk.reverse) -1.0f else 1.0f
                val raw = zk.offset
                val with0 = if (config.orientation == Orientation.Horizontal) {
                    OffsetMath.copy(raw, 0.0f, 1)
                } else {
                    OffsetMath.copy(raw, 0.0f, 2)
                }
                receiver.dispatch(1, OffsetMath.times(sign, with0))
                return Unit
            }
            12 -> {
                val receiver = this.first as Pd
                val registry = this.second as Sd
                val shown = arg as Boolean

                // A failed load removes this ad unit from registry.e; registry.c() runs after
                // either outcome.
                if (!shown) {
                    IronLog.INTERNAL.verbose("adunit \"${receiver.b()}\" failed to load, removing")
                    registry.e.remove(receiver)
                }
                registry.c()
                return Unit
            }
            13 -> {
                val first = this.first as CoroutineScope
                val second = this.second as TextHandler
                val text = arg as StyledText

                // Starts the SuspendTask for the received text in the captured scope with
                // StartMode.UNDISPATCHED.
                Launcher.launch(first, null, StartMode.UNDISPATCHED, SuspendTask(second, text, null, 26), 1)
                return Unit
            }
            14 -> {
                val receiver = this.first as SelectionManager
                val callback = this.second as (Selection?) -> Unit
                val menu = arg as Selection?

                receiver.onSelectionChange(menu)
                callback(menu)
                return Unit
            }
            15 -> {
                val receiver = this.first as SelectionManager
                val context = this.second as Context
                val remapQueue = arg as QueuePair

                // Flushing both before and after the additions surrounds the whole batch of menu
                // items.
                remapQueue.flush()
                val queue = remapQueue.primaryQueue

                // Copy is offered only when canCopy returns true.
                val hasCopyItem = receiver.canCopy()
                val onCopy = SelectionAction(receiver, 7)
                val resources = context.resources
                val copyMi = MenuAction(onCopy, null, 0)
                if (hasCopyItem) queue.add(
                    ContextMenuItem(
                        MenuItemKeys.copy,
                        resources.getString(android.R.string.copy),
                        android.R.attr.actionModeCopyDrawable,
                        copyMi
                    )
                )

                val map = receiver.registry
                // Selectables are sorted against the container coordinates. Empty texts are
                // skipped, so a list with only empty texts counts as complete. For the text
                // "hello", a subselection from offset 0 to 5 covers it. A subselection from 1 to 5
                // has length 4 and marks the selection incomplete, as does a missing subselection.
                // The loop stops at the first such case.
                val returnedBees = map.sort(receiver.containerCoordinates())
                // The selection is complete when every selectable with text is fully covered
                var isComplete = true
                run l4@{
                    if (!returnedBees.isEmpty()) {
                        for (index in returnedBees.indices) {
                            val model = returnedBees[index] as Selectable
                            val nk = model.text()
                            if (nk.text.isEmpty()) continue
                            val partInfo = map.subselections().get(model.selectableId) as Selection?
                            if (partInfo == null || Math.abs(partInfo.start.offset - partInfo.end.offset) != nk.text.length) {
                                isComplete = false
                                return@l4
                            }
                        }
                    }
                }

                // Select all is offered only when the selection is incomplete; its MenuAction
                // carries both the select-all action and the delete action.
                val deleteFn = SelectionAction(receiver, 8)
                val selectAllFn = SelectionAction(receiver, 9)
                val selectResources = context.resources
                val selectCopy = MenuAction(selectAllFn, deleteFn, 0)
                if (!isComplete) queue.add(
                    ContextMenuItem(
                        MenuItemKeys.selectAll,
                        selectResources.getString(android.R.string.selectAll),
                        android.R.attr.actionModeSelectAllDrawable,
                        selectCopy
                    )
                )

                remapQueue.flush()
                return Unit
            }
            16 -> {
                val receiver = this.first as MutableCounter
                val positions = this.second as MutableValue
                val chars = arg as String

                // Input is uppercased with Locale.ROOT before filtering, so "ab-12c" becomes
                // "AB12C", which is then passed with 6 to StringUtils.take.
                val text = chars.uppercase(Locale.ROOT)
                // Keeps only A-Z and 0-9
                val builder = StringBuilder()
                for (index in 0 until text.length) {
                    val charAt = text[index]
                    if ('A' <= charAt && charAt < '[' || '0' <= charAt && charAt < ':') {
                        builder.append(charAt)
                    }
                }
                positions.value = StringUtils.take(6, builder.toString())
                // Non-empty input resets the state to CodeState(null, 3) unless the current state
                // is marked edited.
                if (chars.length > 0) {
                    val state = receiver.state
                    if (!(state.value as CodeState).edited) {
                        state.update(null, CodeState(null, 3))
                    }
                }
                return Unit
            }
            17 -> {
                val receiver = this.first as AdSlot
                val input = this.second as SlotConfig
                // Binds the received renderer to this slot, using the config's value.
                AdRenderer.bind(arg as AdRenderer, receiver, input.value)
                return Unit
            }
            18 -> {
                val receiver = this.first as MutableValue
                val loader = this.second as EventEmitter
                // Returns a kind 6 AdTask over the value and the emitter; nothing runs here.
                return AdTask(6, receiver, loader)
            }
            19 -> {
                val callbacks = this.first as AnnotationRange
                // stateFlags bits select extra styles: 1 adds the focused style, 2 the hovered
                // style and 4 the pressed style. Each is merged onto the style built so far,
                // starting from the base style. With intValue 5, the base, focused and pressed
                // styles are merged and hovered is skipped; with 0, only the base style is used.
                val flags0 = (this.second as LinkInteraction).stateFlags
                val ctrl = arg as StyleRegistration
                val c = callbacks.item as LinkItem
                val lea = c.styles()
                val hasA = lea?.style
                var mtA = if ((flags0.intValue and 1) != 0) c.styles()?.focusedStyle else null
                if (hasA != null) {
                    mtA = hasA.merge(mtA)
                }
                var s0 = if ((flags0.intValue and 2) != 0) c.styles()?.hoveredStyle else null
                if (mtA != null) {
                    s0 = mtA.merge(s0)
                }
                val bounceFn = if ((flags0.intValue and 4) != 0) c.styles()?.pressedStyle else null
                val mtFn = if (s0 != null) s0.merge(bounceFn) else bounceFn
                // The merged style goes into a kind 8 DispatchLambda with a fresh BooleanRef and
                // the range, and the registration handle it returns is stored on ctrl.
                ctrl.handle = ctrl.registry.register(DispatchLambda(BooleanRef(), callbacks, mtFn, 8))
                return Unit
            }
            20 -> {
                val resources = this.first as LinkLayoutState
                val callbacks = this.second as AnnotationRange
                val conn = arg as LayerScope
                // A clip path is made only when the cached layout's input text equals the current
                // text, the layout is present and rangeFor finds a range; otherwise nothing is set
                // on the layer.
                val mt = resources.text
                val c = resources.layoutResult

                val lea1 = c.value as TextLayout?
                val sA = lea1?.input?.text
                var mtA: PathShape? = null
                if (ObjectUtils.equal(mt, sA)) {
                    val geaInfo = c.value as TextLayout?
                    if (geaInfo != null) {
                        val paragraphs = geaInfo.paragraphs
                        val range = LinkLayoutState.rangeFor(callbacks, geaInfo)
                        if (range != null) {
                            val end = range.end
                            val start = range.start
                            val sp = geaInfo.pathForRange(start, end)
                            mtA = sp
                            val startBounds = geaInfo.boundsAt(start)
                            // last is the offset of the final character: a range from 3 until 8
                            // gives 7. Bounds are taken at start and at last.
                            val last = end - 1
                            val endBounds = geaInfo.boundsAt(last)
                            // When the range stays on one line, left is the smaller of the two
                            // left bounds. When it spans lines, left is 0, so the path moves only
                            // by the top of the first character.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)) {
                                Math.min(endBounds.left, startBounds.left)
                            } else {
                                0.0f
                            }
                            val top = startBounds.top
                            // Moves the path by the negated (left, top) offset
                            sp.translate(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                                        xor 0x8000000080000000UL.toLong()
                            )
                        }
                    }
                }
                val mtFn = if (mtA != null) PathOutline(mtA) else null
                // Shape and clipping are set together, and only when a path exists.
                if (mtFn != null) {
                    conn.setShape(mtFn)
                    conn.setClip(true)
                }
                return Unit
            }
            21 -> {
                val holder = this.first as List<Pair<*, *>>?
                val renderers = this.second as List<Pair<*, *>>?
                val renderer = arg as AdRenderer

                // Slots in the first list are placed at their stored PackedOffset value. For the
                // second list, each supplier is called at this moment, and a null supplier places
                // its slot at 0L. A null list is skipped.
                holder?.forEach { (adSlot, value) ->
                    AdRenderer.setPosition(renderer, adSlot as AdSlot, (value as PackedOffset).value)
                }
                renderers?.forEach { (adSlot, supplierBatch) ->
                    val supplier = supplierBatch as (() -> Any?)?
                    AdRenderer.setPosition(
                        renderer,
                        adSlot as AdSlot,
                        if (supplier != null) (supplier.invoke() as PackedOffset).value else 0L
                    )
                }
                return Unit
            }
            22 -> {
                val timer = this.first as ValueSink
                val action = this.second as Transform
                // Applies the captured transform to the received value and passes the result to
                // the sink.
                val result = action.apply(arg)
                timer.accept(result)
                return Unit
            }
            23 -> {
                val first = this.first as CoroutineScope
                val second = this.second as TransitionState
                // Starts a TransitionJob for the state undispatched and returns NoOpResult(3) to
                // the caller.
                Launcher.launch(first, null, StartMode.UNDISPATCHED, TransitionJob(second, null), 1)
                return NoOpResult(3)
            }
            24 -> {
                val receiver = this.first as TransitionState
                val element = this.second as TransitionState
                // Kinds 24 and 25 add the element to the receiver's list before returning an
                // AdTask built from it; kind 26 adds nothing.
                receiver.childTransitions.add(element)
                return AdTask(8, receiver, element)
            }
            25 -> {
                val receiver = this.first as TransitionState
                val element = this.second as TransitionAnimation
                receiver.animations.add(element)
                return AdTask(10, receiver, element)
            }
            26 -> {
                val receiver = this.first as TransitionState
                val element = this.second as TransitionEntry
                return AdTask(9, receiver, element)
            }
            27 -> {
                val generator = this.first as WorkHandle
                val inner = this.second as CoroutineScope
                // Runs the completion directly when it arrives on this thread, otherwise launches it in the scope
                val dispatch = DispatchLambda3(28, Thread.currentThread(), inner)
                // The kind 28 lambda captures the thread that registers the handler, not the
                // thread that later completes the work. The returned HandleDisposable wraps the
                // work handle with 12.
                val handler = CompletionHandler(dispatch)
                (generator as WorkHandleImpl).addCompletionHandler(handler)
                return HandleDisposable(generator, 12)
            }
            28 -> {
                val receiver = this.first
                val scope = this.second as CoroutineScope
                val completion = arg as () -> Unit

                // Compares by identity with the captured thread. A completion on that thread runs
                // inline; on any other thread it is launched in scope as an InvokeTask.
                if (receiver === Thread.currentThread()) {
                    completion()
                } else {
                    Launcher.launch(scope, null, null, InvokeTask(completion, null, 1), 3)
                }
                return Unit
            }
            else -> {
                // Reached by any kind not matched above.
                val receiver = this.first as EntryCache
                val key = this.second as EntryKey
                val updated = arg as EntryValue

                val cache = receiver.lock as CacheLock
                // Under the cache lock, an active value is put under key and an inactive one
                // removes key from entries.
                synchronized(cache) {
                    val active = updated.isActive()
                    val entries = receiver.entries as EntryMap
                    if (active) {
                        entries.put(key, updated)
                    } else {
                        entries.remove(key)
                    }
                }
                return Unit
            }
        }
    }
}
