/*
 * Runs one of thirty unrelated background jobs, chosen by a stage number, as a two-argument
 * coroutine body. The constructor stores the stage and a target object. create() rebuilds an
 * instance with the same stage and target, casting the target to the type that stage expects.
 * invoke() calls create() and then invokeSuspend(), which switches on the stage and does the work
 * against the target. The jobs include flushing queued ad events, summing file sizes, collecting
 * module init parameters with timing diagnostics, destroying a WebView, trimming a journaled
 * cache, failing init listeners, pruning VAST cache files and picking a view to capture.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsInitModuleListener;

import quasavel.v1.ModuleInitParamsOuterClass$ModuleInitParams;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdTaskContinuation extends CoroutineLambda implements Function2 {
    /**
     * Selects both the branch invokeSuspend runs and the cast create applies to target; create
     * handles 0 through 28 explicitly and maps every other value to 29.
     */
    public final int stage;
    /**
     * Object the job works on; its runtime type must match the stage (stage 18 expects a File,
     * stage 26 an InitializationException), or the cast in create throws ClassCastException.
     */
    public final Object target;

    public AdTaskContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.target = obj;
    }

    /**
     * Binds a new continuation to the same stage and target. The incoming scope argument is
     * ignored, so each run gets its state only from target.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.target;
        switch (this.stage) {
            case 0: return new AdTaskContinuation((AdEventQueue) obj2, continuation, 0);
            case 1: return new AdTaskContinuation((AppServices) obj2, continuation, 1);
            case 2: return new AdTaskContinuation((FileResult) obj2, continuation, 2);
            case 3: return new AdTaskContinuation((AppStateMonitor) obj2, continuation, 3);
            case 4: return new AdTaskContinuation((MediaPipeline) obj2, continuation, 4);
            case 5: return new AdTaskContinuation((SdkCore) obj2, continuation, 5);
            case 6: return new AdTaskContinuation((StorageBackend) obj2, continuation, 6);
            case 7: return new AdTaskContinuation((AccountSessionManager) obj2, continuation, 7);
            case 8: return new AdTaskContinuation((DeferredTask) obj2, continuation, 8);
            case 9: return new AdTaskContinuation((ActionRunner) obj2, continuation, 9);
            case 10: return new AdTaskContinuation((IoRunner) obj2, continuation, 10);
            case 11: return new AdTaskContinuation((Callable) obj2, continuation, 11);
            case 12: return new AdTaskContinuation((JournaledCache) obj2, continuation, 12);
            case 13: return new AdTaskContinuation((HttpUrlFetchTask) obj2, continuation, 13);
            case 14: return new AdTaskContinuation((FullscreenDisplayRecovery) obj2, continuation, 14);
            case 15: return new AdTaskContinuation((QueuedTask) obj2, continuation, 15);
            case 16: return new AdTaskContinuation((HttpUrlFetchTask) obj2, continuation, 16);
            case 17: return new AdTaskContinuation((LazyHolder) obj2, continuation, 17);
            case 18: return new AdTaskContinuation((File) obj2, continuation, 18);
            case 19: return new AdTaskContinuation((MetaEventSink) obj2, continuation, 19);
            case 20: return new AdTaskContinuation((AppLifecycleTracker) obj2, continuation, 20);
            case 21: return new AdTaskContinuation((ScreenController) obj2, continuation, 21);
            case 22: return new AdTaskContinuation((CachedLoad) obj2, continuation, 22);
            case 23: return new AdTaskContinuation((Backend2) obj2, continuation, 23);
            case 24: return new AdTaskContinuation((LambdaDispatcher) obj2, continuation, 24);
            case 25: return new AdTaskContinuation((StoreRequest) obj2, continuation, 25);
            case 26: return new AdTaskContinuation((InitializationException) obj2, continuation, 26);
            case 27: return new AdTaskContinuation((VastAdResolver) obj2, continuation, 27);
            case 28: return new AdTaskContinuation((LifecycleBindingHolder) obj2, continuation, 28);
            default: return new AdTaskContinuation((CampaignRequest) obj2, continuation, 29);
        }
    }

    /**
     * Each branch runs the same create-then-invokeSuspend sequence. The branches differ only in
     * whether the body's value is passed back or replaced by Unit, and stage 19 casts its first
     * argument to EventScope rather than CoroutineScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.stage;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
            case 12:
            case 21:
            case 22:
            case 23:
            case 25:
                // These stages, along with stage 29 through the default branch, hand back a real
                // result, such as the Long byte total of stage 2 or the Boolean of stage 23.
                return ((AdTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 19:
                ((AdTaskContinuation) create((EventScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 0:
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 20:
            case 24:
            case 26:
            case 27:
            case 28:
                ((AdTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((AdTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch first calls Results.throwOnFailure so that a failed resumption is rethrown
     * before any work starts; stages 12 and 26 do this inside their helpers. Any Throwable from a
     * branch, checked or not, leaves through the catch at the end without being wrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i3 = this.stage;
            Unit unit = Unit.INSTANCE;
            switch (i3) {
                case 0: {
                    Results.throwOnFailure(obj);
                    int i2 = 0;
                    try {
                        // i2 becomes 1 only when sendEvents reports success. An exception is
                        // logged by its class's simple name and leaves i2 at 0.
                        i2 = ((AdEventQueue) this.target).sendEvents() ? 1 : 0;
                    } catch (Exception exc) {
                        String message = "Ad events: ".concat(exc.getClass().getSimpleName());
                        Logger.record("Ads", message, null, false);
                        Log.w("Ads", message, null);
                    } finally {
                        // Clears the flushing flag under the queue lock even when sending threw,
                        // so a later flush is not blocked by a stale flag.
                        AdEventQueue adEventQueue = (AdEventQueue) this.target;
                        synchronized (adEventQueue.lock) {
                            adEventQueue.flushing = false;
                        }
                    }
                    AdEventQueue adEventQueue3 = (AdEventQueue) this.target;
                    int i;
                    synchronized (adEventQueue3.lock) {
                        // The remaining count is read under the same lock that guards the queue.
                        i = ((ItemList) adEventQueue3.queue.items).size;
                    }
                    // After a successful send, a backlog of at least one batch is flushed at once.
                    // Otherwise any leftover events are rescheduled after the policy interval; an
                    // interval of 30 seconds becomes a 30000 ms delay. If the send failed and 50
                    // events remain against a batch size of 20, only the delayed flush is
                    // scheduled. An empty queue schedules nothing.
                    if (i2 != 0 && i >= ((AdEventQueue) this.target).config.getFlushPolicy().getBatchSize()) {
                        ((AdEventQueue) this.target).flush();
                    } else if (i > 0) {
                        AdEventQueue adEventQueue4 = (AdEventQueue) this.target;
                        adEventQueue4.scheduleFlush(adEventQueue4.config.getFlushPolicy().getIntervalSeconds() * 1000L);
                    }
                    return unit;
                }
                case 1:
                    Results.throwOnFailure(obj);
                    return ((AppServices) this.target).source.fetch();
                case 2: {
                    Results.throwOnFailure(obj);
                    // The directory comes from a lazy value; a null directory makes the total 0.
                    File file = (File) ((FileResult) this.target).directory.getValue();
                    long j = 0L;
                    if (file != null) {
                        // Walks the tree top-down through a filtered sequence and adds up the
                        // lengths of what passes FileLambdas.fileFilter. Two files of 100 and 250
                        // bytes give 350.
                        FileTreeWalker walker = new FileTreeWalker(0, file, WalkDirection.TOP_DOWN);
                        FilteredSequence sequence = new FilteredSequence(walker, true, FileLambdas.fileFilter);
                        FilteredIterator iterator = new FilteredIterator(sequence);
                        while (iterator.hasNext()) {
                            j += ((File) iterator.next()).length();
                        }
                    }
                    return new Long(j);
                }
                case 3:
                    Results.throwOnFailure(obj);
                    // Registers the target as an observer through ProcessLifecycleOwner.k.h.
                    ProcessLifecycleOwner.k.h.addObserver((AppStateMonitor) this.target);
                    return unit;
                case 4: {
                    Results.throwOnFailure(obj);
                    MediaPipeline mediaPipeline = (MediaPipeline) this.target;
                    MutableListBuilder paramsList = CollectionUtils2.newListBuilder();
                    EmptyParams emptyParams = EmptyParams.INSTANCE;
                    // Handles every registered module listener in turn. A failure is caught per
                    // module, so one bad module does not stop the ones after it.
                    for (UnityAdsInitModuleListener initModuleListener : (List<UnityAdsInitModuleListener>) ((ModuleRegistry) mediaPipeline.modules).listeners.getValue()) {
                        // The start mark is taken before moduleName() is called, so both the
                        // success and failure durations include the name lookup.
                        long startMark = MonotonicClock.markNow();
                        Object outcome;
                        try {
                            String moduleName = initModuleListener.moduleName();
                            CollectionUtils2.sendDiagnostic(mediaPipeline.diagnostics, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED, null,
                                    SingletonMaps.of(new Pair("module_name", moduleName)), null, null, null, null, null, 250);
                            // The listener receives the shared EmptyParams instance. A null return
                            // adds nothing to the list, but the success diagnostic is still sent.
                            byte[] initParams = initModuleListener.initParams(emptyParams);
                            if (initParams != null) {
                                // Wraps the raw bytes in a ModuleInitParams message together with
                                // the module name and the listener's class name.
                                ModuleInitParamsBuilder builder = ModuleInitParamsOuterClass$ModuleInitParams.newBuilder();
                                builder.setModuleName(moduleName);
                                ByteString bytes = ByteStrings.toByteString(initParams);
                                builder.setParams(bytes);
                                builder.setListenerClass(initModuleListener.getClass().getName());
                                GeneratedMessageLite message = builder.build();
                                paramsList.add((ModuleInitParamsOuterClass$ModuleInitParams) message);
                            }
                            CollectionUtils2.sendDiagnostic(mediaPipeline.diagnostics, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME,
                                    DurationConverter.toMillis(Durations.elapsedSince(startMark)), SingletonMaps.of(new Pair("module_name", moduleName)), null, null, null, null,
                                    null, 248);
                            outcome = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Any Throwable in the block, including one from moduleName() or from
                            // a diagnostic call, is stored as a FailureResult so that
                            // exceptionOrNull below returns it. A throw after the add leaves that
                            // module's entry in the list.
                            outcome = new FailureResult(th);
                        }
                        Throwable failure = ResultChecks.exceptionOrNull(outcome);
                        if (failure != null) {
                            Object name;
                            try {
                                // The name is fetched again because the earlier local is out of
                                // scope here and the earlier call may itself have been what threw.
                                name = initModuleListener.moduleName();
                            } catch (Throwable th2) {
                                name = new FailureResult(th2);
                            }
                            // If the name lookup fails too, the failure diagnostic reports an
                            // empty module name.
                            if (name instanceof FailureResult) {
                                name = "";
                            }
                            Pair[] pairs = new Pair[3];
                            String str = (String) name;
                            DiagnosticReporter reporter = mediaPipeline.diagnostics;
                            DiagnosticEventType eventType = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME;
                            Double duration = DurationConverter.toMillis(Durations.elapsedSince(startMark));
                            pairs[0] = new Pair("module_name", str);
                            pairs[1] = new Pair("reason", "uncaught_exception");
                            String debugInfo = TimeoutRunner.toDebugString(failure);
                            pairs[2] = new Pair("reason_debug", debugInfo);
                            CollectionUtils2.sendDiagnostic(reporter, eventType, duration, MapFactory.of(pairs), null, null, null, null, null, 248);
                        }
                    }
                    // Returns only the entries added before any failure, in listener order.
                    return CollectionUtils2.build(paramsList);
                }
                case 5:
                    Results.throwOnFailure(obj);
                    ((SdkCore) this.target).delegate.run();
                    return unit;
                case 6: {
                    Results.throwOnFailure(obj);
                    // Takes the WebView out of its parent ViewGroup before destroying it. A null
                    // parent, or one that is not a ViewGroup, skips the removal.
                    WebView webView = ((StorageBackend) this.target).webView;
                    ViewParent parent = webView.getParent();
                    ViewGroup group = null;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(webView);
                    }
                    webView.destroy();
                    return unit;
                }
                case 7: {
                    Results.throwOnFailure(obj);
                    AccountSessionManager accountSessionManager = (AccountSessionManager) this.target;
                    // Registers the account store with the token the provider yields at this
                    // moment and returns the result of that call. Stages 21 and 25 follow the same
                    // pattern.
                    return FreeApi.register(accountSessionManager.accountStore, accountSessionManager.tokenProvider.get());
                }
                case 8:
                    Results.throwOnFailure(obj);
                    ((DeferredTask) this.target).run();
                    return unit;
                case 9:
                    Results.throwOnFailure(obj);
                    ((ActionRunner) this.target).invoke();
                    return unit;
                case 10: {
                    Results.throwOnFailure(obj);
                    IoRunner ioRunner = (IoRunner) this.target;
                    // Keeps the block's output on the runner itself, because invoke() discards
                    // what this stage returns.
                    ioRunner.result = ioRunner.block.invoke();
                    return unit;
                }
                case 11:
                    Results.throwOnFailure(obj);
                    // Checked exceptions from call() pass through the outer catch unchanged.
                    return ((Callable) this.target).call();
                case 12:
                    return maintainCache(obj);
                case 13: {
                    Results.throwOnFailure(obj);
                    HttpUrlFetchTask task = (HttpUrlFetchTask) this.target;
                    ((TaskListener) ((HttpRequestBuilder) task.source).listener).onTaskFinished(task);
                    return unit;
                }
                case 14: {
                    Results.throwOnFailure(obj);
                    RetryCounter retryCounter = new RetryCounter();
                    FullscreenDisplayRecovery fullscreenDisplayRecovery = (FullscreenDisplayRecovery) this.target;
                    File file = (File) fullscreenDisplayRecovery.opportunityId;
                    // The filter shares retryCounter, which is later logged through
                    // CounterMessage, so the logged value comes from the files the filter
                    // examined.
                    FlowAction fileFilter = new FlowAction(retryCounter, 8);
                    if (file != null && AppHelpers.existsSafely(file)) {
                        try {
                            File[] files = file.listFiles();
                            if (files != null) {
                                // Only direct children are tested. Each one that passes the filter
                                // is deleted recursively, and an exception stops the loop with any
                                // remaining children untouched.
                                for (File file2 : files) {
                                    if (file2 != null && (Boolean) fileFilter.invoke(file2)) {
                                        AppHelpers.deleteRecursively(file2);
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                            // cleanup failures are ignored
                        }
                    }
                    ((EventLog) fullscreenDisplayRecovery.eventListener).log("DownloadManager", new CounterMessage(retryCounter, 0));
                    return unit;
                }
                case 15: {
                    Results.throwOnFailure(obj);
                    QueuedTask queuedTask = (QueuedTask) this.target;
                    // Removes the queued task from its owner.
                    queuedTask.owner.remove(queuedTask);
                    return unit;
                }
                case 16: {
                    Results.throwOnFailure(obj);
                    HttpUrlFetchTask task = (HttpUrlFetchTask) this.target;
                    ((HttpRequestSource) task.source).release(task);
                    return unit;
                }
                case 17:
                    Results.throwOnFailure(obj);
                    ((Lazy) ((LazyHolder) this.target).lazyValue).getValue();
                    return unit;
                case 18:
                    Results.throwOnFailure(obj);
                    // Recursively deletes the target file or directory.
                    AppHelpers.deleteRecursively((File) this.target);
                    return unit;
                case 19:
                    Results.throwOnFailure(obj);
                    ((MetaEventSink) this.target).refreshSdkState();
                    return unit;
                case 20:
                    Results.throwOnFailure(obj);
                    ProcessLifecycleOwner.k.h.addObserver(new ProcessObserver((AppLifecycleTracker) this.target, 1));
                    return unit;
                case 21: {
                    Results.throwOnFailure(obj);
                    ScreenController screenController = (ScreenController) this.target;
                    return FreeApi.register(screenController.store, screenController.provider.get());
                }
                case 22: {
                    Results.throwOnFailure(obj);
                    CachedLoad cachedLoad = (CachedLoad) this.target;
                    // Stores the loaded value on the CachedLoad and also returns it.
                    return cachedLoad.result = Loaders.load(cachedLoad.source, cachedLoad.key);
                }
                case 23: {
                    Results.throwOnFailure(obj);
                    Backend2 backend2 = (Backend2) this.target;
                    // TRUE only when the backend is enabled and the session has a current value;
                    // either condition failing gives FALSE.
                    return !backend2.enabled || backend2.session.current() == null ? Boolean.FALSE : Boolean.TRUE;
                }
                case 24:
                    Results.throwOnFailure(obj);
                    ((LambdaDispatcher) this.target).invoke();
                    return unit;
                case 25: {
                    Results.throwOnFailure(obj);
                    StoreRequest storeRequest = (StoreRequest) this.target;
                    return FreeApi.register(storeRequest.store, storeRequest.provider.get());
                }
                case 26:
                    return notifyInitListeners(obj);
                case 27: {
                    Results.throwOnFailure(obj);
                    AtomicLong atomicLong = VastAdResolver.requestCounter;
                    Context context = ((VastAdResolver) this.target).environment.context;
                    long currentTimeMillis = System.currentTimeMillis();
                    // listFiles returns null when the vast directory does not exist, which skips
                    // the loop.
                    File[] fArrListFiles = new File(context.getCacheDir(), "vast").listFiles();
                    if (fArrListFiles != null) {
                        // delete cached VAST files older than one hour
                        for (File file3 : fArrListFiles) {
                            // The comparison is strict: a file modified 90 minutes ago differs by
                            // 5400000 ms and is deleted, while one exactly 3600000 ms old is kept.
                            // The result of delete is ignored.
                            if (currentTimeMillis - file3.lastModified() > 3600000L) {
                                file3.delete();
                            }
                        }
                    }
                    return unit;
                }
                case 28: {
                    Results.throwOnFailure(obj);
                    LifecycleBindingHolder holder = (LifecycleBindingHolder) this.target;
                    LifecycleBinding binding = holder.binding;
                    // With a binding present, its job is cancelled and both observers are removed
                    // from its lifecycle, the inner one only if it is a LifecycleListener.
                    if (binding != null) {
                        Lifecycle2 lifecycle2 = binding.lifecycle;
                        binding.job.cancel(null);
                        ObserverHandle disposableRef = binding.observer;
                        if (disposableRef instanceof LifecycleListener) {
                            lifecycle2.removeObserver((LifecycleListener) disposableRef);
                        }
                        lifecycle2.removeObserver(binding);
                    }
                    // Cleared in every case, so a second run finds null and does nothing.
                    holder.binding = null;
                    return unit;
                }
                default: {
                    Results.throwOnFailure(obj);
                    CampaignRequest campaignRequest = (CampaignRequest) this.target;
                    Repository repository = campaignRequest.repository;
                    // With no repository or no container, an error is reported and null is
                    // returned.
                    StorageBackend container = repository != null ? repository.getWebViewContainer() : null;
                    if (container == null) {
                        container = null;
                    }
                    View view = null;
                    if (container != null) {
                        View webView = container.webView;
                        // For banners the capture target is the WebView's parent when that parent
                        // is a View, otherwise the WebView itself; for every other ad type it is
                        // the root view.
                        if (campaignRequest.adType == DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER) {
                            ViewParent parent = webView.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            }
                            if (view == null) {
                                view = webView;
                            }
                        } else {
                            view = webView.getRootView();
                        }
                    } else {
                        CoroutineErrors.report("No web view container available to capture");
                    }
                    return view;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, keeping its type and stack trace.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds the cache's monitor for the whole pass. An uninitialized or closed cache is left
     * alone.
     */
    private final Object maintainCache(Object obj) {
        Results.throwOnFailure(obj);
        JournaledCache cache = (JournaledCache) this.target;
        synchronized (cache) {
            if (!cache.initialized || cache.closed) {
                return Unit.INSTANCE;
            }
            try {
                // A trim failure is recorded in trimFailed, and the journal check below still
                // runs.
                cache.trimToSize();
            } catch (IOException unused) {
                cache.trimFailed = true;
            }
            try {
                // The journal is rebuilt once redundantOpCount reaches 2000; a count of 1999
                // leaves it as is.
                if (cache.redundantOpCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException unused2) {
                // After a failed rebuild, rebuildFailed is set and journalWriter is replaced by a
                // BufferedOutput over a new DiscardSink.
                cache.rebuildFailed = true;
                DiscardSink discardSink = new DiscardSink();
                cache.journalWriter = new BufferedOutput(discardSink);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fails all pending initialization listeners with the target's error message. Both listener
     * sets are locked, legacy first, for the state change and the snapshot.
     */
    private final Object notifyInitListeners(Object arg) {
        Results.throwOnFailure(arg);
        InitializationException throwable = (InitializationException) this.target;
        AbstractCollection legacyListeners = InitListeners.legacyListeners;
        synchronized (legacyListeners) {
            AbstractCollection listeners = InitListeners.listeners;
            synchronized (listeners) {
                InitState state = InitState.INITIALIZED_FAILED;
                InitListeners.state.set(state);
                // Copies each set into a LinkedHashSet, keeping iteration order, and clears the
                // original, so a listener is notified once and listeners added later do not see
                // this failure.
                AbstractCollection legacyCopy = new LinkedHashSet(legacyListeners);
                legacyListeners.clear();
                AbstractCollection listenerCopy = new LinkedHashSet(listeners);
                listeners.clear();
                Iterator it = legacyCopy.iterator();
                while (it.hasNext()) {
                    IUnityAdsInitializationListener next = (IUnityAdsInitializationListener) it.next();
                    String message = throwable.errorMessage;
                    // Callbacks are posted through MainThread.post rather than called while the
                    // locks are held.
                    MainThread.post(new PayloadRunnable(23, next, message));
                }
                Iterator it2 = listenerCopy.iterator();
                while (it2.hasNext()) {
                    InitializationListener next2 = (InitializationListener) it2.next();
                    String message = throwable.errorMessage;
                    UnityErrorCode errorCode = throwable.errorCode;
                    // A null error code is reported as the number of
                    // PUBLIC_ERROR_CODE_UNSPECIFIED.
                    int number = errorCode != null ? errorCode.getNumber() : UnityErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED.getNumber();
                    MainThread.post(new ListenerTask(next2, number, message, 9));
                }
            }
        }
        return Unit.INSTANCE;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so nothing is converted at runtime. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
