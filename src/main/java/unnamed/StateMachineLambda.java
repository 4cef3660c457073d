/*
 * Bundles thirty coroutine bodies into one suspend lambda class: the stage field picks which body
 * runs, and owner and input hold the two values that body works on. A caller builds an instance
 * with its captured values. The coroutine machinery then calls invoke with a receiver, which calls
 * create to make a fresh copy, storing the receiver as owner for the stages that need it, and runs
 * invokeSuspend once on that copy. Each body first rethrows any failure passed in and then does
 * its work in that single call. Many bodies update state held by the owner or input objects
 * through compareAndSet retry loops, and several hand longer work to another scope by launching or
 * collecting there.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.android.gms.net.CronetProviderInstaller;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.iab.omid.library.unity3d.Omid;
import com.iab.omid.library.unity3d.adsession.AdSession;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.ads.datastore.ByteStringStoreOuterClass$ByteStringStore;

import quasavel.v1.InitializationResponseOuterClass$InitializationResponse;
import quasavel.v1.SessionCountersOuterClass$SessionCounters;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

import sun.misc.Unsafe;

/**
 * One class carries every body, and the stage value chosen at construction decides which one
 * create, invoke and invokeSuspend dispatch to. The four-argument constructor fills both owner and
 * input. The three-argument constructor leaves owner unset until create assigns it from the
 * receiver.
 */
public final class StateMachineLambda extends SuspendLambda implements Function2 {
    /**
     * Fixed for the life of an instance, and create passes it unchanged to the copy it builds. A
     * value outside 0 to 28 falls into the default branches, which run the token comparison body.
     */
    public final int stage;
    /**
     * Not final, because create assigns it after construction for stages 1, 2, 3, 9, 11, 13, 16,
     * 18, 19, 22, 24, 25 and the default stage, where it receives the coroutine receiver.
     */
    public Object owner;
    public final Object input;

    public StateMachineLambda(Object owner, Object input, Continuation continuation, int stage) {
        // The arity of 2 matches Function2: invoke takes the receiver and the continuation.
        super(2, continuation);
        this.stage = stage;
        this.owner = owner;
        this.input = input;
    }

    /**
     * Used for stages whose owner is only known when the coroutine starts; create sets owner right
     * after calling this.
     */
    public StateMachineLambda(Object input, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.input = input;
    }

