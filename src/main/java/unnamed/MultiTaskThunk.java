/*
 * Bundles many unrelated zero-argument tasks into one Function0. The constructor stores a target
 * object and a kind number, and invoke switches on kind, casts target to the type that case
 * expects and runs that task. Kinds 0 through 28 each select their own case, and any other value
 * falls to the default. The target's runtime type must match what the chosen kind casts it to, or
 * invoke fails with a ClassCastException. Any throwable from a case, checked or not, leaves invoke
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.node.LayoutNode;

import com.ironsource.M1;
import com.ironsource.mediationsdk.logger.IronLog;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import me.fentara.vpn.ui.compose.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskThunk implements Function0 {

    /**
     * Selects which case of invoke runs, and is fixed at construction.
     */
    public final int kind;

    /**
     * The object the selected case works on; the type it must have depends on kind.
     */
    public final Object target;

    public MultiTaskThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // Hands a null token to the listener, if one is set.
                    IUnityAdsTokenListener iUnityAdsTokenListener = ((UnityTokenRequest) target).tokenListener;
                    if (iUnityAdsTokenListener != null) {
                        iUnityAdsTokenListener.onUnityAdsTokenReady(null);
                    }
                    return Unit.INSTANCE;
                case 1:
                    SessionRepository sessionRepository = (SessionRepository)(ConfigHolder3) this.target;
                    StateValue counterState = sessionRepository.counterState;
                    Object current;
                    Number number;
                    // Atomically increments the counter and returns its previous value.
                    do {
                        current = counterState.getValue();
                        number = (Number) current;
                    } while (!counterState.compareAndSet(current, number.intValue() + 1));
                    // For example, a counter holding 4 is set to 5 and 4 comes back, boxed as an
                    // Integer. A failed compareAndSet means another writer changed the value, so
                    // the loop reads it again.
                    return number.intValue();
                case 2:
                    LifecycleOwnerHolder lifecycleOwnerHolder = (LifecycleOwnerHolder) target;
                    // When the two packed sizes compare unequal, the result pairs a zero pixel
                    // size with its dp conversion instead of measuring the window.
                    boolean sameSize = PackedSizes.isEqual(0L, 0L);
                    View view = lifecycleOwnerHolder.view;
                    if (!sameSize) {
                        return new LongPair(0L, DensityUtils.densityOf(view.getContext()).toDpSize(SizeConversions.toSize(0L)));
                    }
                    Context context = view.getContext();
                    Context windowContext = null;
                    // Walks the wrapper chain to the activity, input method service or application context.
                    for (Context context2 = context; context2 instanceof ContextWrapper; context2 = ((ContextWrapper) context2).getBaseContext()) {
                        if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                            windowContext = context2;
                            break;
                        }
                        if (((ContextWrapper) context2).getBaseContext() == null) {
                            break;
                        }
                    }
                    // No activity, input method service or application was found, so the size
                    // comes from the configuration's screen dp dimensions converted to pixels.
                    if (windowContext == null) {
                        Configuration configuration = context.getResources().getConfiguration();
                        Density density = DensityUtils.densityOf(context);
                        long dpSize = DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long pxSize = density.toPxSize(dpSize);
                        // The pixel size holds two floats, width in the high 32 bits and height in
                        // the low 32. Each is read back as a float, truncated to an int and
                        // repacked the same way, so 1080.0 by 2400.0 becomes (1080 << 32) | 2400.
                        int pxWidth = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                        return new LongPair((((int) Float.intBitsToFloat((int) (pxSize & 4294967295L))) & 4294967295L) | ((long) pxWidth << 32), dpSize);
                    }
                    MetricsOptions options = MetricsDefaults.options;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The metrics source depends on the platform level: one source for API 34 and
                    // up, another for 30 to 33, and the legacy source below 30.
                    WindowBounds metrics = (sdkInt >= 34 ? Api34MetricsSource.INSTANCE : sdkInt >= 30 ? Api30MetricsSource.INSTANCE : IdGenerator2.legacyMetricsSource).compute(windowContext, options.mode);
                    int width = metrics.getBounds().width();
                    // Packs the bounds width into the high 32 bits and the height into the low 32,
                    // the same layout as the configuration branch, then converts that to dp for
                    // the pair's second value.
                    long size = (metrics.getBounds().height() & 4294967295L) | ((long) width << 32);
                    return new LongPair(size, DensityUtils.densityOf(windowContext).toDpSize(SizeConversions.toSize(size)));
                case 3:
                    return ResponseMap.build((ResponseMap) target);
                case 4:
                    ((AdsConsentManager)this.target).updateState();
                    return Unit.INSTANCE;
                case 5:
                    return ((ValueFactory) target).create();
                case 6:
                    return new DerivedState((SourceState) target, 0.0f);
                case 7:
                    CustomerInfoSink customerInfoSink = (CustomerInfoSink) target;
                    // Builds a placeholder customer with no entitlements, empty maps, the current
                    // time for both dates and the fixed preview-mode user string. Its raw data
                    // holds a subscriber object with empty subscriptions and non_subscriptions,
                    // and the result is handed to the sink.
                    Date date = new Date();
                    EmptyMap emptyMap = EmptyMap.INSTANCE;
                    EntitlementInfos entitlementInfos = new EntitlementInfos(emptyMap, VerificationStatus.NOT_REQUESTED);
                    JSONObject rawData = new JSONObject();
                    JSONObject subscriber = new JSONObject();
                    subscriber.put("subscriptions", new JSONObject());
                    subscriber.put("non_subscriptions", new JSONObject());
                    rawData.put("subscriber", subscriber);
                    CustomerInfo customerInfo = new CustomerInfo(entitlementInfos, emptyMap, emptyMap, date, 3, date, "$RC_PREVIEW_MODE_USER", null, null, rawData);
                    customerInfoSink.onCustomerInfo(customerInfo);
                    return Unit.INSTANCE;
                case 8:
                    ImageCallback imageCallback = (ImageCallback) target;
                    File file = new File(((Application) imageCallback.application).getCacheDir(), (String) imageCallback.directoryName);
                    // Creates the named subdirectory of the application cache only when it is
                    // absent, then returns it.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    return file;
                case 9:
                    ((CloseableResource)this.target).close();
                    return Unit.INSTANCE;
                case 10:
                    DiagnosticsTracker diagnosticsTracker = (DiagnosticsTracker) target;
                    LogLevel2 logLevel2 = LogLevel2.VERBOSE;
                    // Logs only when the configured level is ordered at or before VERBOSE
                    // (compareTo at most 0); the diagnostics file is deleted either way.
                    if (LogConfig.level.compareTo(logLevel2) <= 0) {
                        Log.v("[Purchases] - " + logLevel2.name(), "Diagnostics collection disabled. Deleting the diagnostics file.");
                    }
                    diagnosticsTracker.fileHelper.deleteFile();
                    return Unit.INSTANCE;
                case 11:
                    ColorSchemeRequest schemeRequest = (ColorSchemeRequest) target;
                    // A non-null seed color gives a dynamic scheme from the context on API 31 and
                    // up and the STATIC preset below that; a null seed gives DEFAULT.
                    return schemeRequest.seedColor != null ? Build.VERSION.SDK_INT >= 31 ? DynamicSchemes.fromContext(schemeRequest.context) : SchemePresets.STATIC : SchemePresets.DEFAULT;
                case 12:
                    ((ModifierNode) target).refresh();
                    return Unit.INSTANCE;
                case 13:
                    File cacheDir = ((Context) ((SessionManager2) target).context).getCacheDir();
                    // Returns null when there is no cache directory. Otherwise it returns the
                    // fonts folder path, which is not created here.
                    if (cacheDir != null) {
                        return new File(cacheDir, "rc_paywall_fonts");
                    }
                    return null;
                case 14:
                    String str = ((HttpResult) target).payloadString;
                    // A blank payload and one that fails to parse, which is logged along with the
                    // payload, both end in a new empty JSONObject, so this case never returns
                    // null.
                    String payload = StringChecks.isBlank(str) ? null : str;
                    if (payload != null) {
                        JSONObject parsed = null;
                        try {
                            parsed = new JSONObject(payload);
                        } catch (JSONException e) {
                            Log.e("[Purchases] - ERROR", "Failed to parse payload as JSON: ".concat(payload), e);
                        }
                        if (parsed != null) {
                            return parsed;
                        }
                    }
                    return new JSONObject();
                case 15:
                    // Puts the "2:" prefix in front of the encoded bytes of the message.
                    return "2:".concat(ByteStringEncoding.encode(((ProtoPayload) target).message.toByteString()));
                case 16:
                    Http2Link link = (Http2Link) target;
                    try {
                        // Sends a ping. If writing fails, the link is closed with PROTOCOL_ERROR
                        // as both error codes and the IOException as the cause.
                        link.writer.ping(false, 2, 0);
                    } catch (IOException e2) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        link.close(errorCode, errorCode, e2);
                    }
                    return Unit.INSTANCE;
                case 17:
                    PrefixedPreferences store = ((PreferenceCleaner) target).store;
                    // While the store's lock is held, each non-null key that starts with the store
                    // prefix is queued for removal in one editor. The removals take effect only at
                    // the single apply after the loop.
                    synchronized (store) {
                        SharedPreferences.Editor editor = store.preferences.edit();
                        Iterator<String> it = store.preferences.getAll().keySet().iterator();
                        while (it.hasNext()) {
                            String next = it.next();
                            if (next != null && StringReplacer.startsWith(next, store.keyPrefix, false)) {
                                editor.remove(next);
                            }
                        }
                        editor.apply();
                    }
                    return Unit.INSTANCE;
                case 18:
                    // Returns the job of the scope's coroutine context.
                    return CoroutineIntrinsics.jobOf(((CoroutineScope) target).getCoroutineContext());
                case 19:
                    // Looks up the input method manager through the context of the target's view.
                    Object systemService = ((View) ((TimeSource) target).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                case 20:
                    // Makes the same lookup as the previous case, from a different target type.
                    Object systemService2 = ((View) ((HttpRequestBuilder) target).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService2;
                case 21:
                    InterstitialAd interstitialAd = (InterstitialAd) target;
                    AdExpiredListener<InterstitialAd> onAdExpired = interstitialAd.getOnAdExpired();
                    // Notifies the expiry listener, when one is set, passing the ad itself.
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(interstitialAd);
                    }
                    return Unit.INSTANCE;
                case 22:
                    Object descriptor = ((ReflectedCallable) target).descriptor;
                    JavaDeclarationSource declarationSource;
                    // Only a descriptor that is a JavaDeclarationSource yields a declaration;
                    // anything else yields null.
                    if (descriptor instanceof JavaDeclarationSource) {
                        declarationSource = (JavaDeclarationSource) descriptor;
                    } else {
                        declarationSource = null;
                    }
                    return declarationSource != null ? declarationSource.findJavaDeclaration() : null;
                case 23:
                    NodeLayoutDelegate layoutDelegate = ((LayoutNode) target).I;
                    // Marks children dirty on the measure pass and, if it is present, on the
                    // lookahead pass too.
                    layoutDelegate.measurePass.childrenDirty = true;
                    LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
                    if (lookaheadPass != null) {
                        lookaheadPass.childrenDirty = true;
                    }
                    return Unit.INSTANCE;
                case 24:
                    FlowCollectorState flowCollectorState = (FlowCollectorState) target;
                    ScopeHandle scopeHandle;
                    // Cancels the scope only when the channel's value is false and a scope exists.
                    if (!((Boolean) flowCollectorState.channel.getValue()).booleanValue() && (scopeHandle = flowCollectorState.scope) != null) {
                        scopeHandle.cancel();
                    }
                    return Unit.INSTANCE;
                case 25:
                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) target;
                    try {
                        // Reads stack frames from the exit trace. A missing stream, a null parse
                        // result or any throwable, which is logged, all give an empty array.
                        InputStream traceInputStream = applicationExitInfo.getTraceInputStream();
                        if (traceInputStream != null) {
                            StackTraceElement[] frames = M1.a.a(traceInputStream);
                            if (frames != null) {
                                return frames;
                            }
                        }
                        return new StackTraceElement[0];
                    } catch (Throwable th) {
                        IronLog.INTERNAL.error("anr reporter: failed to read trace: " + th);
                        return new StackTraceElement[0];
                    }
                case 26:
                    // Creates a BaseInputConnection on the target view with fullEditor set to
                    // false.
                    return new BaseInputConnection(((InputTarget) target).view, false);
                case 27:
                    Object storeRef = ((StoreEntry) target).holder.store;
                    ManagedValuesStore managedValuesStore = (ManagedValuesStore) storeRef;

                    // A released store is skipped. Otherwise a store already marked entered is
                    // reported through Checks.fail before install runs, and entered is set
                    // afterwards, so a second entry is caught.
                    if (!managedValuesStore.released) {
                        if (managedValuesStore.entered) {
                            Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        managedValuesStore.install();
                        managedValuesStore.entered = true;
                    }
                    return Unit.INSTANCE;
                case 28:
                    MainActivity mainActivity = (MainActivity) target;
                    // Clears the activity's pending state and its pending request.
                    mainActivity.pendingState.setValue(null);
                    mainActivity.pendingRequest = null;
                    return Unit.INSTANCE;
                default:
                    // Each kind not listed above lands here and builds the event object from the
                    // sink's application.
                    return new com.facebook.appevents.k(((MetaEventSink) target).application);
            }
        } catch (Throwable thrown) {
            // Catches every throwable and rethrows it through sneakyThrow. Checked exceptions,
            // such as the JSONException that JSONObject.put declares, therefore leave invoke even
            // though Function0 declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets the caller write throw sneakyThrow(...), so the
        // compiler sees invoke ending there.
        throw (T) thrown;
    }
}
