/*
 * Dispatches on caseIndex to one of 29 numbered actions, 0 through 28, or to a fallback for any
 * other value. Each case casts firstArg and secondArg to the types it needs, so the index and the
 * arguments must match, or the cast throws when invoke runs. Most actions return Unit; others
 * return a Boolean, an offset or a looked-up or loaded value, and null on their handled failure
 * paths. Any locking, atomic flags or counters belong to the objects passed in, not to this class.
 */
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassification

import androidx.activity.ComponentActivity

import com.renlarix.sdk.RenlaRixOmniAd
import com.posthog.internal.replay.PostHogSessionReplayHandler
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

import java.util.Arrays
import java.util.regex.Matcher

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor

import me.fentara.vpn.ui.compose.MainActivity

// One callable shared by many small actions: caseIndex picks the action, the two arguments feed it.
class SwitchAction(val caseIndex: Int, val firstArg: Any?, val secondArg: Any?) : Function0<Any?> {
    /**
     * Selects case 3 with state and entry as the two arguments.
     */
    constructor(
        state: MutableCounter,
        entry: ListItem,
        flag: Boolean,
    ) : this(3, state, entry)

    override fun invoke(): Any? {
        when (caseIndex) {
            // The active dialog is cleared before onDismiss runs, so the callback already sees no
            // dialog showing.
            0 -> {
                val activity = firstArg as MainActivity
                val onDismiss = secondArg as Function0<Unit>
                activity.activeDialog.value = null
                onDismiss.invoke()
                return Unit
            }

            1 -> {
                val ad = firstArg as RenlaRixOmniAd
                val text = secondArg as String
                return RenlaRixOmniAd.a(ad, text)
            }

            2 -> {
                val sheet = firstArg as BottomSheetController
                val scope = secondArg as CoroutineScope
                // confirmChange decides whether moving to PartiallyExpanded is allowed; only then
                // is the task launched in scope, yet TRUE is returned either way.
                val confirmed = sheet.dragState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean
                if (confirmed) {
                    CoroutineLauncher.launch(scope, null, null, SuspendTask(sheet, null, 7), 3)
                }
                return java.lang.Boolean.TRUE
            }

            3 -> {
                val state = firstArg as MutableCounter
                val entry = secondArg as ListItem

                // The trim runs under state.lock so it cannot interleave with other writers
                // holding that lock. takeWhile keeps the entries before the first one equal to
                // entry and drops it and everything after; if entry is absent the list is kept
                // whole. Example: [A, B, C] with entry B becomes [A].
                synchronized(state.lock) {
                    val backStack = state.mutableBackStack
                    backStack.updateState(
                        null,
                        backStack.value.takeWhile { it != entry },
                    )
                }

                return Unit;
            }

            4 -> {
                val view = firstArg as SwitchView
                val entriesState = secondArg as ObservableValue<*>

                // The view is enabled only when the list holds two or more entries.
                val enabled = (entriesState.value as List<ListItem>).size > 1
                view.setEnabled(enabled)
                // The last entry becomes the current info (an info over null for an empty list),
                // and the rest are listed newest first: [A, B, C] gives current C and previous [B,
                // A], with no next entries.
                val opaque = ListItemInfo(CollectionOps.lastOrNull(entriesState.value as List<ListItem>) as ListItem?)
                val snapshot = (CollectionOps.toReversedList(CollectionOps.withoutLast(entriesState.value as List<ListItem>)) as List<*>)
                    .map { ListItemInfo(it as ListItem) }

                view.currentInfo = opaque
                view.previousInfos = snapshot
                view.nextInfos = NoEntries.INSTANCE

                // The dispatcher is told of the change only when the view has a registration.
                val registration = view.registration
                if (registration != null) {
                    registration.dispatcher.notifyChanged(view)
                }

                return Unit;
            }

            5 -> {
                val tracker = firstArg as TaskTracker
                val onDone = secondArg as CompletionAction
                val bfRemaining = tracker.remaining as AtomicCount

                // onDone fires only if the remaining count reads exactly zero at this moment; a
                // later drop to zero needs another invoke.
                if (bfRemaining.get() == 0) {
                    onDone.invoke()
                }

                return Unit;
            }

            6 -> {
                val name = firstArg as String
                val headerValue = (secondArg as NamedValue)
                return NamedValue.resolve(name, headerValue);
            }

            7 -> {
                val listener = firstArg as ItemListener
                val key = secondArg as ItemKey
                listener.invoke(key)
                return Unit;
            }

            8 -> {
                val callback = firstArg as Function1<ItemEvent, Unit>?
                val event = secondArg as ItemEvent
                // A null callback makes this case a no-op.
                callback?.invoke(event);
                return Unit;
            }

            9 -> {
                val listener = firstArg as ItemListener
                val holder = secondArg as ItemHolder
                listener.invoke(holder.item as ItemKey)
                return Unit;
            }

            10 -> {
                val callback = firstArg as Function1<ItemEvent, Unit>?
                val holder = secondArg as ItemHolder
                // The event carries the holder's item with NoValues.INSTANCE in both other
                // positions; nothing is built when callback is null.
                if (callback != null) {
                    val miuiWindowUtils = NoValues.INSTANCE
                    callback.invoke(ItemEvent(holder.item as ItemKey, miuiWindowUtils, miuiWindowUtils))
                }

                return Unit;
            }

            11 -> {
                val config: AnalyticsConfig = firstArg as AndroidAnalyticsConfig
                val client = secondArg as AnalyticsClient

                // The session is renewed before the replay handler hears of it. A throw from
                // renewSession is not caught here, while a throw from the listener is logged
                // through the config's logger and swallowed.
                SessionManager.renewSession(config)

                try {
                    val handler: PostHogSessionReplayHandler? = client.sessionReplayHandler
                    handler?.onSessionIdChanged()
                } catch (error: Throwable) {
                    LogFormat.logFailure("onSessionIdChanged listener failed: ", error, '.', config.logger)
                }

                return Unit;
            }

            12 -> {
                val context = firstArg as Context
                val config = (secondArg as AndroidAnalyticsConfig)
                return CoreHelpers.loadForConfig(context, config)
            }

            13 -> {
                val capture = firstArg as ReplayCapture
                val view = secondArg as View

                // scanState is shared across calls. Because the reset sits inside the try, a
                // failure there is logged too, and any failure yields null instead of a detection
                // result.
                val scanState = capture.scanState

                try {
                    // Reset the reusable scan state before walking the view.
                    val counts = scanState.counts as IntArray
                    Arrays.fill(counts, 0, counts.size, 0)
                    scanState.position = 0
                    scanState.found = false
                    return capture.detectCompose(view, scanState)
                } catch (error: Throwable) {
                    LogFormat.logFailure("Session Replay Compose view detection failed: ", error, '.', capture.config.logger)
                    return null
                }
            }

            14 -> {
                val detector = firstArg as ChangeDetector
                val capture = secondArg as ReplayCapture
                // Returns true only when the detector reports no change, meaning the screenshot is
                // kept; a change is logged and yields false.
                val changed = detector.invoke() as Boolean

                if (changed) {
                    capture.config.logger.log("Session Replay screenshot discarded due to screen changes.")
                }

                return !changed;
            }

            15 -> {
                val callback = firstArg as ErrorCallback
                val error = secondArg as PurchasesError
                callback.invoke(error)
                return Unit
            }

            16 -> {
                val source = firstArg as CustomerInfoSource
                val ref = secondArg as Ref.ObjectRef<*>

                val value = ref.element
                // A null identity manager reaches throwUninitialized, and the explicit throw after
                // it makes sure this branch never falls through.
                if (value == null) {
                    CoreHelpers.throwUninitialized("identityManager")
                    throw NullPointerException()
                }
                val anonymousId = (value as IdentityManager).anonymousId();

                // The source loads by the identity manager's anonymous id.
                val invoke = source.load(anonymousId)
                return invoke
            }

            17 -> {
                val holder = firstArg as ListenerHolder
                val info = secondArg as CustomerInfo
                (holder.callback as CustomerInfoCallback).invoke(info, false);
                return Unit;
            }

            18 -> {
                val coordinator = firstArg as PurchasesCoordinator
                val flag = secondArg as Ref.BooleanRef

                // Nothing runs in UI preview mode. Otherwise compareAndSet lets only the first
                // caller through, so one coordinator starts the fetch at most once. The fetch step
                // is given the follow-up step, which carries flag.
                if (!coordinator.setup.configuration.uiPreviewMode && coordinator.fetchStarted.compareAndSet(false, true)) {
                    val afterFetch = PurchaseStep(2, coordinator, flag)
                    val fetchStep = PurchaseStep(3, coordinator, afterFetch)
                    fetchStep.invoke(false)
                }

                return Unit;
            }

            19 -> {
                val result = firstArg as OperationResult
                val pending = secondArg as PendingResult

                // Success completes pending with its value and failure with its error. Any other
                // result goes to noMatchingBranch and returns null without completing pending.
                if (result is OperationSuccess) {
                    pending.complete(result.value)
                } else {
                    if (result is OperationFailure) {
                        pending.completeWithError(result.error);
                    } else {
                        ArgumentChecks.noMatchingBranch()
                        return null;
                    }
                }

                return Unit;
            }

            20 -> {
                val set = firstArg as HashedSet
                val tracker = secondArg as ScopeTracker

                // Walks the metadata groups and hands every occupied slot's element to the tracker.
                val elements = set.elements
                val metadata = set.metadata
                // Each metadata long holds one byte for each of eight slots, so a slot's element
                // sits at group * 8 + byte position. Groups run from 0 to size - 2, and the final
                // long is never scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // A group is skipped only when every one of its eight bytes has the top
                        // bit set and the lowest bit clear.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for groups before lastIndex and 7 at lastIndex. Before
                            // it, group - lastIndex is negative, its inverse non-negative, so the
                            // shift gives 0; at lastIndex the inverse of 0 is -1 and the shift
                            // gives 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until count) {
                                // A byte below 128 (top bit clear) marks an occupied slot, whose
                                // element goes to the tracker; shifting by 8 moves to the next
                                // slot's byte.
                                if ((0xffL and slot) < 128L) {
                                    tracker.track(elements[(group shl 3) + index])
                                }
                                slot = slot shr 8
                            }
                            // Only the group at lastIndex has a short count, so this ends the walk
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }

                return Unit;
            }