    @Override
    public final Continuation create(Object owner, Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new StateMachineLambda((CollectionSource) this.owner, (CollectedItem) this.input, continuation, 0);
            case 1: {
                StateMachineLambda lambda = new StateMachineLambda((Context) this.input, continuation, 1);
                // Here the receiver becomes owner, and stage 1 later casts it to CoroutineScope.
                lambda.owner = owner;
                return lambda;
            }
            case 2: {
                StateMachineLambda lambda = new StateMachineLambda((ByteString) this.input, continuation, 2);
                lambda.owner = owner;
                return lambda;
            }
            case 3: {
                StateMachineLambda lambda = new StateMachineLambda((SyncController) this.input, continuation, 3);
                lambda.owner = owner;
                return lambda;
            }
            case 4:
                return new StateMachineLambda((CoherenceHost) this.owner, (InitializationResponseOuterClass$InitializationResponse) this.input, continuation, 4);
            case 5:
                return new StateMachineLambda((OmidManager) this.owner, (Context) this.input, continuation, 5);
            case 6:
                return new StateMachineLambda((OmidManager) this.owner, (ByteString) this.input, continuation, 6);
            case 7:
                return new StateMachineLambda((WebViewProbe) this.owner, (String) this.input, continuation, 7);
            case 8:
                return new StateMachineLambda((Callable) this.owner, (CancellableResume) this.input, continuation, 8);
            case 9: {
                StateMachineLambda lambda = new StateMachineLambda((JobHolder) this.input, continuation, 9);
                lambda.owner = owner;
                return lambda;
            }
            case 10:
                return new StateMachineLambda((Context) this.owner, (File) this.input, continuation, 10);
            case 11: {
                StateMachineLambda lambda = new StateMachineLambda((ConsentState) this.input, continuation, 11);
                lambda.owner = owner;
                return lambda;
            }
            case 12:
                return new StateMachineLambda((HttpUrlFetchTask) this.owner, (Uri) this.input, continuation, 12);
            case 13: {
                StateMachineLambda lambda = new StateMachineLambda((QueueEntry) this.input, continuation, 13);
                lambda.owner = owner;
                return lambda;
            }
            case 14:
                return new StateMachineLambda((HttpUrlFetchTask) this.owner, (Uri) this.input, continuation, 14);
            case 15:
                return new StateMachineLambda((FullScreenWebViewDisplay) this.owner, (CancellableResume) this.input, continuation, 15);
            case 16: {
                StateMachineLambda lambda = new StateMachineLambda((FullScreenWebViewDisplay) this.input, continuation, 16);
                lambda.owner = owner;
                return lambda;
            }
            case 17:
                return new StateMachineLambda((WebView) this.owner, (FullScreenWebViewDisplay) this.input, continuation, 17);
            case 18: {
                StateMachineLambda lambda = new StateMachineLambda((Function0) this.input, continuation, 18);
                lambda.owner = owner;
                return lambda;
            }
            case 19: {
                StateMachineLambda lambda = new StateMachineLambda((LifecycleListener) this.input, continuation, 19);
                lambda.owner = owner;
                return lambda;
            }
            case 20:
                return new StateMachineLambda((ServerListViewModel) this.owner, (Locale) this.input, continuation, 20);
            case 21:
                return new StateMachineLambda((LoginRepository) this.owner, (String) this.input, continuation, 21);
            case 22: {
                StateMachineLambda lambda = new StateMachineLambda((ValueProducer) this.input, continuation, 22);
                lambda.owner = owner;
                return lambda;
            }
            case 23:
                return new StateMachineLambda((Function0) this.owner, (ValueHolder3) this.input, continuation, 23);
            case 24: {
                StateMachineLambda lambda = new StateMachineLambda((PendingAction) this.input, continuation, 24);
                lambda.owner = owner;
                return lambda;
            }
            case 25: {
                StateMachineLambda lambda = new StateMachineLambda((SessionTracker) this.input, continuation, 25);
                lambda.owner = owner;
                return lambda;
            }
            case 26:
                return new StateMachineLambda((ArrayList) this.owner, (ConfigPrefetcher) this.input, continuation, 26);
            case 27:
                return new StateMachineLambda((Backend2) this.owner, (Endpoint) this.input, continuation, 27);
            case 28:
                return new StateMachineLambda((DeviceApproval) this.owner, (String) this.input, continuation, 28);
            case 29:
            // Stage 29 and any unlisted stage share this branch, so they build the same
            // token-holding copy.
            default: {
                StateMachineLambda lambda = new StateMachineLambda((Token) this.input, continuation, 29);
                lambda.owner = owner;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (this.stage) {
            case 0:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // The returned message is the body's result, so the caller receives the store
                // rebuilt with the new value.
                return ((StateMachineLambda) create((ByteStringStoreOuterClass$ByteStringStore) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((StateMachineLambda) create((ActivityHolder) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((StateMachineLambda) create((QueueEntry) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((StateMachineLambda) create((FlowCollector) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((StateMachineLambda) create((ActivityEvent) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 23:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((StateMachineLambda) create((WeakReference) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StateMachineLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 29:
            default:
                return ((StateMachineLambda) create((Token) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object error) {
        try {
            // Returned by stages 9, 13, 21 and the default stage. It starts true, and only the
            // failure paths of stages 9 and 21 clear it.
            boolean trackResult = true;
            switch (this.stage) {
                case 0: {
                    ResultKt.throwOnFailure(error);
                    ((CollectionSource) this.owner).collector.onCollected((CollectedItem) this.input);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(error);
                    CoroutineScope executor = (CoroutineScope) this.owner;

                    try {
                        ProbeConfig config = (ProbeConfig) ServiceModules.module.resolve("", Reflection.factory.getOrCreateKotlinClass(ProbeConfig.class));
                    } catch (Throwable e) {
                    }

                    // The session tracker comes from the shared service module, so every stage 1
                    // run works on the same tracker and its observing flag.
                    SessionTracker tracker = (SessionTracker) ServiceModules.module.resolve("", Reflection.factory.getOrCreateKotlinClass(SessionTracker.class));
                    MutableCounter counter = tracker.observing;

                    // This loop marks the tracker as observing and keeps the previous value, so
                    // only a run that sees false starts observation. For example, the first run
                    // reads false, stores true and starts collecting; a second run reads true,
                    // stores true again and skips straight to the provider step.
                    while (true) {
                        Object currentValue = counter.getValue();
                        Boolean isObserving = (Boolean) currentValue;
                        // Dereferencing the Boolean makes a null stored value fail here with a
                        // NullPointerException instead of later.
                        isObserving.getClass();
                        if (counter.compareAndSet(currentValue, Boolean.TRUE)) {
                            if (!isObserving) {
                                Flow appFlow = tracker.appSource.get();
                                if (appFlow == null) {
                                    tracker.logger.warn("Unity Ads could not observe the activity lifecycle: no Application", null);
                                    // With no application flow to watch, the flag goes back to
                                    // false so that a later run can try again.
                                    counter.set(null, Boolean.FALSE);
                                } else {
                                    FlowWrapper wrapper = new FlowWrapper(appFlow, 14);
                                    int defaultHandlerCount = Defaults.handlerCount;
                                    FlowAdapter wrappedFlow = new FlowAdapter(wrapper);

                                    // The tracker goes in as input. Stage 25's invoke expects a
                                    // WeakReference receiver, which its create stores as owner, so
                                    // each collected item reaches the stage 25 body as a
                                    // reference.
                                    StateMachineLambda callback = new StateMachineLambda(tracker, null, 25);
                                    CollectingFlow collectingFlow = new CollectingFlow(wrappedFlow, callback, 2);

                                    // The collection scope joins the main dispatcher with the
                                    // tracker's base and extra contexts, so the callback runs on
                                    // the main thread within the tracker's context.
                                    CoroutineScope observingScope = CoroutineRunner.scopeOf(
                                            LayoutUtils.plusContext(DispatcherProvider.main(), tracker.baseContext).plus(tracker.extraContext));

                                    DelayKt.collectIn(collectingFlow, observingScope);
                                }
                            }

                            // The provider install runs whether or not observation started or was
                            // already running, and any failure it throws is ignored.
                            try {
                                CronetProviderInstaller.installProvider((Context) this.input).getClass();
                            } catch (Throwable e) {
                            }

                            return Unit.INSTANCE;
                        }
                    }
                }
                case 2: {
                    ResultKt.throwOnFailure(error);
                    // Rebuilds the stored message through its builder with only the value replaced
                    // by the captured ByteString. The built message is the new store contents.
                    ByteStringBuilder builder = (ByteStringBuilder) ((ByteStringStoreOuterClass$ByteStringStore) this.owner).toBuilder();
                    ByteString value = (ByteString) this.input;
                    builder.setValue(value);
                    GeneratedMessageLite date = builder.build();
                    date.getClass();
                    return date;
                }
                case 3: {
                    // Records focus transitions between activities in the session counters, and
                    // adds focus time when a tracked activity loses focus.
                    Unit result = Unit.INSTANCE;
                    ResultKt.throwOnFailure(error);
                    ActivityHolder incomingState = (ActivityHolder) this.owner;
                    SyncController controller = (SyncController) this.input;
                    MutableCounter stateHolder = controller.activeState;

                    Object currentState;
                    ActivityHolder state;
                    // This is an unconditional swap: the loop retries only until the incoming
                    // state is stored, and state ends up holding what was there before.
                    do {
                        currentState = stateHolder.getValue();
                        state = (ActivityHolder) currentState;
                    } while (!stateHolder.compareAndSet(currentState, incomingState));

                    // A focus change counts only when there was a previous state of a different
                    // class. For example, unfocused followed by focused adds one, focused followed
                    // by focused adds nothing, and the very first state seen, with null before it,
                    // adds nothing.
                    if (state != null && incomingState.getClass() != state.getClass()) {
                        SessionRepository repo = (SessionRepository) controller.session;
                        MutableStateFlow sessionCounters = repo.getSessionCountersState();
                        // The counters are an immutable message, so each update copies it through
                        // a builder, bumps one field and publishes it with compareAndSet. If
                        // another writer replaced the message in the meantime, the loop rereads it
                        // and applies the increment again, so no increment is lost.
                        while (true) {
                            Object value = sessionCounters.getValue();
                            GeneratedMessageLite.Builder container = ((SessionCountersOuterClass$SessionCounters) value).toBuilder();
                            container.getClass();
                            SessionCountersBuilder builder = (SessionCountersBuilder) container;
                            int i = builder.getFocusChangeCount2();
                            builder.setFocusChangeCount2(i + 1);

                            Object last = builder.build();
                            last.getClass();
                            if (sessionCounters.compareAndSet(value, (SessionCountersOuterClass$SessionCounters) last)) break;
                        }
                    }
                    // The activity sits behind a weak reference and may already be gone. In that
                    // case, or when reflection gives no qualified name (as for a local or
                    // anonymous class), the name falls back to the fixed placeholder.
                    Activity activity = (Activity) incomingState.getActivity().get();
                    String className = "unknown_activity_name";
                    if (activity != null) {
                        Class clazz = activity.getClass();
                        ClassReference reference = Reflection.factory.getOrCreateKotlinClass(clazz);
                        String qualifiedName = reference.getQualifiedName();
                        className = qualifiedName;
                        if (qualifiedName == null) {
                            className = "unknown_activity_name";
                        }
                    }

                    Throttler throttler = controller.throttler;
                    throttler.getClass();
                    // The normalized name is parsed into a category. Only a category found in the
                    // throttler's list goes on to the global counters and focus bookkeeping below;
                    // any other returns after the plain focus change count.
                    String name = NameNormalizer.normalize(className);
                    Category category = Category.DEFAULT;
                    Category parsedCategory = BitmapRegionExtractor.parse(name);
                    List whitelist = (List) throttler.items.getValue();
                    if (!whitelist.contains(parsedCategory)) {
                        return result;
                    }

                    SessionRepository secondRepo = (SessionRepository) ((SyncController) this.input).session;
                    MutableStateFlow counter2 = secondRepo.getSessionCountersState();
                    // The same copy, increment and compareAndSet loop as above, applied to the
                    // global focus change field.
                    while (true) {
                        Object value = counter2.getValue();
                        GeneratedMessageLite.Builder container = ((SessionCountersOuterClass$SessionCounters) value).toBuilder();
                        container.getClass();
                        SessionCountersBuilder builder = (SessionCountersBuilder) container;
                        int i = builder.getGlobalAdsFocusChangeCount2();
                        builder.setGlobalAdsFocusChangeCount2(i + 1);

                        Object last = builder.build();
                        last.getClass();
                        if (counter2.compareAndSet(value, (SessionCountersOuterClass$SessionCounters) last)) break;
                    }
                    // On focus, the activity name is remembered and the current time is stored
                    // under that name, ready for the matching unfocus to measure the span.
                    if (incomingState instanceof FocusedState) {
                        ((SyncController) this.input).activityName = className;

                        Map middleTimestamps = ((SyncController) this.input).timestamps;
                        Timestamp2 focusTimestamp = ((SyncController) this.input).clock.now();
                        middleTimestamps.put(className, focusTimestamp);
                        return result;
                    }

                    // Only the focused and unfocused classes are expected here; any other state
                    // type goes to ArgumentChecks.unreachable.
                    if (!(incomingState instanceof UnfocusedState)) {
                        ArgumentChecks.unreachable();
                        return null;
                    }

                    SyncController unfocusedController = (SyncController) this.input;
                    String currentActivityName = unfocusedController.activityName;
                    // An unfocus for an activity other than the one last focused is ignored. A
                    // null remembered name, meaning no focus has been seen yet, lets the update
                    // through.
                    if (currentActivityName != null && !currentActivityName.equals(className)) {
                        return result;
                    }

                    // Removing the entry pairs each focus timestamp with one unfocus. If none was
                    // stored, the current time is used, so the elapsed span is close to zero. For
                    // example, an unfocus 1500 units after the stored focus time adds the elapsed
                    // value converted by DurationUtils.toIntMillis to the global focus time, and
                    // int addition wraps if the total overflows.
                    Timestamp2 focusTimestamp = (Timestamp2) unfocusedController.timestamps.remove(className);
                    if (focusTimestamp == null) {
                        focusTimestamp = unfocusedController.clock.now();
                    }
                    long focusElapsed = Timestamp2.elapsedSince(focusTimestamp.value);
                    AppContext session2 = unfocusedController.session;
                    int secondCount = (int) DurationUtils.toIntMillis(focusElapsed);

                    MutableStateFlow finalCounters = ((SessionRepository) session2).getSessionCountersState();
                    while (true) {
                        Object value = finalCounters.getValue();
                        GeneratedMessageLite.Builder container = ((SessionCountersOuterClass$SessionCounters) value).toBuilder();
                        container.getClass();
                        SessionCountersBuilder builder = (SessionCountersBuilder) container;
                        int i = builder.getGlobalAdsFocusTime2();
                        builder.setGlobalAdsFocusTime2(i + secondCount);

                        Object last = builder.build();
                        last.getClass();
                        if (finalCounters.compareAndSet(value, (SessionCountersOuterClass$SessionCounters) last)) break;
                    }
                    return result;
                }
                case 4: {
                    // Warms the module bytes from the initialization response's native
                    // configuration into the reporter's engine and records how long that took.
                    ResultKt.throwOnFailure(error);
                    TelemetryReporter reporter = ((CoherenceHost) this.owner).reporter;
                    byte[] bytes = ((InitializationResponseOuterClass$InitializationResponse) this.input)
                        .getNativeConfiguration()
                        .getDataLibraryWasmModule()
                        .toByteArray();
                    bytes.getClass();
                    reporter.getClass();

                    try {
                        // ensureInit runs before anything else, and an empty module array skips
                        // both the warm-up and the timing metric.
                        reporter.ensureInit();
                        if (bytes.length != 0) {
                            long elapsedTime = TimeSource.now();
                            // The reporter's lock covers both reading and creating the engine.
                            // When reporter.engine is already set, the bytes are passed to its c
                            // method. Otherwise a new engine is built from a clone of the bytes,
                            // which requires the static library instance to be set first, or the
                            // IllegalStateException below is thrown.
                            synchronized (reporter.lock) {
                                com.unity3d.coherence.e engine = reporter.engine;
                                if (engine != null) {
                                    engine.c(bytes);
                                } else {
                                    byte[] clone = (byte[]) bytes.clone();
                                    com.unity3d.coherence.c library = com.unity3d.coherence.c.d;
                                    if (library == null) {
                                        throw new IllegalStateException("CoherenceLibrary not initialized \u2014 call CoherenceLibrary.init(CoherenceInitConfig) first");
                                    }
                                    LibraryHolder holder = library.b;
                                    reporter.engine = new com.unity3d.coherence.e(((com.unity3d.coherence.c) holder.context).c, clone);
                                }
                            }

                            // The timing metric is only recorded after the locked block completes.
                            // Any throwable from ensureInit onward is logged below and swallowed,
                            // so this stage always returns Unit.
                            CollectionUtils2.trackValue(reporter.sink, "native_coherence_warm_wasm_time",
                                    DurationUtils.fromMillis(Timestamp2.elapsedSince(elapsedTime)), null, null, null, null, null, 252);
                        }
                    } catch (Throwable e) {
                        reporter.logger.error("CoherenceLibrary WASM warm-up failed", e);
                    }

                    return Unit.INSTANCE;
                }
                case 5: {
                    // Activates the measurement SDK and reports the outcome as a status object
                    // instead of throwing.
                    ResultKt.throwOnFailure(error);
                    OmidManager manager = (OmidManager) this.owner;
                    boolean managerIsActive = manager.isActive();
                    DeveloperConsentBuilder omidService = manager.omidBridge;

                    OmidStatus result;
                    // If the manager already reports active, activation is not attempted again and
                    // a failure status is returned.
                    if (managerIsActive) {
                        result = new OmidFailure("om_already_active");
                    } else {
                        try {
                            Context context = (Context) this.input;
                            omidService.getClass();
                            Omid.activate(context);

                            omidService.getClass();
                            boolean isActive = Omid.isActive();
                            MutableCounter activeState = manager.activeState;
                            // Publishes Omid.isActive into the manager's active state, retrying
                            // until compareAndSet succeeds. The null check on the previous value
                            // runs on each pass.
                            while (true) {
                                Object currentValue = activeState.getValue();
                                Boolean currentState = (Boolean) currentValue;
                                currentState.getClass();
                                if (activeState.compareAndSet(currentValue, isActive)) break;
                            }

                            // The returned status comes from checking manager.isActive again after
                            // that store.
                            result = manager.isActive() ? OmidSuccess.INSTANCE : new OmidFailure("om_activate_failure_time");
                        } catch (Throwable e) {
                            // Any throwable during activation becomes a failure status carrying
                            // TimeoutRunner's description of it, so the caller never sees the
                            // exception.
                            String name = TimeoutRunner.describe(e);
                            result = new OmidFailure("uncaught_exception", name);
                        }
                    }

                    return result;
                }
                case 6: {
                    // Ends the ad session whose id is the captured ByteString, then drops that id
                    // from both of the manager's collections.
                    ByteString sessionId = (ByteString) this.input;
                    ResultKt.throwOnFailure(error);

                    OmidManager manager = (OmidManager) this.owner;
                    boolean managerIsActive = manager.isActive();
                    MutableCounter sessions = manager.sessions;

                    OmidStatus result;
                    if (!managerIsActive) {
                        result = new OmidFailure("om_not_active");
                    } else {
                        // The ByteString id is decoded as UTF-8 to produce the map key, and the
                        // same decoding is used for both removals below.
                        String sessionIdString = sessionId.toStringUtf8();
                        Object sessionValue = ((Map) sessions.getValue()).get(sessionIdString);
                        AdSession session = (AdSession) sessionValue;
                        if (session == null) {
                            result = new OmidFailure("om_session_not_found");
                        } else {
                            // The session is finished before it is removed. The id set is then
                            // updated and the session map after it, in two separate retry loops,
                            // each replacing its whole collection with a copy that lacks the id.
                            session.finish();

                            MutableCounter activeIds = manager.activeSessionIds;
                            while (true) {
                                Object value = activeIds.getValue();
                                Set currentIds = (Set) value;
                                if (activeIds.compareAndSet(value, SetOps.without(currentIds, sessionId.toStringUtf8()))) break;
                            }

                            while (true) {
                                Object value = sessions.getValue();
                                Map currentMap = (Map) value;
                                if (sessions.compareAndSet(value, MapOps.remove(sessionId.toStringUtf8(), currentMap))) break;
                            }

                            result = OmidSuccess.INSTANCE;
                        }
                    }

                    return result;
                }
                case 7: {
                    ResultKt.throwOnFailure(error);

                    WebViewProbe probe = (WebViewProbe) this.owner;
                    String reason = (String) this.input;

                    // Records one telemetry event named for the probe failure, with the captured
                    // reason attached as its reason field.
                    CollectionUtils2.trackValue(probe.sink, "native_webview_probe_failure", null,
                            com.appodeal.ads.j.r("reason", reason), null, null, null, null, 250);

                    return Unit.INSTANCE;
                }
                case 8: {
                    // Runs the captured callable and hands its outcome to the waiting
                    // continuation. A thrown exception is wrapped in FailureResult and resumed
                    // with, so it reaches the waiter instead of escaping this coroutine.
                    CancellableResume continuation = (CancellableResume) this.input;
                    ResultKt.throwOnFailure(error);

                    try {
                        Object result = ((Callable) this.owner).call();
                        continuation.resumeWith(result);
                    } catch (Throwable e) {
                        FailureResult failureResultUnwrapped = new FailureResult(e);
                        continuation.resumeWith(failureResultUnwrapped);
                    }

                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultKt.throwOnFailure(error);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    JobHolder holder = (JobHolder) this.input;

                    // getAndSet takes the current job out and leaves the slot null. The new action
                    // is given that previous job and the holder, and is launched in the receiver
                    // scope.
                    Job newJob = (Job) holder.job.getAndSet(null);
                    AtomicReference jobRef = holder.job;
                    JobAction action = new JobAction(newJob, holder, null, 26);

                    JobHandle handle = CoroutineLauncher.launch(scope, null, null, action, 3);
                    // Succeeds only if no other job was stored in the meantime.
                    while (true) {
                        // Because the loop only repeats when the slot reads null again, it returns
                        // true once the new handle is published and false once another job is
                        // found there. The launched job keeps running in both cases.
                        if (jobRef.compareAndSet(null, handle)) {
                            break;
                        }
                        if (jobRef.get() == null) continue;
                        trackResult = false;
                        break;
                    }

                    return trackResult;
                }
                case 10: {
                    // Copies a global settings string into the captured file, creating parent
                    // directories as needed.
                    File debugFile = (File) this.input;
                    Unit result = Unit.INSTANCE;
                    ResultKt.throwOnFailure(error);

                    try {
                        Context context = (Context) this.owner;
                        // A null result means the setting is absent, and then nothing is logged or
                        // written.
                        String config = Settings.Global.getString(context.getContentResolver(), "bmsdk_dfp");

                        if (config != null) {
                            Log.d("Debugger", "Debug config found, restart the app to apply");

                            // A file with no parent path skips directory creation, and the result
                            // of mkdirs is not checked, so a failed write surfaces as an exception
                            // from FileWriter.
                            File parentDir = debugFile.getParentFile();
                            if (parentDir != null) {
                                File parent = parentDir;
                                parent.mkdirs();
                            }

                            FileWriter.writeString(debugFile, config);
                        }
                    } catch (Throwable e) {
                        // Any failure while reading or writing is logged at warning level and the
                        // stage still returns Unit.
                        Log.w("Debugger", e);
                    }

                    return result;
                }
                case 11: {
                    // Starts collecting consent events once per state, using the same flip-to-true
                    // pattern as stages 1 and 24.
                    Unit result = Unit.INSTANCE;
                    ResultKt.throwOnFailure(error);

                    CoroutineScope scope = (CoroutineScope) this.owner;
                    ConsentState state = (ConsentState) this.input;

                    MutableCounter collecting = state.enabledState;
                    while (true) {
                        Object currentValue = collecting.getValue();
                        Boolean alreadyEnabled = (Boolean) currentValue;
                        alreadyEnabled.getClass();
                        // The run that replaced false with true is the only one that starts
                        // collecting; later runs see true and return at once.
                        if (collecting.compareAndSet(currentValue, Boolean.TRUE)) {
                            if (!alreadyEnabled) {
                                EventFlow eventFlow = state.source.events;
                                ConsentCollector collector = new ConsentCollector(state, scope, null);
                                CollectingFlow collectingFlow = new CollectingFlow(eventFlow, collector, 2);

                                // Collection runs in the state's own scope, while the receiver
                                // scope is only handed to the collector.
                                CoroutineScope contextToUse = state.context;
                                DelayKt.collectIn(collectingFlow, contextToUse);
                            }
                            return result;
                        }
                    }
                }
                case 12: {
                    ResultKt.throwOnFailure(error);
                    // Passes the captured Uri to the request builder's callback first, then
                    // notifies its observer with the task, so the observer runs after the callback
                    // has seen the Uri.
                    HttpUrlFetchTask task = (HttpUrlFetchTask) this.owner;
                    HttpRequestBuilder builder = (HttpRequestBuilder) task.source;

                    Uri uri = (Uri) this.input;
                    Function1 callback = (Function1) builder.onUri;
                    callback.invoke(uri);

                    UriObserver observer = (UriObserver) builder.target;
                    observer.onFetch(task);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(error);
                    // Compares the two entries by identity, not equals, and returns true only when
                    // both are the same object.
                    QueueEntry entry = (QueueEntry) this.owner;
                    QueueEntry candidate = (QueueEntry) this.input;
                    return (entry == candidate) ? trackResult : false;
                }
                case 14: {
                    ResultKt.throwOnFailure(error);
                    // Hands the task and the captured Uri straight to the task's request source.
                    HttpUrlFetchTask task = (HttpUrlFetchTask) this.owner;
                    HttpRequestSource fetcher = (HttpRequestSource) task.source;

                    Uri uri = (Uri) this.input;
                    fetcher.fetchUri(task, uri);

                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(error);
                    // Starts a DisplayAction for the display in its lifecycle scope, giving it the
                    // captured resume handle. The call returns at once without waiting for that
                    // action.
                    FullScreenWebViewDisplay display = (FullScreenWebViewDisplay) this.owner;
                    LifecycleListener scope = LifecycleScopes.scopeFor(display);

                    int request = FullScreenWebViewDisplay.r;

                    CancellableResume service = (CancellableResume) this.input;
                    DisplayAction action = new DisplayAction(display, service, null, 1);

                    CoroutineLauncher.launch(scope, display.h().b, null, action, 2);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Handles one event sent to the full-screen display. Failures from any branch
                    // are gathered into a status and reported through a separate coroutine instead
                    // of being thrown.
                    Unit result = Unit.INSTANCE;
                    ResultKt.throwOnFailure(error);

                    ActivityEvent event = (ActivityEvent) this.owner;
                    FullScreenWebViewDisplay display = (FullScreenWebViewDisplay) this.input;

                    Object status;
                    try {
                        int request;
                        // A close request sets the display's k field and finishes the activity.
                        if (event instanceof CloseRequest) {
                            request = FullScreenWebViewDisplay.r;
                            display.k = true;
                            display.finish();
                        } else if (event instanceof ShowWebRequest) {
                            ShowWebRequest showRequest = (ShowWebRequest) event;
                            WebView webView = showRequest.webView;
                            request = FullScreenWebViewDisplay.r;

                            CoroutineScope scope = CoroutineRunner.scopeOf(display.h().c);

                            StateMachineLambda lambda = new StateMachineLambda(webView, display, null, 17);
                            CoroutineLauncher.launch(scope, null, null, lambda, 3);
                        } else if (event instanceof OrientationRequest) {
                            OrientationRequest orientationRequest = (OrientationRequest) event;
                            // The requested orientation is applied to the display directly.
                            display.setRequestedOrientation(orientationRequest.orientation);
                        } else if (event instanceof IntentRequest) {
                            String serviceId = event.id;
                            IntentRequest intentRequest = (IntentRequest) event;
                            Intent intent = intentRequest.intent;
                            boolean launchFlag = intentRequest.forResult;

                            request = FullScreenWebViewDisplay.r;
                            Object launchResult;
                            try {
                                if (launchFlag) {
                                    display.q.a(intent, null);
                                } else {
                                    intent.addFlags(268435456);
                                    display.startActivity(intent);
                                }
                                launchResult = result;
                            } catch (Throwable e) {
                                launchResult = new FailureResult(e);
                            }

                            // The intent counts as launched when the inner try completed without
                            // throwing.
                            boolean succeeded = !(launchResult instanceof FailureResult);
                            LifecycleListener scope = LifecycleScopes.scopeFor(display);
                            CoroutineLauncher.launch(scope, display.h().b, null, new VpnConnectionCollector(serviceId, succeeded, null, 1), 2);
                        }

                        status = result;
                    } catch (Throwable e) {
                        status = new FailureResult(e);
                    }

                    // Any throwable caught by the outer try is reported by launching an
                    // ErrorReporter in the display's lifecycle scope, and the stage still returns
                    // Unit.
                    Throwable throwable = ResultUnwrapper.exceptionOf(status);
                    if (throwable != null) {
                        LifecycleListener scope = LifecycleScopes.scopeFor(display);
                        int request = FullScreenWebViewDisplay.r;

                        ErrorReporter reporter = new ErrorReporter(display, throwable, null, 3);
                        CoroutineLauncher.launch(scope, display.h().b, null, reporter, 2);
                    }

                    return result;
                }
                case 17: {
                    Unit result = Unit.INSTANCE;
                    // Moves the captured web view into the display as its content and then
                    // launches a follow-up action for the display.
                    WebView webView = (WebView) this.owner;
                    FullScreenWebViewDisplay display = (FullScreenWebViewDisplay) this.input;
                    ResultKt.throwOnFailure(error);

                    try {
                        // A view that already has a parent cannot be given to another parent, so
                        // the web view is detached from any current ViewGroup before
                        // setContentView.
                        ViewParent parent = webView.getParent();
                        ViewGroup newParent;
                        if (parent instanceof ViewGroup) {
                            newParent = (ViewGroup) parent;
                        } else {
                            newParent = null;
                        }

                        if (newParent != null) {
                            newParent.removeView(webView);
                        }

                        display.setContentView(webView);

                        int requestCode = FullScreenWebViewDisplay.r;
                        CoroutineScope scope = CoroutineRunner.scopeOf(display.h().b);

                        ViewAction viewAction = new ViewAction(display, null, 0);
                        CoroutineLauncher.launch(scope, null, null, viewAction, 3);
                    } catch (Throwable e) {
                        // Cancellation is ignored without any further action. Any other failure
                        // launches the error variant of ViewAction, sets result code 0 and
                        // finishes the display.
                        if (!(e instanceof CancellationException)) {
                            int requestCode = FullScreenWebViewDisplay.r;
                            CoroutineScope scope = CoroutineRunner.scopeOf(display.h().b);

                            ViewAction errorResponse = new ViewAction(display, null, 1);
                            CoroutineLauncher.launch(scope, null, null, errorResponse, 3);
                            display.setResult(0);
                            display.k = true;
                            display.finish();
                        }
                    }

                    return result;
                }
                case 18: {
                    // Runs the captured block on the current thread while tied to the receiver
                    // scope's job, so that an interruption ends the call as cancellation.
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    ResultKt.throwOnFailure(error);

                    CoroutineContext context = scope.getCoroutineContext();
                    Function0 block = (Function0) this.input;

                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The park state is attached to the scope's job as a completion handler
                        // before the block runs, and release in the finally detaches its effect
                        // whether the block returns or throws.
                        BlockingCallState parkEvent = new BlockingCallState();
                        parkEvent.job = ComposeUtilsKt.attachCompletionHandler(ComposeUtilsKt.requireJob(context), true, parkEvent);

                        // Runs the block only once the state is idle (0) or already interrupted (2, 3).
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            long stateOffset = BlockingCallState.stateOffset;
                            int currentState = unsafe.getIntVolatile(parkEvent, stateOffset);

                            if (currentState != 0) {
                                if (currentState != 2 && currentState != 3) {
                                    BlockingCallState.failState(currentState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(parkEvent, stateOffset, currentState, 0)) {
                                continue;
                            }

                            try {
                                return block.invoke();
                            } finally {
                                parkEvent.release();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during the block is turned into a CancellationException
                        // that keeps the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 19: {
                    ResultKt.throwOnFailure(error);
                    // Registers the listener on its lifecycle, or cancels the receiver scope's job
                    // if the lifecycle is not yet at INITIALIZED.
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    LifecycleListener observable = (LifecycleListener) this.input;

                    Lifecycle2 lifecycle = observable.lifecycle;
                    LifecycleState currentState = lifecycle.getCurrentState();
                    LifecycleState minState = LifecycleState.INITIALIZED;
                    // The comparison follows the enum declaration order of the lifecycle states,
                    // so INITIALIZED and every state declared after it pass.
                    boolean isAtLeastInitialized = currentState.compareTo(minState) >= 0;

                    if (isAtLeastInitialized) {
                        lifecycle.addObserver(observable);
                    } else {
                        CoroutineContext ctx = scope.getCoroutineContext();
                        ComposeUtilsKt.cancelJob(ctx, null);
                    }

                    return Unit.INSTANCE;
                }
                case 20: {
                    // Stores the captured locale with a plain set instead of a retry loop, so when
                    // runs overlap the last write wins.
                    ResultKt.throwOnFailure(error);
                    ServerListViewModel viewModel = (ServerListViewModel) this.owner;
                    Locale locale = (Locale) this.input;
                    MutableCounter localeState = viewModel.localeState;
                    Object newValue = locale;
                    localeState.getClass();

                    localeState.set(null, newValue);
                    return Unit.INSTANCE;
                }
                case 21: {
                    // Sends a password reset request for the captured username and returns true
                    // unless building or sending the request threw.
                    ResultKt.throwOnFailure(error);
                    LoginRepository repository = (LoginRepository) this.owner;
                    String rawUsername = (String) this.input;
                    PlayPassApi passApi = repository.api;
                    // The username is trimmed and then URL-encoded. For example, " bob smith "
                    // becomes "bob smith", then "bob+smith", which gives the endpoint
                    // query/resetpassword/username/bob+smith.json.
                    String trimmedUsername = StringUtils.trim(rawUsername).toString();

                    passApi.getClass();
                    trimmedUsername.getClass();

                    try {
                        ApiClient client = passApi.client;
                        client.getClass();

                        String encodedUsername = URLEncoder.encode(trimmedUsername, "UTF-8");
                        encodedUsername.getClass();

                        String endpoint = "query/resetpassword/username/" + encodedUsername + ".json";
                        ValueMapper2 mapper = new ValueMapper2(21);
                        client.execute(endpoint, true, 20000L, false, mapper);
                    } catch (Exception e) {
                        AppLog.logEvent("VPNSApi", "resetPassword", e, true);
                        Log.e("VPNSApi", "resetPassword", e);
                        trackResult = false;
                    }

                    return trackResult;
                }
                case 22: {
                    ResultKt.throwOnFailure(error);
                    CoroutineScope scope = (CoroutineScope) this.owner;
                    throw null;
                }
                case 23: {
                    // Runs the captured block only when the holder's state is DONE; any other
                    // state leaves it untouched.
                    ResultKt.throwOnFailure(error);
                    Function0 block = (Function0) this.owner;
                    ValueHolder3 holder = (ValueHolder3) this.input;

                    TaskState2 state = (TaskState2) holder.getValue();
                    if (state == TaskState2.DONE) {
                        block.invoke();
                    }

                    return Unit.INSTANCE;
                }
                case 24: {
                    // Starts collecting pending events once per action. The swap loop always
                    // stores true and keeps the previous value, so only a run that saw false
                    // starts collection.
                    Unit result = Unit.INSTANCE;
                    ResultKt.throwOnFailure(error);

                    CoroutineScope collectingScope = (CoroutineScope) this.owner;
                    PendingAction action = (PendingAction) this.input;

                    MutableCounter active = action.enabledState;
                    Object currentValue;
                    Boolean isActive;
                    do {
                        currentValue = active.getValue();
                        isActive = (Boolean) currentValue;
                        isActive.getClass();
                    } while (!active.compareAndSet(currentValue, Boolean.TRUE));

                    if (!isActive) {
                        EventFlow eventFlow = action.source.events;
                        PendingCollector collector = new PendingCollector(action, collectingScope, null);
                        CollectingFlow collectingFlow = new CollectingFlow(eventFlow, collector, 2);

                        // As in stage 11, collection runs in the action's own scope, while the
                        // receiver scope goes to the collector.
                        CoroutineScope context = action.context;
                        DelayKt.collectIn(collectingFlow, context);
                    }

                    return result;
                }
                case 25: {
                    // Publishes the requested orientation of the referenced activity to the
                    // tracker's activity state, or -1 once the reference has been cleared. The
                    // value is stored with a plain set.
                    ResultKt.throwOnFailure(error);
                    WeakReference reference = (WeakReference) this.owner;
                    SessionTracker tracker = (SessionTracker) this.input;

                    MutableCounter activityCounter = tracker.activityState;
                    Activity activity = (Activity) reference.get();
                    int activityId = -1;
                    if (activity != null) {
                        activityId = activity.getRequestedOrientation();
                    }

                    Integer newValue = new Integer(activityId);
                    activityCounter.getClass();

                    activityCounter.set(null, newValue);
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Queues every key that RemoteConfig marks as prefetchable and that is not
                    // already in the fetcher's cache, at low priority, and counts how many were
                    // queued. For example, with keys a, b and c, where a is not prefetchable, b is
                    // cached and c is neither, only c is queued and the count is 1.
                    ResultKt.throwOnFailure(error);
                    ArrayList cacheKeys = (ArrayList) this.owner;
                    ConfigPrefetcher fetcher = (ConfigPrefetcher) this.input;

                    int count = 0;
                    for (String blobName : (Iterable<String>) cacheKeys) {
                        FullscreenCreativeKey config = RemoteConfig.instance;
                        blobName.getClass();

                        if (RemoteConfig.instance.isPrefetchable(blobName)) {
                            boolean isCached = fetcher.cache.contains(blobName);
                            if (!isCached) {
                                fetcher.enqueue(blobName, Priority.LOW);
                                count++;
                            }
                        }
                    }

                    LogLevel2 level = LogLevel2.VERBOSE;
                    // The verbose line is written only when the configured level is VERBOSE or
                    // earlier in the enum order, and it reports the count even when that count is
                    // zero.
                    if (LogConfig.level.compareTo(level) <= 0) {
                        StringBuilder builder = new StringBuilder("[Purchases] - ");
                        String tag = BundleFactory.tagFor(level, builder);
                        String message = "Enqueued " + count + " remote config blob(s) for prefetch.";
                        Log.v(tag, message);
                    }

                    return Unit.INSTANCE;
                }
                case 27: {
                    // Returns the endpoint client's fetch result for the captured endpoint, or
                    // null without fetching when the backend is disabled.
                    ResultKt.throwOnFailure(error);
                    Backend2 backend = (Backend2) this.owner;
                    if (backend.enabled) {
                        Endpoint endpoint = (Endpoint) this.input;
                        return backend.endpointClient.fetch(endpoint);
                    } else {
                        return null;
                    }
                }
                case 28: {
                    // Asks the server to approve a device with the captured code and turns the
                    // reply or the error into a pass outcome.
                    ResultKt.throwOnFailure(error);
                    DeviceApproval approval = (DeviceApproval) this.owner;
                    FreeApi freeApi = approval.client;
                    AccountCredentials credentials = approval.credentials;

                    String accountId = credentials.getAccountId();
                    String secret = credentials.getSecret();
                    String codeValue = (String) this.input;

                    freeApi.getClass();
                    // The request body is the credential fields from buildCredentials plus one
                    // code entry; MapOps.plus merges the two maps.
                    LinkedHashMap requestMap = MapOps.plus(FreeApi.buildCredentials(accountId, secret),
                            ByteStringUtils.mapOf(new Pair("code", codeValue)));

                    PassOutcome outcome;
                    try {
                        if (false) {
                            throw (ApiErrorException) null;
                        }
                        if (false) {
                            throw (NetworkException) null;
                        }
                        JSONObject response = ApiClient.request(freeApi.client.appContext, "free/deviceapprove.json", requestMap, 8).body;
                        Boolean hasPaid = null;
                        // Only a status of "1" counts as approved, and an approved reply without a
                        // paid field is taken as paid. For example, status "1" without a paid
                        // field gives PassResult(true), while status "0" leaves hasPaid null and
                        // the outcome MALFORMED.
                        boolean isApproved = Intrinsics.areEqual(ResponseParser2.getString("status", response), "1");
                        if (isApproved) {
                            if (response.has("paid")) {
                                hasPaid = ResponseParser2.getBoolean("paid", response);
                            } else {
                                hasPaid = Boolean.TRUE;
                            }
                        }

                        if (hasPaid == null) {
                            AppLog.logEvent("FreeApi", "deviceapprove: response does not match the contract", null, false);
                            Log.w("FreeApi", "deviceapprove: response does not match the contract", null);
                            outcome = new MalformedPass("MALFORMED");
                        } else {
                            outcome = new PassResult(hasPaid);
                        }
                    } catch (ApiErrorException e) {
                        // Errors are mapped to outcomes. An API error becomes an error outcome
                        // carrying its own code, an unreachable network becomes NoPass, and any
                        // other exception becomes an error with code MALFORMED.
                        String code = e.code;
                        String msg = "deviceapprove: ".concat(code);
                        AppLog.logEvent("FreeApi", msg, null, false);
                        outcome = CommonUtils.warnAndCreateError("FreeApi", msg, null, code);
                    } catch (NetworkException e) {
                        AppLog.logEvent("FreeApi", "deviceapprove: API unreachable", null, false);
                        Log.w("FreeApi", "deviceapprove: API unreachable", null);
                        outcome = NoPass.INSTANCE;
                    } catch (Exception e) {
                        String msg = CommonUtils.logExceptionName(e, "deviceapprove: ", false, "FreeApi", null);
                        outcome = CommonUtils.warnAndCreateError("FreeApi", msg, null, "MALFORMED");
                    }

                    return outcome;
                }
                default: {
                    // The default body, used by stage 29 and any unknown stage, handles tokens.
                    ResultKt.throwOnFailure(error);
                    Token token = (Token) this.owner;
                    Token storedToken = (Token) this.input;

                    // A stored token that is already completed or cancelled never matches;
                    // otherwise the result is true only when both references point to the same
                    // token.
                    if (storedToken instanceof Completed) {
                        return false;
                    }
                    if (storedToken instanceof Cancelled) {
                        return false;
                    }

                    return (token == storedToken) ? trackResult : false;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invokeSuspend as the same object, without
            // being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so this throw passes any Throwable through unchanged. The
        // declared RuntimeException return type lets callers write throw in front of the call so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
