/*
 * Packs many small deferred actions into one Function0: each instance pairs a payload object with
 * a case number, and invoke casts the payload to the type that case expects and runs that case's
 * action. Cases include state updates and callback firing, plus lookups that read the Android
 * Context held in AppContext. Other cases probe optional SDKs, discover service-loaded listeners
 * and build protobuf messages. Lookups that can fail mostly return null or a fallback instead of
 * throwing. Any throwable that escapes is rethrown unchanged through rethrow, which also lets
 * checked exceptions leave invoke without being declared.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.work.WorkManager;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.protobuf.GeneratedMessageLite;
import com.iab.omid.library.unity3d.Omid;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.UnityAdsInitModuleListener;

import quasavel.v1.ClientInfoOuterClass$ClientInfo;
import quasavel.v1.InitializationRequestOuterClass$QuickCapabilities;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The payload and case number are fixed at construction; a payload whose runtime type differs from
 * the type its case casts to fails with ClassCastException inside invoke.
 */
public final class DeferredTask implements Function0 {
    /**
     * Selects the branch of invoke; 0 through 28 have their own cases, and any other value,
     * negative ones included, runs the dismiss branch.
     */
    public final int caseIndex;
    public final Object payload;

    /**
     * Always selects case 22, with the holder as the payload.
     */
    public DeferredTask(CallbackHolder holder, CallbackScope scope) {
        caseIndex = 22;
        this.payload = holder;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object result = null;
            Object target = this.payload;
            switch (index) {
                case 0:
                    {
                        AuthViewModel viewModel = (AuthViewModel) target;
                        StateStore uiState = viewModel.uiState;
                        Object value;
                        // Compare-and-set loop: it rereads the state and retries until no other
                        // writer changed it between the read and the write, so the copy is always
                        // built from the latest value; logout runs only after the update has
                        // landed.
                        while (!uiState.compareAndSet(value = uiState.getValue(), TicketUiState.copy((TicketUiState) value, null, false, null, 3))) {}
                        viewModel.logout();
                        return unit;
                    }
                case 1:
                    return ((ActivityHost) target).delegate.current();
                case 2:
                    return ((AppInfo) ((ViewHolder) target).appInfo).packageName() + ".amazon.tokens";
                case 3:
                    {
                        NetworkSession logger = ((SignalMonitor) target).logger;
                        try {
                            // lets the ClassNotFoundException handler below compile
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            String sdkVersion = IronSourceAdQuality.getSDKVersion();
                            // A null or blank version leaves result null, so callers see the same
                            // value for an absent SDK and an unusable version.
                            if (sdkVersion != null && !StringUtils.isBlank(sdkVersion)) {
                                result = sdkVersion;
                            }
                        } catch (NoClassDefFoundError e) {
                            if (logger.isLoggable(3)) {
                                logger.debug("Ad Quality SDK not available: " + e.getMessage());
                            }
                        } catch (ClassNotFoundException e) {
                            if (logger.isLoggable(3)) {
                                logger.debug("Ad Quality SDK not available: " + e.getMessage());
                            }
                        } catch (NoSuchMethodError e) {
                            if (logger.isLoggable(3)) {
                                logger.debug("Ad Quality SDK not available: " + e.getMessage());
                            }
                        } catch (Throwable e) {
                            logger.error("Failed to get Ad Quality version", e);
                        }
                        return result;
                    }
                case 4:
                    {
                        ((MeasurementProvider) target).appContext.getClass();
                        Context context = AppContext.context;
                        if (context != null) {
                            int sdkLevel = SdkLevel.current;
                            // The measurement manager is requested only on API 33 or later with an
                            // ad services extension version of at least 4; in any other case, and
                            // when there is no context, null is returned.
                            if (Build.VERSION.SDK_INT >= 33 && SdkExtensionInfo.adServicesVersion() >= 4) {
                                result = (MeasurementManager) context.getSystemService(MeasurementManager.class);
                            }
                        }
                        return result;
                    }
                case 5:
                    ((DiagnosticSender) target).send();
                    return unit;
                case 6:
                    {
                        CampaignLookup lookup = (CampaignLookup) target;
                        Object campaign;
                        try {
                            CampaignStore store = lookup.store;
                            UUID uuid = UUID.fromString(lookup.campaignId);
                            // A campaignId that is not a valid UUID makes fromString throw; that
                            // failure, like one from the store lookup, is caught and ends as a
                            // null result.
                            campaign = store.find(DataConversions.toByteString(uuid));
                        } catch (Throwable e) {
                            campaign = new FailureResult(e);
                        }
                        return (CampaignRequest) (!(campaign instanceof FailureResult) ? campaign : result);
                    }
                case 7:
                    {
                        CapabilitiesProvider provider = (CapabilitiesProvider) target;
                        quasavel.v1.h builder = InitializationRequestOuterClass$QuickCapabilities.Android.newBuilder();
                        new CapabilityListProxy(Objects.requireNonNull(builder.e()));
                        Iterable sources = (Iterable) provider.sources;
                        ArrayList list = new ArrayList<>();
                        // Every supplier's list is appended into one list, which passes through a
                        // set to drop duplicates before it reaches the builder; for example,
                        // suppliers returning [a, b] and [b, c] give three entries.
                        for (ListSupplier supplier : (Iterable<ListSupplier>) sources) {
                            MutableCollections.addAll(supplier.invoke(), list);
                        }
                        builder.a((Iterable) CollectionUtils.toList(CollectionUtils.toSet(list)));
                        GeneratedMessageLite message = builder.build();
                        return (InitializationRequestOuterClass$QuickCapabilities.Android) message;
                    }
                case 8:
                    {
                        ClientInfoProvider provider = (ClientInfoProvider) target;
                        ClientInfoBuilder builder = ClientInfoOuterClass$ClientInfo.newBuilder();
                        builder.setSdkVersion();
                        builder.setSdkVersionName();
                        builder.setSdkDevelopmentMode();
                        provider.omid.getClass();
                        String version = Omid.getVersion();
                        builder.setOmidVersion(version);
                        builder.setOmidPartnerVersion();
                        // The game engine field is the literal Unity when EngineInfo.isUnity is
                        // set, and an empty string otherwise.
                        builder.setGameEngine(EngineInfo.isUnity ? "Unity" : "");
                        provider.firebase.getClass();
                        Object firebaseClass;
                        try {
                            // Referencing the class literal fails with a linkage error when the
                            // Firebase Analytics library is absent; the catch turns that into a
                            // FailureResult and so into a false flag.
                            firebaseClass = FirebaseAnalytics.class;
                        } catch (Throwable e) {
                            firebaseClass = new FailureResult(e);
                        }
                        builder.setFirebaseAvailable(!(firebaseClass instanceof FailureResult));
                        String name = (String) provider.mediation.name.getValue();
                        // The mediation name is set only when it is known; a null leaves the field
                        // unset.
                        if (name != null) {
                            builder.setMediationName(name);
                        }
                        GeneratedMessageLite message = builder.build();
                        return (ClientInfoOuterClass$ClientInfo) message;
                    }
                case 9:
                    {
                        ListenerMarker marker = (ListenerMarker) target;
                        NetworkSession logger = marker.logger;
                        // The start time is taken before the started event is sent, so the
                        // reported duration includes that send as well as the discovery.
                        long start = Clock2.now();
                        CollectionUtils2.send(marker.diagnostics, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED, null, null, null, null,
                                null, null, null, 254);
                        ArrayList list = new ArrayList<>();
                        try {
                            // ServiceLoader discovery with the marker's class loader. A provider
                            // that fails to load is logged and skipped while the rest are kept. A
                            // failure of the whole iteration keeps whatever was collected so far.
                            Iterator iterator = ServiceLoader.load(UnityAdsInitModuleListener.class, marker.classLoader).iterator();
                            while (iterator.hasNext()) {
                                try {
                                    Object listener = iterator.next();
                                    list.add(listener);
                                } catch (Throwable e) {
                                    logger.error("Failed to load an init module listener", e);
                                }
                            }
                        } catch (Throwable e) {
                            logger.error("Init module listener discovery failed", e);
                        }
                        DiagnosticReporter diagnostics = marker.diagnostics;
                        Double duration = StringFormat2.toDouble(Timestamp2.elapsedSince(start));
                        Integer moduleCount = list.size();
                        // The completed event carries the elapsed time and a module_count tag; for
                        // example, two loaded listeners give module_count 2.
                        Map tags = DataConversions.mapOf(new Pair("module_count", moduleCount));
                        CollectionUtils2.send(diagnostics, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME, duration, null, tags, null,
                                null, null, null, 244);
                        return list;
                    }
                case 10:
                    {
                        List<com.google.protobuf.h> activities = ((SessionRepository) ((Throttler) target).repository).getConfiguration()
                                .getObservableAndroidActivitiesList();
                        Iterable<com.google.protobuf.h> iterable = (Iterable) activities;
                        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                        for (com.google.protobuf.h activity : iterable) {
                            // Each protobuf entry is serialized to bytes and wrapped in BinaryData
                            // in list order, so the result has one entry per configured activity.
                            byte[] bytes = activity.toByteArray();
                            byte[] copy = Arrays.copyOf(bytes, bytes.length);
                            BinaryData empty = BinaryData.EMPTY;
                            list.add(new BinaryData(Arrays.copyOf(copy, copy.length)));
                        }
                        return list;
                    }
                case 11:
                    {
                        ((ThemeProvider) target).appContext.getClass();
                        Context context = AppContext.context;
                        if (context != null) {
                            Object string;
                            try {
                                int identifier = context.getResources()
                                        .getIdentifier("google_app_id", "string", context.getPackageName());
                                Number number = identifier;
                                // getIdentifier returns 0 for a missing resource, and that 0 is
                                // mapped to null so no lookup of id 0 is attempted; a missing
                                // resource or any thrown error ends as a null result.
                                if (identifier == 0) {
                                    number = null;
                                }
                                if (number != null) {
                                    string = context.getString(number.intValue());
                                } else {
                                    string = null;
                                }
                            } catch (Throwable e) {
                                string = new FailureResult(e);
                            }
                            if (!(string instanceof FailureResult)) {
                                result = string;
                            }
                            result = (String) result;
                        }
                        return result;
                    }
                case 12:
                    {
                        ((TestModeProvider) target).appContext.getClass();
                        Context context = AppContext.context;
                        if (context != null) {
                            // Flag 128 requests the manifest metadata; a missing package makes
                            // this throw a checked exception, which escapes through rethrow.
                            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                            if (metaData != null) {
                                // An absent key gives null rather than the default from getInt, so
                                // callers can tell an unset value from 0.
                                if (!metaData.containsKey("ExchangeTestMode")) {
                                    metaData = null;
                                }
                                if (metaData != null) {
                                    result = metaData.getInt("ExchangeTestMode");
                                }
                            }
                        }
                        return result;
                    }
                case 13:
                    ComposerAccess.cancel(((ViewScopeCollector) target).scope, null);
                    return unit;
                case 14:
                    {
                        ValueHolder3 toggled = ((ToggleModel) target).toggled;
                        // Flips the stored boolean on each call.
                        toggled.setValue(!(Boolean) toggled.getValue());
                        return unit;
                    }
                case 15:
                    Button.click((ButtonState) target);
                    return unit;
                case 16:
                    return ((ValueSource) target).compute();
                case 17:
                    return unit;
                case 18:
                    {
                        ((BannerProvider) target).appContext.getClass();
                        Context context = AppContext.context;
                        if (context != null) {
                            AssetManager assets = context.getAssets();
                            if (assets != null) {
                                try {
                                    // Reads the boot config from the APK assets; a missing file is
                                    // caught below and yields EmptyConfig.
                                    InputStream stream = assets.open("bin/Data/boot.config");
                                    Object config;
                                    try {
                                        BootConfigParser parser = new BootConfigParser();
                                        Charset charset = CharsetConstants.UTF_8;
                                        InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                        BufferedReader reader = new BufferedReader(streamReader, 8192);
                                        Function1 handler = new IndexedFunction1(parser, 15);
                                        try {
                                            // Each line of the file is passed to the handler,
                                            // which feeds the parser; parser.result is read only
                                            // after every line has been handled.
                                            for (Iterator lines = ((LineSequence) ResultHolder2.lineSequence(reader)).iterator(); lines.hasNext();) {
                                                Object line = lines.next();
                                                handler.invoke(line);
                                            }
                                        } catch (Throwable e) {
                                            // On failure the reader, and then the stream, are
                                            // closed with the original error kept, and that error
                                            // is rethrown out of invoke.
                                            Closeables.closeFinally(reader, e);
                                            throw e;
                                        }
                                        reader.close();
                                        config = parser.result();
                                    } catch (Throwable e) {
                                        Closeables.closeFinally(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                    return config;
                                } catch (FileNotFoundException e) {
                                    // no boot config in the assets: fall back to the empty one
                                }
                            }
                        }
                        // Reached when there is no context, no asset manager or no boot config
                        // file.
                        return EmptyConfig.INSTANCE;
                    }
                case 19:
                    return ((AppodealAdapter) target).config.source.get();
                case 20:
                    return ApsInterstitialActivity.a((ApsInterstitialActivity) target);
                case 21:
                    return ComposerAccess.listOf((Object[]) target);
                case 22:
                    {
                        ((CallbackHolder) target).callback.invoke();
                        throw null;
                    }
                case 23:
                    {
                        ((WorkerProvider) target).appContext.getClass();
                        Context context = AppContext.context;
                        if (context != null) {
                            // Null is returned when the context is unset, after the error is
                            // logged.
                            result = WorkManager.getInstance(context);
                        } else {
                            CoroutineErrors.logError("BackgroundWorker: ApplicationContext not initialized");
                        }
                        return result;
                    }
                case 24:
                    {
                        ((BackwardsCompatNode) target).q.getClass();
                        throw new ClassCastException();
                    }
                case 25:
                    {
                        BannerAd ad = (BannerAd) target;
                        AdExpiredListener<BannerAd> onAdExpired = ad.getOnAdExpired();
                        // The listener is optional; without one, expiry does nothing.
                        if (onAdExpired != null) {
                            onAdExpired.onAdExpired(ad);
                        }
                        return unit;
                    }
                case 26:
                    return (EditableText) target;
                case 27:
                    return (Rect2) target;
                case 28:
                    return ((Iterable) target).iterator();
                default:
                    {
                        // Fallback case: runs the optional dismiss callback and reports true
                        // whether or not a callback was set.
                        Function0 onDismiss = ((DismissHandler) target).onDismiss;
                        if (onDismiss != null) {
                            onDismiss.invoke();
                        }
                        return Boolean.TRUE;
                    }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves invoke unchanged and unwrapped; the throw
            // keyword only satisfies the compiler, since rethrow never returns.
            throw rethrow(undeclared);
        }
    }

    /**
     * General constructor; caseIndex picks the invoke branch, and payload must match that branch's
     * cast.
     */
    public DeferredTask(Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