            21 -> {
                val regex = firstArg as CompiledPattern
                val input = secondArg as String

                // The search covers the whole input, starting at index 0.
                val bodyScanner: Matcher = regex.pattern.matcher(input);

                return MatchHelpers.findFrom(bodyScanner, 0, input);
            }

            22 -> {
                val serialName = firstArg as String
                val item = secondArg as SerializerSource
                // The descriptor gets no type-parameter descriptors; its contents come from the
                // builder action wrapping item.
                return DescriptorFactory.build(serialName, DescriptorKind.INSTANCE, arrayOf<SerialDescriptor>(), DescriptorBuilderAction(item, 0));
            }

            23 -> {
                val ref = firstArg as Ref.ObjectRef<Any?>
                val layout = secondArg as SelectionLayout;
                // The result goes into ref rather than the return value, so the caller reads
                // ref.element after invoking.
                ref.element = SelectionHelpers.resolve(layout, LayoutDefaults.DEFAULT);

                return Unit;
            }

            24 -> {
                val controller = firstArg as SelectionController
                val obs = secondArg as ObservableValue<*>
                val position = (obs.value as PositionValue).packed

                val selection = controller.currentSelection()
                // Two packed NaN floats: no position.
                var id = 9205357640488583168L
                // With no selection, or no handle being dragged, the no-position value is
                // returned. A dragged start or end handle is positioned against that end of the
                // selection, and a cursor handle is rejected.
                if (selection != null) {
                    when (controller.draggingHandle()) {
                        null -> {}
                        SelectionHandle.SelectionStart -> id = SelectionHelpers.handlePosition(controller, position, selection.start)
                        SelectionHandle.SelectionEnd -> id = SelectionHelpers.handlePosition(controller, position, selection.end)
                        SelectionHandle.Cursor -> {
                            CoroutineErrors.illegalState("SelectionContainer does not support cursor")
                            return null
                        }

                        else -> {
                            ArgumentChecks.noMatchingBranch()
                            return null
                        }
                    }
                }

                return BoxedOffset(id)
            }

