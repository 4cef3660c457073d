/*
 * Bundles many unrelated jobs behind one class: an int kind tag records which constructor ran, and
 * the three untyped slots first, second and third hold whatever that constructor stored. Each
 * method casts the slots to the types one constructor put there, so calling a method on an
 * instance built by another constructor fails with a ClassCastException. The jobs include a
 * weighted random ordering of prioritized entries, a lock-guarded subscriber attribute cache with
 * sync bookkeeping, an on-disk blob store under the no-backup directory, closed caption and text
 * track setup, JavaScript engine failure handling, preconnect calls and experiment flag lists.
 * Blob methods share the kind-12 lock object, and attribute methods share the cache and lock.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.revenuecat.purchases.CustomerInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigStore implements TrackInfoFactory, StreamPairProvider, FailureCallback, AsyncLoader,
        InstanceProvider, ValueFunction, WebViewLoadListener, TargetAction {
    /**
     * Tag set by every constructor; toString switches on it, and it tells a maintainer which slot
     * layout an instance carries.
     */
    public final int kind;

    /**
     * Untyped slots whose types depend on the constructor; see each constructor for what it stores
     * and which methods read them.
     */
    public Object first;

    public Object second;

    public Object third;

    public static RemoteConfigStore instance;

    public static final Sentinel sentinel = new Sentinel();

    public static final CounterToken zeroCounter = new CounterToken(0);

    /**
     * Kind 17. After construction first holds the fully ordered list, second an iterator over it,
     * and third the first entry taken by nextItem, or null when the list is empty.
     */
    public RemoteConfigStore(List entries, RandomSource random) {
        kind = 17;
        // Groups the entries by priority, then orders each group by weighted random draws.
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            Integer priority = ((WeightedEntry) entry).priority;
            Object group = groups.get(priority);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(priority, group);
            }
            ((List) group).add(entry);
        }
        // The order of the priority groups comes from the EntryComparator; the groups' contents
        // are then appended one group after another.
        Iterable sortedGroups = IterableUtils.sortedWith((Iterable) groups.entrySet(), new EntryComparator(23));
        ArrayList ordered = new ArrayList<>();
        for (Map.Entry group : (Iterable<Map.Entry>) sortedGroups) {
            List members = (List) group.getValue();
            members.getClass();
            // A group of one entry skips the draw and is appended as it stands.
            if (members.size() > 1) {
                ArrayList remaining = new ArrayList<>(members);
                ArrayList shuffled = new ArrayList<>(remaining.size());
                members = shuffled;
                // Draws one entry per round until a single entry is left; that entry is appended
                // last without a draw.
                while (remaining.size() > 1) {
                    ArrayList weights = new ArrayList<>(IterableSizes.collectionSizeOrDefault(remaining, 10));
                    Iterator weightIterator = remaining.iterator();
                    int picked;
                    while (true) {
                        boolean hasNext = weightIterator.hasNext();
                        // Reset to 0 each round so the cumulative walk below starts at the first
                        // weight.
                        picked = 0;
                        if (!hasNext) {
                            break;
                        }
                        // Negative weights count as 0. Weights are rebuilt each round because the
                        // previous pick was removed from remaining.
                        weights.add(Integer.valueOf(Math.max(0, ((WeightedEntry) weightIterator.next()).weight)));
                    }
                    Iterator sumIterator = weights.iterator();
                    int total = 0;
                    while (sumIterator.hasNext()) {
                        // The sum is kept in a long and capped at Integer.MAX_VALUE, so weights of
                        // 2000000000 and 2000000000 give a total of 2147483647 instead of wrapping
                        // negative.
                        long sum = (long) total + ((Number) sumIterator.next()).intValue();
                        if (sum > 2147483647L) {
                            sum = 2147483647L;
                        }
                        total = (int) sum;
                    }
                    // A draw target in [0, total) is walked down by cumulative subtraction. With
                    // weights [3, 0, 5] the total is 8; target 6 gives 3, then 3, then -2, picking
                    // index 2; target 2 gives -1 at once, picking index 0. Each entry is chosen
                    // with chance weight/total, and a zero-weight entry is not chosen while any
                    // positive weight remains.
                    if (total > 0) {
                        int target = random.nextInt(total);
                        int last = weights.size() - 1;
                        int size = weights.size();
                        while (true) {
                            // If the walk passes the end without going negative, the last index is
                            // used.
                            if (picked >= size) {
                                picked = last;
                                break;
                            }
                            target -= ((Number) weights.get(picked)).intValue();
                            if (target < 0) {
                                break;
                            }
                            picked++;
                        }
                    } else {
                        // When every remaining weight is zero, each remaining entry is equally
                        // likely.
                        picked = random.nextInt(remaining.size());
                    }
                    // Removing the pick keeps it from being drawn again and shrinks the next
                    // round's weights.
                    shuffled.add(remaining.remove(picked));
                }
                shuffled.add(IterableUtils.single(remaining));
            }
            MutableCollectionUtils.addAll(ordered, members);
        }
        first = ordered;
        second = ordered.iterator();
        // Primes third with the first entry; later nextItem calls continue from the iterator in
        // second.
        third = nextItem();
    }

    /**
     * Kind 14. The AttributesLock in third is the object runLocked synchronizes on.
     */
    public RemoteConfigStore(PurchasesAttributesCache cache, AttributeBackend backend, BackendHelper helper) {
        this.kind = 14;
        this.first = cache;
        this.second = backend;
        this.third = new AttributesLock();
    }

    /**
     * Kind 3. The getClass calls throw a NullPointerException if the endpoints lack a sink or
     * source; the adapters are what getSink and getSource return.
     */
    public RemoteConfigStore(StreamEndpoints endpoints) {
        this.kind = 3;
        this.first = endpoints;
        SinkDelegate sink = (SinkDelegate) endpoints.sink;
        sink.getClass();
        this.second = new SinkAdapter(sink);
        SourceDelegate source = (SourceDelegate) endpoints.source;
        source.getClass();
        this.third = new SourceAdapter(source);
    }

    /**
     * Builds a named list with a head node: second and third both start at the same empty head,
     * and toString prints from the node after second. Kind 22 uses ValueLink nodes, and every
     * other kind uses ValueNode nodes; toString prints only kinds 9 and 22 this way.
     */
    public RemoteConfigStore(String name, int i) {
        this.kind = i;
        switch (i) {
            case 22:
                this.second = new ValueLink(26, false);
                this.third = this.second;
                this.first = name;
                return;
            default:
                this.second = new ValueNode(13);
                this.third = this.second;
                this.first = name;
                return;
        }
    }

    /**
     * Kind 7. second is a lazy value built by the thunk with no locking mode, and third wraps an
     * insets controller chosen by API level.
     */
    public RemoteConfigStore(View view) {
        this.kind = 7;
        this.first = view;
        ViewThunk thunk = new ViewThunk(25, this);
        this.second = Lazies.lazyOf(LazyMode.NONE, thunk);
        InsetsControllerHolder holder = new InsetsControllerHolder();
        // API 30 and later get the API 30 controller; older devices get the legacy one for the
        // same view.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(14, view);
            controller.view = view;
            holder.impl = controller;
        } else {
            holder.impl = new InsetsControllerLegacy(14, view);
        }
        this.third = holder;
    }

    /**
     * Kind 8: a runnable, a CopyOnWriteArrayList that may be iterated while it changes, and a
     * HashMap.
     */
    public RemoteConfigStore(Runnable runnable) {
        this.kind = 8;
        this.second = new CopyOnWriteArrayList<>();
        this.third = new HashMap<>();
        this.first = runnable;
    }

    /**
     * Stores the three values as given under a caller-chosen kind; the caller must pick the layout
     * that the methods it calls expect, such as createTrackInfos, get, apply, onLoadResult or
     * applyTo.
     */
    public RemoteConfigStore(int i, Object o, Object o1, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    /**
     * Kind 16. third captures the observable's value now, so isReady can tell whether it has
     * changed since.
     */
    public RemoteConfigStore(ValueObservable observable, RemoteConfigStore fallback) {
        this.kind = 16;
        this.first = observable;
        this.second = fallback;
        this.third = observable.getValue();
    }

    /**
     * Kind 4 leaves every slot null; kind 23 starts three empty lists; any kind not listed gets
     * two HashMaps and a null third.
     */
    public RemoteConfigStore(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.first = new IntKeyMap(16);
                long[] emptySlots = MapSlots.EMPTY;
                this.second = new ValueStore();
                this.third = new InstanceFactory(21);
                return;
            case 4:
                return;
            case 6:
                this.first = new ValueStore();
                return;
            case 11:
                this.third = new CopyOnWriteArrayList<>();
                return;
            case 23:
                this.first = new ArrayList<>();
                this.second = new ArrayList<>();
                this.third = new ArrayList<>();
                return;
            default:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                this.third = null;
                return;
        }
    }

    /**
     * second and third are set before the task is submitted, because the task receives this
     * instance and may run at once on the executor; first then holds the future of that task.
     */
    public RemoteConfigStore(Context context, Executor executor, ConfigSource source, DependencyHandle handle) {
        this.kind = 21;
        this.second = handle;
        this.third = source;
        this.first = FutureUtils.submit(new ContextInitTask(1, this, context), executor);
    }

    /**
     * Kind 20. second is a sink array sized to the format list; createTracks fills one slot per
     * format.
     */
    public RemoteConfigStore(List formats) {
        this.kind = 20;
        this.first = formats;
        this.second = new TrackSink[formats.size()];
        this.third = new LazyInit(new DependencyHandle(20, this));
    }

    /**
     * Kind 24, the layout onFailure reads: the new engine, its report builder and the manager
     * whose lock guards its state.
     */
    public RemoteConfigStore(JsEngineManager manager, JsEngine engine, ReportBuilder report) {
        this.kind = 24;
        this.first = engine;
        this.second = report;
        this.third = manager;
    }

    /**
     * Kind 13. third starts null and later holds the runnable most recently posted by scheduleRun.
     */
    public RemoteConfigStore(WebViewUpdateListener listener) {
        this.kind = 13;
        this.first = new ListenerDispatcher(listener, true);
        this.second = new Handler(Looper.getMainLooper());
    }

    @Override
    public FrozenCollection createTrackInfos(int rendererIndex, MediaTrackGroup group, int[] formatSupport) {
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        CountChecks.checkNonNegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            String preferredLanguage = (String) this.third;
            String selectedLanguage = (String) this.second;
            TrackSelectionParams params = (TrackSelectionParams) this.first;
            int support = formatSupport[trackIndex];
            TextTrackCandidate candidate = new TextTrackCandidate(rendererIndex, group, trackIndex, params, support,
                    selectedLanguage, preferredLanguage);
            int length = items.length;
            int nextCount = count + 1;
            int newCapacity = CapacityMath.expandedCapacity(length, nextCount);
            // Copies only when expandedCapacity asks for more room than the array has, so most
            // additions just store into the next slot.
            if (newCapacity > length) {
                items = Arrays.copyOf(items, newCapacity);
            }
            items[count] = candidate;
            count = nextCount;
        }
        return FrozenList.fromArray(items, count);
    }

    @Override
    public DataSink getSink() {
        // Returns the adapter built in the kind-3 constructor, so repeated calls give the same
        // sink.
        return (SinkAdapter) this.second;
    }

    @Override
    public DataSource getSource() {
        return (SourceAdapter) this.third;
    }

    @Override
    public Object get() {
        // The preload state is fetched from its provider before the component is built; only the
        // application, the background executor and the configuration are passed on.
        PreloadState preloadState = (PreloadState) ((ProviderRef) this.first).get();
        Application application = (Application) ((AppContextHolder) this.second).application;
        ExecutorHandle executor = AdExecutors.background;
        // Fails fast if the shared background executor is null, before any component is built.
        NullChecks.requireNonNull(executor);
        AdConfiguration configuration = (AdConfiguration) ((ProviderRef) this.third).get();
        return new AdComponent(application, executor, configuration, false);
    }

    @Override
    public ResultFuture load() {
        FutureCompletion completion = new FutureCompletion();
        ((ExecutorService) this.third).execute(new TaskRunnable(7, this, completion));
        return completion.future;
    }

    @Override
    public void onFailure() {
        AdLog.debug("loadNewJavascriptEngine (failure): Trying to acquire lock");
        JsEngineManager manager = (JsEngineManager) this.third;
        synchronized (manager.lock) {
            AdLog.debug("loadNewJavascriptEngine (failure): Lock acquired");
            manager.state = 1;
            AdLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((JsEngine) this.first).markDestroyable();
            if ((Boolean) EngineFlags.REPORT_ENGINE_FAILURE.get()) {
                FailureReporter reporter = (FailureReporter) manager.reporter;
                if (reporter != null) {
                    ReportBuilder report = (ReportBuilder) this.second;
                    report.setFailureReason("Failed loading new engine");
                    report.setSuccess(false);
                    reporter.report(report.build());
                }
            }
        }
        AdLog.debug("loadNewJavascriptEngine (failure): Lock released");
    }

    @Override
    public Object apply(Object input) {
        DatabaseWorker worker = (DatabaseWorker) this.first;
        SQLiteDatabase database = (SQLiteDatabase) input;
        QueryCallback callback = (QueryCallback) this.second;
        String query = (String) this.third;
        worker.getClass();
        DatabaseTask task = new DatabaseTask(19, database, query, callback);
        worker.executor.execute(task);
        return null;
    }

    /**
     * Holds the lock in second while deleting every file in the blob directory, then replaces the
     * cached name set with an empty one so later lookups do not rescan the directory. A missing
     * directory or a null listing deletes nothing but still resets the cache.
     */
    public void clearBlobFiles() {
        synchronized (this.second) {
            File file = getBlobsDirectory();
            if (file.exists()) {
                File[] files = file.listFiles();
                if (files != null) {
                    for (File blob : files) {
                        blob.getClass();
                        deleteBlobFile(blob);
                    }
                }
            }
            this.third = new LinkedHashSet<>();
        }
    }

    /**
     * The first lookup loads names from disk; later ones use the cached set. The lock in second
     * keeps this in step with writeBlob and clearBlobFiles.
     */
    public boolean hasBlob(String ref) {
        ref.getClass();
        boolean contains;
        synchronized (this.second) {
            contains = loadBlobNames().contains(ref);
        }
        return contains;
    }

    /**
     * Not ready only while the observable still holds the exact value captured at construction and
     * no fallback is ready. If the value has changed, returns true; if unchanged with a null
     * fallback, returns false; otherwise the answer comes from the fallback chain.
     */
    public boolean isReady() {
        if (((ValueHolder) this.first).getValue() == this.third) {
            RemoteConfigStore fallback = (RemoteConfigStore) this.second;
            if (fallback == null || !fallback.isReady()) {
                return false;
            }
        }
        return true;
    }

    public File getBlobsDirectory() {
        // Resolves to RevenueCat/blobs inside the app's no-backup files directory.
        return new File(new File(((Context) this.first).getNoBackupFilesDir(), "RevenueCat"), "blobs");
    }

    /**
     * Lazily builds and caches the set of blob file names; callers hold the lock in second. A
     * missing or unlistable directory caches an empty set, and the live set is returned so
     * writeBlob can add to it.
     */
    public Set loadBlobNames() {
        LinkedHashSet names = (LinkedHashSet) this.third;
        if (names == null) {
            File blobsDirectory = getBlobsDirectory();
            if (!blobsDirectory.exists()) {
                blobsDirectory = null;
            }
            File[] listFiles;
            if (blobsDirectory != null && (listFiles = blobsDirectory.listFiles()) != null) {
                // An empty listing uses the empty sequence; otherwise the files pass through the
                // FilePredicate filter before their names are collected.
                FileSequence allFiles = listFiles.length == 0 ? EmptySequence.INSTANCE : new ArraySequence(0, listFiles);
                FilePredicate predicate = new FilePredicate(16);
                FileSequence filtered = new FilteringSequence(allFiles, true, predicate);
                names = new LinkedHashSet<>();
                for (Iterator it = filtered.iterator(); it.hasNext();) {
                    File file = (File) it.next();
                    names.add(file.getName());
                }
            } else {
                names = new LinkedHashSet<>();
            }
            this.third = names;
        }
        return names;
    }

    /**
     * Synchronized on this instance. Logs any attribute errors, then marks as synced each stored
     * attribute that is still unsynced and equals the value sent; keys not in the cache are
     * ignored. An empty synced map returns after the error log without touching the cache.
     */
    public synchronized void markAttributesAsSynced(String appUserId, List attributeErrors, Map syncedAttributes) {
        appUserId.getClass();
        if (!attributeErrors.isEmpty()) {
            LogCategory category = LogCategory.RC_ERROR;
            // The message is built by invoke only on a branch that actually logs.
            DeferredMessage errorMessage = new DeferredMessage(12, category, attributeErrors);
            String tag;
            String text;
            // The mapping turns the category into a case that picks the log call; debug, info and
            // warn cases log only when the configured level is at or below that level, while error
            // cases log regardless. An unmapped category throws.
            switch (LogCategoryMappings.$SwitchMap$unnamed$LogCategory[category.ordinal()]) {
                case 1:
                    {
                        LogSeverity level = LogSeverity.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = "[Purchases] - " + level.name();
                            text = (String) errorMessage.invoke();
                            Log.d(tag, text);
                        }
                        break;
                    }
                case 2:
                    {
                        Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                        break;
                    }
                case 3:
                    {
                        LogSeverity level = LogSeverity.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.w("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 4:
                    {
                        LogSeverity level = LogSeverity.INFO;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.i("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 5:
                    {
                        LogSeverity level = LogSeverity.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = "[Purchases] - " + level.name();
                            text = (String) errorMessage.invoke();
                            Log.d(tag, text);
                        }
                        break;
                    }
                case 6:
                    {
                        Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                        break;
                    }
                case 7:
                    {
                        LogSeverity level = LogSeverity.INFO;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.i("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 8:
                    {
                        LogSeverity level = LogSeverity.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = "[Purchases] - " + level.name();
                            text = (String) errorMessage.invoke();
                            Log.d(tag, text);
                        }
                        break;
                    }
                case 9:
                    {
                        LogSeverity level = LogSeverity.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = "[Purchases] - " + level.name();
                            text = (String) errorMessage.invoke();
                            Log.d(tag, text);
                        }
                        break;
                    }
                case 10:
                    {
                        LogSeverity level = LogSeverity.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.w("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 11:
                    {
                        LogSeverity level = LogSeverity.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.w("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 12:
                    {
                        Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                        break;
                    }
                case 13:
                    {
                        LogSeverity level = LogSeverity.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            Log.w("[Purchases] - " + level.name(), (String) errorMessage.invoke());
                        }
                        break;
                    }
                case 14:
                    {
                        Log.e("[Purchases] - ERROR", (String) errorMessage.invoke());
                        break;
                    }
                default:
                    throw new UnexpectedBranchException(4, (byte) 0);
            }
        }
        if (syncedAttributes.isEmpty()) {
            return;
        }
        // Same level dispatch as above, this time for the list of attributes that were synced.
        LogCategory category = LogCategory.INFO;
        DeferredAttributeMessage syncedMessage = new DeferredAttributeMessage(category, appUserId, syncedAttributes, 7);
        switch (LogCategoryMappings.$SwitchMap$unnamed$LogCategory[category.ordinal()]) {
            case 1:
                {
                    LogSeverity level = LogSeverity.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 2:
                {
                    Log.e("[Purchases] - ERROR", (String) syncedMessage.invoke());
                    break;
                }
            case 3:
                {
                    LogSeverity level = LogSeverity.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 4:
                {
                    LogSeverity level = LogSeverity.INFO;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.i("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 5:
                {
                    LogSeverity level = LogSeverity.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 6:
                {
                    Log.e("[Purchases] - ERROR", (String) syncedMessage.invoke());
                    break;
                }
            case 7:
                {
                    LogSeverity level = LogSeverity.INFO;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.i("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 8:
                {
                    LogSeverity level = LogSeverity.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 9:
                {
                    LogSeverity level = LogSeverity.DEBUG;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 10:
                {
                    LogSeverity level = LogSeverity.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 11:
                {
                    LogSeverity level = LogSeverity.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 12:
                {
                    Log.e("[Purchases] - ERROR", (String) syncedMessage.invoke());
                    break;
                }
            case 13:
                {
                    LogSeverity level = LogSeverity.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w("[Purchases] - " + level.name(), (String) syncedMessage.invoke());
                    }
                    break;
                }
            case 14:
                {
                    Log.e("[Purchases] - ERROR", (String) syncedMessage.invoke());
                    break;
                }
            default:
                throw new UnexpectedBranchException(4, (byte) 0);
        }
        Map storedAttributes = ((PurchasesAttributesCache) this.first).getAttributes(appUserId);
        // Copies the stored map so unmatched attributes keep their stored form; only matching keys
        // are replaced.
        LinkedHashMap updatedAttributes = new LinkedHashMap<>(storedAttributes);
        for (Map.Entry entry : (Set<Map.Entry>) syncedAttributes.entrySet()) {
            String key = (String) entry.getKey();
            SubscriberAttribute attribute = (SubscriberAttribute) entry.getValue();
            SubscriberAttribute stored = (SubscriberAttribute) storedAttributes.get(key);
            if (stored != null) {
                boolean isSynced = stored.isSynced;
                SubscriberAttribute matching = null;
                // An attribute already synced is set to null so it is left as it is.
                if (isSynced) {
                    stored = null;
                }
                if (stored != null) {
                    // Only an unsynced value equal to the one sent is marked as synced.
                    if (Equality.areEqual(stored.value, attribute.value)) {
                        matching = stored;
                    }
                    if (matching != null) {
                        AttributeKey attributeKey = attribute.key;
                        String value = attribute.value;
                        DateSource dateSource = attribute.dateSource;
                        Date setTime = attribute.setTime;
                        // These getClass calls throw a NullPointerException if the sent attribute
                        // lacks a key, date source or set time.
                        attributeKey.getClass();
                        dateSource.getClass();
                        setTime.getClass();
                        // The replacement keeps the sent key, value, date source and set time,
                        // with the synced flag set to true.
                        updatedAttributes.put(key, new SubscriberAttribute(attributeKey, value, dateSource, setTime, true));
                    }
                }
            }
        }
        ((PurchasesAttributesCache) this.first).setAttributes(appUserId, updatedAttributes);
    }

    /**
     * Skipped for customer info from offline entitlements. A null parse result leaves the cache
     * untouched, and any exception while parsing or merging is logged rather than thrown.
     */
    public synchronized void mergeCustomerInfoAttributes(CustomerInfo info, String appUserId) {
        appUserId.getClass();
        if (info.getOriginalSource$purchases() == OriginalSource.OFFLINE_ENTITLEMENTS) {
            return;
        }
        try {
            ValueNode attributes = AttributeParsing.fromCustomerInfo(info);
            if (attributes == null) {
                return;
            }
            ((PurchasesAttributesCache) this.first).mergeAttributes(appUserId, attributes);
        } catch (Exception e) {
            Log.e("[Purchases] - ERROR",
                    String.format("Couldn't merge the subscriber attributes in CustomerInfo into the cache for App User ID: %s",
                    Arrays.copyOf(new Object[]{appUserId}, 1)), e);
        }
    }

    /**
     * Advances the iterator from the kind-17 constructor and returns null once it is exhausted.
     */
    public WeightedEntry nextItem() {
        if (((Iterator) this.second).hasNext()) {
            return (WeightedEntry) ((Iterator) this.second).next();
        }
        return null;
    }

    /**
     * A ref that fails the validity check is logged and refused with false. The bytes go through
     * begin, write and commit on an atomic file; an IOException aborts the partial write and is
     * rethrown to the outer catch, which logs it and returns false.
     */
    public boolean writeBlob(String ref, byte[] data) {
        ref.getClass();
        File file;
        if (BlobRefs.INSTANCE.isValidRef(ref)) {
            file = new File(getBlobsDirectory(), ref);
        } else {
            file = null;
        }
        if (file == null) {
            Log.e("[Purchases] - ERROR", "Refusing to write remote config blob with malformed ref '" + ref + "'.");
            return false;
        }
        try {
            AtomicBlobFile blobFile = new AtomicBlobFile(file);
            FileOutputStream stream = blobFile.beginWrite();
            try {
                stream.write(data);
                blobFile.commitWrite(stream);
            } catch (IOException e) {
                blobFile.abortWrite(stream);
                throw e;
            }
            // The name is cached only after a successful commit; the write itself runs outside the
            // lock, and only the set update holds it.
            synchronized (this.second) {
                loadBlobNames().add(ref);
            }
            return true;
        } catch (IOException e) {
            Log.e("[Purchases] - ERROR", "Failed to persist remote config blob '" + ref + "' to disk.", e);
            return false;
        }
    }

    /**
     * Creates one type-3 track per stored format, in list order, and keeps each sink in the
     * matching slot of second. The allocator is advanced before each track; a format whose MIME
     * type is neither CEA-608 nor CEA-708 fails checkArgument.
     */
    public void createTracks(TrackOutputFactory output, TrackIdAllocator idAllocator) {
        int index = 0;
        while (true) {
            TrackSink[] sinks = (TrackSink[]) this.second;
            if (index >= sinks.length) {
                return;
            }
            idAllocator.next();
            idAllocator.checkInitialized();
            TrackSink sink = output.track(idAllocator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) this.first).get(index);
            String mimeType = format.sampleMimeType;
            boolean isCea608 = "application/cea-608".equals(mimeType);
            boolean valid = true;
            if (!isCea608 && !"application/cea-708".equals(mimeType)) {
                valid = false;
            }
            ArgChecks.checkArgument(valid, "Invalid closed caption MIME type provided: %s", mimeType);
            String id = format.id;
            // A format without an id takes the allocator's current format id.
            if (id == null) {
                idAllocator.checkInitialized();
                id = idAllocator.formatId;
            }
            TrackFormatBuilder builder = new TrackFormatBuilder();
            builder.id = id;
            // Each output format gets the MPEG-TS container type and copies the selection flags,
            // language, accessibility channel and initialization data from the source format.
            builder.setContainerMimeType("video/mp2t");
            builder.setSampleMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            sink.format(new TrackFormat(builder));
            sinks[index] = sink;
            index++;
        }
    }

    @Override
    public void onLoadResult(String description, int errorCode, String failingUrl, boolean success) {
        VideoAdConfig config = (VideoAdConfig) this.first;
        AdWebViewHost host = (AdWebViewHost) this.second;
        LoadResult result = (LoadResult) this.third;
        if (success) {
            zzfw options = config.request.videoOptions;
            if (options != null && host.getVideoController() != null) {
                host.getVideoController().setVideoOptions(options);
            }
            result.markSuccess();
            return;
        }
        config.getClass();
        // The capacity only presizes the builder; the message text comes from the appends.
        int capacity = String.valueOf(errorCode).length() + 63 + String.valueOf(description).length() + 15
                + String.valueOf(failingUrl).length();
        String message = StringJoin.appendAndBuild(new StringBuilder(capacity)
                .append("Html video Web View failed to load. Error code: ").append(errorCode)
                .append(", Description: ").append(description), ", Failing URL: ", failingUrl);
        result.markFailure(new AdLoadError(1, message));
    }

    /**
     * Runs the task on the calling thread while holding the AttributesLock, so attribute work from
     * different calls never overlaps. The user id and success callback must be non-null; the error
     * callback is passed on unchecked.
     */
    public void runLocked(String appUserId, SuccessCallback onSuccess, ErrorCallback onError) {
        appUserId.getClass();
        onSuccess.getClass();
        AttributesLock lock = (AttributesLock) this.third;
        LockedTask task = new LockedTask(this, onError, onSuccess, appUserId, 6);
        synchronized (lock) {
            task.execute();
        }
    }

    /**
     * Asks the connected service to preconnect with the stored version value; on success it logs
     * an action event only when the reporting flag is on. A NullPointerException or
     * RemoteException is swallowed and reported only when the error flag is on.
     */
    public void sendPreconnect() {
        try {
            // Lets the RemoteException catch compile when the call does not declare it.
            if (false) {
                throw (RemoteException) null;
            }
            ((PreconnectService) ((ServiceConnector) this.first).getService())
                    .preconnect(((VersionInfoParcel) this.second).afmaVersion);
            Flag reportFlag = ClientFlags.PRECONNECT_REPORTING;
            if ((Boolean) AdsClientSettings.INSTANCE.flags.read(reportFlag)) {
                LoggedEvent event = ((EventLoggerFactory) this.third).newEvent();
                event.put("action", "ptard");
                event.put("ptard", "l");
                event.log();
                return;
            }
        } catch (NullPointerException | RemoteException e) {
            Exception error = e;
            Flag errorFlag = ClientFlags.PRECONNECT_ERROR_REPORTING;
            if ((Boolean) AdsClientSettings.INSTANCE.flags.read(errorFlag)) {
                AdsRuntime.INSTANCE.errorReporter.report("Preconnect Local", error);
            }
        }
    }

    /**
     * Before posting, the previously posted runnable is run directly on the calling thread so its
     * event is delivered ahead of the new one. The new runnable goes to the front of the main
     * queue and is remembered for the next call.
     */
    public void scheduleRun(DispatchEvent event) {
        DispatchRunnable pending = (DispatchRunnable) this.third;
        if (pending != null) {
            pending.run();
        }
        DispatchRunnable next = new DispatchRunnable((ListenerDispatcher) this.first, event);
        this.third = next;
        ((Handler) this.second).postAtFrontOfQueue(next);
    }

    /**
     * Synchronized on this instance. Wraps each string value in a SubscriberAttribute keyed by its
     * name, then stores only the ones that changed.
     */
    public synchronized void setAttributes(String appUserId, Map values) {
        ArrayList entries = new ArrayList<>(values.size());
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            SubscriberAttribute attribute = new SubscriberAttribute(key, value, null, 28);
            entries.add(new KeyedEntry(key, attribute));
        }
        storeChangedAttributes(appUserId, MapBuilders.toMap(entries));
    }

    /**
     * Keeps a key when it is absent from the cache or its value differs from the stored one. With
     * stored {a: "1", b: "2"} and new {a: "1", b: "3", c: "4"}, only b and c are written; when
     * nothing changed, the cache is not written at all.
     */
    public void storeChangedAttributes(String appUserID, Map attributes) {
        PurchasesAttributesCache attributeCache = (PurchasesAttributesCache) this.first;
        Map storedAttributes = attributeCache.getAttributes(appUserID);
        LinkedHashMap attributesToSync = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            String key = (String) entry.getKey();
            SubscriberAttribute attribute = (SubscriberAttribute) entry.getValue();
            if (storedAttributes.containsKey(key)) {
                SubscriberAttribute stored = (SubscriberAttribute) storedAttributes.get(key);
                if (Equality.areEqual(stored != null ? stored.value : null, attribute.value)) {
                    continue;
                }
            }
            attributesToSync.put(entry.getKey(), entry.getValue());
        }
        if (!attributesToSync.isEmpty()) {
            attributeCache.setAttributes(appUserID, attributesToSync);
        }
    }

    /**
     * commit writes synchronously and reports success. A failed write is logged with the package
     * name and turned into an AppSetStorageException, and any throwable, checked or not, is
     * rethrown undeclared through sneakyThrow.
     */
    public static final void saveAppSetIdLastUsedTime(Context context) {
        try {
            SharedPreferences sharedPreferences = getAppSetIdPreferences(context);
            long currentTimeMillis = System.currentTimeMillis();
            if (!sharedPreferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                String packageName = String.valueOf(context.getPackageName());
                Log.e("AppSet", packageName.length() != 0
                        ? "Failed to store app set ID last used time for App ".concat(packageName)
                        : new String("Failed to store app set ID last used time for App "));
                throw new AppSetStorageException("Failed to store the app set ID last used time.");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                {
                    StringBuilder result = new StringBuilder(32);
                    result.append((String) this.first);
                    result.append('{');
                    String separator = "";
                    for (ValueNode node = (ValueNode) ((ValueNode) this.second).next; node != null; node = (ValueNode) node.next) {
                        Object value = node.value;
                        result.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            String arrayString = Arrays.deepToString(new Object[]{value});
                            result.append(arrayString, 1, arrayString.length() - 1);
                        } else {
                            result.append(value);
                        }
                        separator = ", ";
                    }
                    return result.append('}').toString();
                }
            case 22:
                {
                    StringBuilder result = new StringBuilder(32);
                    result.append((String) this.first);
                    result.append('{');
                    String separator = "";
                    for (ValueLink node = (ValueLink) ((ValueLink) this.second).next; node != null; node = (ValueLink) node.next) {
                        Object value = node.value;
                        result.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            String arrayString = Arrays.deepToString(new Object[]{value});
                            result.append(arrayString, 1, arrayString.length() - 1);
                        } else {
                            result.append(value);
                        }
                        separator = ", ";
                    }
                    return result.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Collects the non-empty values of the flags in second, then appends whatever
     * FlagLists.addValue gathers from the fixed sequence of experiment flags below, in that order.
     */
    public ArrayList buildSdkFlags() {
        ArrayList experimentIds = new ArrayList<>();
        for (Flag flag : (ArrayList<Flag>) this.second) {
            String value = (String) AdsClientSettings.INSTANCE.flags.read(flag);
            if (!TextUtils.isEmpty(value)) {
                experimentIds.add(value);
            }
        }
        ArrayList values = new ArrayList<>();
        FlagLists.addValue(values, new StringFlag("gad:dynamite_module:experiment_id", "", 4));
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_F);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_G);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_H);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_I);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_J);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_Z);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_K);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_R);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_S);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_T);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_U);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_V);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_W);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_X);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_Y);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_L);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_M);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_N);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_O);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_P);
        FlagLists.addValue(values, ExperimentFlags.EXPERIMENT_ID_Q);
        experimentIds.addAll(values);
        return experimentIds;
    }

    /**
     * Extends the buildSdkFlags result with the non-empty values of the flags in third, then with
     * what FlagLists.addValue gathers from the tracking experiment flag.
     */
    public ArrayList buildTrackingList() {
        ArrayList trackingList = buildSdkFlags();
        for (Flag flag : (ArrayList<Flag>) this.third) {
            String value = (String) AdsClientSettings.INSTANCE.flags.read(flag);
            if (!TextUtils.isEmpty(value)) {
                trackingList.add(value);
            }
        }
        ArrayList values = new ArrayList<>();
        FlagLists.addValue(values, TrackingFlags.EXPERIMENT_IDS);
        trackingList.addAll(values);
        return trackingList;
    }

    /**
     * Deletion failures, whether a false return or a SecurityException, are logged and never
     * thrown, so a directory sweep continues past them.
     */
    public static void deleteBlobFile(File file) {
        try {
            if (!file.delete()) {
                Log.e("[Purchases] - ERROR", "Failed to delete unreferenced remote config blob '" + file.getName() + "'.");
            }
        } catch (SecurityException exception) {
            Log.e("[Purchases] - ERROR", "Failed to delete unreferenced remote config blob '" + file.getName() + "'.", exception);
        }
    }

    /**
     * Hashes the bytes of the installed package file in 16 KiB chunks and encodes the digest with
     * the compact encoding. Returns an empty string when the file is missing or unreadable, or
     * when reading, hashing or encoding throws one of the caught exceptions.
     */
    public static String computeAppSignatureHash(Context context) {
        String path = context.getPackageResourcePath();
        File apk = new File(path);
        if (apk.exists() && apk.canRead()) {
            try {
                try (FileInputStream inputStream = new FileInputStream(apk)) {
                    byte[] buffer = new byte[16384];
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                    for (int size = inputStream.read(buffer); size != -1; size = inputStream.read(buffer)) {
                        messageDigest.update(buffer, 0, size);
                    }
                    DigestEncoding encoding = DigestEncoding.INSTANCE.compact();
                    byte[] digest = messageDigest.digest();
                    return encoding.encode(digest.length, digest);
                }
            } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
                return "";
            }
        }
        return "";
    }

    public static final SharedPreferences getAppSetIdPreferences(Context context) {
        // Mode 0 opens the preferences file as private to the app.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Kind 28. Only the connector, version info and logger factory are kept, as the slots
     * sendPreconnect reads.
     */
    public RemoteConfigStore(Context context, ComponentProvider provider, ComponentProvider otherProvider,
            ServiceConnector connector, VersionInfoParcel versionInfo, DependencyHandle handle,
            EventLoggerFactory loggerFactory) {
        this.kind = 28;
        this.first = connector;
        this.second = versionInfo;
        this.third = loggerFactory;
    }

    /**
     * Kind 12 keeps the context and a plain lock object for the blob methods. Every other kind
     * starts a scheduler whose periodic task first runs immediately, and a single-thread executor
     * in third that load submits to.
     */
    public RemoteConfigStore(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.first = context;
                this.second = new Object();
                return;
            default:
                {
                    ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
                    this.second = scheduledExecutorService;
                    this.third = Executors.newSingleThreadExecutor();
                    this.first = context;
                    // Runs once a day.
                    scheduledExecutorService.scheduleAtFixedRate(new PeriodicTask(18, this), 0L, 86400L, TimeUnit.SECONDS);
                    return;
                }
        }
    }

    @Override
    public void applyTo(Object o) {
        ((AdEventListener) o).onEvent((AdEventSource) this.first, (String) this.second, (String) this.third);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to a type parameter is erased, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
