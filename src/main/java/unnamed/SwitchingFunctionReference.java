/*
 * Runs one of fourteen zero-argument bodies against the receiver held by FunctionReferenceImpl:
 * explicit cases 0 to 12, plus a default for every other index. The bodies cover content-capture
 * setup for a View and MainViewModel actions on the selected file, the message and the details.
 * They also handle focus event dispatch for a FocusOwnerState, a ServiceLoader probe and
 * StartScreenModel transitions. Each case casts receiver to the type it needs, so a receiver of
 * another type raises ClassCastException. Cases that only act return Unit.INSTANCE, and the others
 * return a computed value or null.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.Modifier;

import java.util.ServiceLoader;

// Several function references merged into one class; switchIndex selects the body.
public final class SwitchingFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int switchIndex;

    /**
     * switchIndex comes from fixedArgs alone. The other six arguments go to the superclass in a
     * different order than they arrive.
     */
    public SwitchingFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, int fixedArgs) {
        super(i, i2, cls, obj, str, str2);
        this.switchIndex = fixedArgs;
    }

    @Override
    public final Object invoke() {
        // o stays null unless case 0 builds a FormBodyBuilder, and case 12 uses it as its null
        // fallback.
        Object o = null;
        switch (this.switchIndex) {
            case 0:
                {
                    View receiver = (View) this.receiver;
                    int sdk = Build.VERSION.SDK_INT;
                    // On API 30 and later the view is marked first, and from API 29 a
                    // FormBodyBuilder wraps any non-null session. Below 29, or with no session,
                    // the result is null.
                    if (sdk >= 30) {
                        Api30ViewHelper.markImportantForContentCapture(receiver);
                    }
                    if (sdk >= 29) {
                        ContentCaptureSession session = ContentCaptureHelper.getContentCaptureSession(receiver);
                        if (session != null) {
                            o = new FormBodyBuilder(4, session, receiver);
                        }
                    }
                    return o;
                }
            case 1:
                {
                    MainViewModel receiver = (MainViewModel) this.receiver;
                    FileSelection value = (FileSelection) receiver.selectedFile.getValue();
                    // Only a selection that carries a non-null file triggers the tracking event
                    // and the launch in the view model's scope. Unit is returned either way.
                    if (value != null) {
                        FileItem file = value.file;
                        if (file != null) {
                            receiver.trackEvent("", "file");
                            CoroutineLauncher.launch(ViewModelScopes.of(receiver), null, new SuspendBlock(receiver, file, null, 15), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MainViewModel receiver = (MainViewModel) this.receiver;
                    RunningJob fileJob = receiver.fileJob;
                    // Any running file job is cancelled before the selection is cleared and the
                    // navigator dismissed.
                    if (fileJob != null) {
                        fileJob.cancel(null);
                    }
                    receiver.selectedFile.setValue(null);
                    receiver.navigator.dismiss();
                    return Unit.INSTANCE;
                }
            case 3:
                return ((ValueProvider) this.receiver).provide();
            case 4:
                {
                    // Sends pending focus events once and then resets the owner. With no focused
                    // target, every remaining event node receives Inactive. With an attached
                    // focused target, its ancestors receive the active state or ActiveParent and
                    // the rest receive Inactive. A focused but detached target gets no events.
                    FocusStateImpl inactive = FocusStateImpl.Inactive;
                    FocusOwnerState receiver = (FocusOwnerState) this.receiver;
                    MutableNodeSet targetNodes = receiver.targetNodes;
                    MutableNodeSet eventNodes = receiver.eventNodes;
                    AndroidFocusManager focusManager = receiver.focusManager;
                    FocusTargetNode activeTarget = focusManager.getFocusedTarget();
                    if (activeTarget == null) {
                        // Every event node still in the set gets Inactive; a metadata byte below 0x80 marks a used slot.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // For each control byte, ~slots << 7 & slots keeps bit 7 only when
                                // the byte has its high bit set and its low bit clear. The
                                // negative literal equals 0x8080808080808080L, so a group is
                                // skipped only when all eight bytes pass, which means none of them
                                // marks a used slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before lastGroup and 7 for
                                    // lastGroup. With lastGroup 2, group 0 gives ~(-2) = 1, which
                                    // shifts to 0, while group 2 gives ~0 = -1, which shifts to 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListenerNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        // Shifting by 8 brings the next slot's control byte into
                                        // the low byte tested above.
                                        slots >>= 8;
                                    }
                                    // Only lastGroup gets a shortened count, so this ends the
                                    // scan.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.isAttached) {
                        // Y0 is called on the focused target only when targetNodes holds it.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.Y0();
                        }
                        FocusStateImpl activeState = activeTarget.getFocusState();
                        // The ancestor walk needs an attached node, so throwIllegalState is called
                        // for a detached one.
                        if (!activeTarget.node.isAttached) {
                            InlineChecks.throwIllegalState("visitAncestors called on an unattached node");
                        }
                        Modifier.Node node = activeTarget.node;
                        LayoutNode layoutNode = NodeUtils.findLayoutNode(activeTarget);
                        int targetCount = 0;
                        // Walk up through the ancestors that hold focus target or focus event nodes.
                        while (layoutNode != null) {
                            if ((layoutNode.getNodes$ui().getHead$ui().aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        // targetCount counts the nodes with kind bit 0x400 seen so
                                        // far, starting from the focused target's own node. Event
                                        // nodes met while the count is at most 1 get activeState,
                                        // and those above a further counted node get ActiveParent.
                                        // Example: for target, event, target, event, the two event
                                        // nodes get activeState and then ActiveParent.
                                        if ((kindSet & 0x400) != 0) {
                                            targetCount++;
                                        }
                                        if (node instanceof FocusEventListenerNode && eventNodes.contains(node)) {
                                            if (targetCount <= 1) {
                                                ((FocusEventListenerNode) node).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventListenerNode) node).onFocusEvent(FocusStateImpl.ActiveParent);
                                            }
                                            // Removing each node reached here keeps the later
                                            // sweep from also sending it Inactive.
                                            eventNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            // The walk resumes from the tail of the node chain of the layout node
                            // returned by w(). It stops when that layout node or its chain is
                            // null.
                            layoutNode = layoutNode.w();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.getNodes$ui();
                                if (nodes != null) {
                                    node = nodes.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Event nodes not reached on the ancestor path get Inactive through the
                        // same group scan as above.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventListenerNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Focus is cleared when nothing is focused any more or the root focus node is
                    // Inactive.
                    if (focusManager.getFocusedTarget() == null || focusManager.rootFocusNode.getFocusState() == inactive) {
                        focusManager.clearFocus();
                    }
                    // Both sets are emptied and enabled is reset on every path, so the next call
                    // starts from empty sets.
                    targetNodes.clear();
                    eventNodes.clear();
                    receiver.enabled = false;
                    return Unit.INSTANCE;
                }
            case 5:
                return FocusTargetNode.b1(((FocusNodeHolder) this.receiver).focusNode);
            case 6:
                {
                    ResultFailure failure;
                    try {
                        // Any Throwable from loading the service or from the check is caught into
                        // a ResultFailure, logged with Log.e and then cleared.
                        ServiceLoader loader = ServiceLoader.load(PaywallAssetWarmer.class, PaywallAssetWarmer.class.getClassLoader());
                        if (IterableHelper.firstOrNull(loader) != null) {
                            throw new ClassCastException();
                        }
                        failure = null;
                    } catch (Throwable e) {
                        failure = new ResultFailure(e);
                    }
                    Throwable error = ResultHelper.exceptionOrNull(failure);
                    if (error != null) {
                        Log.e("[Purchases] - ERROR", "Failed to load a PaywallAssetWarmer implementation.", error);
                        failure = null;
                    }
                    if (failure == null) {
                        LogLevel level = LogLevel.DEBUG;
                        // The debug line is written only when LogSettings.minLevel is at or below
                        // DEBUG.
                        if (LogSettings.minLevel.compareTo(level) <= 0) {
                            LogWriter.write(level, new StringBuilder("[Purchases] - "),
                                    "No PaywallAssetWarmer found, so paywall asset warming is off (no RevenueCatUI dependency, or META-INF/services stripped by packaging).");
                        }
                    } else {
                        Unreachable.fail();
                    }
                    return null;
                }
            case 7:
                return ((ValueHolder) this.receiver).current;
            case 8:
                {
                    StartController controller = ((StartScreenModel) this.receiver).controller;
                    ObservableState state = (ObservableState) controller.state;
                    // The controller proceeds only when the state is ready and carries no error.
                    // The state is read once for each condition.
                    if (((StartState) state.getValue()).ready && ((StartState) state.getValue()).error == null) {
                        controller.proceed();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    StartController controller = ((StartScreenModel) this.receiver).controller;
                    ObservableState state = (ObservableState) controller.state;
                    if (((StartState) state.getValue()).ready && ((StartState) state.getValue()).error == null) {
                        // Once ready with no error, the start job is cancelled and the destination
                        // replaced in a compare-and-set retry loop. Each attempt re-reads and
                        // copies the current state, so an update made between the read and the
                        // write is not overwritten. The destination is MAIN when the saved text is
                        // non-empty, else WELCOME.
                        RunningJob startJob = (LaunchedJob) controller.startJob;
                        if (startJob != null) {
                            startJob.cancel(null);
                        }
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                StartState.copy((StartState) value, null, 0, false,
                                ((PreferenceStore) controller.preferences).data.savedText().length() > 0 ? StartDestination.MAIN : StartDestination.WELCOME, 15))) {}
                    }
                    return Unit.INSTANCE;
                }
            // Cases 10 and 11 do the same thing: clear the view model's message.
            case 10:
                ((MainViewModel) this.receiver).message.setValue(null);
                return Unit.INSTANCE;
            case 11:
                ((MainViewModel) this.receiver).message.setValue(null);
                return Unit.INSTANCE;
            case 12:
                {
                    ObservableState details = ((MainViewModel) this.receiver).details;
                    DetailsState value = (DetailsState) details.getValue();
                    // A present details value is replaced by a copy. An absent one stays null,
                    // because o is still null here.
                    details.setValue(value != null ? DetailsState.copy(value, null, null, false, null, 43) : o);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for 13 and every other index outside 0 to 12. It cancels any details
                    // job, clears the pending request and the details, and dismisses the
                    // navigator.
                    MainViewModel receiver = (MainViewModel) this.receiver;
                    RunningJob detailsJob = receiver.detailsJob;
                    if (detailsJob != null) {
                        detailsJob.cancel(null);
                    }
                    receiver.detailsRequest = null;
                    receiver.details.setValue(null);
                    receiver.navigator.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
