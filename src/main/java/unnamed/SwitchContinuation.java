/*
 * Packs many unrelated callbacks into one ActionCallback: each instance captures two objects and a
 * kind, and invoke casts them, plus its argument, to the types that kind expects. Branches cover
 * UI listener registration and layout placement, navigation options, JSON serialization of PostHog
 * payloads onto an output stream, the push-unregister retry policy, session-replay view hooks, and
 * RevenueCat purchase, login and product-query callbacks. Most branches return
 * CoroutineSingletons2.INSTANCE, while a few return a new task or result object that carries the
 * same captured pair. A kind whose captured objects have the wrong types fails with
 * ClassCastException inside invoke.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.posthog.internal.PostHogApi$batch$lambda$2$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$flags$lambda$9$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$sendLogs$lambda$5$$inlined$serialize$1;
import com.posthog.internal.PostHogApi$snapshot$lambda$4$$inlined$serialize$1;
import com.posthog.internal.PostHogBatchEvent;
import com.posthog.internal.PostHogFlagsRequest;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingRecord;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingUnregister;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One callback class shared by many call sites; {@link #kind} selects the behaviour.
 */
public final class SwitchContinuation implements ActionCallback {
    /**
     * Chooses the branch in invoke; any value above 28 or below 0 reaches the default branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends entirely on kind.
     */
    public final Object first;
    /**
     * Second captured object, cast per kind just like first; some branches accept it as null.
     */
    public final Object second;

