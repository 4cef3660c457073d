/*
 * Implements many unrelated flow collectors in one class: the constructor fixes a mode, and emit
 * dispatches on it, casting state and next to whatever that mode needs (a last-value holder, a
 * flag, a list, a node, a scope). Modes 1, 2 and 7 call another suspending function and keep a
 * per-mode continuation frame whose label records where to resume: 0 means a fresh call, 1 means
 * the awaited call has finished. State lives in the instance, so it carries over from one emitted
 * value to the next. Mode 7 goes through resumeInternal, which sends the one-shot START signal.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import me.fentara.vpn.VPNApplication
import me.fentara.vpn.ui.compose.MainActivity

// One collector class serving several flows; the mode picks which one.
class CoroutineTask : ValueCollector {
    /**
     * Selects the branch of emit; any value outside 0 to 9 falls to the last branch, which
     * compares VpnState values.
     */
    val mode: Int
    /**
     * Per-mode mutable state, cast on every call; its runtime type must match the mode or the cast
     * throws.
     */
    val state: Any?
    val next: Any?

    constructor(source: DistinctFlow?, previous: MutableBounds?, downstream: ValueCollector?) {
        this.mode = 1
        this.state = previous
        this.next = downstream
    }

    /**
     * General form for the other modes; the caller must pass state and next of the types that mode
     * casts them to.
     */
    constructor(mode: Int, state: Any?, next: Any?) {
        this.mode = mode
        this.state = state
        this.next = next
    }

    /**
     * Builds the first-match collector (mode 2): next is the predicate, and holder receives the
     * matching value.
     */
    constructor(predicate: BinaryCall?, holder: MutableBounds?) {
        this.mode = 2
        this.next = predicate
        this.state = holder
    }

    /**
     * Emits START to the collector in next the first time count is positive; later positive counts
     * and any zero or negative count return Unit without emitting. Example: counts 0, 2, 3 emit
     * START once, on 2.
     */
    fun resumeInternal(count: Int, continuation: ContinuationHandle?): Any? {
        val frame: CoroutineTaskContinuation
        // A frame whose label has the sign bit set is this method being resumed: clearing the bit
        // (Int.MIN_VALUE + 1 becomes 1) restores the saved label and reuses the frame; otherwise a
        // new frame wraps the caller's continuation.
        if (continuation is CoroutineTaskContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CoroutineTaskContinuation(this, continuation)
        }
        val outcome: Any? = frame.result
        val done = UnitValue.instance
        // Label 1 means the START emit suspended and has now completed, so only its failure is
        // rethrown.
        if (frame.label != 0) {
            if (frame.label == 1) {
                ResultChecks.throwIfFailed(outcome)
                return done
            }
            CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwIfFailed(outcome)
        // Signal START once, on the first positive count.
        if (count > 0) {
            var started: StatusFlag = state as StatusFlag
            // The flag is set before emitting, so a repeated call arriving while START is still in
            // flight cannot send it twice.
            if (!started.value) {
                started.value = true
                var collector: ValueCollector = next as ValueCollector
                // Label 1 is stored before the call so a suspended emit resumes into the completed
                // branch above.
                frame.label = 1
                var emitted: Any? = collector.emit(CollectSignal.START, frame)
                if (emitted === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            }
        }
        return done
    }

    /**
     * Dispatches the value to the handler for mode; each branch returns Unit when done, or
     * COROUTINE_SUSPENDED when a downstream call suspended.
     */
    override fun emit(value: Any?, continuation: ContinuationHandle?): Any? {
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.instance
        when (mode) {
            0 -> {
                // Plays a sound on ViewState transitions when the "sound" preference is on
                // (default off): entering UP plays one clip, and DOWN plays another only if the
                // previous state was UP. Example: UP then DOWN plays both in turn; CONNECTING then
                // DOWN plays nothing; a repeated UP plays nothing.
                var current: ViewState? = value as ViewState?
                var player: SoundPlayer = next as SoundPlayer
                var last: MutableBounds = state as MutableBounds
                if (current !== last.value && player.settings.preferences().getBoolean("sound", false)) {
                    var up: ViewState = ViewState.UP
                    if (current === up) {
                        player.play(2131755010)
                    } else {
                        if (current === ViewState.DOWN && last.value === up) {
                            player.play(2131755011)
                        }
                    }
                }
                // The last state is updated even while sound is off, so turning the preference on
                // later compares against the true previous state.
                last.value = current
                return done
            }
            1 -> {
                var last: MutableBounds = state as MutableBounds
                val frame: DistinctEmitContinuation
                if (continuation is DistinctEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = DistinctEmitContinuation(this, continuation)
                }
                // Label 1 means the downstream emit suspended and has finished; the value was
                // already recorded, so nothing more is done.
                val outcome: Any? = frame.result
                if (frame.label != 0) {
                    if (frame.label != 1) {
                        CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwIfFailed(outcome)
                } else {
                    ResultChecks.throwIfFailed(outcome)
                    var prev: Any? = last.value
                    // Forward only values that differ from the previous one.
                    if (prev === Ranges.nullValue || prev != value) {
                        // Recording before emitting keeps the last value current even if the
                        // downstream suspends.
                        last.value = value
                        val downstream: ValueCollector = next as ValueCollector
                        frame.label = 1
                        if (downstream.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
            2 -> {
                var current: Any? = value
                val frame: PredicateContinuation
                if (continuation is PredicateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = PredicateContinuation(this, continuation)
                }
                var outcome: Any? = frame.result
                if (frame.label != 0) {
                    if (frame.label != 1) {
                        CoroutineStateError.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = frame.element
                    ResultChecks.throwIfFailed(outcome)
                } else {
                    ResultChecks.throwIfFailed(outcome)
                    val predicate: BinaryCall = next as BinaryCall
                    // The element is saved in the frame because the predicate may suspend; on
                    // resume, current is restored from the frame rather than taken from the
                    // argument.
                    frame.element = value
                    frame.label = 1
                    outcome = predicate.invoke(value, frame)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Keep the matching value and stop collecting.
                if (outcome as Boolean) {
                    (state as MutableBounds).value = current
                    throw AbortCollectException(this)
                }
                // A false result returns Unit and collection goes on with the next value.
                return done
            }
            3 -> {
                // Keeps the interactions still in progress: HoverStart, FocusStart and
                // PlaybackValue are added, and each matching end event removes the start it points
                // to through origin; any other type leaves the list unchanged.
                var interaction: PlaybackUpdate? = value as PlaybackUpdate?
                var holder: SharedState = next as SharedState
                var active: UpdateList = state as UpdateList
                if (interaction is HoverStart || interaction is FocusStart || interaction is PlaybackValue) {
                    active.add(interaction)
                } else {
                    if (interaction is HoverEnd) {
                        active.remove(interaction.origin)
                    } else {
                        if (interaction is FocusEnd) {
                            active.remove(interaction.origin)
                        } else {
                            if (interaction is PlaybackStarted) {
                                active.remove(interaction.origin)
                            } else {
                                if (interaction is PlaybackStopped) {
                                    active.remove(interaction.origin)
                                }
                            }
                        }
                    }
                }
                // Flags are rebuilt from the whole list each time rather than toggled: FocusStart
                // sets 1, HoverStart 2, PlaybackValue 4. Example: a hover and a focus both active
                // give 3; after HoverEnd the flags drop to 1.
                val items = active.content
                val count: Int = active.size
                var flags: Int = 0
                var i: Int = 0
                while (i < count) {
                    var item: PlaybackUpdate? = items[i] as PlaybackUpdate?
                    if (item is HoverStart) {
                        flags = flags or 2
                    } else {
                        if (item is FocusStart) {
                            flags = flags or 1
                        } else {
                            if (item is PlaybackValue) {
                                flags = flags or 4
                            }
                        }
                    }
                    i += 1
                }
                holder.flags.setIntValue(flags)
                return done
            }
            4 -> {
                // Tracks whether UP has been seen; DOWN clears the flag after the checks below,
                // and CONNECTING leaves it as it is.
                var current: ViewState = value as ViewState
                var activity: MainActivity = next as MainActivity
                var wasUp: StatusFlag = state as StatusFlag
                when (current) {
                    ViewState.UP -> wasUp.value = true
                    ViewState.CONNECTING -> {
                    }
                    ViewState.DOWN -> {
                        if (wasUp.value) {
                            // When DOWN follows UP, status must already be set or this throws; if
                            // its kind is "ring", ads must be set too.
                            var status: ConnectivityState? = activity.status
                            if (status == null) {
                                Checks.throwUninitialized("status")
                                throw NullPointerException()
                            }
                            if (status.kind() == "ring") {
                                if (activity.ads == null) {
                                    Checks.throwUninitialized("ads")
                                    throw NullPointerException()
                                }
                            }
                        }
                        wasUp.value = false
                    }
                    else -> {
                        // Any other ViewState ends in failUnmatched and returns null.
                        CurveEasing.failUnmatched()
                        return null
                    }
                }
                return done
            }
            5 -> {
                var interaction: PlaybackUpdate? = value as PlaybackUpdate?
                var node: BottomSheet = state as BottomSheet
                // Press updates go to the node's own handler once it is sized; before that they
                // are queued in pending.
                if (interaction is PressUpdate) {
                    if (node.sized) {
                        node.handlePress(interaction)
                    } else {
                        node.pending.add(interaction)
                    }
                } else {
                    var scope: TaskScope = next as TaskScope
                    // The layer is created lazily on the first non-press update, with its
                    // animatable starting at 0, and the node's drawing is invalidated so the new
                    // layer gets drawn.
                    var layer: ChangeState? = node.layer
                    if (layer == null) {
                        var bounded: Boolean = node.bounded
                        var checker: VisibilityChecker = node.visibility
                        layer = ChangeState()
                        layer.bounded = bounded
                        layer.checker = checker
                        layer.animatable = DrawSupport.newAnimatable(0.0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawSupport.invalidateDraw(node)
                        node.layer = layer
                    }
                    // HoverStart, FocusStart and DragStart are added, and their matching ends
                    // remove the start by origin; DragCancel also removes its drag. Any other type
                    // returns early and leaves the layer untouched.
                    var interactions: ArrayList<Any?> = layer.interactions as ArrayList<Any?>
                    if (interaction is HoverStart) {
                        interactions.add(interaction)
                    } else {
                        if (interaction is HoverEnd) {
                            interactions.remove(interaction.origin)
                        } else {
                            if (interaction is FocusStart) {
                                interactions.add(interaction)
                            } else {
                                if (interaction is FocusEnd) {
                                    interactions.remove(interaction.origin)
                                } else {
                                    if (interaction is DragStart) {
                                        interactions.add(interaction)
                                    } else {
                                        if (interaction is DragEnd) {
                                            interactions.remove(interaction.origin)
                                        } else {
                                            if (interaction !is DragCancel) {
                                                return done
                                            }
                                            interactions.remove(interaction.origin)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the most recent interaction still in the list is shown; nothing is
                    // launched if it is the one already shown.
                    var latest: PlaybackUpdate? = Collections4.lastOrNull(interactions) as PlaybackUpdate?
                    if (layer.current != latest) {
                        if (latest != null) {
                            (layer.checker as VisibilityChecker).check()
                            // Target alpha depends on the kind of the latest interaction: hover
                            // 0.08, focus 0.1, drag 0.16. Example: hover then focus targets 0.1;
                            // ending the focus falls back to the hover at 0.08.
                            var alpha: Float = 0.0f
                            var hovered: Boolean = latest is HoverStart
                            if (hovered) {
                                alpha = 0.08f
                            } else {
                                if (latest is FocusStart) {
                                    alpha = 0.1f
                                } else {
                                    if (latest is DragStart) {
                                        alpha = 0.16f
                                    }
                                }
                            }
                            // Hover keeps the default spec; focus and drag use TweenConfig 45 with
                            // standard easing.
                            var spec: TweenConfig = AnimationSpecs.defaultSpec
                            if (!hovered) {
                                if (latest is FocusStart) {
                                    spec = TweenConfig(45, 0, Easings.standard)
                                } else {
                                    if (latest is DragStart) {
                                        spec = TweenConfig(45, 0, Easings.standard)
                                    }
                                }
                            }
                            Builders.launch(scope, null, LayerAnimationTask(layer, alpha, spec, null, 2), 3)
                        } else {
                            // With no interaction left the layer is reset; the spec is the default
                            // unless the interaction just removed was a drag, which uses
                            // TweenConfig 150 with standard easing.
                            var previous: PlaybackUpdate? = layer.current as PlaybackUpdate?
                            var spec: TweenConfig = AnimationSpecs.defaultSpec
                            if (previous !is HoverStart && previous !is FocusStart && previous is DragStart) {
                                spec = TweenConfig(150, 0, Easings.standard)
                            }
                            Builders.launch(scope, null, LayerResetTask(layer, spec, null, 5), 3)
                        }
                        // Recorded after launching so the next update compares against what is now
                        // being shown.
                        layer.current = latest
                    }
                }
                return done
            }
            6 -> {
                // Either launches SizeAnimationTask in the scope held in next, which does not
                // suspend this collector, or applies the size through update, which receives this
                // collector's continuation and may suspend it.
                var size: PackedSize = value as PackedSize
                var packed: Long = size.packedValue
                var animated: AnimatedValue = state as AnimatedValue
                // Animate only when both sizes are specified and the height changed; otherwise apply directly.
                if (((animated.current() as PackedSize).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animated.current() as PackedSize).packedValue and 0xffffffffL).toInt()) != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    Builders.launch(next as TaskScope, null, SizeAnimationTask(animated, packed, null), 3)
                } else {
                    var updated: Any? = animated.update(continuation, size)
                    if (updated === suspended) {
                        return updated
                    }
                }
                return done
            }
            // Hands the Int value of the number to resumeInternal, dropping any fractional part.
            7 -> return resumeInternal((value as Number).toInt(), continuation)
            8 -> {
                // Counts PlaybackValue as +1 and PlaybackStarted or PlaybackStopped as -1; the
                // indicator is active while the count is positive. Example: two PlaybackValue then
                // one PlaybackStopped leave 1, still active.
                var interaction: PlaybackUpdate? = value as PlaybackUpdate?
                var pressCount: Counter = state as Counter
                if (interaction is PlaybackValue) {
                    pressCount.value = pressCount.value + 1
                } else if (interaction is PlaybackStarted) {
                    pressCount.value = pressCount.value - 1
                } else if (interaction is PlaybackStopped) {
                    pressCount.value = pressCount.value - 1
                }
                var active: Boolean = pressCount.value > 0
                var indicator: IndicatorNode = next as IndicatorNode
                // The node is invalidated only when the active state flips, so repeated events
                // with the same effect cause no redraw.
                if (indicator.active != active) {
                    indicator.active = active
                    NodeInvalidation.invalidate(indicator)
                }
                return done
            }
            9 -> {
                // Forwards the user id to analytics and the purchase observer unless both the new
                // and the previous id are null. Example: null then null does nothing; "a" then
                // null clears it in both; "a" then "a" sends it again.
                var userId: String? = value as String?
                var application: VPNApplication = next as VPNApplication
                var last: MutableBounds = state as MutableBounds
                if (userId != null || last.value != null) {
                    // analytics and purchaseObserver must both be set by the time this runs, or it
                    // throws.
                    var analytics: Analytics? = application.analytics
                    if (analytics == null) {
                        Checks.throwUninitialized("analytics")
                        throw NullPointerException()
                    }
                    analytics.setUserId(userId)
                    var observer: Notifier? = application.purchaseObserver
                    if (observer == null) {
                        Checks.throwUninitialized("purchaseObserver")
                        throw NullPointerException()
                    }
                    (observer as PurchaseObserverImpl).setUserId(userId)
                }
                // Recorded in every case, including when nothing was sent.
                last.value = userId
                return done
            }
            else -> {
                // Shows a toast when the claim turns CLAIMED: the new state must have an account
                // and both states must be logged in. Example: a non-CLAIMED state followed by a
                // CLAIMED one shows it once; the next CLAIMED state compares against CLAIMED and
                // shows nothing.
                var current: VpnState = value as VpnState
                var last: MutableBounds = state as MutableBounds
                // The holder must start with a non-null VpnState, or the cast fails on the first
                // value.
                var previous: VpnState = last.value as VpnState
                if (current.hasAccount() && previous.isLoggedIn() && current.isLoggedIn()) {
                    var previousClaim: ClaimState = previous.claim()
                    if (previousClaim !== ClaimState.CLAIMED) {
                        if (current.claim() === ClaimState.CLAIMED) {
                            Toast.makeText(next as Context, 2131821069, 0).show()
                        }
                    }
                }
                last.value = current
                return done
            }
        }
    }
}
