/*
 * Bundles many single-method callbacks into one class: each instance pairs a target object with a
 * kind number, and every callback casts delegate to the type it expects and forwards to it, while
 * create, get, onSuccess and useCustomButtonUpdated switch on kind to pick the target. Most
 * methods only forward or log, but two carry real work. send posts a gzip-compressed JSON batch
 * over HTTP and turns the outcome into a BackendResponse. onApplyWindowInsets converts insets,
 * cutouts and corner radii into a script of CSS pixel values and starts a coroutine to inject it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.InAppMessageResult;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.ironsource.A9;
import com.ironsource.Yc;
import com.my.target.ads.BaseInterstitialAd;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.vallania.sdk.flow.components.AdActivity;
import com.vallania.sdk.flow.components.RootBottomInsetsApplier;

import io.bidmachine.protobuf.rendering.Rendering;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;

public final class MultiTypeDelegate implements Yc, AcknowledgePurchaseResponseListener, RootBottomInsetsApplier.EnabledGetter, ShuffleListener, OnSuccessListener, ObjectFactory, ViewCheck, ApsAsyncUtil.ApsExecutionListener, DTBMRAIDCloseButtonListener, BannerRequest.Callback, com.my.target.p.b, InAppMessageResponseListener, OnFailureListener, MessageSupplier, OnConsentFormDismissedListener, WindowInsetsHandler, ConsumeResponseListener {
    /**
     * Target of every callback; each method casts it to its own expected type, so an instance is
     * only usable through the callback that matches what it was built with.
     */
    public final Object delegate;
    /**
     * Selects the target type in the switching methods; values with no case of their own fall into
     * each switch's default branch.
     */
    public final int kind;

    public MultiTypeDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void a(boolean value) {
        A9 a9 = (A9) this.delegate;
        // Wraps the target and the flag into a DelegateTask and passes it to the target's own a_4
        // for running.
        a9.a_4.c(new DelegateTask(a9, value, 0));
    }

    @Override
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.h((NativeAdHandler) this.delegate, (com.applovin.impl.n5) obj);
    }

    @Override
    public Object create() {
        Object obj = this.delegate;
        switch (this.kind) {
            // Kind 25 holds a Constructor and calls it with no arguments; every other kind holds a
            // Class and has it allocated without running a constructor.
            case 25:
                Constructor constructor = (Constructor) obj;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Each failure is turned into an error whose message names the constructor;
                    // for InvocationTargetException the underlying cause is passed instead of the
                    // wrapper.
                    ComponentDispatcher.throwFormatted("Failed to invoke constructor '", ReflectionSupport.describe(constructor), "' with no args", e);
                    return null;
                } catch (InvocationTargetException e) {
                    ReflectionErrors.wrap("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.getCause());
                    return null;
                } catch (IllegalAccessException e) {
                    GraphicsUtils graphicsUtils = ReflectionSupport.graphicsUtils;
                    ReflectionErrors.wrap("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    return null;
                }
            default:
                Class cls = (Class) obj;
                try {
                    // Any exception from allocation is rethrown as a RuntimeException that keeps
                    // it as the cause and suggests registering a creator or adding a no-args
                    // constructor.
                    return InstanceAllocator.DEFAULT.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
        }
    }

    /**
     * Posts the request's log batch and maps the result: 500 when the host can't be reached, 400
     * when writing the body fails, the redirect target for 301, 302 and 307, a bare code for any
     * other non-200, and for 200 the wait time parsed from the body.
     */
    public BackendResponse send(BackendRequest request) throws IOException {
        CctBackend backend = (CctBackend) this.delegate;
        URL url = (URL) request.url;
        String requestTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect waits up to 30 seconds and reading up to 130 seconds; redirects are not followed
        // so the caller receives the Location URL and decides.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(130000);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is only sent when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The body is JSON-encoded through a gzip stream, matching the Content-Encoding
                // header set above.
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    LogBatch body = (LogBatch) request.body;
                    SharedPrefsStore sharedPrefsStore = backend.encoder;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    EncoderConfig encoderConfig = (EncoderConfig) sharedPrefsStore.config;
                    JsonEncodingWriter jsonEncodingWriter = new JsonEncodingWriter(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNulls);
                    jsonEncodingWriter.add(body);
                    jsonEncodingWriter.finish();
                    // Flushing pushes buffered text into the gzip stream before it is closed;
                    // closing the gzip stream writes its trailer, so skipping it would send a
                    // truncated body.
                    jsonEncodingWriter.jsonWriter.flush();
                } catch (Throwable encodeError) {
                    // Close errors are attached as suppressed to the first error, so the encoding
                    // failure is the one that propagates.
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        encodeError.addSuppressed(closeError);
                    }
                    throw encodeError;
                }
                gzipOutputStream.close();
            } catch (Throwable streamError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        streamError.addSuppressed(closeError);
                    }
                }
                throw streamError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodeException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        // Reading the status happens outside the try, so an IOException here propagates to the
        // caller instead of being mapped to a code.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        TransportLog.info(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLog.info(httpURLConnection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        }
        // Non-200 answers return without reading the body, and with a wait time of 0.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        BackendResponse response;
        try {
            // The body is only gunzipped when the response says gzip; otherwise the raw stream is
            // parsed.
            InputStream gzipInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only waitMillis is kept from the parsed response.
                long waitMillis = LogResponseParser.parse(new BufferedReader(new InputStreamReader(gzipInputStream))).waitMillis;
                response = new BackendResponse(responseCode, null, waitMillis);
            } catch (Throwable readError) {
                if (gzipInputStream != null) {
                    try {
                        gzipInputStream.close();
                    } catch (Throwable closeError) {
                        readError.addSuppressed(closeError);
                    }
                }
                throw readError;
            }
            if (gzipInputStream != null) {
                gzipInputStream.close();
            }
        } catch (Throwable streamError) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
            }
            throw streamError;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    @Override
    public boolean check(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.delegate;
        int x = BottomSheetDragHandleView.x;
        // Answers from the drag handle's r method; the view argument is not consulted.
        return bottomSheetDragHandleView.r();
    }

    @Override
    public Object get() {
        Object obj = this.delegate;
        switch (this.kind) {
            case 4:
                // Kinds 4, 5 and 6 and the default each expect a different enum type; the message
                // names the constant that has no handling, e.g. "Unsupported ScaleType - "
                // followed by its name.
                return "Unsupported TaskName - " + ((Rendering.Phase.Event.Task.TaskName) obj).name();
            case 5:
                return "Unsupported ViewComponentType - " + ((Rendering.Phase.ViewComponent.ViewComponentType) obj).name();
            case 6:
                return "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) obj).name();
            default:
                return "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) obj).name();
        }
    }

    // Turns the insets, display cutouts and corner radii into a script that sets CSS pixel values on the page root.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        StorageBackend storageBackend = (StorageBackend) this.delegate;
        // getClass() serves as a null check: a null argument throws NullPointerException here,
        // before any work.
        view.getClass();
        EdgeInsets barInsets = windowInsetsCompat.a.getInsets(519);
        barInsets.getClass();
        EdgeInsets cutoutInsets = windowInsetsCompat.a.getInsets(128);
        cutoutInsets.getClass();
        // Density falls back to 1.0 when no context is stored or reading display metrics fails, so
        // values then stay in raw pixels.
        Context context = ContextHolder.context;
        float density;
        if (context != null) {
            Object result;
            try {
                result = context.getResources().getDisplayMetrics().density;
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            Float value = (Float) (result instanceof FailureResult ? null : result);
            if (value != null) {
                density = value;
            } else {
                density = 1.0F;
            }
        } else {
            density = 1.0F;
        }
        // Each side uses the larger of the two insets and divides by density, truncating; e.g. 66
        // px at density 2.75 gives 24.
        int insetLeft = (int) (Math.max(barInsets.left, cutoutInsets.left) / density);
        int insetRight = (int) (Math.max(barInsets.right, cutoutInsets.right) / density);
        int insetTop = (int) (Math.max(barInsets.top, cutoutInsets.top) / density);
        int insetBottom = (int) (Math.max(barInsets.bottom, cutoutInsets.bottom) / density);
        List cutouts = EmptyLists.EMPTY;
        // Cutouts are only read from API 28; below that the list stays empty and the cutout count
        // is 0.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets insets = windowInsetsCompat.g();
            DisplayCutout displayCutout = insets != null ? insets.getDisplayCutout() : null;
            List<Rect> boundingRects = displayCutout != null ? displayCutout.getBoundingRects() : null;
            if (boundingRects != null) {
                cutouts = boundingRects;
            }
            Iterable rects = (Iterable) cutouts;
            ArrayList scaledRects = new ArrayList(CollectionSizes.sizeOrDefault(rects, 10));
            Iterator rectIterator = rects.iterator();
            while (rectIterator.hasNext()) {
                Rect rect = (Rect) rectIterator.next();
                // Origins are floored and far edges ceiled before width and height are taken, so
                // the scaled box never shrinks inside the physical one; e.g. a rect 101,0 to
                // 301,81 at density 2 gives x 50, y 0, width 101, height 41.
                int x = (int) (float) Math.floor(rect.left / density);
                int y = (int) (float) Math.floor(rect.top / density);
                scaledRects.add(CollectionUtils2.listOf(new Integer[]{x, y, (int) (float) Math.ceil(rect.right / density) - x, (int) (float) Math.ceil(rect.bottom / density) - y}));
            }
            cutouts = scaledRects;
        }
        Collection insetPairs = (Collection) CollectionUtils2.listOf(new Pair[]{new Pair("inset-left", Integer.valueOf(insetLeft)), new Pair("inset-right", Integer.valueOf(insetRight)), new Pair("inset-top", Integer.valueOf(insetTop)), new Pair("inset-bottom", Integer.valueOf(insetBottom))});
        ArrayList cornerPairs;
        // Corner radii are only available from API 31; the radii list follows the order of this
        // position list and reaches cornerPairs in that order.
        if (Build.VERSION.SDK_INT >= 31) {
            WindowInsets insets = windowInsetsCompat.g();
            Iterable positions = (Iterable) CollectionUtils2.listOf(new Integer[]{0, 1, 3, 2});
            ArrayList radii = new ArrayList(CollectionSizes.sizeOrDefault(positions, 10));
            for (Number number : (Iterable<Number>) positions) {
                int position = number.intValue();
                RoundedCorner roundedCorner;
                int radius;
                // A missing insets object or a position without a rounded corner counts as radius
                // 0; radii are ceiled after scaling.
                if (insets != null && (roundedCorner = insets.getRoundedCorner(position)) != null) {
                    radius = roundedCorner.getRadius();
                } else {
                    radius = 0;
                }
                radii.add(Integer.valueOf((int) (float) Math.ceil(radius / density)));
            }
            cornerPairs = SafeAreaInsets.cornerPairs(radii);
        } else {
            // Below API 31 one zero per entry of SafeAreaInsets.CORNERS is supplied, so the script
            // still sets every corner value.
            int size = SafeAreaInsets.CORNERS.size();
            ArrayList radii = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                radii.add(Integer.valueOf(0));
            }
            cornerPairs = SafeAreaInsets.cornerPairs(radii);
        }
        ArrayList sizePairs = CollectionUtils.plus(cornerPairs, insetPairs);
        Iterable cutoutList = (Iterable) cutouts;
        ArrayList cutoutPairs = new ArrayList();
        int index = 0;
        for (Object item : cutoutList) {
            int nextIndex = index + 1;
            // Guards the running index against overflowing int, as Kotlin's indexed iteration
            // does.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            Iterable bounds = (Iterable) (List) item;
            Iterable names = (Iterable) CollectionUtils2.listOf(new String[]{"x", "y", "width", "height"});
            Iterator nameIterator = names.iterator();
            Iterator valueIterator = bounds.iterator();
            // Names and values are zipped and stop at the shorter list, so each cutout gives keys
            // such as "cutout-0-x" through "cutout-0-height".
            ArrayList boundPairs = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(names, 10), CollectionSizes.sizeOrDefault(bounds, 10)));
            while (nameIterator.hasNext() && valueIterator.hasNext()) {
                Object name = nameIterator.next();
                int value = ((Number) valueIterator.next()).intValue();
                boundPairs.add(new Pair("cutout-" + index + "-" + ((String) name), Integer.valueOf(value)));
            }
            MutableCollectionUtils.addAll(boundPairs, cutoutPairs);
            index = nextIndex;
        }
        ArrayList allPairs = CollectionUtils.plus(cutoutPairs, sizePairs);
        ArrayList cssPairs = new ArrayList(CollectionSizes.sizeOrDefault(allPairs, 10));
        for (Pair pair : (ArrayList<Pair>) allPairs) {
            // Every number becomes a string with a px suffix before the script is built.
            cssPairs.add(new Pair((String) pair.c, StateNames.withSuffix(((Number) pair.d).intValue(), "px")));
        }
        // The cutout and fold counts are added as plain strings, so they carry no px suffix; each
        // pair becomes one line inside a function that runs at once against
        // document.documentElement.
        String script = CollectionUtils.joinToString(CollectionUtils.plus((Iterable) CollectionUtils2.listOf(new Pair[]{new Pair("cutout-count", String.valueOf(cutouts.size())), new Pair("fold-count", "0")}), cssPairs), "\n", "(function() {\n    const root = document.documentElement;\n", "\n})();", new ValueMapper2(18), 24);
        // Injection runs as a coroutine on the backend's scope, so this callback does not wait for
        // it.
        CoroutineStarter.launch(storageBackend.scope, null, null, new InjectScriptJob(storageBackend, script, null), 3);
        // The insets are returned unchanged, so views further down still receive and can consume
        // them.
        return windowInsetsCompat;
    }

    @Override // com.vallania.sdk.flow.components.RootBottomInsetsApplier.EnabledGetter
    public boolean isEnabled() {
        return ((AdActivity) this.delegate).b();
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        AcknowledgePurchaseOperation acknowledgePurchaseOperation = (AcknowledgePurchaseOperation) this.delegate;
        billingResult.getClass();
        // Hands the result, the purchase token from the original request and a callback for this
        // operation to the shared billing-result handler.
        BillingResultHandler.handle(acknowledgePurchaseOperation, billingResult, acknowledgePurchaseOperation.request.purchaseToken, new AcknowledgeResultCallback(acknowledgePurchaseOperation, 1), 4);
    }

    @Override // com.appodeal.consent.OnConsentFormDismissedListener
    public void onConsentFormDismissed(ConsentManagerError consentManagerError) {
        AdsConsentManager adsConsentManager = (AdsConsentManager) this.delegate;
        // Clears disposed on every dismissal, before the outcome is checked.
        adsConsentManager.disposed = false;
        boolean failed = false;
        // No error, or a form that did not need showing, counts as success; any other error is
        // logged instead.
        if (consentManagerError != null && !(consentManagerError instanceof ConsentManagerError.FormPresentationNotRequired)) {
            failed = true;
        }
        if (failed) {
            adsConsentManager.logError("Privacy options form", consentManagerError);
        }
        if (!failed) {
            // Only on success is consentGrantedMutable updated with false; updateState then runs
            // in both cases.
            adsConsentManager.consentGrantedMutable.update(null, Boolean.FALSE);
        }
        adsConsentManager.updateState();
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        ConsumePurchaseOperation consumePurchaseOperation = (ConsumePurchaseOperation) this.delegate;
        billingResult.getClass();
        purchaseToken.getClass();
        // Same handling as the acknowledge response, but the token comes from the callback
        // argument.
        BillingResultHandler.handle(consumePurchaseOperation, billingResult, purchaseToken, new ConsumeResultCallback(consumePurchaseOperation, 1), 4);
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public void onExecutionCompleted(ApsResult apsResult, Object registration) {
        Aps.a((ApsInitializationListener) this.delegate, apsResult, (AdRegistration) registration);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        ActionRunner actionRunner = (ActionRunner) this.delegate;
        // The failure is only logged; the action still runs, so the caller continues as if the
        // clear had finished.
        Log.e("[Purchases] - ERROR", "Tried to clear Block store cached UserID but failed: " + exc.getMessage(), exc);
        actionRunner.invoke();
    }

    @Override // com.startapp.sdk.ads.banner.BannerRequest.Callback
    public void onFinished(BannerCreator bannerCreator, String text) {
        BannerRequest.b((BannerRequest.Callback) this.delegate, bannerCreator, text);
    }

    @Override // com.android.billingclient.api.InAppMessageResponseListener
    public void onInAppMessageResponse(InAppMessageResult inAppMessageResult) {
        SubscriptionUpdateAction updateAction = (SubscriptionUpdateAction) this.delegate;
        inAppMessageResult.getClass();
        int responseCode = inAppMessageResult.getResponseCode();
        // Code 0 means no message was shown and is only logged at verbose level; code 1 means the
        // subscription changed, is logged at debug level and runs the update action; any other
        // code is logged as an error and nothing runs.
        if (responseCode != 0) {
            if (responseCode != 1) {
                Log.e("[Purchases] - ERROR", String.format("Unexpected billing code: %s", Arrays.copyOf(new Object[]{Integer.valueOf(responseCode)}, 1)));
                return;
            }
            PurchasesLogLevel debugLevel = PurchasesLogLevel.DEBUG;
            // Messages are only written when the configured level is at or below the message's
            // level.
            if (PurchasesLogConfig.level.compareTo(debugLevel) <= 0) {
                PurchasesLogger.log(debugLevel, new StringBuilder("[Purchases] - "), "Subscription status was updated from in-app message.");
            }
            updateAction.invoke();
            return;
        }
        PurchasesLogLevel verboseLevel = PurchasesLogLevel.VERBOSE;
        if (PurchasesLogConfig.level.compareTo(verboseLevel) <= 0) {
            Log.v("[Purchases] - " + verboseLevel.name(), "No Google Play in-app message was available.");
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        Object target = this.delegate;
        // Kinds 8 and 17 forward to a SuccessCallback; kind 28 and every other kind forward to a
        // DispatchLambda2.
        switch (this.kind) {
            case 8:
                ((SuccessCallback) target).invoke(result);
                return;
            case 17:
                ((SuccessCallback) target).invoke(result);
                return;
            case 28:
                ((DispatchLambda2) target).invoke(result);
                return;
            default:
                ((DispatchLambda2) target).invoke(result);
                return;
        }
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public void useCustomButtonUpdated() {
        Object target = this.delegate;
        switch (this.kind) {
            // Kind 12 notifies the interstitial activity; every other kind notifies the MRAID
            // handler.
            case 12:
                ApsInterstitialActivity.d((ApsInterstitialActivity) target);
                return;
            default:
                ApsMraidHandler.e((ApsMraidHandler) target);
                return;
        }
    }

    @Override // com.my.target.p.b
    public void a(com.my.target.y item, com.my.target.s info) {
        ((BaseInterstitialAd) this.delegate).a((com.my.target.z9) item, info);
    }
}
