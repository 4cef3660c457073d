/*
 * Adapts many unrelated one-argument callbacks into a single Function1: the constructor fixes an
 * opcode and a captured target, and invoke switches on that opcode to cast the target and the
 * incoming value to the types that branch expects and run its body. Most branches forward to a
 * method on the target and return Unit. The rest return a computed value, such as a traversal
 * decision, a formatted debug line, a parsed log entry or the consumed scroll amount. Every branch
 * runs inside one try block whose catch hands any Throwable, checked or not, back out unchanged
 * through rethrow. A target of the wrong type for its opcode fails with a ClassCastException at
 * its first cast.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.GetBillingConfigParams;
import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.posthog.internal.EndpointSpec$Companion$logs$lambda$27$$inlined$deserialize$1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.acra.data.CrashReportData;
import org.json.JSONArray;

/**
 * Holds no state beyond its two final fields, so one instance can be invoked repeatedly; branch 6
 * also builds new instances of this class to recurse into a subtree.
 */
public final class LambdaDispatch implements Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 falls through to the default
     * drag-scroll branch.
     */
    public final int opcode;
    /**
     * Captured receiver for the chosen branch, cast to that branch's expected type on every call.
     */
    public final Object target;

    /**
     * Fixes the opcode at 9, so invoke formats edit commands and marks the one equal to this
     * target as the current one.
     */
    public LambdaDispatch(TextEditCommand target, ImageCallback callback) {
        this.opcode = 9;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // The single try lets every branch, including Gson parsing and JSONArray access, propagate
        // its exception through rethrow without a throws clause on invoke.
        try {
            int opcode = this.opcode;
            // These locals are shared by several branches: candidate and resultValue carry the
            // default branch's shifted layout, resultValue also carries case 10's appState and
            // stays null when parsing yields nothing, and index is case 24's search position and
            // is still 0 when case 14 reads it.
            ScrollLayout candidate = null;
            Object resultValue = null;
            int index = 0;
            boolean defaultTrue = true;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (opcode) {
                case 0:
                    // Delegates to the static helper with the report and the incoming string key,
                    // returning whatever it returns.
                    return CrashReportData.a((CrashReportData) target, (String) value);
                case 1: {
                    SerialDispatcher dispatcher = (SerialDispatcher) target;
                    MessageException3 message = (MessageException3) value;
                    // Calling getClass on a null message throws a NullPointerException here,
                    // before any task is queued.
                    message.getClass();
                    // The message is handled later on the dispatcher's executor; invoke returns
                    // Unit at once without waiting for it.
                    dispatcher.executor().execute(new DispatchRunnable(dispatcher, message, 1));
                    return unit;
                }
                case 2: {
                    BackgroundDispatcher dispatcher = (BackgroundDispatcher) target;
                    MessageException3 message = (MessageException3) value;
                    message.getClass();
                    // Same queue-and-return pattern as case 1, with a BackgroundRunnable tagged 2.
                    dispatcher.executor().execute(new BackgroundRunnable(dispatcher, message, 2));
                    return unit;
                }
                case 3: {
                    com.moloco.sdk.internal.http.a handler = (com.moloco.sdk.internal.http.a) target;
                    RequestSpec request = (RequestSpec) value;
                    request.getClass();
                    // After the null check on the request, the handler's own invoke processes it
                    // synchronously.
                    handler.invoke(request);
                    return unit;
                }
                case 4: {
                    CompletableWork work = (CompletableWork) target;
                    Throwable e = (Throwable) value;
                    // Completes the work whether the delivered throwable is null or not.
                    work.complete();
                    return unit;
                }
                case 5: {
                    StreamReadState state = (StreamReadState) target;
                    ((IOException) value).getClass();
                    TimeZone timeZone = DateDefaults.timeZone;
                    state.failed = true;
                    return unit;
                }
                case 6: {
                    AdEvent2 event = (AdEvent2) target;
                    TraversalNode node = (TraversalNode) value;
                    TraversalAction action;
                    // Detached nodes are skipped together with their whole subtree, and their
                    // pending data is left untouched.
                    if (!node.element.attached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        // A pending node is first tested with a fresh visitor using the same rule,
                        // and its subtree is walked only when that test returns ContinueTraversal.
                        TraversalNode pending = node.pendingNode;
                        action = TraversalAction.ContinueTraversal;
                        if (pending != null) {
                            // Opcode 6 with the same event target makes the recursion apply
                            // exactly this branch to the pending node.
                            LambdaDispatch visitor = new LambdaDispatch(event, 6);
                            if (visitor.invoke(pending) == action) {
                                ConfigUiUtils.visitSubtreeOfSameType(pending, visitor);
                            }
                        }
                        // Pending node and source are cleared after handling, so a later traversal
                        // does not process the same pending work again.
                        node.pendingNode = null;
                        node.pendingSource = null;
                    }
                    // Attached nodes always yield ContinueTraversal, whether or not they had a
                    // pending node.
                    return action;
                }
                case 7: {
                    SimpleCallback callback = (SimpleCallback) target;
                    PointerInputEvent event = (PointerInputEvent) value;
                    // The pointer event is cast but ignored; only the callback fires.
                    callback.invoke();
                    return unit;
                }
                case 8: {
                    GestureThresholdFunction predicate = (GestureThresholdFunction) target;
                    NodeElement element = (NodeElement) value;
                    // Only MatchedNodeElement instances are passed to the predicate; every other
                    // element counts as a match and yields true.
                    return element instanceof MatchedNodeElement
                            ? ((Boolean) predicate.invoke(element)).booleanValue() : defaultTrue;
                }
                case 9: {
                    TextEditCommand current = (TextEditCommand) target;
                    TextEditCommand command = (TextEditCommand) value;
                    // The three-character prefix keeps lines aligned: " > " marks the command
                    // equal to the target and three spaces mark the rest.
                    String prefix = current == command ? " > " : "   ";
                    int length;
                    int cursor;
                    String kindText;
                    String description;
                    // Commit and composing commands fall through to the shared length and cursor
                    // formatting below, while every other kind returns directly from its own
                    // branch.
                    if (command instanceof CommitTextEdit) {
                        CommitTextEdit commit = (CommitTextEdit) command;
                        length = commit.text.content.length();
                        cursor = commit.newCursorPosition;
                        kindText = "CommitTextCommand(text.length=";
                    } else if (command instanceof SetComposingTextEdit) {
                        SetComposingTextEdit composing = (SetComposingTextEdit) command;
                        length = composing.text.content.length();
                        cursor = composing.newCursorPosition;
                        kindText = "SetComposingTextCommand(text.length=";
                    } else if (command instanceof ComposingRegionEdit) {
                        return prefix.concat(((ComposingRegionEdit) command).toString());
                    } else if (command instanceof SurroundingTextDelete) {
                        return prefix.concat(((SurroundingTextDelete) command).toString());
                    } else if (command instanceof SurroundingCodePointDelete) {
                        return prefix.concat(((SurroundingCodePointDelete) command).toString());
                    } else if (command instanceof SelectionEdit) {
                        return prefix.concat(((SelectionEdit) command).toString());
                    } else if (command instanceof FinishComposingEdit) {
                        description = "FinishComposingTextCommand()";
                        return prefix.concat(description);
                    } else if (command instanceof DeleteAllEdit) {
                        description = "DeleteAllCommand()";
                        return prefix.concat(description);
                    } else {
                        // Unknown command kinds are named through the Kotlin class's simple name;
                        // anonymous classes have no simple name, so a placeholder is used instead.
                        Class cls = command.getClass();
                        String simpleName = ReflectionBridge.factory.getOrCreateKotlinClass(cls).getSimpleName();
                        description = "Unknown EditCommand: "
                                .concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                        return prefix.concat(description);
                    }
                    // The pieces alternate label and value; for a CommitTextEdit with text "abc"
                    // and cursor 1 they are the label, 3, ", newCursorPosition=", 1 and ")".
                    description = Logger2.join(kindText, length, ", newCursorPosition=", cursor, ")");
                    return prefix.concat(description);
                }
                case 10: {
                    EventUploader uploader = (DefaultEventUploader) target;
                    InputStream stream = (InputStream) value;
                    // A null stream throws here, before any reader is created.
                    stream.getClass();
                    EventSerializer serializer = uploader.serializer();
                    Charset charset = CharsetConstants.DEFAULT;
                    // Decodes with the shared default charset and buffers 8192 characters at a
                    // time for Gson.
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader reader1 = new BufferedReader(reader, 8192);
                    // Gson reads the whole JSON object into a Map; a null map makes this branch
                    // return null.
                    Map map = (Map) serializer.gson.fromJson(reader1,
                            new EndpointSpec$Companion$logs$lambda$27$$inlined$deserialize$1().getType());
                    if (map != null) {
                        AtomicLong counter = LogEntry.counter;
                        Object bodyObj = map.get("body");
                        String body;
                        if (bodyObj instanceof String) {
                            body = (String) bodyObj;
                        } else {
                            body = null;
                        }
                        // A missing or non-string body also returns null, because resultValue has
                        // not been set yet.
                        if (body != null) {
                            Object levelObj = map.get("level");
                            String levelText;
                            if (levelObj instanceof String) {
                                levelText = (String) levelObj;
                            } else {
                                levelText = null;
                            }
                            // The level defaults to "info" and is trimmed and lowercased with
                            // Locale.ROOT, so " WARN " matches an entry whose key is "warn" on any
                            // device locale.
                            String levelName = levelText == null ? "info" : levelText;
                            LogLevel.Companion.getClass();
                            String lowerLevel = StringHelpers.trim(levelName).toString().toLowerCase(Locale.ROOT);
                            lowerLevel.getClass();
                            Iterator<Object> iterator = LogLevel.entries.iterator();
                            Object matchObj;
                            // Linear search over LogLevel entries where the first key equal to the
                            // normalized text wins; when no key matches, matchObj is null and the
                            // level becomes INFO.
                            do {
                                if (!iterator.hasNext()) {
                                    matchObj = null;
                                    break;
                                }
                                matchObj = iterator.next();
                            } while (!((LogLevel) matchObj).key.equals(lowerLevel));
                            LogLevel matched = (LogLevel) matchObj;
                            LogLevel level = matched == null ? LogLevel.INFO : matched;
                            Object attributesObj = map.get("attributes");
                            Map attributesMap;
                            if (attributesObj instanceof Map) {
                                attributesMap = (Map) attributesObj;
                            } else {
                                attributesMap = null;
                            }
                            // Attributes that are absent or not a JSON object become the shared
                            // empty map rather than null.
                            Map attributes = attributesMap == null ? EmptyMapHolder.INSTANCE : attributesMap;
                            Object timeObj = map.get("timeUnixNano");
                            String timeText;
                            if (timeObj instanceof String) {
                                timeText = (String) timeObj;
                            } else {
                                timeText = null;
                            }
                            // A missing timestamp is replaced by the current time in nanoseconds,
                            // and a missing observed time then reuses that value, so the two are
                            // equal.
                            String timeNano = timeText == null ? BitmapRegionExtractor.currentTimeNanos(null) : timeText;
                            Object observedObj = map.get("observedTimeUnixNano");
                            String observedText;
                            if (observedObj instanceof String) {
                                observedText = (String) observedObj;
                            } else {
                                observedText = null;
                            }
                            String observedNano = observedText == null ? timeNano : observedText;
                            Object flagKeysObj = map.get("featureFlagKeys");
                            List flagKeysList;
                            if (flagKeysObj instanceof List) {
                                flagKeysList = (List) flagKeysObj;
                            } else {
                                flagKeysList = null;
                            }
                            // Non-list or absent flag keys become the shared empty list.
                            List flagKeys = flagKeysList == null ? EmptyLists.INSTANCE : flagKeysList;
                            Object traceFlagsObj = map.get("traceFlags");
                            // Any Number is truncated with intValue, so a parsed 1.0 becomes 1 and
                            // 1.9 also becomes 1; other types give null.
                            Integer traceFlags = traceFlagsObj instanceof Number
                                    ? Integer.valueOf(((Number) traceFlagsObj).intValue())
                                    : null;
                            Object traceIdObj = map.get("traceId");
                            String traceId = traceIdObj instanceof String ? (String) traceIdObj : null;
                            Object spanIdObj = map.get("spanId");
                            String spanId = spanIdObj instanceof String ? (String) spanIdObj : null;
                            Object distinctIdObj = map.get("distinctId");
                            String distinctId = distinctIdObj instanceof String ? (String) distinctIdObj : null;
                            Object sessionIdObj = map.get("sessionId");
                            String sessionId = sessionIdObj instanceof String ? (String) sessionIdObj : null;
                            Object screenNameObj = map.get("screenName");
                            String screenName = screenNameObj instanceof String ? (String) screenNameObj : null;
                            Object appStateObj = map.get("appState");
                            // resultValue is reused to hold appState, staying null when it is
                            // absent or not a string.
                            if (appStateObj instanceof String) {
                                resultValue = (String) appStateObj;
                            }
                            return new LogEntry(body, level, attributes, traceId, spanId, traceFlags, distinctId,
                                    sessionId, screenName, flagKeys, (String) resultValue, timeNano, observedNano);
                        }
                    }
                    return resultValue;
                }
                case 11: {
                    ResultConsumer consumer = (ResultConsumer) target;
                    ValueSequence sequence = (ValueSequence) value;
                    sequence.getClass();
                    // Maps each element of the sequence through a DispatchFunction1 with opcode 8
                    // and hands the mapped result to the consumer.
                    consumer.invoke(ListUtils.mapWith(sequence, new DispatchFunction1(8)));
                    return unit;
                }
                case 12:
                    // The Integer is unboxed, so a null index throws; JSONArray.get throws a
                    // JSONException when the index has no value, and rethrow passes it on
                    // unchanged.
                    return ((JSONArray) target).get((Integer) value);
                case 13: {
                    ResolverCache cache = (ResolverCache) target;
                    ResolveRequest request = (ResolveRequest) value;
                    FlagSet2 flags = request.flags;
                    int primary = request.primaryIndex;
                    int secondary = request.secondaryIndex;
                    Object payload = request.payload;
                    // Rebuilds the request with its first component set to null and the other four
                    // copied, then returns the value the cache resolves for that copy.
                    return cache.resolve(new ResolveRequest(null, flags, primary, secondary, payload)).getValue();
                }
                case 14: {
                    FreeStatus previous = (FreeStatus) target;
                    FreeStatus current = (FreeStatus) value;
                    AccountValidator.INSTANCE.getClass();
                    current.getClass();
                    // True only when the current timestamp is strictly greater than the previous
                    // one, with a null previous counting as 0; previous 100 and current 100 gives
                    // false, since index is still 0 here.
                    return current.timestamp > (previous != null ? previous.timestamp : 0L) ? true : index != 0;
                }
                case 15: {
                    BillingListener listener = (BillingListener) target;
                    BillingClient client = (BillingClient) value;
                    client.getClass();
                    // Starts false and is shared with the callback dispatcher for this single
                    // config request.
                    AtomicBoolean handled = new AtomicBoolean(false);
                    client.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(),
                            new CallbackDispatcher4(4, handled, listener));
                    return unit;
                }
                case 16: {
                    ResumeTarget continuation = (PendingResume) target;
                    // The guard is static, so across all instances only the first call that flips
                    // it from false to true resumes the continuation; later calls just return
                    // Unit.
                    if (OnceGuard.started.compareAndSet(false, true)) {
                        continuation.resume(unit);
                    }
                    return unit;
                }
                case 17: {
                    DrawCallbackNode node = (DrawCallbackNode) target;
                    ContentScope scope = (ContentScope) value;
                    CanvasHandle canvas = scope.context().canvas();
                    Function2 onDraw = node.onDraw;
                    // With no draw lambda set, nothing is drawn; otherwise it gets the scope's
                    // canvas and graphics layer.
                    if (onDraw != null) {
                        onDraw.invoke(canvas, (GraphicsLayerRef) scope.context().layer);
                    }
                    return unit;
                }
                case 18: {
                    ValueHolder holder = (ValueHolder) target;
                    ValueSnapshot snapshot = (ValueSnapshot) value;
                    // The holder is updated before onChange runs, so the listener sees the holder
                    // already holding the new snapshot.
                    holder.update(snapshot);
                    Function1 onChange = holder.onChange;
                    if (onChange != null) {
                        onChange.invoke(snapshot);
                    }
                    return unit;
                }
                case 19: {
                    ScopedKey key = (ScopedKey) target;
                    ScopeHost host = (ScopeHost) value;
                    host.getClass();
                    // The keyed store is created on first use through the registry and reused on
                    // later calls for the same host.
                    KeyedStore store = (KeyedStore) host.registry.getOrPut(StoreKeys.KEY, new FactoryFunction(23));
                    Object factory = host.config.factories.get(key.getKey());
                    // Throws a NullPointerException when no factory is registered for this key,
                    // before anything is created or stored.
                    factory.getClass();
                    // Creates the value with the factory, attaches it to the host, and only then
                    // stores it under the same key.
                    Object created = key.create((Function1) factory);
                    key.attach(created, host);
                    store.put(key.getKey(), created);
                    return unit;
                }
                case 20: {
                    CloseableResource resource = (ResourceHandle) target;
                    Throwable e = (Throwable) value;
                    // Closes the resource on completion, whether the delivered throwable is null
                    // or not.
                    resource.close();
                    return unit;
                }
                case 21: {
                    CompletableWork work = (CompletableWorkImpl) target;
                    Throwable e = (Throwable) value;
                    ConnectTimeoutLog logger = HttpLogging.LOGGER;
                    // A non-null error cancels the work with the "Engine failed" message and that
                    // cause; a normal completion completes it instead, each after a trace log
                    // line.
                    if (e != null) {
                        logger.trace("Cancelling request because engine Job failed with error: " + e);
                        ComposeUtilsKt.cancelWithMessage(work, "Engine failed", e);
                    } else {
                        logger.trace("Cancelling request because engine Job completed");
                        work.complete();
                    }
                    return unit;
                }
                case 22: {
                    DisposeHandle handle = (DisposeHandle) target;
                    Throwable e = (Throwable) value;
                    handle.dispose();
                    return unit;
                }
                case 23: {
                    EngineCall call = (EngineCall) target;
                    Throwable e = (Throwable) value;
                    CompletableWorkImpl job = call.job;
                    // A null throwable completes the call's job normally; otherwise the job
                    // completes with a FailedState that wraps the error with the flag false.
                    if (e == null) {
                        job.complete();
                    } else {
                        job.completeWith(new FailedState(e, false));
                    }
                    return unit;
                }
                case 24: {
                    ConnectionPool pool = (ConnectionPool) target;
                    ConnectionSlot slot = (ConnectionSlot) value;
                    ConnectionHandle connection = slot.connection;
                    // Closes the slot's connection and clears the reference, so the slot does not
                    // hold on to a closed connection.
                    if (connection != null) {
                        connection.closeConnection();
                        slot.connection = null;
                    }
                    ItemArray entries = pool.connections;
                    Object[] items = entries.items;
                    int size = entries.size;
                    // Linear search for the slot in the pool's entries, leaving index at -1 when
                    // it is absent so nothing is removed.
                    while (true) {
                        if (index >= size) {
                            index = -1;
                            break;
                        }
                        if (Objects2.equal((PoolEntry) items[index], slot)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        entries.removeAt(index);
                    }
                    // onEmpty fires whenever the list is empty after this step, including when the
                    // slot was not found in an already empty pool.
                    if (entries.size == 0) {
                        pool.onEmpty.invoke();
                    }
                    return unit;
                }
                case 25:
                    // Delegates to the static helper with the typed target and the weak reference.
                    return InterruptionController.a((com.chartboost.sdk.impl.xa) target, (WeakReference) value);
                case 26:
                    return InterruptionController.a((com.chartboost.sdk.impl.x6) target, (WeakReference) value);
                case 27: {
                    ListScrollState state = (ListScrollState) target;
                    AdResult result = (AdResult) value;
                    // Returns a new DeferredDispatch over the list state with opcode 6, leaving
                    // the work to whoever invokes it; case 28 does the same for grids with opcode
                    // 8.
                    return new DeferredDispatch(state, 6);
                }
                case 28: {
                    GridScrollState state = (GridScrollState) target;
                    AdResult result = (AdResult) value;
                    return new DeferredDispatch(state, 8);
                }
                default: {
                    DragScrollState scroll = (DragScrollState) target;
                    // The incoming delta is negated, so a value of 10 gives -10, and it is negated
                    // back on return.
                    float delta = -(Float) value;
                    // At the edge in the drag direction nothing is consumed and zero is returned,
                    // without touching the pending scroll.
                    if (delta < 0.0F && !scroll.canScrollBackward() || delta > 0.0F && !scroll.canScrollForward()) {
                        delta = 0.0F;
                    } else {
                        // Leftover pending scroll above half a pixel at drag start is only
                        // reported as a warning, and processing continues.
                        if (!(Math.abs(scroll.pendingScroll) <= 0.5F)) {
                            Warnings.report("entered drag with non-zero pending scroll");
                        }
                        scroll.dragging = true;
                        // Deltas accumulate in pendingScroll, and the layout moves only once the
                        // total exceeds half a pixel; a pending value of 2.6 rounds to a shift of
                        // 3.
                        if (Math.abs(scroll.pendingScroll += delta) > 0.5F) {
                            float pending = scroll.pendingScroll;
                            int rounded = Math.round(pending);
                            ScrollLayout candidate1 = ((ScrollLayout) scroll.layoutState.getValue())
                                    .shifted(rounded, !scroll.reversed);
                            if (candidate1 != null) {
                                // A secondary layout must shift as well; if it cannot, candidate
                                // stays null and the fallback path below runs instead.
                                ScrollLayout previous = scroll.secondaryLayout;
                                if (previous != null) {
                                    ScrollLayout next = previous.shifted(rounded, true);
                                    if (next != null) {
                                        scroll.secondaryLayout = next;
                                        candidate = candidate1;
                                        resultValue = candidate;
                                    }
                                } else {
                                    candidate = candidate1;
                                    resultValue = candidate;
                                }
                            } else {
                                // candidate1 is null here, so resultValue stays null and the
                                // fallback path runs.
                                candidate = candidate1;
                                resultValue = candidate;
                            }
                            if (resultValue != null) {
                                // Applies the shifted layout, signals invalidation with Unit, and
                                // reports the consumed amount as the pending value before the call
                                // minus what remains afterwards.
                                scroll.applyLayout(candidate, scroll.reversed, true);
                                scroll.invalidation.setValue(unit);
                                scroll.onScrolled(pending - scroll.pendingScroll, candidate);
                            } else {
                                // Fallback calls k on the layout node, if there is one, then
                                // reports against the current layout.
                                LayoutNode node = scroll.layoutNode;
                                if (node != null) {
                                    node.k();
                                }
                                scroll.onScrolled(pending - scroll.pendingScroll, scroll.currentLayout());
                            }
                        }
                        // Any remainder above half a pixel is removed from the consumed delta and
                        // cleared; if -10 was dragged and -4 were still pending, delta becomes -6
                        // and 6 is returned.
                        if (!(Math.abs(scroll.pendingScroll) <= 0.5F)) {
                            delta -= scroll.pendingScroll;
                            scroll.pendingScroll = 0.0F;
                        }
                    }
                    // Negates back to the caller's sign convention, so the return value is the
                    // part of the incoming value actually consumed.
                    return -delta;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, so callers see the exact type and stack
            // trace that the branch raised.
            throw rethrow(thrown);
        }
    }

    /**
     * Generic constructor used for every opcode; the opcode is not range-checked, and out-of-range
     * values reach the default branch.
     */
    public LambdaDispatch(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is; the method
        // never returns, and its return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
