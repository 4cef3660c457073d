/*
 * Runs many small deferred actions through one Function0 type. Each instance holds a dispatchId
 * that picks a branch in invoke, plus a target and a payload that the branch casts to the types it
 * expects. The branch works on whatever state the target and payload hold when invoke is called,
 * not when the instance was built. Some branches take another LambdaDispatcher as payload and run
 * it after their own work, so actions can be chained. Most branches return Unit; a few return a
 * computed value.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

import com.appodeal.consent.ConsentManager
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.unity3d.ads.IUnityAdsTokenListener

import java.net.UnknownHostException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The dispatchId must match the types of target and payload, because every branch casts them
 * without checking and a mismatch throws ClassCastException.
 */
public class LambdaDispatcher(
    public val dispatchId: Int,
    public val target: Any?,
    public val payload: Any?
) : Function0<Any?> {
    /**
     * Builds a branch-13 instance: the node becomes the target and the optional bounds supplier
     * becomes the payload.
     */
    public constructor(other: Function0<*>?, other2: PointerInputNode) : this(13, other2, other)

    override fun invoke(): Any? {
        return when (dispatchId) {
            0 -> {
                val authViewModel = target as AuthViewModel
                val function0 = payload as Function0<*>
                // The compareAndSet loop rereads the state and retries until its copy replaces the
                // value it read, so an update made meanwhile by another thread is not overwritten.
                val uiState = authViewModel.uiState
                var objectValue: Any?
                do {
                    objectValue = uiState.value
                } while (!uiState.compareAndSet(objectValue, TicketUiState.copyWith(objectValue as TicketUiState, null, false, null, 3)))
                // The callback runs only after the new state is published.
                function0.invoke()
                Unit
            }
            1 -> AndroidComposeView.f(target as AndroidComposeView, payload as KeyEvent)
            2 -> {
                val dragState = target as DragState
                val bridge = payload as AccessibilityBridge
                val xRange = dragState.xProvider
                val yRange = dragState.yProvider
                val lastX = dragState.lastX
                val lastY = dragState.lastY
                // A delta is 0 when there is no provider or no recorded last value, so the first
                // call never refreshes anything. For example, lastX 10 and a provider now at 25
                // give deltaX 15.
                val deltaX = if (xRange != null && lastX != null) (xRange.valueProvider.invoke() as Number).toFloat() - lastX else 0.0f
                val deltaY = if (yRange != null && lastY != null) (yRange.valueProvider.invoke() as Number).toFloat() - lastY else 0.0f
                // The refresh runs only if at least one axis moved.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = bridge.toVirtualId(dragState.nodeId)
                    val firstEntry = bridge.currentNodes().get(bridge.firstTrackedId) as SemanticsNodeEntry?
                    if (firstEntry != null) {
                        // An IllegalStateException while computing bounds leaves this node's
                        // bounds as they were, and the second node and the invalidate still run.
                        try {
                            val firstNode = bridge.firstTrackedNode
                            if (firstNode != null) {
                                val rect: Rect = bridge.boundsInScreen(firstEntry)
                                firstNode.info.setBoundsInScreen(rect)
                            }
                        } catch (unused: IllegalStateException) {
                        }
                    }
                    val secondEntry = bridge.currentNodes().get(bridge.secondTrackedId) as SemanticsNodeEntry?
                    if (secondEntry != null) {
                        try {
                            val secondNode = bridge.secondTrackedNode
                            if (secondNode != null) {
                                val rect: Rect = bridge.boundsInScreen(secondEntry)
                                secondNode.info.setBoundsInScreen(rect)
                            }
                        } catch (unused2: IllegalStateException) {
                        }
                    }
                    bridge.view.invalidate()
                    // Pending ranges are stored only for the scrolled node if it and its layout
                    // node exist, and notifySubtreeChanged is then told about that layout node.
                    val scrolledEntry = bridge.currentNodes().get(virtualId) as SemanticsNodeEntry?
                    if (scrolledEntry != null) {
                        val node = scrolledEntry.node
                        if (node != null) {
                            val layoutNode: LayoutNode? = node.layoutNode
                            if (layoutNode != null) {
                                if (xRange != null) {
                                    bridge.pendingHorizontalRanges.put(virtualId, xRange)
                                }
                                if (yRange != null) {
                                    bridge.pendingVerticalRanges.put(virtualId, yRange)
                                }
                                bridge.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The last values are saved on every call, even with no movement, so the next call
                // measures its delta from the current values.
                if (xRange != null) {
                    dragState.lastX = xRange.valueProvider.invoke() as Float?
                }
                if (yRange != null) {
                    dragState.lastY = yRange.valueProvider.invoke() as Float?
                }
                Unit
            }
            3 -> {
                val handle = target as ObserverHandle
                val observer = payload as SettingsObserver
                val context: Context? = handle.contextHolder.context
                // If the holder's context has already been cleared, the observer is left as it is.
                if (context != null) {
                    val contentResolver: ContentResolver? = context.contentResolver
                    contentResolver?.unregisterContentObserver(observer)
                }
                Unit
            }
            4 -> {
                (target as Application).unregisterActivityLifecycleCallbacks(payload as ActivityTracker)
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<Any?>).element = (payload as Function0<*>).invoke()
                Unit
            }
            6 -> {
                (target as ValueSink).post(payload)
                Unit
            }
            7 -> {
                (target as EmptyStateCallback).invoke((payload as List<*>).isEmpty())
                Unit
            }
            8 -> {
                (target as ToggleHolder).callback = payload as Function0<*>?
                Unit
            }
            9 -> {
                val measurePolicyHolder = target as MeasurePolicyHolder
                val resettableListener = payload as ResettableListener
                // The result is measured with the listener's current size and layout direction,
                // and it replaces lastResult on every call.
                measurePolicyHolder.lastResult = measurePolicyHolder.policy.measure(resettableListener.currentSize(), resettableListener.layoutDirection, resettableListener)
                Unit
            }
            10 -> {
                val editorValue = target as EditorValue
                val state = payload as MutableValueHolder
                // Only publish the value when selection or composition actually changed.
                if (!RangeUtils.rangesEqual(editorValue.selection, (state.value as EditorValue).selection) ||
                    !EqualityUtils.areEqual(editorValue.composition, (state.value as EditorValue).composition)
                ) {
                    state.value = editorValue
                }
                Unit
            }
            11 -> {
                val editableHolder = target as EditableHolder?
                var editableText = payload as EditableText?
                if (editableHolder != null) {
                    val modifiers: SnapshotStateList<*> = editableHolder.modifiers
                    var current = editableHolder.cached
                    // Each modifier runs in list order on one TransformScope that starts from the
                    // cached value, so later modifiers see the earlier modifiers' changes. With no
                    // modifiers, the cached value is kept as it is.
                    if (!modifiers.isEmpty()) {
                        val transformScope = TransformScope(current)
                        val size = modifiers.size
                        for (index in 0 until size) {
                            @Suppress("UNCHECKED_CAST")
                            (modifiers[index] as Function1<TransformScope, Any?>).invoke(transformScope)
                        }
                        current = transformScope.current
                    }
                    editableHolder.cached = current
                    // The transformed value is returned instead of the payload only when it is not
                    // null.
                    if (current != null) {
                        editableText = current
                    }
                }
                editableText
            }
            12 -> {
                BuildersHelper.launchDefault(target as CoroutineScope, null, null, LaunchedBlock(payload as LaunchTarget, null, 0), 3)
                // Returns true as soon as the launch is requested, without waiting for the
                // launched block.
                true
            }
            13 -> {
                val function02 = payload as Function0<*>?
                val node = target as PointerInputNode
                // A non-null result from the supplier wins and returns at once from invoke.
                if (function02 != null) {
                    val bounds = function02.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                // Fall back to the node's own size at the origin, only while it is attached.
                if (node.currentNode().isAttached) {
                    BoundsFactory.fromOffsetAndSize(0L, SizeConversions.toSize(node.coordinates))
                } else {
                    null
                }
            }
            14 -> {
                (target as RowHandler).onItem.invoke(payload as RowItem)
                Unit
            }
            15 -> {
                val tokenRequest = target as TokenRequest
                val tokenSource = payload as TokenSource
                val listener: IUnityAdsTokenListener? = tokenRequest.tokenListener
                // Nothing is sent when no listener is set. Otherwise the token value is read at
                // this point and passed on as a String.
                listener?.onUnityAdsTokenReady(tokenSource.lazyToken.value as String)
                Unit
            }
            16 -> {
                val delegatingContext = target as DelegatingContext
                val obj = payload
                val recorder = delegatingContext.source
                // The scan walks groups in index order and stops at the first match. It checks a
                // group's object key before its slots, so a group that matches on its key is
                // reported with a null slot.
                val table = recorder.table
                val reader = table.reader()
                var position: SlotPosition? = null
                // Find the first group whose object key or slot holds obj, directly or wrapped in an IndexedSource.
                try {
                    var group = 0
                    search@ while (group < table.size) {
                        if (reader.hasObjectKey(group)) {
                            val key = reader.objectKey(group)
                            // A match is either obj itself or an IndexedSource whose source is
                            // obj; both use identity comparison.
                            if (key === obj || (key as? IndexedSource)?.source === obj) {
                                position = SlotPosition(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val dataStart = SlotTableUtils.parentIndex(group, groups)
                        val next = group + 1
                        // The slot range for this group ends where the next group's entry says.
                        // For the last group it ends at slotsSize, and dataStart is subtracted to
                        // get a count.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - dataStart
                        for (slot in 0 until slotCount) {
                            val item = reader.slotAt(group, slot)
                            if (item === obj || (item as? IndexedSource)?.source === obj) {
                                position = SlotPosition(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even when the scan throws, and the second reader below
                    // is opened only after this one is closed.
                    reader.close()
                }
                val list: List<*> = if (position != null) {
                    val groupReader = table.reader()
                    val found = try {
                        JsonConverter.collectGroups(groupReader, position.group, position.slot)
                    } finally {
                        groupReader.close()
                    }
                    // The recorder's snapshot groups come first, followed by the groups collected
                    // from the found position.
                    GroupLists.concat(recorder.snapshotGroups(), found)
                } else {
                    // When obj is in no group, an empty list is returned, still paired with the
                    // recorder's changes.
                    EmptyListHolder.INSTANCE
                }
                ListResult(list, recorder.changes)
            }
            17 -> {
                val context2 = target as Context
                // Copies the config text to the clipboard before showing the confirmation toast.
                ClipboardUtils.copyText(context2, (payload as ProfileData).configText, "VPN Secure config")
                Toast.makeText(context2, R.string.export_copied, 0).show()
                Unit
            }
            18 -> {
                val componentActivity = target as ComponentActivity
                val adsConsentManager = payload as AdsConsentManager
                // The consent manager is wrapped in a delegate and handed to the privacy options
                // form.
                ConsentManager.showPrivacyOptionsForm(componentActivity, MultiTypeDelegate(adsConsentManager, 24))
                Unit
            }
            19 -> {
                val adsConsentManager = target as AdsConsentManager
                val lambdaDispatcher = payload as LambdaDispatcher
                // The flag is set before the chained action runs, so that action already sees a
                // request in flight.
                adsConsentManager.requestInFlight = true
                lambdaDispatcher.invoke()
                Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Any?, Any?>).invoke((payload as Ref.ObjectRef<*>).element)
                Unit
            }
            21 -> {
                (target as ResultListener).invoke(PurchaseResult(CustomerInfoWrapper(payload as CustomerInfo)))
                Unit
            }
            22 -> {
                (target as ResultListener).invoke(PurchaseResult(PurchasesErrorWrapper(payload as PurchasesError)))
                Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val function12 = target as Function1<Any?, Any?>?
                val baseSingletonHolder = payload as BaseSingletonHolder
                // A null callback makes this a no-op. The payload must be a CustomerHolder, and
                // the result is built with the extra true flag.
                function12?.invoke(PurchaseResult(CustomerInfoWrapper((baseSingletonHolder as CustomerHolder).customerInfo), true))
                Unit
            }
            24 -> {
                // The supplier is asked for constraints at invoke time. The measured size is
                // packed into one value and returned wrapped.
                val packed = IntSizeUtils.packSize((target as LayoutMeasurer).measure((payload as Function0<*>).invoke() as SizeConstraints))
                PackedIntPair(packed)
            }
            25 -> {
                (target as OptionEntry).onSelect.invoke(payload as OptionValue)
                Unit
            }
            26 -> {
                (target as DiagnosticsRecorder).track(payload as DiagnosticsRecord)
                Unit
            }
            27 -> {
                val diagnosticsRecorder = target as DiagnosticsRecorder
                val lambdaDispatcher2 = payload as LambdaDispatcher
                val atomicFileCache = diagnosticsRecorder.fileCache
                // The diagnostics file is dropped once it grows past 500 KB.
                val tooBig = synchronized(atomicFileCache) {
                    atomicFileCache.file.resolve("RevenueCat/diagnostics/diagnostic_entries.jsonl").length() / 1024.0 > 500.0
                }
                if (tooBig) {
                    val logLevel = LogVerbosity.VERBOSE
                    // The message is logged only when the minimum level is VERBOSE or lower.
                    if (LogSettings.minLevel.compareTo(logLevel) <= 0) {
                        Log.v("[Purchases] - " + logLevel.name, "Diagnostics file is too big. Deleting it.")
                    }
                    diagnosticsRecorder.eventStore.clear()
                    // The limit event is tracked after the store is cleared, so it is the first
                    // entry of the new file.
                    diagnosticsRecorder.track(DiagnosticsRecord(DiagnosticsEventType.MAX_EVENTS_STORED_LIMIT_REACHED, diagnosticsRecorder.sessionId, diagnosticsRecorder.userId))
                }
                // The chained action runs whether or not the file was cleared.
                lambdaDispatcher2.invoke()
                Unit
            }
            28 -> {
                (target as WriteQueue).enqueue(payload as QueuedWrite, false)
                Unit
            }
            else -> {
                // Every dispatchId not handled above ends here, failing the lookup with an
                // UnknownHostException for the payload's host.
                val lookupCallback = target as LookupCallback
                val errorPayload = payload as ErrorPayload
                lookupCallback.fail(UnknownHostException(errorPayload.host))
                Unit
            }
        }
    }
}
