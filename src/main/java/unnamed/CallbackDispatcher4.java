/*
 * Packs many single-method callbacks into one class: a `kind` number and two captured objects
 * decide what each interface method does. Some methods switch on `kind` to choose a branch. Others
 * ignore it and always cast `first` and `second` to fixed types. The branches cover several jobs:
 * merging VAST parse results into builders and shared error collections, loading stored events
 * with their metadata from SQLite, building app and device info entries, and handling a billing
 * config response at most once. The creator must pair `kind` with objects of the types the invoked
 * method casts to, or the call throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.firebase.FirebaseCommonRegistrar;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAudioAd;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.vallania.sdk.base.network.AdResponse;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackDispatcher4 implements

        DefaultTrackSelector.TrackInfo.Factory,
        NonNullConsumer,
        ItemConsumer,
        BillingConfigResponseListener,
        InstreamAudioAd.a,
        Processor2,
        TaskCallback,
        CompletionCallback,
        StepCondition,
        ValueProvider,
        FileReadyListener,
        DatabaseFunction,
        GuardedTask,
        yads.u5,
        com.vallania.sdk.flow.components.helper.p,
        CancelListener,
        com.vallania.sdk.flow.components.video.template.hybrid.f,
        yads.k05,
        com.vallania.sdk.base.common.executor.p,
        com.vallania.sdk.base.common.executor.o {

    /**
     * Branch selector for `create`, `a()`, `accept`, `apply`, `execute` and `provide`; `check`,
     * `process`, `onBillingConfigResponse`, `onCancel`, both `a` overloads with arguments,
     * `onFileReady` and `get` never read it.
     */
    public final int kind;
    /**
     * First captured argument; its runtime type depends on `kind` and the method called, and each
     * use casts it without checking.
     */
    public final Object first;
    /**
     * Second captured argument, cast the same unchecked way as `first`, so a wrong pairing fails
     * only when the callback runs.
     */
    public final Object second;

    public CallbackDispatcher4(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 passes `second` on as an int array; every other kind passes it on as a String. Both
     * hand the renderer index, group and tracks to DefaultTrackSelector along with the captured
     * parameters.
     */
    @Override
    public List create(final int rendererIndex, final TrackGroup group, final int[] tracks) {
        switch (this.kind) {
            case 0:
                return DefaultTrackSelector.b(
                        (DefaultTrackSelector.Parameters) this.first,
                        (int[]) this.second,
                        rendererIndex,
                        group,
                        tracks
                );
            default:
                return DefaultTrackSelector.e(
                        (DefaultTrackSelector.Parameters) this.first,
                        (String) this.second,
                        rendererIndex,
                        group,
                        tracks
                );
        }
    }

    /**
     * Kind 22 routes to `ah4`, and every other kind routes to `bl1`, each with the two captured
     * objects.
     */
    @Override
    public void a() {
        switch (this.kind) {
            case 22:
                yads.ah4.a((yads.s5) this.first, (yads.ah4) this.second);
                break;
            default:
                yads.bl1.a((yads.bl1) this.first, (yads.yt) this.second);
                break;
        }
    }

    /**
     * Most branches take a parse result, copy its value into the captured builder and append its
     * errors to the captured list. Errors are forwarded only when the errors collection is
     * non-null.
     */
    @Override
    public void accept(final Object obj) {
        switch (this.kind) {
            case 2: {
                final Extension.Builder builder = (Extension.Builder) this.first;
                final ArrayList list = (ArrayList) this.second;
                final ParseResult parseResult = (ParseResult) obj;
                final Object value = parseResult.value;
                // Verifications are set only when the parsed value is non-null, so an earlier
                // value on the builder survives a failed parse. Kinds 5 and 21 set their value
                // even when it is null.
                if (value != null) {
                    builder.setAdVerifications((List) value);
                }
                Objects.onNotNull(parseResult.errors, new ListCallbackDispatcher(list, 26));
                return;
            }
            case 5: {
                final Icon.Builder builder = (Icon.Builder) this.first;
                final ArrayList list = (ArrayList) this.second;
                final ParseResult parseResult = (ParseResult) obj;
                builder.setIconClicks((IconClicks) parseResult.value);
                Objects.onNotNull(parseResult.errors, new ListCallbackDispatcher(list, 26));
                return;
            }
            case 8: {
                ((MediaEventListener) obj).onMediaEvent(((MediaEventDispatcher) this.first).windowIndex, ((MediaEventDispatcher) this.first).mediaPeriodId, (LoadData) this.second);
                return;
            }
            case 9: {
                ((LoadEventListener) obj).onLoadStarted(((LoadEventDispatcher) this.first).windowIndex, ((LoadEventDispatcher) this.first).mediaPeriodId, (LoadData) this.second);
                return;
            }
            // Sends the same object to both captured consumers, `first` before `second`.
            case 11: {
                ((NonNullConsumer) this.first).accept(obj);
                ((NonNullConsumer) this.second).accept(obj);
                return;
            }
            // The captured set is shared, so errors pile up across calls, and duplicates collapse
            // because it is a HashSet. The rebuilt result carries the whole accumulated set, not
            // just this call's errors.
            case 19: {
                final Set set = (HashSet) this.first;
                final NonNullConsumer nonNullConsumer = (NonNullConsumer) this.second;
                final VastResult vastResult = (VastResult) obj;
                final VastResult.Builder builder2 = new VastResult.Builder();
                set.addAll(vastResult.errors);
                builder2.setErrors(set).setResult((VastTree) vastResult.value);
                nonNullConsumer.accept(builder2.build());
                return;
            }
            // A null parse result is skipped; otherwise the builder and error list go to a kind 22
            // BuilderCallbackDispatcher.
            case 20:
                Objects.onNotNull(
                        (ParseResult) obj,
                        new BuilderCallbackDispatcher(22, (Verification.Builder) this.first, (ArrayList) this.second)
                );
                return;
            case 21: {
                final VideoClicks.Builder builder3 = (VideoClicks.Builder) this.first;
                final ArrayList list2 = (ArrayList) this.second;
                final ParseResult parseResult2 = (ParseResult) obj;
                builder3.setClickThrough((VastBeacon) parseResult2.value);
                Objects.onNotNull(parseResult2.errors, new ListCallbackDispatcher(list2, 26));
                return;
            }
            // Every other kind treats the argument as a Bitmap and hands it to the captured `d`
            // together with `c`.
            default:
                ((com.vallania.sdk.flow.components.endcard.template.d) this.first)
                        .b(
                                (com.vallania.sdk.flow.components.endcard.template.c) this.second,
                                (Bitmap) obj
                        );
                break;
        }
    }

    /**
     * Kind 15 loads up to `loadBatchSize` events for the context's own priority, tops the batch up
     * from the other priorities in enum order, then attaches each event's metadata rows.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 15: {
                final Storage storage = (Storage) this.first;
                final EventContext eventContext = (EventContext) this.second;
                final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
                final StoreConfig config = storage.config;
                final ArrayList<PersistedEvent> events = storage.loadEvents(sqLiteDatabase, eventContext, config.loadBatchSize);
                final Priority[] values = Priority.values();
                for (int i = 0; i < values.length; ++i) {
                    final Priority priority = values[i];
                    if (priority == eventContext.priority) {
                        continue;
                    }
                    // Example: with a batch size of 100 and 70 events loaded first, the next
                    // priority may add 30. After that, `remaining` is 0 and the loop stops before
                    // any more queries run.
                    final int remaining = config.loadBatchSize - events.size();
                    if (remaining <= 0) {
                        break;
                    }
                    final TimeSource builder = EventContext.builder();
                    builder.setName(eventContext.name);
                    if (priority == null) {
                        Throwers.throwNullPointer("Null priority");
                        return null;
                    }
                    builder.priority = priority;
                    // The top-up query keeps the original name and extras and changes only the
                    // priority.
                    builder.extras = eventContext.extras;
                    events.addAll(storage.loadEvents(sqLiteDatabase, builder.build(), remaining));
                }
                final HashMap<Long, HashSet<MetadataEntry>> hashMap = new HashMap<Long, HashSet<MetadataEntry>>();
                // Builds a SQL id list from the loaded events; for ids 4 and 9 it reads "event_id
                // IN (4,9)". The comma is left off after the last id.
                final StringBuilder sb = new StringBuilder("event_id IN (");
                for (int j = 0; j < events.size(); ++j) {
                    sb.append(((PersistedEvent) events.get(j)).id);
                    if (j < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // The selected column order (event_id, name, value) must match indexes 0, 1 and 2
                // read below.
                final Cursor query = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), (String[]) null, (String) null, (String) null, (String) null);
                try {
                    while (query.moveToNext()) {
                        final long eventId = query.getLong(0);
                        HashSet<MetadataEntry> set;
                        // Groups metadata by event id; an id seen again reuses its set, and
                        // identical name/value pairs are kept once if the entry type defines
                        // equality.
                        if (!hashMap.containsKey(eventId)) {
                            set = new HashSet<MetadataEntry>();
                            hashMap.put(eventId, set);
                        } else {
                            set = hashMap.get(eventId);
                        }
                        set.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // Runs in `finally` so the cursor is closed even when reading a row throws.
                    query.close();
                }
                // Replaces each event in place with a copy that carries its metadata, which keeps
                // the list order. Events that have no metadata rows stay as they were.
                final ListIterator<PersistedEvent> listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    final PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    final long id = persistedEvent.id;
                    if (!hashMap.containsKey(id)) {
                        continue;
                    }
                    final StoredEventBuilder eventBuilder = persistedEvent.event.toBuilder();
                    for (final MetadataEntry entry : hashMap.get(id)) {
                        eventBuilder.addMetadata(entry.name, entry.value);
                    }
                    final EventContext context = persistedEvent.context;
                    final StoredEvent event = eventBuilder.build();
                    listIterator.set(new PersistedEvent(id, context, event));
                }
                return events;
            }
            // Every other kind forwards the argument and captured MotionEvent to AppLovin's `b.w`.
            default:
                return com.applovin.impl.sdk.ad.b.w(
                        (com.applovin.impl.sdk.ad.b) this.first,
                        (MotionEvent) this.second,
                        (com.applovin.impl.n5) o
                );
        }
    }

    /**
     * Once the loader is marked finished, this returns true at once. Otherwise it prepares the
     * loader and aligns the window start to the loader's offset. The aligned start is written back
     * into the window, and the loader fills up to `start + length`.
     */
    @Override
    public boolean check() {
        final PagedLoader loader = (PagedLoader) this.first;
        final ReadWindow readWindow = (ReadWindow) this.second;
        final boolean finished = loader.finished;
        if (finished) {
            return finished;
        }
        loader.prepare();
        final long start = readWindow.start = ReadWindow.align(loader.offset, readWindow.start);
        // A false result from `fill` marks the loader finished and is stored there, so later calls
        // take the early return.
        return loader.finished = !loader.fill(loader.source, start + readWindow.length);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Deletes the event rows whose ids are in the iterable; when it is empty, no statement
            // is compiled or run.
            case 17: {
                final Iterable iterable = (Iterable) this.second;
                final Storage store = (Storage) ((SessionManager2) this.first).eventStore;
                if (iterable.iterator().hasNext()) {
                    final String s = "DELETE FROM events WHERE _id in ".concat(Storage.toIdList(iterable));
                    store.getDatabase().compileStatement(s).execute();
                }
                return null;
            }
            default:
                // The map pairs a key string with an Integer count; each entry records that many
                // dropped events under the INVALID_PAYLOD reason in the metrics store.
                for (final Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    final Storage metricsStore = (Storage) ((SessionManager2) this.first).metricsStore;
                    final long count = ((Integer) entry.getValue()).intValue();
                    final String key = (String) entry.getKey();
                    metricsStore.recordDroppedEvents(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public Object provide() {
        switch (this.kind) {
            // Kind 13 shows both versions with their own string form, old before new.
            case 13:
                return "Downgrade detected: " + (VersionInfo) this.first + " -> " + (VersionInfo) this.second;
            case 26: {
                // The header bidding failure text combines the request's ads type and content type
                // with the failure's string form.
                final AdRequestInfo requestInfo = (AdRequestInfo) this.first;
                final AdsType adsType = requestInfo.adsType;
                final AdContentType adContentType = requestInfo.adContentType;
                return adsType + " (" + adContentType + ") - Header bidding collect fail - " + (BiddingFailure) this.second;
            }
            // Every other kind asks the captured `d` for a value derived from the captured Bitmap.
            default:
                return ((com.vallania.sdk.flow.components.endcard.template.d) this.first)
                        .a((Bitmap) this.second);
        }
    }

    @Override
    public Object process(final DependencyContainer container) {
        final String s = (String) this.first;
        final InfoExtractor extractor = (InfoExtractor) this.second;
        final Context context = (Context) container.get(Context.class);
        switch (extractor.kind) {
            case 7: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                String value;
                if (applicationInfo != null) {
                    value = String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    value = "";
                }
                return new VersionEntry(s, value);
            }
            case 8: {
                final ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                String value2;
                // `minSdkVersion` is read only on API 24 and above; on older devices the entry
                // gets an empty value.
                if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                    value2 = String.valueOf(applicationInfo2.minSdkVersion);
                } else {
                    value2 = "";
                }
                return new VersionEntry(s, value2);
            }
            case 9: {
                String value3;
                // Features are checked in the order tv, watch, automotive, embedded and the first
                // match wins. Embedded is checked only on API 26 and above.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value3 = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value3 = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value3 = "auto";
                } else {
                    if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                        value3 = "embedded";
                    } else {
                        value3 = "";
                    }
                }
                return new VersionEntry(s, value3);
            }
            default: {
                // Stays empty when the package manager reports no installer; otherwise the name
                // goes through `FirebaseCommonRegistrar.a`.
                String installer = "";
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    installer = FirebaseCommonRegistrar.a(installerPackageName);
                }
                return new VersionEntry(s, installer);
            }
        }
    }

    @Override
    public void onBillingConfigResponse(final BillingResult billingResult, final BillingConfig billingConfig) {
        final AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
        final ConfigCallback callback = (ConfigCallback) this.second;
        // The flag lets only the first response reach the callback. The first call turns false
        // into true and falls through to `handle`. Every later call reads true and only logs the
        // billing result.
        if (atomicBoolean.getAndSet(true)) {
            final LogIntent source = LogIntent.GOOGLE_ERROR;
            // The message is built lazily: `invoke` runs only inside a branch that actually logs.
            final LogMessageSupplier message = new LogMessageSupplier(source, billingResult, 2);
            switch (LogIntentWhenMappings.$EnumSwitchMapping$0[source.ordinal()]) {
                case 1: {
                    final LogLevel level = LogLevel.DEBUG;
                    // Debug, info and warn branches log only when the configured level is at or
                    // below the branch level; otherwise they break and return silently.
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.buildTag(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 5: {
                    final LogLevel level2 = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level2) <= 0) {
                        Log.d(LogTags.buildTag(level2, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 8: {
                    final LogLevel level3 = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level3) <= 0) {
                        Log.d(LogTags.buildTag(level3, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 9: {
                    final LogLevel level4 = LogLevel.DEBUG;
                    if (LogConfig.level.compareTo(level4) <= 0) {
                        Log.d(LogTags.buildTag(level4, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 4: {
                    final LogLevel level5 = LogLevel.INFO;
                    if (LogConfig.level.compareTo(level5) <= 0) {
                        Log.i(LogTags.buildTag(level5, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 7: {
                    final LogLevel level6 = LogLevel.INFO;
                    if (LogConfig.level.compareTo(level6) <= 0) {
                        Log.i(LogTags.buildTag(level6, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 3:
                case 10:
                case 11:
                case 13: {
                    final LogLevel level7 = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level7) <= 0) {
                        Log.w(LogTags.buildTag(level7, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                        return;
                    }
                    break;
                }
                case 2:
                case 6:
                case 12:
                case 14: {
                    // Error branches log without checking the configured level.
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    return;
                }
                default: {
                    Throwers.noWhenBranchMatched();
                    return;
                }
            }
            return;
        }
        // Reached only on the first response.
        BillingConfigHandler.handle(callback, billingResult, billingConfig, null, 12);
    }

    /**
     * Cancels the captured task first, then runs the captured action.
     */
    @Override
    public void onCancel() {
        ((CancellableTask) (Object) this.first).cancel();
        ((CancelAction) this.second).run();
    }

    /**
     * Forwards the view and the two coordinates with the fixed "endcard_cta_button" identifier.
     */
    @Override
    public void a(final View view, final float n, final float n2) {
        ((com.vallania.sdk.flow.components.endcard.template.b) (Object) this.first).b(
                "endcard_cta_button",
                (com.vallania.sdk.flow.components.endcard.template.a) this.second,
                view,
                n,
                n2
        );
    }

    /**
     * Forwards the load outcome to `InstreamAudioAd.b` along with the captured ad and listener.
     */
    @Override
    public void a(final String s, final float n, final IAdLoadingError adLoadingError, final InstreamAudioAd instreamAudioAd) {
        InstreamAudioAd.b((InstreamAudioAd) this.first, (InstreamAudioAd.InstreamAudioAdListener) this.second, s, n, adLoadingError, instreamAudioAd);
    }

    /**
     * Stores both the source and the file on the task before running `onComplete`, so the
     * completion action sees both. Nothing runs when no action is set.
     */
    @Override
    public void onFileReady(final File f) {
        final FileLoadTask task = (FileLoadTask) this.first;
        task.source = (FileSource) this.second;
        task.file = f;
        final Runnable onComplete = task.onComplete;
        if (onComplete != null) {
            onComplete.run();
        }
    }

    /**
     * Delegates to `hybrid.b.a` with the captured response and bean.
     */
    @Override
    public String get() {
        return com.vallania.sdk.flow.components.video.template.hybrid.b.a((AdResponse) this.first, (com.vallania.sdk.base.network.bean.d) this.second);
    }
}
