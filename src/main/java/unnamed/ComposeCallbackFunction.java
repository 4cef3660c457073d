/*
 * Bound no-argument callback whose invoke picks one action by index and casts the bound receiver
 * to the type that action needs, so index and receiver type must agree or a ClassCastException
 * follows. The actions are content capture setup, exporting and resetting tunnel config view model
 * state, a focus invalidation pass over two node sets, a service lookup with logging, and startup
 * flow control. Branches return a value produced from the receiver, Unit.INSTANCE, or null.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeCallbackFunction extends BoundFunctionReference implements Function0 {
    public final int index;

    /**
     * The superclass receives flags ahead of owner and boundReceiver, unlike the order of the
     * parameters here. index is kept only in this class, to select the branch.
     */
    public ComposeCallbackFunction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, flags, owner, boundReceiver, name, signature);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 12 have their own branches; any other value, negatives included, runs the
        // final branch.
        switch (this.index) {
            case 0:
                {
                    View view = (View) this.receiver;
                    // Both checks read the same SDK level. At 30 or above the view is prepared and
                    // then a session is fetched. At 29 only the session is fetched. Below 29 the
                    // result is null.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 30) {
                        ViewApi30.prepareContentCapture(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                        // A null session also yields null; otherwise the session is wrapped with
                        // false as the third argument.
                        return session != null ? new ContentCaptureSessionWrapper(session, view, false) : null;
                    } else {
                        return null;
                    }
                }
            case 1:
                {
                    TunnelConfigViewModel tunnelConfigViewModel = (TunnelConfigViewModel) this.receiver;
                    // Nothing is exported unless errorState holds a TunnelState with a non-null
                    // wgConfig. The export is logged before the coroutine is launched, and the
                    // method returns without waiting for it.
                    TunnelState tunnelState = (TunnelState) tunnelConfigViewModel.errorState.getValue();
                    if (tunnelState != null) {
                        ProfileData wgConfig = tunnelState.wgConfig;
                        if (wgConfig != null) {
                            tunnelConfigViewModel.logConfigExported("amneziawg", "file");
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(tunnelConfigViewModel), null, null, new CoroutineTask2(tunnelConfigViewModel, wgConfig, null, 20), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TunnelConfigViewModel tunnelConfigViewModel2 = (TunnelConfigViewModel) this.receiver;
                    // The connect job is cancelled before errorState is cleared and the repository
                    // is reset; a missing job is skipped.
                    Deferred2 deferred2 = tunnelConfigViewModel2.connectJob;
                    if (deferred2 != null) {
                        deferred2.cancel(null);
                    }
                    tunnelConfigViewModel2.errorState.setValue(null);
                    tunnelConfigViewModel2.repository.reset();
                    return Unit.INSTANCE;
                }
            case 3:
                return ((ValueSource) this.receiver).produce();
            case 4:
                {
                    // Invalidation pass. With no active target, every node in writeObserver gets
                    // Inactive. With an attached active target, its ancestors are notified first
                    // and only the nodes still in writeObserver get Inactive. Whichever path runs,
                    // both sets are cleared and scheduled is reset at the end.
                    FocusStatus inactive = FocusStatus.Inactive;
                    NodeInvalidator nodeInvalidator = (NodeInvalidator) this.receiver;
                    NodeSet readObserver = nodeInvalidator.readObserver;
                    NodeSet writeObserver = nodeInvalidator.writeObserver;
                    FocusRoot root = nodeInvalidator.root;
                    ModifierNode activeNode = root.activeTarget();
                    if (activeNode == null) {
                        Object[] elements = writeObserver.elements;
                        long[] metadata = writeObserver.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // walk the set's metadata groups, eight slots each; a low byte below 0x80 marks a used slot
                            while (true) {
                                long slots = metadata[group];
                                // The negative constant is 0x8080808080808080 written as a signed
                                // long. The result equals it only when every one of the eight
                                // bytes has its high bit set and its lowest bit clear. Such a
                                // group holds no used slot, so its elements are never read.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Before the last group, group minus lastGroup is negative, ~
                                    // of it is non-negative, and count is 8. At the last group the
                                    // difference is 0, ~0 >>> 31 is 1, and count is 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group gives a count other than 8, so the walk
                                    // ends after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeNode.p) {
                        // If the active node is also in readObserver, it is invalidated before
                        // getFocusState is read.
                        if (readObserver.contains(activeNode)) {
                            activeNode.invalidateFocus();
                        }
                        FocusStatus focusState = activeNode.getFocusState();
                        if (!activeNode.c.p) {
                            ComposeErrors.illegalState("visitAncestors called on an unattached node");
                        }
                        Modifier.Node node = activeNode.c;
                        LayoutNode layoutNode = FlowBuilders.requireLayoutNode(activeNode);
                        // Counts the nodes with the 0x400 kind bit met so far. While the count is
                        // 0 or 1, a matching node gets the active node's own state. Once it
                        // reaches 2, every later one gets ActiveParent.
                        int focusTargetCount = 0;
                        while (layoutNode != null) {
                            // A layout node's chain is searched only when its head's f shares a
                            // bit with 0x1400 (0x1000 or 0x400); otherwise the whole chain is
                            // passed over.
                            if ((layoutNode.getNodes$ui().getHead$ui().f & 0x1400) != 0) {
                                for (; node != null; node = node.g) {
                                    int kinds = node.e_2;
                                    if ((kinds & 0x1400) != 0) {
                                        if ((kinds & 0x400) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (node instanceof FocusEventNode && writeObserver.contains(node)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventNode) node).onFocusEvent(focusState);
                                            } else {
                                                ((FocusEventNode) node).onFocusEvent(FocusStatus.ActiveParent);
                                            }
                                            // Removing the node stops the sweep below from also
                                            // sending it Inactive.
                                            writeObserver.remove(node);
                                        }
                                    }
                                }
                            }
                            // After each layout node the walk moves to its v() and restarts at
                            // that node list's tail. If the list is null, node becomes null and
                            // that layout node's chain is skipped.
                            layoutNode = layoutNode.v();
                            if (layoutNode != null) {
                                NodeList nodes = layoutNode.getNodes$ui();
                                if (nodes != null) {
                                    node = nodes.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Each node still in writeObserver was not reached on the ancestor walk
                        // and gets Inactive, using the same group walk as the first branch.
                        Object[] elements2 = writeObserver.elements;
                        long[] metadata2 = writeObserver.metadata;
                        int lastGroup2 = metadata2.length - 2;
                        if (lastGroup2 >= 0) {
                            int group2 = 0;
                            while (true) {
                                long slots2 = metadata2[group2];
                                if ((~slots2 << 7 & slots2 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count2 = 8 - (~(group2 - lastGroup2) >>> 31);
                                    for (int slot2 = 0; slot2 < count2; slot2++) {
                                        if ((slots2 & 0xffL) < 128L) {
                                            ((FocusEventNode) elements2[(group2 << 3) + slot2]).onFocusEvent(inactive);
                                        }
                                        slots2 >>= 8;
                                    }
                                    if (count2 != 8) {
                                        break;
                                    }
                                }
                                if (group2 == lastGroup2) {
                                    break;
                                }
                                group2++;
                            }
                        }
                    }
                    // resetFocus runs when no target is active after the pass, or when the root
                    // node reports Inactive.
                    if (root.activeTarget() == null || root.rootNode.getFocusState() == inactive) {
                        root.resetFocus();
                    }
                    // scheduled is set back to false only after both sets are emptied.
                    readObserver.clear();
                    writeObserver.clear();
                    nodeInvalidator.scheduled = false;
                    return Unit.INSTANCE;
                }
            case 5:
                return ModifierNode.resolveFocusTarget(((FocusTargetHolder) this.receiver).target);
            case 6:
                {
                    FailureResult failure;
                    try {
                        // Implementations are looked up with this class's own loader. Any
                        // throwable from loading or from the cast check becomes a FailureResult
                        // instead of escaping.
                        ServiceLoader load = ServiceLoader.load(PaywallAssetWarmer.class, PaywallAssetWarmer.class.getClassLoader());
                        // a found implementation cannot be cast to the warmer type
                        if (CollectionsUtil.firstOrNull(load) != null) {
                            throw new ClassCastException();
                        }
                        failure = null;
                    } catch (Throwable th) {
                        failure = new FailureResult(th);
                    }
                    // A failure is logged as an error and then set to null, so every path reaches
                    // the debug message and the branch returns null.
                    Throwable cause = ResultUtils.exceptionOrNull(failure);
                    if (cause != null) {
                        Log.e("[Purchases] - ERROR", "Failed to load a PaywallAssetWarmer implementation.", cause);
                        failure = null;
                    }
                    if (failure == null) {
                        LogLevel2 level = LogLevel2.DEBUG;
                        // The message is written only when the configured level orders at or
                        // before DEBUG.
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            LogHelper.log(level, new StringBuilder("[Purchases] - "),
                                    "No PaywallAssetWarmer found, so paywall asset warming is off (no RevenueCatUI dependency, or META-INF/services stripped by packaging).");
                        }
                    } else {
                        CoroutineErrors.raise();
                    }
                    return null;
                }
            case 7:
                return ((NetworkStatus2) this.receiver).state;
            case 8:
                {
                    StartupFlow flow = ((ScopedStateHolder) this.receiver).scope;
                    MutableCounter state = (MutableCounter) flow.state;
                    // proceed is called only while the state is in progress and has no result yet;
                    // otherwise nothing changes.
                    if (((StartupState) state.getValue()).inProgress && ((StartupState) state.getValue()).result == null) {
                        flow.proceed();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    StartupFlow flow = ((ScopedStateHolder) this.receiver).scope;
                    MutableCounter state = (MutableCounter) flow.state;
                    if (((StartupState) state.getValue()).inProgress && ((StartupState) state.getValue()).result == null) {
                        // The running job, if any, is cancelled before the state is rewritten.
                        Deferred2 job = (StartupJob) flow.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // Only the start screen changes from the current value: a savedKey longer
                        // than 0 picks MAIN, and a length of 0 picks WELCOME.
                        Object value;
                        // retry until the screen switch is applied atomically
                        while (!state.compareAndSet(value = state.getValue(),
                                StartupState.copy((StartupState) value, null, 0, false,
                                ((StartupDependencies) flow.settings).preferences.savedKey().length() > 0 ? StartScreen.MAIN : StartScreen.WELCOME, 15))) {}
                    }
                    return Unit.INSTANCE;
                }
            // Indices 10 and 11 do the same thing, clearing resultState.
            case 10:
                ((TunnelConfigViewModel) this.receiver).resultState.setValue(null);
                return Unit.INSTANCE;
            case 11:
                ((TunnelConfigViewModel) this.receiver).resultState.setValue(null);
                return Unit.INSTANCE;
            case 12:
                {
                    MutableCounter mutableCounter = ((TunnelConfigViewModel) this.receiver).actionState;
                    UiState uiState = (UiState) mutableCounter.getValue();
                    // A null UiState stays null; otherwise a copy with false in its flag argument
                    // replaces it.
                    mutableCounter.setValue(uiState != null ? UiState.copy(uiState, null, null, false, null, 43) : null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Cancels actionJob if present, then clears cachedConfig and actionState
                    // before resetting the repository.
                    TunnelConfigViewModel tunnelConfigViewModel3 = (TunnelConfigViewModel) this.receiver;
                    Deferred2 deferred23 = tunnelConfigViewModel3.actionJob;
                    if (deferred23 != null) {
                        deferred23.cancel(null);
                    }
                    tunnelConfigViewModel3.cachedConfig = null;
                    tunnelConfigViewModel3.actionState.setValue(null);
                    tunnelConfigViewModel3.repository.reset();
                    return Unit.INSTANCE;
                }
        }
    }
}
