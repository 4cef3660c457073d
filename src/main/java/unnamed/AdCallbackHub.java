/*
 * Adapts one object to many unrelated roles, each set by the runtime type of the single target
 * field. The roles are ad SDK callbacks forwarded to an AdRequest, a CallbackBridge or an
 * AppodealAdapter; an HTTP executor with retry and backoff; drawing transforms on a g51 scope;
 * Parcel writes; separator-joined strings; inset and drawer handling; and media period
 * preparation. The constructors pick the target, and each working method casts target to the type
 * its role needs. An instance should only get calls for the role it was built with, since a call
 * for another role throws ClassCastException at its cast. SHARED serves the static log helpers,
 * and getInstance lazily creates a second static instance.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.android.material.bottomappbar.BottomAppBar;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.ViewAdObject;
import io.bidmachine.rendering.ad.view.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

public final class AdCallbackHub implements RequestCallback, AdViewListener, RewardedVideoCallbacks, HttpNetwork,
        DrawTransformScope, DrmSessionSource, ViewCommand, LoaderCallback, InsetsCallback, ChangeObserver {

    /**
     * Created on first getInstance call and reused afterwards.
     */
    public static AdCallbackHub instance;
    /**
     * Built with the no-arg constructor, so its target stays null until assigned elsewhere;
     * logDebug and logWarning read that target as their logger.
     */
    public static final AdCallbackHub SHARED = new AdCallbackHub();

    /**
     * Single delegate for every role; methods cast it without checking, so its type must match the
     * methods called on this instance.
     */
    public Object target;

    /**
     * Kind 21 stores a WeightSpec; every other kind, for example 0, stores a TimedCache driven by
     * Ticker.SYSTEM.
     */
    public AdCallbackHub(int kind) {
        switch (kind) {
            case 21:
                this.target = new WeightSpec(1.0F, 5, 0, false);
                return;
            default: {
                Ticker ticker = Ticker.SYSTEM;
                TimedCache cache = new TimedCache(ticker);
                this.target = cache;
                return;
            }
        }
    }

    /**
     * Stores a BufferPool(0), which performRequest hands to ResponseReader.readBytes when reading
     * response bodies.
     */
    public AdCallbackHub(UrlConnectionStack stack) {
        this.target = new BufferPool(0);
    }

    /**
     * The stored string is the separator that appendJoined writes between items.
     */
    public AdCallbackHub(String separator) {
        this.target = separator;
    }

    public AdCallbackHub(final Object target) {
        this.target = target;
    }

    public AdCallbackHub() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized AdCallbackHub getInstance() {
        AdCallbackHub instance = AdCallbackHub.instance;
        if (instance == null) {
            instance = new AdCallbackHub();
            AdCallbackHub.instance = instance;
        }
        return instance;
    }

    public static AdCallbackHub createSeparated() {
        // Separator is ",", so joinToString of ["a", "b"] returns "a,b".
        return new AdCallbackHub(String.valueOf(','));
    }

    /**
     * Does nothing while SHARED has no target; a non-null target of another type throws
     * ClassCastException.
     */
    public static void logDebug(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.p logger = (com.fyber.inneractive.sdk.ignite.p) SHARED.target;
        if (logger != null) {
            logger.d(message, args);
        }

    }

    public static void logWarning(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.p logger = (com.fyber.inneractive.sdk.ignite.p) SHARED.target;
        if (logger != null) {
            logger.w(message, args);
        }

    }

    /**
     * The event is not read; any event only triggers invalidate on the Invalidator target.
     */
    @Override
    public void process(Object event) {
        ((Invalidator) this.target).invalidate();
    }

    // Writes the unit type as a byte, followed by the value when the type is not unspecified.
    public void writeEncodedLong(long value) {
        // Code 1 marks type 1L << 32 and code 2 marks 2L << 32; type 0 and any unrecognised type
        // both give code 0.
        long type = PackedUnit.typeOf(value);
        byte typeCode = 0;
        if (!PackedUnitType.isSame(type, 0L)) {
            if (PackedUnitType.isSame(type, 4294967296L)) {
                typeCode = 1;
            } else if (PackedUnitType.isSame(type, 8589934592L)) {
                typeCode = 2;
            }
        }

        this.writeByte2(typeCode);
        // The float follows only for a nonzero type, so a type-0 value is written as the code
        // alone.
        if (!PackedUnitType.isSame(PackedUnit.typeOf(value), 0L)) {
            this.writeFloat2(PackedUnit.magnitudeOf(value));
        }

    }

    /**
     * Always returns null.
     */
    public FallbackProvider getFallback() {
        return null;
    }

    public SessionHolder getHolder() {
        return (SessionHolder) this.target;
    }

    /**
     * When the settings state is already 1, returns a fixed true holder and registers nothing;
     * otherwise returns a mutable holder starting at false and registers a StateUpdateCallback
     * that receives that holder and this hub.
     */
    public ValueHolder3 getOrCreateState() {
        TextInputSettings settings = TextInputSettings.getInstance();
        if (settings.getState() == 1) {
            return new FixedValueHolder(true);
        }
        MutableValueHolder state = androidx.compose.runtime.e.e(Boolean.FALSE);
        settings.addCallback(new StateUpdateCallback(state, this));
        return state;
    }

    public UUID getIdentifier() {
        return DrmSchemes.PRIMARY_UUID;
    }

    public int getType() {
        return 1;
    }

    /**
     * Shrinks the drawing size by the insets and moves the origin. For a 100 x 50 size with left
     * 10, top 2, right 5 and bottom 3, the new size is 85 x 45 and the canvas is translated by
     * (10, 2).
     */
    public void setBounds(float left, float top, float right, float bottom) {
        g51 scope = (g51) this.target;
        DrawCanvas canvas = scope.canvas();
        // The scope size is packed with the width's float bits in the high 32 bits and the
        // height's in the low 32 bits.
        float width = Float.intBitsToFloat((int) (scope.size() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (scope.size() & 4294967295L)) - (bottom + top);
        long packedWidth = Float.floatToRawIntBits(width);
        // Width and height packed into one long, width in the high 32 bits.
        long size = (long) Float.floatToRawIntBits(height) & 4294967295L | packedWidth << 32;
        // Insets larger than the size give a negative dimension, and NaN also fails the >= 0 test;
        // either case goes to m35.fail.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0F)) {
            m35.fail("Width and height must be greater than or equal to zero");
        }
        // The size is stored before the translate, so later drawing sees both the new size and the
        // new origin.
        scope.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * The target must be the separator String; an empty list gives "".
     */
    public String joinToString(List items) {
        Iterator iterator = items.iterator();
        StringBuilder builder = new StringBuilder();
        this.appendJoined(builder, iterator);
        return builder.toString();
    }

    /**
     * Resumes only while the continuation is still pending; once it has been resumed or cancelled,
     * the error is dropped.
     */
    public void resumeWithResult(Object value) {
        MessageException3 error = (MessageException3) value;
        CancellableResume continuation = (CancellableResume) this.target;
        if (continuation.state() instanceof PendingState) {
            continuation.resumeWith(new FailureResult(error));
        }

    }

    /**
     * Each call counts down pendingCount, and only the call that brings it to zero or below builds
     * the result. With three periods, the first two calls return early and the third one merges
     * the track groups and calls onPrepared.
     */
    public void finishBatch() {
        MergedPeriod period = (MergedPeriod) this.target;
        if (--period.pendingCount > 0) {
            return;
        }

        // First pass only sums the group counts so that the array can be sized exactly.
        int totalGroups = 0;
        for (PeriodEntry entry : period.periods) {
            entry.ensurePrepared();
            totalGroups += entry.trackGroups.length;
        }

        TrackGroupInfo[] groups = new TrackGroupInfo[totalGroups];
        int groupIndex = 0;
        // Second pass copies the groups in period order, keeping each period's internal order, so
        // the merged indices run period by period.
        for (PeriodEntry entry : period.periods) {
            entry.ensurePrepared();
            int count = entry.trackGroups.length;
            for (int i = 0; i < count; i++, groupIndex++) {
                entry.ensurePrepared();
                groups[groupIndex] = entry.trackGroups.get(i);
            }
        }

        period.trackGroups = new TrackGroupInfoArray(groups);
        period.callback.onPrepared(period);
    }

    /**
     * Same pending check as resumeWithResult, but the response is passed through as the success
     * value.
     */
    public void resumeWithValue(Object value) {
        ab4 response = (ab4) value;
        CancellableResume continuation = (CancellableResume) this.target;
        if (continuation.state() instanceof PendingState) {
            continuation.resumeWith(response);
        }

    }

    /**
     * Returns normally only when the registry has no listeners; if any listener is present, it
     * throws whatever castFailure returns for the iterator.
     */
    public void ensureNoElements(ArrayList list) {
        Iterator iterator = ((ListenerRegistry) this.target).listeners.iterator();
        if (iterator.hasNext()) {
            throw MiscUtils2.castFailure(iterator);
        }
    }

    /**
     * Loops until it returns a result or throws. A 304 or a 2xx status returns; any other status
     * is thrown as an IOException so that the shared catch block can either schedule a retry
     * through the backoff policy or rethrow a failure.
     */
    public NetworkResult performRequest(NetworkRequest request) {
        try {
            // Taken once before the loop, so the durations reported in results and logs include
            // every retry.
            long startTime = SystemClock.elapsedRealtime();
            while (true) {
                StackResponse response = null;
                byte[] body = null;
                try {
                    CacheEntry cacheEntry = request.getCacheEntry();
                    Map headers;
                    // With no cache entry, no conditional headers are sent.
                    if (cacheEntry == null) {
                        headers = Collections.EMPTY_MAP;
                    } else {
                        HashMap cacheHeaders = new HashMap<>();
                        String etag = cacheEntry.etag;
                        if (etag != null) {
                            cacheHeaders.put("If-None-Match", etag);
                        }
                        long lastModified = cacheEntry.lastModified;
                        // A lastModified of zero or less sends no If-Modified-Since header.
                        if (lastModified > 0L) {
                            // Locale.US keeps day and month names English on any device; the GMT
                            // zone matches the literal suffix, giving text like "Tue, 05 Mar 2024
                            // 10:00:00 GMT".
                            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                        }
                        headers = cacheHeaders;
                    }
                    response = UrlConnectionStack.execute(request, headers);
                    // Body stays null until fully read, so an IOException during the read reaches
                    // the catch block as the "network" case.
                    body = null;
                    int statusCode = response.statusCode;
                    List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                    // A 304 returns before the content is read, with no body.
                    if (statusCode == 304) {
                        return ResponseReader.notModified(request, SystemClock.elapsedRealtime() - startTime,
                                responseHeaders);
                    }
                    InputStream content = (InputStream) response.content;
                    if (content == null) {
                        content = null;
                    }
                    // Missing content becomes an empty array, so a 2xx result never carries a null
                    // body.
                    body = content != null
                            ? ResponseReader.readBytes(content, response.contentLength, (BufferPool) this.target)
                            : new byte[0];
                    long lifetime = SystemClock.elapsedRealtime() - startTime;
                    // Logged when verbose logging is on or the exchange took more than 3000 ms.
                    if (NetLog.verbose || lifetime > 3000L) {
                        NetLog.debug(
                                "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                                request, lifetime, body != null ? Integer.valueOf(body.length) : "null", statusCode,
                                ((BackoffRetryPolicy) request.getRetryPolicy()).retryCount);
                    }
                    // Response and body are already set here, so the catch block treats this as an
                    // HTTP status error rather than a connection error.
                    if (statusCode < 200 || statusCode > 299) {
                        throw new IOException();
                    }
                    return new NetworkResult(statusCode, body, false, SystemClock.elapsedRealtime() - startTime,
                            responseHeaders);
                } catch (IOException e) {
                    // Classifies the failure. A timeout retries as "socket"; a bad URL aborts. A
                    // read body with status 401 or 403 retries as "auth"; other 4xx statuses throw
                    // ClientFailure; a 5xx status retries as "server" only when the request allows
                    // it. No body retries as "network", and no response retries as "connection"
                    // only when the request allows it. For example, a 302 is not 2xx but is below
                    // 500, so it throws ServerFailure.
                    RetryAttempt attempt;
                    if (e instanceof SocketTimeoutException) {
                        attempt = new RetryAttempt(8, "socket", new TimeoutFailure());
                    } else {
                        if (e instanceof MalformedURLException) {
                            throw new RuntimeException("Bad URL " + request.getUrl(), e);
                        }
                        if (response != null) {
                            int statusCode = response.statusCode;
                            NetLog.error("Unexpected response code %d for %s", statusCode, request.getUrl());
                            if (body != null) {
                                List responseHeaders = Collections.unmodifiableList((ArrayList) response.headers);
                                NetworkResult result = new NetworkResult(statusCode, body, false,
                                        SystemClock.elapsedRealtime() - startTime, responseHeaders);
                                if (statusCode != 401 && statusCode != 403) {
                                    if (statusCode >= 400 && statusCode <= 499) {
                                        throw new ClientFailure(result);
                                    }
                                    if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                        throw new ServerFailure(result);
                                    }
                                    attempt = new RetryAttempt(8, "server", new ServerFailure(result));
                                } else {
                                    attempt = new RetryAttempt(8, "auth", new AuthFailure(result));
                                }
                            } else {
                                attempt = new RetryAttempt(8, "network", new NetworkFailure());
                            }
                        } else {
                            if (!request.shouldRetryConnectionErrors()) {
                                throw new NoConnectionFailure(e);
                            }
                            attempt = new RetryAttempt(8, "connection", new NoConnectionFailure());
                        }
                    }
                    String reason = (String) attempt.reason;
                    RetryStrategy retryPolicy = request.getRetryPolicy();
                    // The timeout used in the marker is read before the policy grows it, so the
                    // marker shows the timeout of the attempt that failed.
                    int timeoutMs = request.getTimeoutMs();
                    // Each failure increments retryCount and grows timeoutMs by timeoutMs *
                    // multiplier; with 2500 ms and multiplier 1.0 the next timeout is 5000 ms.
                    // Once retryCount exceeds maxRetries, the saved failure is thrown and tagged
                    // "-timeout-giveup".
                    try {
                        RequestFailure failure = (RequestFailure) attempt.failure;
                        BackoffRetryPolicy policy = (BackoffRetryPolicy) retryPolicy;
                        int retryCount = ++policy.retryCount;
                        int currentTimeout = policy.timeoutMs;
                        policy.timeoutMs = currentTimeout + (int) (currentTimeout * policy.multiplier);
                        if (retryCount > policy.maxRetries) {
                            throw failure;
                        }
                    } catch (RequestFailure giveUp) {
                        request.addMarker(new StringBuilder(reason).append("-timeout-giveup [timeout=")
                                .append(timeoutMs).append("]").toString());
                        throw giveUp;
                    }
                    // Records the retry and loops again with the grown timeout.
                    request.addMarker(new StringBuilder(reason).append("-retry [timeout=").append(timeoutMs)
                            .append("]").toString());
                }
            }
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, checked ones included, so callers get the original
            // RequestFailure or RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    public void onSignal(SessionEvent event) {
    }

    /**
     * The pivot packs x in its high 32 bits and y in its low 32 bits. Translating to the pivot,
     * rotating and translating back makes the rotation turn about that point; with pivot (50, 20)
     * the calls are translate(50, 20), rotate, then translate(-50, -20).
     */
    public void rotateAround(float degrees, long pivot) {
        DrawCanvas canvas = ((g51) this.target).canvas();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Same translate, transform, translate-back order as rotateAround, so scaling keeps the pivot
     * point fixed.
     */
    public void scaleAround(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((g51) this.target).canvas();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void translate(float dx, float dy) {
        ((g51) this.target).canvas().translate(dx, dy);
    }

    @Override
    public void onViewCreated(Object view) {
    }

    /**
     * The target must be the AdRequest that issued the API call.
     */
    @Override
    public void onRequestFailed(AdFailure error) {
        ((AdRequest) this.target).processApiRequestFail(error);
    }

    /**
     * The bar flags decide which values are compared and stored. When no compared value changed,
     * the insets are returned without touching animations.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, InsetPadding padding) {
        BottomAppBar bar = (BottomAppBar) this.target;
        if (bar.l0) {
            bar.r0 = insets.a();
        }

        boolean leftInsetChanged;
        boolean rightInsetChanged = false;
        if (bar.m0) {
            leftInsetChanged = bar.t0 != insets.b();
            bar.t0 = insets.b();
        } else {
            leftInsetChanged = false;
        }

        if (bar.n0) {
            rightInsetChanged = bar.s0 != insets.c();
            bar.s0 = insets.c();
        }

        if (!leftInsetChanged && !rightInsetChanged) {
            return insets;
        }

        // Both stored animators are cancelled before the two bar methods run, so that running
        // animations do not continue against the old values.
        Animator animator = bar.c0;
        if (animator != null) {
            animator.cancel();
        }

        animator = bar.b0;
        if (animator != null) {
            animator.cancel();
        }

        bar.I();
        bar.H();
        return insets;
    }

    /**
     * Acts on the view and returns true only when both drawer checks pass; otherwise it leaves the
     * view unchanged and returns false.
     */
    @Override
    public boolean closeDrawerIfOpen(View view) {
        DrawerLayout drawer = (DrawerLayout) this.target;
        if (DrawerLayout.i(view) && drawer.f(view) != 2) {
            drawer.b(view, true);
            return true;
        }
        return false;
    }

    @Override
    public void onAdHidden(Object view) {
    }

    @Override
    public void onAdDismissed(Object view) {
    }

    /**
     * Wraps the SDK message in a SHOW_ERROR-based failure with code -1 before passing it to
     * processShowFail.
     */
    @Override
    public void onShowFailed(Object view, AdEvent2 event) {
        MemoryAccessor holder = (MemoryAccessor) this.target;
        AdFailure base = AdFailure.SHOW_ERROR;
        AdFailure error = new AdFailure(base, -1, (String) event.message);
        ((AdProcessCallback) ((CallbackBridge) holder).callback).processShowFail(error);
    }

    /**
     * The loaded unit is not read; any result asks the period's callback to continue loading.
     */
    @Override
    public void onResult(LoadableUnit unit) {
        MergedPeriod period = (MergedPeriod) this.target;
        period.callback.onContinueLoading(period);
    }

    /**
     * The context is found from the view before the request is presented.
     */
    @Override
    public void onPresent(Object o, PresentRequest request) {
        AdView view = (AdView) o;
        WeakReference activityRef = ActivityTracker.activityRef;
        Context context = k0b.findContext(view.getContext(), view);
        r77.present(context, request);
    }

    /**
     * The creative failure is turned into a parameter map before it is reported.
     */
    @Override
    public void onBrokenCreative(Object view, CreativeFailure failure) {
        MemoryAccessor holder = (MemoryAccessor) this.target;
        HashMap params = EventMaps.toMap(failure);
        ((AdProcessCallback) ((CallbackBridge) holder).callback).onBrokenCreativeEvent(params);
    }

    @Override
    public void onApiRequestSuccess(AdResponse response) {
        ((AdRequest) this.target).processApiRequestSuccess(response);
    }

    /**
     * The ad object is held weakly; if it has already been collected, the load is reported as a
     * failure with "ViewAdObject is null" instead of a success.
     */
    @Override
    public void onLoadSuccess(Object o) {
        AdView view = (AdView) o;
        ViewAdBridge bridge = (ViewAdBridge) (MemoryAccessor) this.target;
        AdProcessCallback callback = (AdProcessCallback) bridge.callback;
        ViewAdObject adObject = (ViewAdObject) bridge.adObjectRef.get();
        if (adObject != null) {
            adObject.setAdView(view);
            callback.processLoadSuccess();
            return;
        }
        callback.processLoadFail(AdFailure.of("ViewAdObject is null"));
    }

    @Override
    public void onAdExpired(Object view) {
        ((AdProcessCallback) ((CallbackBridge) (MemoryAccessor) this.target).callback).processExpired();
    }

    /**
     * Each rewarded callback below reads pendingCallback, which may be null when no show is in
     * progress; in that case the event is ignored.
     */
    @Override
    public void onRewardedVideoClicked() {
        AdShowCallbacks callbacks = ((AppodealAdapter) this.target).pendingCallback;
        if (callbacks != null) {
            AdEventTracker.track(callbacks.adUnit, "click", null, null, null, 14);
        }

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        AdShowCallbacks callbacks = ((AppodealAdapter) this.target).pendingCallback;
        if (callbacks != null) {
            callbacks.onClosed();
        }

    }

    @Override
    public void onRewardedVideoExpired() {
    }

    /**
     * Logs and reports a no-fill message, for example "no fill: Appodeal had no ad in LIVE mode
     * (<networks>)", then records why the load failed and ends it.
     */
    @Override
    public void onRewardedVideoFailedToLoad() {
        String mode;
        if (((AppodealAdapter) this.target).isTestMode()) {
            mode = "TEST";
        } else {
            mode = "LIVE";
        }

        String networks = ((AppodealAdapter) this.target).pendingRequests.describe();
        StringBuilder message = new StringBuilder("Appodeal no ad (");
        message.append(mode);
        message.append(" mode): ");
        message.append(networks);
        Log.i("Ads", message.toString(), (Throwable) null);
        StringBuilder failure = new StringBuilder("no fill: Appodeal had no ad in ");
        failure.append(mode);
        failure.append(" mode (");
        failure.append(networks);
        failure.append(")");
        ((AppodealAdapter) this.target).logger.error(failure.toString());
        AppodealAdapter adapter = (AppodealAdapter) this.target;
        NetworkRegistry registry = adapter.pendingRequests;
        String status;
        // Read under the registry lock; the status is NO_NETWORKS only when the registry is
        // initialized and holds no networks, otherwise NO_FILL.
        synchronized (registry) {
            status = registry.initialized && ((LinkedHashMap) registry.networks).isEmpty() ? "NO_NETWORKS" : "NO_FILL";
        }

        adapter.status = status;
        adapter.loading = false;
        AppodealAdapter current = (AppodealAdapter) this.target;
        DispatchLambda2 pendingLoad = current.pendingLoad;
        if (pendingLoad == null) {
            return;
        }
        // Cleared before invoking, so one pending load is completed once, here with null meaning
        // no ad.
        current.pendingLoad = null;
        pendingLoad.invoke((Object) null);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        AdShowCallbacks callbacks = ((AppodealAdapter) this.target).pendingCallback;
        if (callbacks != null) {
            callbacks.onRewarded();
        }

    }

    /**
     * Completes the pending load with a LoadedAd wrapping this adapter; with no pending load, only
     * the log line is written.
     */
    @Override
    public void onRewardedVideoLoaded(boolean precache) {
        AppodealAdapter adapter = (AppodealAdapter) this.target;
        String mode;
        if (adapter.isTestMode()) {
            mode = "TEST";
        } else {
            mode = "LIVE";
        }

        Log.i("Ads", String.format("Appodeal ad loaded (%s mode): %s", mode, adapter.pendingRequests.describe()), (Throwable) null);
        LoadedAd loadedAd = new LoadedAd(adapter);
        DispatchLambda2 pendingLoad = adapter.pendingLoad;
        if (pendingLoad == null) {
            return;
        }
        adapter.pendingLoad = null;
        pendingLoad.invoke(loadedAd);
    }

    /**
     * Logs the failure and, when a show is pending, reports "show failed" to its callbacks.
     */
    @Override
    public void onRewardedVideoShowFailed() {
        AppodealAdapter adapter = (AppodealAdapter) this.target;
        adapter.logger.error("the loaded ad failed to show");
        AdShowCallbacks callbacks = adapter.pendingCallback;
        if (callbacks != null) {
            callbacks.onFailed("show failed");
        }

    }

    @Override
    public void onRewardedVideoShown() {
        AdShowCallbacks callbacks = ((AppodealAdapter) this.target).pendingCallback;
        if (callbacks != null) {
            ImpressionTracker.onShown(callbacks.provider, callbacks.adUnit);
        }

    }

    /**
     * A present viewability error becomes an AdFailure with code 108 and its message; a null error
     * is passed on as a null failure.
     */
    @Override
    public void onViewabilityChanged(Object view, ViewabilityResult result, ViewabilityError error) {
        MemoryAccessor holder = (MemoryAccessor) this.target;
        AdFailure failure;
        if (error != null) {
            failure = new AdFailure(108, error.message);
        } else {
            failure = null;
        }

        ((AdProcessCallback) ((CallbackBridge) holder).callback).onNetworkViewabilityEvent(result, failure);
    }

    @Override
    public void onAdReady(Object view) {
    }

    /**
     * Same as onShowFailed but based on LOAD_ERROR and reported through processLoadFail.
     */
    @Override
    public void onLoadFailed(Object view, AdEvent2 event) {
        MemoryAccessor holder = (MemoryAccessor) this.target;
        AdFailure base = AdFailure.LOAD_ERROR;
        AdFailure error = new AdFailure(base, -1, (String) event.message);
        ((AdProcessCallback) ((CallbackBridge) holder).callback).processLoadFail(error);
    }

    public void onSignalReceived(SessionEvent event) {
    }

    @Override
    public void onClicked(Object view, ClickInfo click) {
        ((AdProcessCallback) ((CallbackBridge) (MemoryAccessor) this.target).callback).processClicked(click);
    }

    /**
     * The first item is written alone, and each later item is preceded by the separator, so there
     * is no leading or trailing separator; ["a", 1, "b"] with "," gives "a,1,b". A null item
     * throws NullPointerException, and CharSequence items are appended as is while others use
     * toString.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                Objects.requireNonNull(item);
                ((Appendable) builder).append(item instanceof CharSequence ? (CharSequence) item : item.toString());

                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) (String) this.target);
                    Object next = iterator.next();
                    Objects.requireNonNull(next);
                    ((Appendable) builder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, so the catch exists for that signature and
            // hands any such exception to CoroutineErrors.propagate.
            CoroutineErrors.propagate(e);
        }
    }

    /**
     * The target must be a g51 scope; the clip is applied to its current canvas.
     */
    public void drawRect(float left, float top, float right, float bottom, int op) {
        ((g51) this.target).canvas().clipRect(left, top, right, bottom, op);
    }

    public void disconnect2() {
        ((HttpURLConnection) this.target).disconnect();
    }

    /**
     * The target must be a Parcel; writeEncodedLong writes through this method and writeFloat2.
     */
    public void writeByte2(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public void writeFloat2(float value) {
        ((Parcel) this.target).writeFloat(value);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast is not checked at runtime, so the original throwable
        // escapes as is; the method never returns, and its return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
