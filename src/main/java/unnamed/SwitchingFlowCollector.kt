/*
 * Implements one FlowCollector whose emit picks one of many behaviours by kind. Some behaviours
 * forward only events whose opportunity id matches a held id. Others follow connection-state
 * changes to play sounds, run network checks or show toasts, track interaction and ripple state,
 * or animate sizes. Neither downstream nor state has a fixed type, and each branch casts them, so
 * building an instance with the objects its kind expects is a precondition. Ref holders, counters
 * and lists passed in carry state from one emit to the next, so results depend on values arriving
 * in order.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleNode
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import me.fentara.vpn.VPNApplication
import me.fentara.vpn.model.VpnServer
import me.fentara.vpn.ui.compose.MainActivity

/**
 * Flow collector whose behaviour is selected by [kind]; [downstream] and [state]
 * hold the collaborators that the selected behaviour works with.
 */
class SwitchingFlowCollector<T, R>(
    val kind: Int,
    val downstream: Any,
    val state: Any,
) : FlowCollector<T> {
    /**
     * Takes its arguments in a different order: outputType becomes kind, collector becomes
     * downstream and filtered becomes state. For example, (x, c, 4) builds the variant that
     * forwards to c and records failures in x.
     */
    constructor(filtered: Any, collector: FlowCollector<R>, outputType: Int) :
        this(outputType, collector, filtered)

    /**
     * Each branch casts value, downstream and state to its own types, so a mismatched pairing
     * throws ClassCastException on the first value. Every kind not listed, including all above 22,
     * falls to the final else branch.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                // Non-matching events are dropped silently; nothing is emitted for them.
                if ((value as WebViewDisplayEvent).opportunityId == (state as DisplayOpportunity).opportunityId) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val event = value as WebViewDisplayEvent
                // Only DisplayRequestEvent instances can pass. The request's id goes through
                // OpportunityIds.decode and toString before the comparison, so the ids must agree
                // in that string form.
                if (event is DisplayRequestEvent &&
                    event.opportunityId == OpportunityIds.decode((state as AdRequest).opportunityId).toString()
                ) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                val t = value as ConnectionState
                val sounds = state as ConnectionSounds
                // The Ref holds the state seen on the previous call and is read here before it is
                // overwritten at the end of the branch.
                val ref = downstream as Ref.ObjectRef<ConnectionState>
                // Sounds need a real change and the "sound" preference set to true, which defaults
                // to false. Any change to UP plays the connect sound. The disconnect sound needs
                // UP to DOWN, so CONNECTING to DOWN stays silent.
                if (t != ref.element && sounds.settings.preferences().getBoolean("sound", false)) {
                    if (t == ConnectionState.UP) {
                        sounds.playSound(SoundIds.connect)
                    } else if (t == ConnectionState.DOWN && ref.element == ConnectionState.UP) {
                        sounds.playSound(SoundIds.disconnect)
                    }
                }
                // Updated on every value, even with sound off, so the next comparison always sees
                // the latest state.
                ref.element = t
            }
            3 -> {
                // The recovery's id is cast to String and compared with equals.
                if ((value as OpportunityEvent).opportunityId ==
                    (state as FullscreenDisplayRecovery).opportunityId as String
                ) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            4 -> {
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable>).element = e
                    // Rethrown after recording, so the caller still fails. Code sharing the same
                    // Ref can tell afterwards that the throwable came out of the downstream emit.
                    throw e
                }
            }
            5 -> {
                // The first value is skipped, later ones are forwarded.
                val counter = state as RetryCounter
                val n = counter.count
                // The counter only increments while below 1. From 0, one value is skipped and
                // every later one is forwarded. From 1 or more, nothing is skipped.
                if (n >= 1) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    counter.count = n + 1
                }
            }
            6 -> {
                val pred = state as CaseSuspendLambda
                // The first value that fails the predicate is not forwarded, and the throw leaves
                // emit, so no later value passes through this collector.
                if (pred.invoke(value)) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            7 -> {
                val pred = state as suspend (FlowCollector<T>, T) -> Boolean
                // The predicate receives downstream itself and does any emitting. This branch only
                // aborts on false.
                if (!pred(downstream as FlowCollector<T>, value)) {
                    throw AbortFlowException(this)
                }
            }
            // The side effect is awaited before forwarding. If it throws, the value is never
            // forwarded.
            8 -> {
                (state as suspend (Any?) -> Any?).invoke(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            9 -> {
                // Compared against the display's h; matches are forwarded.
                if ((value as WebViewDisplayEvent).opportunityId == (state as FullScreenWebViewDisplay).h) {
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            10 -> {
                val result = value as InviteResult?
                val vm = state as ServerListViewModel
                val showDialog = vm.showDialogState
                val error = vm.errorMessageState
                val context = downstream as Context
                // A null result and any other outcome fall into else and change nothing. Both
                // handled outcomes clear the error and close the dialog, differing only in toast
                // text and length.
                when (result) {
                    InviteResult.CREDITED -> {
                        Toast.makeText(context, StringIds.invite_credited, Toast.LENGTH_SHORT).show()
                        error.value = null
                        showDialog.value = false
                    }
                    InviteResult.NOT_ELIGIBLE -> {
                        Toast.makeText(context, StringIds.invite_code_not_eligible, Toast.LENGTH_LONG).show()
                        error.value = null
                        showDialog.value = false
                    }
                    else -> Unit
                }
            }
            11 -> {
                val interaction = value as InteractionEvent
                val holder = state as InteractionStateHolder
                val active = downstream as InteractionList
                // Starts are tracked, ends remove the start they belong to.
                if (interaction !is FocusGained && interaction !is HoverEnter && interaction !is PressStart) {
                    if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is HoverExit) {
                        active.remove(interaction.enter)
                    } else if (interaction is PressRelease) {
                        active.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                val content = active.content
                // Flags are rebuilt from the remaining entries on every event: hover 1, focus 2,
                // press 4. With hover and press active the value is 5, and releasing the press
                // drops it to 1.
                var typeFlags = 0
                for (i in 0 until active.size) {
                    val m = content[i] as InteractionEvent
                    if (m is FocusGained) typeFlags = typeFlags or 2
                    else if (m is HoverEnter) typeFlags = typeFlags or 1
                    else if (m is PressStart) typeFlags = typeFlags or 4
                }
                holder.flags.setIntValue(typeFlags)
            }
            12 -> {
                val t = value as ConnectionState
                val activity = state as MainActivity
                val ref = downstream as Ref.BooleanRef
                // The Ref records whether the connection reached UP. CONNECTING leaves it as is,
                // and DOWN always resets it to false.
                when (t) {
                    ConnectionState.UP -> ref.element = true
                    ConnectionState.CONNECTING -> Unit
                    ConnectionState.DOWN -> {
                        if (ref.element) {
                            if (activity.status.mode() == "ring") {
                                // Reading the lateinit property fails if ads were never set up.
                                activity.ads
                            }
                        }
                        ref.element = false
                    }
                }
            }
            13 -> {
                val t = value as ConnectionState
                val ref = downstream as Ref.ObjectRef<Any?>
                // Counts as a drop only when the previous state is known and not DOWN. A first
                // DOWN after a null, or a repeated DOWN, is not a drop.
                val justDropped = t == ConnectionState.DOWN && ref.element != null &&
                    ref.element != ConnectionState.DOWN
                ref.element = t
                // Nothing else happens unless the new state is DOWN and the watcher is active.
                if (t == ConnectionState.DOWN) {
                    val monitor = state as DisconnectWatcher
                    if (monitor.active) {
                        val checker = monitor.checker
                        if (justDropped) {
                            val stateFlow = checker.resultState
                            val cur = stateFlow.value
                            // A NONE result is replaced by UNKNOWN and other results are kept.
                            // When it changes, lastCheckMillis is zeroed before the new value is
                            // published.
                            val want = if (cur == NetworkCheckResult.NONE) NetworkCheckResult.UNKNOWN else cur
                            if (want != stateFlow.value) {
                                checker.lastCheckMillis = 0L
                                stateFlow.value = want
                            }
                            checker.runCheck(true, false)
                        } else {
                            checker.runCheck(false, false)
                        }
                    }
                }
            }
            14 -> {
                val msg = value as InteractionEvent
                val q = downstream as RippleIndicationHost
                if (msg is PressStart) {
                    // The container is created and attached on the first press, then cached in
                    // rippleContainer for later presses.
                    val factory = q.rippleContainer ?: RippleContainers.createAndAttach(q.view).also { q.rippleContainer = it }
                    val delegate = factory.getRippleHostView(q)
                    val rc = q.color.value as ColorValue
                    val tw = q.rippleAlpha.value as RippleAlphaValues
                    // Colour and pressed alpha are read at press time. The host view is stored so
                    // that release or cancel can find it.
                    delegate.addRipple(msg, true, q.rippleSize, q.rippleRadius, rc.packed, tw.pressedAlpha, q.onInvalidateRipple)
                    q.rippleHostView.value = delegate
                } else if (msg is PressRelease) {
                    // Release and cancel both remove the ripple from the host saved at press time.
                    // If none was saved, nothing happens.
                    val d = q.rippleHostView.value as RippleHostView?
                    d?.removeRipple()
                } else if (msg is PressCancel) {
                    val d = q.rippleHostView.value as RippleHostView?
                    d?.removeRipple()
                } else {
                    // Every other interaction goes to the state layer, run in the scope held in
                    // state.
                    q.stateLayer.handleInteraction(msg, state as CoroutineScope)
                }
            }
            15 -> {
                val msg = value as InteractionEvent
                if (msg is PressEvent) {
                    val rn = downstream as RippleNode
                    // Press events before the node has a valid size are queued in
                    // pendingInteractions rather than handled.
                    if (rn.hasValidSize) {
                        rn.handlePressInteraction(msg)
                    } else {
                        rn.pendingInteractions.add(msg)
                    }
                } else {
                    val rn = downstream as RippleNode
                    // The state layer is created on first need from the node's current bounded and
                    // rippleAlpha values, after the draw is invalidated, then cached on the node.
                    val instance = rn.stateLayer ?: run {
                        val created = InteractionStateLayer(rn.bounded, rn.rippleAlpha)
                        JsonArrayConverter.invalidateDraw(rn).also { rn.stateLayer = created }
                        created
                    }
                    instance.handleInteraction(msg, state as CoroutineScope)
                }
            }
            16 -> {
                val size = (value as SizeValue).packed
                val cam = downstream as SizeAnimator
                // 9205357640488583168L is the packed marker of an unspecified size.
                if (((cam.currentValue() as SizeValue).packed and 9223372034707292159L) != 9205357640488583168L &&
                    (size and 9223372034707292159L) != 9205357640488583168L &&
                    Float.fromBits(((cam.currentValue() as SizeValue).packed and 0xFFFFFFFFL).toInt()) !=
                        Float.fromBits((size and 0xFFFFFFFFL).toInt())
                ) {
                    // Animates only when both current and target sizes are specified and their low
                    // 32 bits, read as floats, differ. An unspecified size on either side, or an
                    // equal value, snaps instead.
                    CoroutineLauncher.launch(state as CoroutineScope, null, null, SuspendCaseBlock(cam, size, null, 4), 3)
                } else {
                    cam.snapTo(value)
                }
            }
            17 -> {
                (state as FlowSource).emit(value)
                (downstream as FlowCollector<Any?>).emit(value)
            }
            18 -> {
                // toInt truncates any fractional part before the check.
                emitInt((value as Number).toInt())
            }
            19 -> {
                val msg = value as InteractionEvent
                val counter = downstream as RetryCounter
                // The counter tracks outstanding presses, and pressed stays true while it is above
                // 0. With two overlapping presses and one release, pressed stays true and no
                // invalidation happens.
                if (msg is PressStart) counter.count++
                else if (msg is PressRelease || msg is PressCancel) counter.count--
                val active = counter.count > 0
                val stream = state as PressStateNode
                if (stream.pressed != active) {
                    stream.pressed = active
                    ModifierNodes.invalidate(stream)
                }
            }
            20 -> {
                val tag = value as String?
                val app = state as VPNApplication
                val prevHolder = downstream as Ref.ObjectRef<String?>
                val prv = prevHolder.element
                // Reporting is skipped only when both old and new tags are null. A change to null
                // is reported once, and a repeated non-null tag is reported again.
                if (tag != null || prv != null) {
                    app.analytics.onSessionTag(tag)
                    (app.purchaseObserver as RevenueCatWrapper).identify(tag)
                }
                prevHolder.element = tag
            }
            21 -> {
                (value as Number).toInt()
                val vm = state as ServerListViewModel
                (downstream as FlowCollector<Any?>).emit(vm.settingsRepo.currentSettings())
            }
            22 -> {
                showLocalizedMessage(value as VpnServer)
            }
            else -> {
                val free = value as FreeState
                val prevHolder = downstream as Ref.ObjectRef<FreeState>
                val prev = prevHolder.element
                // The toast shows only when the free tier and the bonus are enabled in both states
                // and the claim moves to CLAIMED from any other state. Every value is then stored
                // as the new previous.
                if (free.isEnabled && prev.isTelegramBonusEnabled && free.isTelegramBonusEnabled &&
                    prev.telegramBonus != ClaimState.CLAIMED && free.telegramBonus == ClaimState.CLAIMED
                ) {
                    Toast.makeText(state as Context, StringIds.telegram_credited, Toast.LENGTH_SHORT).show()
                }
                prevHolder.element = free
            }
        }
    }

    suspend fun showLocalizedMessage(server: VpnServer) {
        val dialog = downstream as MessageHost
        val context = state as Context
        // Uses the first application locale, falling back to Locale.getDefault() when get(0)
        // yields null. The server name is formatted into switched_to.
        val raw = context.getString(
            StringIds.switched_to,
            ServerNameFormatter.stripCountryPrefix(server, AppLocales.applicationLocales().get(0) ?: Locale.getDefault()),
        )
        dialog.show(raw)
    }

    suspend fun emitInt(v: Int) {
        val output = downstream as FlowCollector<Any?>
        val seen = state as Ref.BooleanRef
        // START is emitted once per flag: at the first positive value, with zero and negatives
        // ignored. The sequence 0, 3, 5 emits START once, at 3.
        if (v > 0 && !seen.element) {
            seen.element = true
            output.emit(ProgressPhase.START)
        }
    }
}