    /**
     * Fixes kind to 19, the push-unregister branch, with the registry and the pending unregister
     * snapshot captured.
     */
    public SwitchContinuation(PushRegistry api, PostHogPushSubscriptionManager$PendingUnregister snapshot, boolean next) {
        kind = 19;
        this.first = api;
        this.second = snapshot;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            // Locals shared by several branches: index is the loop counter in kind 3, status and
            // result carry the HTTP status in kind 19, and causeMessage holds the cause text in
            // kind 27.
            int index = 0;
            Integer status = null;
            String causeMessage = null;
            Object result = null;
            switch (this.kind) {
                case 0: {
                    ListenerHost host = (ListenerHost) this.first;
                    HostListener listener = (HostListener) this.second;
                    // Adds the listener before marking the host active, so whatever observes
                    // active already finds the listener registered.
                    host.listeners.add(listener);
                    host.active.setValue(Boolean.TRUE);
                    // The returned task carries the same host and listener, which hands the
                    // registration pair back to the caller.
                    return new ActionTask(2, host, listener);
                }
                case 1: {
                    StateHolder holder = (StateHolder) this.first;
                    Object value = this.second;
                    // Stores the captured value and returns a task built on the same holder and
                    // value.
                    holder.store.put(value);
                    return new ActionTask(3, holder, value);
                }
                case 2: {
                    StateOwner owner = (StateOwner) this.first;
                    Validator validator = (Validator) this.second;
                    Map map = (Map) o;
                    return new StateHolder(owner, map, validator);
                }
                case 3: {
                    List children = (List) this.first;
                    Spec spec = (Spec) this.second;
                    TransitionUtils placer = (TransitionUtils) o;
                    // A null result from the match means nothing is placed; each pair that is
                    // matched places its node.
                    ArrayList matched = ListUtils.match(children, spec.keys);
                    if (matched != null) {
                        int size = matched.size();
                        for (; index < size; index++) {
                            KeyValuePair pair = (KeyValuePair) matched.get(index);
                            Node node = (Node) pair.key;
                            Action0 offset = (Action0) pair.value;
                            // A pair with no offset action is placed at packed offset 0, and
                            // otherwise at the packed value its action returns.
                            TransitionUtils.placeChild(placer, node, offset != null ? ((PackedValue) offset.call()).packed : 0L);
                        }
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 4: {
                    String text = (String) this.first;
                    Action0 action = (Action0) this.second;
                    Renderer renderer = (Renderer) o;
                    Property[] properties = Styles.properties;
                    SemanticsKey key = Colors.primary;
                    Property property = Styles.properties[11];
                    Float value = 1.0F;
                    // getClass is used here only to force a NullPointerException when the value is
                    // null; the same idiom appears in later branches.
                    key.getClass();
                    // Sets the primary key to 1.0 before the text style is applied, then attaches
                    // the captured action as a semantics action wrapped in a Provider.
                    renderer.set(key, value);
                    Styles.apply(renderer, text);
                    Provider provider = new Provider(action, 3);
                    renderer.set(Semantics.action, new Wrapper(null, provider));
                    return CoroutineSingletons2.INSTANCE;
                }
                case 5: {
                    StepRepository repository = (StepRepository) this.first;
                    FadeAnimator animator = (FadeAnimator) this.second;
                    Measure measure = (Measure) o;
                    float floatValue = repository.state.progress.getFloatValue();
                    // lower 32 bits of the packed size hold the height
                    float intBitsToFloat = Float.intBitsToFloat((int) (measure.size & 0xffffffffL));
                    // Leaves the measure untouched when progress or height is NaN, or when height
                    // is zero, which also keeps the division below from dividing by zero.
                    if (!Float.isNaN(floatValue) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0F) {
                        float animated = ((Number) animator.value()).floatValue();
                        measure.setOffsetX(Offsets.offsetX(measure, animated));
                        measure.setOffsetY(Offsets.offsetY(measure, animated));
                        // The ratio passed on is (progress + height) / height; for example,
                        // progress 50 and height 100 give 1.5, which is then checked against the
                        // 0.5 floor.
                        measure.setScale(Lerp.atLeast(0.5F, (floatValue + intBitsToFloat) / intBitsToFloat));
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 6: {
                    LogCollector collector = (LogCollector) this.first;
                    EntryTag tag = (EntryTag) this.second;
                    // Only queues the value with its tag; nothing is written out here.
                    collector.queue.add(new Pending(o, tag));
                    return CoroutineSingletons2.INSTANCE;
                }
                case 7: {
                    Destination destination = (Destination) this.first;
                    NavigatorCore core = ((Navigator) this.second).core;
                    OptionsBuilder builder = (OptionsBuilder) o;
                    builder.getClass();
                    OptionsState state = builder.state;
                    // Clears both bounds on the options before any pop target is chosen.
                    state.lower = 0;
                    state.upper = 0;
                    // For a destination group, walks its ancestors looking for one equal to the
                    // parent of the current destination; a match ends the loop with no pop target
                    // set.
                    if (destination instanceof DestinationGroup) {
                        int defaultId = Destination.defaultId;
                        Iterator ancestors = Hierarchy.ancestors(destination).iterator();
                        Destination ancestor;
                        Destination current;
                        do {
                            // With ancestors exhausted, takes the last element of the sequence
                            // generated from the graph, pops up to its id without removing it and
                            // saves the state of what is popped.
                            if (!ancestors.hasNext()) {
                                int defaultGroupId = DestinationGroup.defaultGroupId;
                                DestinationGroup graph = core.graph();
                                Iterator sequence = SequenceUtils.generate(new StepFunction(10), graph).iterator();
                                if (sequence.hasNext()) {
                                    Object last = sequence.next();
                                    while (sequence.hasNext()) {
                                        last = sequence.next();
                                    }
                                    builder.popUpTo(((Destination) last).spec.id);
                                    builder.inclusive = false;
                                    builder.saveState = true;
                                    break;
                                }
                                // An empty sequence is reported as a failure instead of popping to
                                // an arbitrary destination.
                                ExceptionHelper.fail("Sequence is empty.");
                                return result;
                            }
                            ancestor = (Destination) ancestors.next();
                            current = core.current();
                        } while (!Objects2.equals(ancestor, current != null ? current.parent : null));
                    }
                    result = CoroutineSingletons2.INSTANCE;
                    return result;
                }
                case 8: {
                    Tracker tracker = (Tracker) this.first;
                    TrackedEntry entry = (TrackedEntry) this.second;
                    // Registers the entry with the tracker before returning a Response that wraps
                    // the same entry.
                    Tracker.register(tracker, entry);
                    return new Response(10, entry);
                }
                case 9: {
                    StateSource source = (StateSource) this.first;
                    StateConsumer consumer = (StateConsumer) this.second;
                    // Builds nothing from o; the returned task just pairs the captured source and
                    // consumer.
                    return new ActionTask(4, source, consumer);
                }
                case 10: {
                    Navigator navigator = (Navigator) this.first;
                    LifecycleHost host = (LifecycleHost) this.second;
                    navigator.getClass();
                    host.getClass();
                    NavigatorCore core = navigator.core;
                    LifecycleWatcher watcher = core.watcher;
                    // Rebinding happens only when the host changes; the watcher is removed from
                    // the previous host's lifecycle before being added to the new one, so it never
                    // observes both lifecycles at once.
                    if (!host.equals(core.host)) {
                        LifecycleHost previous = core.host;
                        if (previous != null) {
                            LifecycleState previousState = previous.lifecycle();
                            if (previousState != null) {
                                previousState.removeObserver(watcher);
                            }
                        }
                        core.host = host;
                        host.lifecycle().addObserver(watcher);
                    }
                    // Returns Outcome(2) whether or not the host changed.
                    return new Outcome(2);
                }
                case 11: {
                    ErrorHandler handler = (ErrorHandler) this.first;
                    ActionCallback callback = (ActionCallback) this.second;
                    PurchasesError error = (PurchasesError) o;
                    error.getClass();
                    // Passes the argument error, after a null check, to the handler together with
                    // the captured callback.
                    handler.handle(error, callback);
                    return CoroutineSingletons2.INSTANCE;
                }
                case 12: {
                    PendingRequest request = (PendingRequest) this.first;
                    ErrorReceiver receiver = (ErrorReceiver) this.second;
                    Object[] args = new Object[1];
                    PurchasesError error = (PurchasesError) o;
                    args[0] = error;
                    error.getClass();
                    // Logs with the argument error formatted into the message, reports it to the
                    // request's tracker when there is one, then always passes it to the receiver.
                    Log.e("[Purchases] - ERROR",
                            String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s",
                            Arrays.copyOf(args, 1)));
                    EventTracker tracker = (EventTracker) request.tracker;
                    if (tracker != null) {
                        tracker.track(error);
                    }
                    receiver.onError(error);
                    return CoroutineSingletons2.INSTANCE;
                }
                case 13: {
                    SlideNode slideNode = (SlideNode) this.first;
                    Node node = (Node) this.second;
                    TransitionUtils placer = (TransitionUtils) o;
                    // isClosed picks which of the two placement calls is used; both place at x 0
                    // and y equal to the node's size converted to pixels.
                    if (slideNode.isClosed) {
                        TransitionUtils.placeOpen(placer, node, placer.toPx(0.0F), placer.toPx(slideNode.size));
                    } else {
                        TransitionUtils.placeClosed(placer, node, placer.toPx(0.0F), placer.toPx(slideNode.size));
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 14: {
                    PaddingNode paddingNode = (PaddingNode) this.first;
                    Node node = (Node) this.second;
                    TransitionUtils placer = (TransitionUtils) o;
                    boolean rtlAware = paddingNode.rtlAware;
                    float offsetX = paddingNode.offsetX;
                    // rtlAware picks which of the two placement calls is used; both use the
                    // padding offsets converted to pixels.
                    if (rtlAware) {
                        TransitionUtils.placeOpen(placer, node, placer.toPx(offsetX), placer.toPx(paddingNode.offsetY));
                    } else {
                        TransitionUtils.placeClosed(placer, node, placer.toPx(offsetX), placer.toPx(paddingNode.offsetY));
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 15: {
                    Api api = (Api) this.first;
                    Map logs = (Map) this.second;
                    OutputStream stream = (OutputStream) o;
                    stream.getClass();
                    // Cases 15 to 18 share one pattern: the API's serializer writes the captured
                    // payload as JSON through an 8192-char buffered writer wrapped around the
                    // stream in the default charset.
                    JsonSerializer serializer = api.api.serializer();
                    Charset charset = Encodings.DEFAULT;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                    Writer writer = new BufferedWriter(streamWriter, 8192);
                    // The inlined serialize class provides the declared payload type that the
                    // encoder writes against.
                    serializer.encoder.write(logs, new PostHogApi$sendLogs$lambda$5$$inlined$serialize$1().getType(), writer);
                    // The flush pushes buffered characters into the stream; the stream itself is
                    // left open for the caller.
                    writer.flush();
                    return CoroutineSingletons2.INSTANCE;
                }
                case 16: {
                    PostHogBatchEvent batchEvent = (PostHogBatchEvent) this.first;
                    Api api = (Api) this.second;
                    OutputStream stream = (OutputStream) o;
                    stream.getClass();
                    // Stamps the batch with the configured clock before encoding, so the
                    // serialized sentAt shows when the body was written.
                    batchEvent.setSentAt(api.api.config.now());
                    JsonSerializer serializer = api.api.serializer();
                    Charset charset = Encodings.DEFAULT;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                    Writer writer = new BufferedWriter(streamWriter, 8192);
                    serializer.encoder.write(batchEvent, new PostHogApi$batch$lambda$2$$inlined$serialize$1().getType(), writer);
                    writer.flush();
                    return CoroutineSingletons2.INSTANCE;
                }
                case 17: {
                    Api api = (Api) this.first;
                    List snapshots = (List) this.second;
                    OutputStream stream = (OutputStream) o;
                    stream.getClass();
                    JsonSerializer serializer = api.api.serializer();
                    Charset charset = Encodings.DEFAULT;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                    Writer writer = new BufferedWriter(streamWriter, 8192);
                    // Writes the whole snapshot list as one JSON document.
                    serializer.encoder.write(snapshots, new PostHogApi$snapshot$lambda$4$$inlined$serialize$1().getType(), writer);
                    writer.flush();
                    return CoroutineSingletons2.INSTANCE;
                }
                case 18: {
                    Api api = (Api) this.first;
                    PostHogFlagsRequest flagsRequest = (PostHogFlagsRequest) this.second;
                    OutputStream stream = (OutputStream) o;
                    stream.getClass();
                    JsonSerializer serializer = api.api.serializer();
                    Charset charset = Encodings.DEFAULT;
                    OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
                    Writer writer = new BufferedWriter(streamWriter, 8192);
                    // Serializes the flags request with the same writer setup as the other payload
                    // branches.
                    serializer.encoder.write(flagsRequest, new PostHogApi$flags$lambda$9$$inlined$serialize$1().getType(), writer);
                    writer.flush();
                    return CoroutineSingletons2.INSTANCE;
                }
                case 19: {
                    PushRegistry registry = (PushRegistry) this.first;
                    PushState state = registry.state;
                    PostHogPushSubscriptionManager$PendingUnregister snapshot = (PostHogPushSubscriptionManager$PendingUnregister) this.second;
                    String requestValue = (String) o;
                    CoroutineSingletons2 done = CoroutineSingletons2.INSTANCE;
                    // Acts only while the registry's pending unregister is still this snapshot; if
                    // it has been replaced, nothing is sent and nothing is cleared.
                    if (Objects2.equals(registry.pendingToken(), snapshot)) {
                        PostHogPushSubscriptionManager$PendingRecord pendingRecord = registry.pendingRecord();
                        // When a pending record exists and this snapshot's token and the value
                        // compared against the record both match, the unregister is cleared
                        // locally without any request.
                        if (pendingRecord != null && Objects2.equals(snapshot.c(), registry.activeState.store.token()) && Objects2.equals(snapshot.a(), pendingRecord.b())) {
                            registry.clear(snapshot);
                        } else {
                            try {
                                Api api = registry.api;
                                String c = snapshot.c();
                                String b = snapshot.b();
                                String a = snapshot.a();
                                c.getClass();
                                b.getClass();
                                a.getClass();
                                // Sends the DELETE with the snapshot's three fields and the
                                // argument value; clearing the snapshot only after this returns
                                // keeps it pending if the request throws.
                                api.delete("DELETE", c, b, a, requestValue);
                                registry.clear(snapshot);
                                state.log.info("Push notification token unregistered successfully.");
                            } catch (Throwable t) {
                                boolean isHttpError = t instanceof HttpError;
                                HttpError httpError;
                                if (isHttpError) {
                                    httpError = (HttpError) t;
                                } else {
                                    httpError = null;
                                }
                                if (httpError != null) {
                                    status = httpError.statusCode;
                                    result = status;
                                }
                                // Classifies the failure: status 429 and any 5xx keep the snapshot
                                // and log a retry, 401 keeps it for the next launch, and any other
                                // HTTP status clears it. For example, 404 is neither 429 nor in
                                // 500..599 and is not 401, so it is dropped; 503 leads to the
                                // retry message.
                                if (isHttpError) {
                                    int statusCode = ((HttpError) t).statusCode;
                                    // rate limits and server errors fall through to a retry
                                    if (statusCode != 429 && (500 > statusCode || statusCode >= 600)) {
                                        if (result == null || status.intValue() != 401) {
                                            registry.clear(snapshot);
                                            state.log.info(new StringBuilder("Push unregister failed (status ")
                                                    .append(result == null ? "none" : result).append("): ").append(t)
                                                    .append(". Dropping (best-effort).").toString());
                                            return done;
                                        }
                                        state.log.info("Push unregister failed (401): " + t
                                                + ". Keeping intent for next launch.");
                                        return done;
                                    }
                                }
                                // Non-HTTP failures also reach this retry log, leaving the pending
                                // unregister in place.
                                state.log.info("Push unregister failed: " + t + ". Will retry on flush/next launch.");
                            }
                        }
                    }
                    return done;
                }
                case 20: {
                    ViewAttachDelegate delegate = (ViewAttachDelegate) this.first;
                    Window window = (Window) this.second;
                    View view = (View) o;
                    view.getClass();
                    // The whole setup is guarded, so a failure is passed to the replay logger and
                    // invoke still returns normally.
                    try {
                        Recorder recorder = new Recorder();
                        MainThread mainThread = delegate.mainThread;
                        ReplayOwner owner = delegate.owner;
                        FrameScheduler frameScheduler = owner.frameScheduler;
                        owner.replayConfig.getClass();
                        // The draw action and snapshot task both share the recorder created above,
                        // so drawing and snapshotting work on the same recorder state.
                        ActionRunnable drawAction = new ActionRunnable(20, delegate, view, recorder);
                        SnapshotTask snapshotTask = new SnapshotTask(delegate, view, recorder, window, 0);
                        frameScheduler.getClass();
                        DrawObserver observer = new DrawObserver(view, mainThread, frameScheduler, drawAction, snapshotTask);
                        // The draw listener is attached only if the view is already attached,
                        // whereas the layout listener below is added whenever a tree observer
                        // exists.
                        if (ViewState.isAttached(view)) {
                            ViewTreeObserver drawTreeObserver = view.getViewTreeObserver();
                            if (drawTreeObserver != null) {
                                drawTreeObserver.addOnDrawListener(observer);
                            }
                        }
                        LayoutListener layoutListener = new LayoutListener(recorder);
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                        }
                        Registration registration = new Registration(observer, layoutListener, recorder);
                        // Keeps the observer, layout listener and recorder keyed by view, so later
                        // code can find what was attached to this view.
                        delegate.registrations.put(view, registration);
                        // The delayed action is posted to the main-thread handler only when the
                        // delegate is enabled, active and capture is on in the replay config.
                        if (delegate.enabled && delegate.isActive() && delegate.owner.replayConfig.captureEnabled) {
                            ((Handler) delegate.mainThread.handler).post(new DelayedAction(8, delegate, view, recorder));
                        }
                    } catch (Throwable t) {
                        ResultUtils.reportFailure("Session Replay onDecorViewReady failed: ", t, '.', delegate.owner.logger);
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 21: {
                    ActionCallback callback = (ActionCallback) this.first;
                    PurchasesError error = (PurchasesError) this.second;
                    ((PurchasesError) o).getClass();
                    if (callback != null) {
                        // A null callback makes this branch a no-op apart from the null check.
                        callback.invoke(new ErrorResult(error));
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 22: {
                    TransactionCallback callback = (TransactionCallback) this.first;
                    StoreTransaction transaction = (StoreTransaction) this.second;
                    CustomerInfo info = (CustomerInfo) o;
                    info.getClass();
                    if (callback != null) {
                        // Passes the captured transaction and the new customer info to the
                        // callback, when one exists.
                        callback.invoke(transaction, info);
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 23: {
                    PurchaseManager manager = (PurchaseManager) this.first;
                    ApiResponse response = (ApiResponse) this.second;
                    String token = (String) o;
                    token.getClass();
                    // Caches the token on the manager before emitting it, so anything the emitter
                    // reaches can already read lastToken.
                    manager.lastToken = token;
                    ((Emitter) response.emitter).emit(token);
                    return CoroutineSingletons2.INSTANCE;
                }
                case 24: {
                    PurchaseManager manager = (PurchaseManager) this.first;
                    StatusFlag flag = (StatusFlag) this.second;
                    boolean loading = (Boolean) o;
                    // Clears the refreshing flag before scheduling the follow-up job, so a new
                    // refresh can start while that job waits.
                    manager.refreshing.set(false);
                    Dispatch dispatch = new Dispatch(manager, flag, loading, 5);
                    manager.workDispatcher.schedule(new QueuedJob(dispatch, 10), Priority.NONE);
                    return CoroutineSingletons2.INSTANCE;
                }
                case 25: {
                    PurchaseManager manager = (PurchaseManager) this.first;
                    ActionCallback callback = (ActionCallback) this.second;
                    boolean requested = (Boolean) o;
                    boolean rejectNow;
                    boolean startLogin;
                    // The decision is made under the manager's lock: accepted is true only when a
                    // login was requested and one is already in progress, and if nothing is in
                    // progress the callback is rejected.
                    synchronized (manager.lock) {
                        boolean accepted;
                        if (requested) {
                            if (manager.inProgress) {
                                accepted = true;
                            } else {
                                manager.config.getClass();
                                accepted = false;
                            }
                        } else {
                            accepted = false;
                        }
                        // Example: requested true with inProgress true gives accepted true and
                        // rejectNow false, so the callback is queued; with inProgress false,
                        // rejectNow is true and nothing is queued.
                        rejectNow = !accepted && !manager.inProgress;
                        startLogin = accepted && !manager.inProgress;
                        if (!rejectNow) {
                            manager.pendingCallbacks.add(new PendingCallback(callback));
                        }
                        if (startLogin) {
                            manager.inProgress = true;
                        }
                    }
                    if (rejectNow) {
                        // The rejection is sent after the lock is released, so the callback never
                        // runs while the lock is held.
                        callback.invoke(Boolean.FALSE);
                    } else if (startLogin) {
                        PurchasesConfig config = manager.config;
                        Platforms platforms = Platforms.INSTANCE;
                        config.getClass();
                        platforms.getClass();
                        if (config.userId().equals("$RC_PREVIEW_MODE_USER")) {
                            ErrorCode code = ErrorCode.UnsupportedError;
                            PurchasesError error = new PurchasesError(code, "Operation not supported in UI preview mode");
                            StateFlows.emit(error);
                            StateFlows.emit(error);
                            if (error != PurchasesConfig.SENTINEL) {
                                manager.errorListener.current.get();
                            }
                            manager.setLoading(false);
                        } else {
                            ErrorCode code = ErrorCode.ConfigurationError;
                            PurchasesError error = new PurchasesError(code, "IAM login is not enabled.");
                            StateFlows.emit(error);
                            if (error != PurchasesConfig.SENTINEL) {
                                manager.errorListener.current.get();
                            }
                            manager.setLoading(false);
                        }
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 26: {
                    PurchaseManager manager = (PurchaseManager) this.first;
                    Action0 then = (Action0) this.second;
                    PurchasesError error = (PurchasesError) o;
                    // A non-null error is published as an event before the continuation runs; in
                    // both paths then.call() comes last.
                    if (error != null) {
                        manager.publish(new ErrorEvent(error));
                        then.call();
                    } else {
                        // The state update runs under the manager's monitor, and the snapshot is
                        // read inside it so the copy builds on the latest state.
                        synchronized (manager) {
                            StateSnapshot snapshot = manager.stateHolder.current();
                            Collections.EMPTY_MAP.getClass();
                            manager.updateState(StateSnapshot.copy(snapshot, false, 29));
                        }
                        String userId = manager.config.userId();
                        ChangeReason reason = ChangeReason.IdentityChange;
                        // Reads anonymous after the update above, then refreshes, fetches, caches
                        // and signals the backup with that value and the current user id.
                        boolean anonymous = manager.stateHolder.current().anonymous;
                        Refresher refresher = manager.refresher;
                        refresher.getClass();
                        reason.getClass();
                        refresher.refresh(anonymous, userId, reason, false);
                        manager.fetcher.fetch(userId, FetchPolicy.FETCH_CURRENT, anonymous, manager.now(), null);
                        manager.cache.store(userId, anonymous, null, null);
                        manager.backup.dataChanged();
                        then.call();
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 27: {
                    ProductRequester requester = (ProductRequester) this.first;
                    Set productIds = (Set) this.second;
                    StoreClient client = (StoreClient) o;
                    client.getClass();
                    ProductKind productKind = ((BillingState) requester.state).productType;
                    productKind.getClass();
                    String productType;
                    // Maps the product kind to the query string; a kind with no match here falls
                    // back to "inapp".
                    switch (productKind) {
                        case INAPP:
                            productType = "inapp";
                            break;
                        case SUBS:
                            productType = "subs";
                            break;
                        default:
                            productType = null;
                            break;
                    }
                    if (productType == null) {
                        productType = "inapp";
                    }
                    try {
                        DispatcherHost dispatcherHost = new DispatcherHost(17, requester);
                        // Query creation and submission run while holding the requester's monitor;
                        // the finished flag and start date go to the callback that handles the
                        // reply.
                        synchronized (requester) {
                            Query query = QueryFactory.createQuery(productType, productIds);
                            AtomicBoolean finished = new AtomicBoolean(false);
                            Date date = new Date();
                            client.query(query, new QueryCallback(finished, requester, productIds, productType, date, dispatcherHost));
                        }
                    } catch (BillingException exception) {
                        ActionCallback onError = requester.onError;
                        ErrorCode code = ErrorCode.StoreProblemError;
                        // The error text is the exception message, ": ", then the cause message;
                        // with no cause, StringBuilder appends "null", so a message of X gives "X:
                        // null".
                        StringBuilder builder = new StringBuilder().append(exception.getMessage()).append(": ");
                        Throwable cause = exception.getCause();
                        if (cause != null) {
                            causeMessage = cause.getMessage();
                            result = causeMessage;
                        }
                        String message = builder.append(causeMessage).toString();
                        onError.invoke(new PurchasesError(code, message));
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
                case 28: {
                    ProductRequester requester = (ProductRequester) this.first;
                    Map oldPrices = (Map) this.second;
                    Map newPrices = (Map) o;
                    newPrices.getClass();
                    // Merges the captured prices with the new ones before handing the merged map
                    // to the sink.
                    LinkedHashMap merged = MapUtils.merge(oldPrices, newPrices);
                    requester.sink.accept(merged);
                    return CoroutineSingletons2.INSTANCE;
                }
                default: {
                    ValueSink sink = (ValueSink) this.first;
                    ValueObserver observer = (ValueObserver) this.second;
                    // Covers every kind not listed above: the value is pushed to the sink first,
                    // then reported to the observer when one exists.
                    sink.push(o);
                    if (observer != null) {
                        observer.onValue(o);
                    }
                    return CoroutineSingletons2.INSTANCE;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the same three fields as the three-argument constructor; the string argument is not
     * stored.
     */
    public SwitchContinuation(int i, Object obj, Object obj2, String s) {
        kind = i;
        first = obj;
        second = obj2;
    }

    public SwitchContinuation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