            25 -> {
                val context = firstArg as Context
                val appContext = (secondArg as ScreenModel)

                val found: Activity? = ContextUtils.findActivity(context)
                val activity = found as? ComponentActivity

                // Only a ComponentActivity found from the context can launch; any other context
                // does nothing.
                if (activity != null) {
                    val gate = appContext.provider.container.gate
                    // launchRequested is set before any launch work, so later invokes with the
                    // same gate do nothing, even while preparation is still pending.
                    if (!gate.launchRequested) {
                        gate.launchRequested = true
                        val action = GateAction(18, activity, gate)
                        // A prepared gate runs the action at once; otherwise prepare receives the
                        // action wrapped in another GateAction, plus a callback.
                        if (gate.isPrepared) {
                            action.invoke()
                        } else {
                            gate.prepare(activity, GateAction(19, gate, action), GateCallback(gate, 0))
                        }
                    }
                }

                return Unit;
            }

            26 -> {
                val onSelect = firstArg as Function1<ChoiceOption, Unit>
                val option = secondArg as ChoiceOption

                onSelect.invoke(option);
                return Unit;
            }

            27 -> {
                val key = firstArg as ScopeKey
                val entry = secondArg as ScopeEntry

                // Nothing happens when key equals the entry's own key. Otherwise, observers
                // matching key are removed and the active scope, if any, is released from its
                // tracker.
                if (key != entry.key) {
                    val snapshotKt = entry.observers

                    ListOps.removeMatching(snapshotKt, MatchAction(key, 8))

                    val scope = entry.activeScope;

                    if (scope != null) {
                        val tracker = scope.tracker

                        if (tracker != null) {
                            tracker.release(scope, null);
                        }
                    }
                }

                return Unit;
            }

            28 -> {
                val context = firstArg as Context
                val classification = secondArg as TextClassification

                val text = classification.getText();

                // The request code is the text's hash, or 0 for null text, so different texts
                // usually get different request codes while equal texts share one.
                val uniqueRequestCode = text?.hashCode() ?: 0;
                val pendingIntent =
                    PendingIntent.getActivity(context, uniqueRequestCode, classification.getIntent(), 201326592);

                IntentHelpers.checkPendingIntent(pendingIntent);

                return Unit;
            }

            else -> {
                // Any caseIndex outside 0 to 28, negatives included, lands here and launches block
                // in scope with StartMode.UNDISPATCHED.
                val scope = firstArg as CoroutineScope
                val block = secondArg as Function1<Any?, Unit>
                CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, SuspendCallback(block, null, 0), 1)
                return Unit;
            }
        }
    }
}
