/*
 * Bundles twenty-nine numbered deferred actions plus a default into one no-argument function
 * object: each constructor stores a case number with a receiver and an argument, and invoke casts
 * both to the types that case expects before running it. The cases cover starting sign-in, session
 * listener and peer-settings handling, JSON alternative-name maps, semantics collection over a
 * node chain, VPN server selection, back-stack truncation and back-handler state, analytics and
 * purchase callbacks, and hash-set iteration. Case 4 queues a fresh instance with case 5 to notify
 * the listener of merged settings. Most cases return the unit singleton; others return a built
 * object, a map, a Boolean or a fetch result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.Modifier$Node;
import androidx.compose.ui.node.DelegatingNode;

import com.posthog.internal.replay.PostHogSessionReplayHandler;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.fentara.vpn.model.VpnServer;

public final class SwitchAction implements Action0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 28 runs the default
     * descriptor-building branch.
     */
    public final int caseId;
    public final Object receiver;
    public final Object argument;

    /**
     * Builds the case 11 action that truncates the back stack at the given entry.
     */
    public SwitchAction(BackStackState receiver, BackStackEntry argument, boolean flag) {
        this.caseId = 11;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * General form: the caller must pair caseId with the receiver and argument types that case
     * casts to, otherwise invoke throws ClassCastException.
     */
    public SwitchAction(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds the case 1 action that starts sign-in from the activity found for the context.
     */
    public SwitchAction(Context argument, AuthViewModel receiver) {
        this.caseId = 1;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                AuthViewModel instance0 = (AuthViewModel)this.receiver;
                Action0 callback0 = (Action0)this.argument;
                // State is reset before the callback runs, so the callback sees the cleared view
                // model.
                instance0.resetState();
                callback0.invoke();
                return CoroutineSingletons2.INSTANCE;
            }
            case 1: {
                Context ctx = (Context)this.argument;
                AuthViewModel instance1 = (AuthViewModel)this.receiver;
                // Without an activity behind the context nothing is launched and the state stays
                // as it was.
                Activity activity = ContextUtils.findActivity(ctx);
                if (activity != null) {
                    MutableStateFlowImpl flowState = instance1.stateFlow;
                    Object curState = flowState.getValue();
                    AuthFlowState.Busy busyState = AuthFlowState.Busy.INSTANCE;
                    // While the flow already holds Busy the launch is skipped, so repeated calls
                    // during a running sign-in start no second coroutine.
                    if (!Objects2.areEqual(curState, busyState)) {
                        // Busy is set before launching so the guard above sees it even before the
                        // coroutine starts running.
                        flowState.setValueInternal(busyState);
                        Builders.launch(WindowRegistry.scopeOf(instance1), null, new GoogleSignInFlow(instance1, activity, null), 3);
                    }
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 2: {
                NodeOwner instance2 = (NodeOwner)this.receiver;
                Modifier$Node node2 = (Modifier$Node)this.argument;
                instance2.onDetach(node2);
                return CoroutineSingletons2.INSTANCE;
            }
            case 3: {
                Http2Session instance3 = (Http2Session)this.receiver;
                StreamHandle stream = (StreamHandle)this.argument;

                try {
                    // lets the checked IOException be caught around Kotlin-compiled calls
                    if (false) {
                        throw (IOException) null;
                    }
                    instance3.listener.onStream(stream);
                } catch (IOException failure) {
                    PlatformLogger.INSTANCE.log(4, "Http2Connection.Listener failure for " + instance3.connectionName, failure);

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, failure);
                    } catch (IOException ignored) {
                    }
                }
                return CoroutineSingletons2.INSTANCE;
            }
            case 4: {
                LogErrorMessage instance5 = (LogErrorMessage)this.receiver;
                PeerSettings incoming = (PeerSettings)this.argument;
                // Shared holder that carries the merged settings out of the locked block and into
                // the case 5 action queued below, which reads its value later.
                MutableBounds mRef = new MutableBounds();
                Http2Session instance4 = (Http2Session)instance5.connection;
                StreamHandle[] streamsToNotify4 = null;
                long windowSizeDelta;
                // The writer lock is taken before the session lock and stays held until the merged
                // settings have been written, keeping the merge and the write under one writer
                // lock.
                synchronized(instance4.writer) {
                    synchronized(instance4) {
                        PeerSettings oldSettings = instance4.peerSettings;
                        PeerSettings newSettings = new PeerSettings();

                        // Copies every setting the old set marks in setMask (bit i for setting i,
                        // ids 0 to 9), then the next loop overlays each setting the incoming set
                        // marks, so incoming values win and unmarked ones keep their old value.
                        // Example: old marks ids 1 and 4, incoming marks 4 and 7, and the result
                        // holds all three with id 4 taken from incoming.
                        for(int i = 0; i < 10; ++i) {
                            if ((1 << i & oldSettings.setMask) != 0) {
                                newSettings.set(i, oldSettings.values[i]);
                            }
                        }

                        for(int i = 0; i < 10; ++i) {
                            if ((1 << i & incoming.setMask) != 0) {
                                newSettings.set(i, incoming.values[i]);
                            }
                        }

                        mRef.value = newSettings;
                        // Difference of the initial window sizes: old 100 and new 300 give +200,
                        // new 50 gives -50, and equal sizes give 0 so no stream is touched.
                        windowSizeDelta = (long)newSettings.initialWindowSize() - oldSettings.initialWindowSize();
                        if (windowSizeDelta != 0L && !instance4.streams.isEmpty()) {
                            // Streams are copied into an array while the session lock is held, so
                            // the window update below can iterate them after the lock is released.
                            streamsToNotify4 = (StreamHandle[])instance4.streams.values().toArray(new StreamHandle[0]);
                        }

                        PeerSettings merged = (PeerSettings)mRef.value;
                        instance4.peerSettings = merged;
                        // The listener callback is handed to the listener queue as a case 5 action
                        // under the name of the connection plus " onSettings", rather than called
                        // inside the locks.
                        TaskQueues.execute(instance4.listenerQueue, instance4.connectionName + " onSettings", new SwitchAction(5, instance4, mRef));
                    }

                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // If writing the merged settings fails, the whole session is closed with
                        // PROTOCOL_ERROR for both codes and the failure attached.
                        instance4.writer.applySettings((PeerSettings)mRef.value);
                    } catch (IOException failure) {
                        StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                        instance4.close(code, code, failure);
                    }
                }

                // Each stream's write window changes by the delta under that stream's own monitor;
                // notifyAll runs only when the window grew, waking threads waiting on that
                // stream's monitor.
                if (streamsToNotify4 != null) {
                    int i = 0;

                    for(int count = streamsToNotify4.length; i < count; ++i) {
                        StreamHandle stream4 = streamsToNotify4[i];
                        synchronized(stream4) {
                            stream4.writeWindow += windowSizeDelta;
                            if (windowSizeDelta > 0L) {
                                stream4.notifyAll();
                            }
                        }
                    }
                }
                return CoroutineSingletons2.INSTANCE;
            }
            case 5: {
                Http2Session instance6 = (Http2Session)this.receiver;
                MutableBounds ref = (MutableBounds)this.argument;
                instance6.listener.onSettings(instance6, (PeerSettings)ref.value);
                return CoroutineSingletons2.INSTANCE;
            }
            case 6: {
                Descriptor instance7 = (Descriptor)this.receiver;
                JsonFormat serialDesc = (JsonFormat)this.argument;
                // Maps each alternative JSON name to the index of the element declaring it,
                // keeping insertion order.
                Map builder = new LinkedHashMap();
                JsonNamesUtils.checkNamingStrategy(serialDesc, instance7);
                int elementsCount = instance7.elementsCount();

                for (int i = 0; i < elementsCount; ++i) {
                    Iterable annotations = instance7.elementAnnotations(i);
                    List jsonNamesList = new ArrayList();

                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNamesAnnotation) {
                            jsonNamesList.add(annotation);
                        }
                    }

                    // An element counts only when exactly one JsonNames-typed annotation is found
                    // on it; none or several leave it without alternative names.
                    JsonNamesAnnotation jsonNames = (JsonNamesAnnotation)(jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String kind = Objects2.areEqual(instance7.kind(), KindConstants.ENUM) ? "enum value" : "property";
                                // A name may belong to one element only: if element 0 lists "a"
                                // and "b" and element 2 lists "b", the second "b" throws, naming
                                // both elements, with the word "enum value" for enum descriptors
                                // and "property" otherwise.
                                if (builder.containsKey(name)) {
                                    throw new JsonSchemaException("The suggested name '" + name + "' for " + kind + ' ' + instance7.elementName(i) + " is already one of the names for " + kind + ' ' + instance7.elementName(((Number)MapUtils.getValue(name, builder)).intValue()) + " in " + instance7);
                                }

                                builder.put(name, i);
                            }
                        }
                    }
                }

                // With no alternative names at all the shared EMPTY value is returned instead of
                // the empty map.
                return builder.isEmpty() ? EventValue.EMPTY : builder;
            }
            case 7: {
                UiLayoutNode instance8 = (UiLayoutNode)this.receiver;
                MutableBounds forEachChildAligned8 = (MutableBounds)this.argument;
                AndroidSemanticsModifier chain = instance8.nodes;
                // The tail's y field is checked for bit 8 first, and the whole chain walk is
                // skipped when it is clear.
                if ((chain.tail.y & 8) != 0) {
                    // Walks from head along each node's z field; only nodes whose x field has bit
                    // 8 set are examined, each together with its matching delegates.
                    for (Modifier$Node entry = chain.head; entry != null; entry = entry.z) {
                        if ((entry.x & 8) != 0) {
                            Modifier$Node current = entry;
                            BufferPool stack8 = null;

                            while (current != null) {
                                if (current instanceof SemanticsNodeModifier) {
                                    SemanticsNodeModifier modifier = (SemanticsNodeModifier)current;
                                    // Clearing descendants replaces the holder's config with a
                                    // fresh one flagged clearingSemantics, dropping what earlier
                                    // nodes had applied; merging only flags whichever config is
                                    // current.
                                    if (modifier.shouldClearDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        forEachChildAligned8.value = config;
                                        config.clearingSemantics = true;
                                    }

                                    if (modifier.shouldMergeDescendants()) {
                                        ((SemanticsConfig)forEachChildAligned8.value).mergingSemantics = true;
                                    }

                                    modifier.applySemantics((SemanticsReceiver)forEachChildAligned8.value);
                                } else if ((current.x & 8) != 0 && current instanceof DelegatingNode) {
                                    Modifier$Node delegate = ((DelegatingNode)current).K;
                                    int matches = 0;

                                    for (; delegate != null; delegate = delegate.getChild$ui()) {
                                        if ((delegate.x & 8) != 0) {
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack8 == null) {
                                                    stack8 = new BufferPool(new Modifier$Node[16]);
                                                }

                                                if (current != null) {
                                                    stack8.add(current);
                                                    current = null;
                                                }

                                                stack8.add(delegate);
                                            }
                                        }
                                    }

                                    if (matches == 1) {
                                        // With exactly one match the loop continues on that
                                        // delegate directly instead of popping.
                                        continue;
                                    }
                                }

                                // Otherwise the next node comes from the stack; the inner loop
                                // ends once current is null.
                                current = NodeTraversal.pop(stack8);
                            }
                        }
                    }
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 8: {
                ScopeOwner instance9 = (ScopeOwner)this.receiver;
                ScopeKey name9 = (ScopeKey)this.argument;
                // Creates a new scoped registry for the owner and key, starting from the shared
                // EMPTY value.
                return new ScopedRegistry(instance9, EventValue.EMPTY, name9);
            }
            case 9: {
                VpnViewModel instance10 = (VpnViewModel)this.receiver;
                VpnServer server = (VpnServer)this.argument;
                MutableStateFlowImpl errorFlow = instance10.errorState;
                Iterable servers = ((ConfExportState) instance10.backendState.getValue()).getServers();
                List matching = new ArrayList();

                // Candidates are backend servers whose name matches exactly and whose country code
                // matches ignoring case.
                for (Object candidate : servers) {
                    ServerEntry entry = (ServerEntry)candidate;
                    if (entry.name.equals(server.getName()) && entry.countryCode.equalsIgnoreCase(server.getCountryCode())) {
                        matching.add(candidate);
                    }
                }

                Iterator iterator = matching.iterator();
                Object found;
                // Picks the first candidate whose stealth flag equals the requested one, else
                // falls back to the first candidate: for two "X"/"de" entries with stealth true
                // and false and a non-stealth request, the false one is chosen.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((ServerEntry)found).stealth != server.isStealth());

                ServerEntry selected = (ServerEntry)found;
                if (selected == null) {
                    selected = (ServerEntry)Collections4.firstOrNull(matching);
                }

                // In both outcomes any running connection job is cancelled first; with no
                // candidate an INVALID_SERVER state is passed to errorFlow and nothing is
                // launched.
                if (selected == null) {
                    TaskJob job = instance10.connectionJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    errorFlow.updateState(null, new ConnectionUiState(server.getName(), server.getCountryCode(), ConnectionError.INVALID_SERVER, 8));
                } else {
                    String serverName = server.getName();
                    TaskJob job = instance10.connectionJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    // The new state takes the requested name but the selected entry's country
                    // code, and the launched tunnel coroutine's job is stored so the next
                    // selection can cancel it.
                    errorFlow.updateState(null, new ConnectionUiState(serverName, selected.countryCode, null, 28));
                    instance10.connectionJob = Builders.launch(WindowRegistry.scopeOf(instance10), null, new TunnelStateRoutine(instance10, selected, null), 3);
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 10: {
                StepRepository instance11 = (StepRepository)this.receiver;
                LaunchScope scope = (LaunchScope)this.argument;
                // The step coroutine is launched only when the anchors include PartiallyExpanded,
                // but TRUE is returned either way.
                if ((Boolean)instance11.anchoredState.anchors.hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                    Builders.launch(scope, null, new StepCoroutine(instance11, null, 7), 3);
                }

                return Boolean.TRUE;
            }
            case 11: {
                BackStackState instance12 = (BackStackState)this.receiver;
                BackStackEntry entry12 = (BackStackEntry)this.argument;
                // Reading, filtering and updating happen under the state's lock so two truncations
                // on the same state cannot interleave; if the entry is absent every element is
                // kept and an equal list is passed back.
                synchronized(instance12.lock) {
                    MutableStateFlowImpl backStack = instance12.backStack;
                    Iterable entries = (Iterable)backStack.getValue();
                    List kept = new ArrayList();

                    // keeps the entries below the given one, dropping it and everything above
                    for(Object element : entries) {
                        if (Objects2.areEqual(element, entry12)) {
                            break;
                        }

                        kept.add(element);
                    }

                    backStack.updateState(null, kept);
                }
                return CoroutineSingletons2.INSTANCE;
            }
            case 12: {
                BackEventHandler instance13 = (NavBackHandler)this.receiver;
                ValueHolder entriesState = (MutableValueHolder)this.argument;
                boolean multipleEntries13 = true;
                // Back handling is enabled only when more than one entry exists.
                if (((List)entriesState.getValue()).size() <= 1) {
                    multipleEntries13 = false;
                }

                instance13.setEnabled(multipleEntries13);
                // For entries [A, B, C] the current info is built from C and the previous infos
                // from [B, A], nearest first.
                NavBackStackEntryInfo currentInfo = new NavBackStackEntryInfo((BackStackEntry)Collections4.last((List)entriesState.getValue()));
                List previous = Collections4.reversedCopy(Collections4.withoutLast((List)entriesState.getValue()));
                ArrayList previousInfos = new ArrayList(previous.size());
                int size = previous.size();
                for (int i = 0; i < size; i++) {
                    BackStackEntry entry = (BackStackEntry)previous.get(i);
                    previousInfos.add(new NavBackStackEntryInfo(entry));
                }

                EmptyListValue emptyExtras = EmptyListValue.INSTANCE;
                instance13.current = currentInfo;
                instance13.previousEntries = previousInfos;
                instance13.extras = emptyExtras;
                InputDispatcher dispatcher = instance13.dispatcher;
                // The handler's new state is dispatched only when a dispatcher is attached.
                if (dispatcher != null) {
                    ((DispatchState)dispatcher.state).dispatch(instance13);
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 13: {
                CounterHolder instance14 = (CounterHolder)this.receiver;
                PendingAction action = (PendingAction)this.argument;
                // The pending action runs only while the counter reads zero; otherwise this call
                // does nothing.
                if (((AtomicCounter)instance14.counter).get() == 0) {
                    action.run();
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 14: {
                String serialName = (String)this.receiver;
                SerializerConfig config = (SerializerConfig)this.argument;
                // Builds a descriptor named by the receiver string with no type parameters, using
                // an initializer that holds the config.
                return DescriptorBuilder.build(serialName, ObjectKinds.DEFAULT, new Descriptor[0], new DescriptorInitializer(20, config));
            }
            case 15:
                ((OfferingConsumer)this.receiver).invoke((OfferingData)this.argument);
                return CoroutineSingletons2.INSTANCE;
            case 16: {
                ActionCallback callback = (ActionCallback)this.receiver;
                OfferingSelection selection = (OfferingSelection)this.argument;
                // A null callback means the selection is dropped without error.
                if (callback != null) {
                    callback.invoke(selection);
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 17:
                ((OfferingConsumer)this.receiver).invoke((OfferingData)((OfferingResult)this.argument).offering);
                return CoroutineSingletons2.INSTANCE;
            case 18: {
                ActionCallback callback = (ActionCallback)this.receiver;
                OfferingResult result = (OfferingResult)this.argument;
                if (callback != null) {
                    EmptySetHolder empty;
                    // The offering is wrapped with the same empty set in both remaining slots.
                    callback.invoke(new OfferingSelection((OfferingData)result.offering, empty = EmptySetHolder.EMPTY, empty));
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 19: {
                BaseAnalyticsConfig config = (AnalyticsConfig)this.receiver;
                AnalyticsClient client = (AnalyticsClient)this.argument;
                // Config is checked first; a missing handler is skipped, and any Throwable from
                // the session replay handler is logged through the config's logger rather than
                // thrown.
                ConfigChecks.check(config);
                try {
                    PostHogSessionReplayHandler handler = client.sessionReplayHandler;
                    if (handler != null) {
                        handler.onSessionIdChanged();
                    }
                } catch (Throwable failure) {
                    LogHelpers.logFailure("onSessionIdChanged listener failed: ", failure, '.', config.logger);
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 20:
                return WindowRegistry.create((Context)this.receiver, (AnalyticsConfig)this.argument);
            case 21: {
                ReplayViewScanner scanner = (ReplayViewScanner)this.receiver;
                View view = (View)this.argument;
                ScanState state = scanner.scanState;
                Object detected = null;
                try {
                    int[] counts = (int[])state.counts;
                    // Scan counters, depth and the found flag are reset before each detection so
                    // nothing carries over from the previous view; if detection throws, the
                    // failure is logged and null is returned.
                    Arrays.fill(counts, 0, counts.length, 0);
                    state.depth = 0;
                    state.found = false;
                    detected = scanner.detectComposeView(view, state);
                } catch (Throwable failure) {
                    LogHelpers.logFailure("Session Replay Compose view detection failed: ", failure, '.', scanner.config.logger);
                }

                return detected;
            }
            case 22: {
                ScreenChangeCheck check = (ScreenChangeCheck)this.receiver;
                ReplayViewScanner scanner = (ReplayViewScanner)this.argument;
                // Returns true only when the check reports no screen change; a change is logged as
                // a discarded screenshot and false is returned.
                boolean changed = (Boolean)check.invoke();
                boolean keep = !changed;
                if (changed) {
                    scanner.config.logger.log("Session Replay screenshot discarded due to screen changes.");
                }

                return keep;
            }
            case 23:
                ((PurchaseErrorHandler)this.receiver).invoke((PurchasesError)this.argument);
                return CoroutineSingletons2.INSTANCE;
            case 24: {
                CustomerInfoFetcher fetcher = (CustomerInfoFetcher)this.receiver;
                Object identityManager = ((MutableBounds)this.argument).value;
                // The holder must have been filled before this runs; a null value raises the
                // uninitialized error for identityManager instead of fetching.
                if (identityManager == null) {
                    Objects2.throwUninitialized("identityManager");
                    throw null;
                }

                return fetcher.fetch(((UserIdentityManager)identityManager).currentAppUserId());
            }
            case 25: {
                CallbackBox box = (CallbackBox)this.receiver;
                CustomerInfo customerInfo = (CustomerInfo)this.argument;
                ((CustomerInfoListener)box.callback).invoke(customerInfo, Boolean.FALSE);
                return CoroutineSingletons2.INSTANCE;
            }
            case 26: {
                PurchasesCore core = (PurchasesCore)this.receiver;
                SyncRequest request = (SyncRequest)this.argument;
                CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;
                // Sync starts at most once per core: compareAndSet flips syncStarted only on the
                // first call, and preview mode skips it without touching the flag.
                if (!core.appConfig.config.getUiPreviewMode$purchases() && core.syncStarted.compareAndSet(false, true)) {
                    PurchasesLambda onSynced = new PurchasesLambda(24, core, request);
                    PurchasesLambda syncTask = new PurchasesLambda(25, core, onSynced);
                    // The sync lambda is started directly with FALSE and holds the second lambda,
                    // built from the core and request, for it to use.
                    syncTask.invoke(Boolean.FALSE);
                }

                return unit;
            }
            case 27: {
                PurchaseOutcome outcome = (PurchaseOutcome)this.receiver;
                ResultContinuation continuation = (ResultContinuation)this.argument;
                // A success resumes the continuation with its value and a failure resumes it with
                // the error; any other outcome type goes to the no-branch handler and null is
                // returned.
                if (outcome instanceof PurchaseSuccess) {
                    continuation.resume(((PurchaseSuccess)outcome).value);
                } else {
                    if (!(outcome instanceof PurchaseFailure)) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }

                    continuation.resumeWithError(((PurchaseFailure)outcome).value);
                }

                return CoroutineSingletons2.INSTANCE;
            }
            case 28: {
                HashSlotSet set = (HashSlotSet)this.receiver;
                ElementConsumer consumer = (ElementConsumer)this.argument;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // Each long in metadata packs eight one-byte slot states and an element's index is
                // group * 8 + slot; lastGroup is metadata.length - 2, so an array shorter than 2
                // visits nothing.
                int lastGroup = metadata.length - 2;
                // visits every occupied slot of the packed metadata groups
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Groups that fail this mask test are skipped without looking at single
                        // slots.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // groupSize is 8 for every group before lastGroup and 7 for lastGroup
                            // itself: with lastGroup 1, group 0 gives ~(-1) = 0 and 8 - 0 = 8,
                            // while group 1 gives ~0 = -1, whose top bit shifts down to 1, so 8 -
                            // 1 = 7.
                            int groupSize = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < groupSize; slot++) {
                                // A slot byte below 128, that is with its top bit clear, holds an
                                // element that is passed to the consumer; the shift then brings
                                // the next slot's byte down.
                                if ((0xffL & slots) < 128L) {
                                    consumer.accept(elements[(group << 3) + slot]);
                                }
                                slots >>= 8;
                            }
                            // A short group can only be lastGroup, so iteration stops after it.
                            if (groupSize != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }

                return CoroutineSingletons2.INSTANCE;
            }
            default: {
                // Builds a descriptor named by the receiver string, of the default primitive kind
                // with no type parameters, whose initializer holds the sealed serializer.
                String serialName = (String)this.receiver;
                SealedSerializer serializer = (SealedSerializer)this.argument;
                return DescriptorBuilder.build(serialName, PrimitiveKinds.DEFAULT, new Descriptor[0], new ElementsInitializer(serializer, 0));
            }
        }
    }
}
