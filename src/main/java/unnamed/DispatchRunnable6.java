/*
 * Runnable that performs one of many small actions when run. index picks the action, and first and
 * second are cast to the two types it needs, so a mismatched pair fails with ClassCastException
 * only at run time. Many actions just pass both values to one call on first. Others do more:
 * swapping a video surface and releasing the old one, applying an index update with a one-shot
 * notification, keeping a serial executor moving, and scheduling or sending content requests that
 * skip a repeat by MD5 digest.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.facebook.AccessToken;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.He;
import com.ironsource.Je;
import com.ironsource.Oe;
import com.ironsource.Re;
import com.ironsource.Ta;
import com.ironsource.Vf;
import com.ironsource.We;
import com.ironsource.mediationsdk.logger.IronLog;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable6 implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public DispatchRunnable6(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // digest is written only by index 26.
        String digest = null;
        switch (this.index) {
            case 0:
                {
                    SmaatoSdkRepository repository = (SmaatoSdkRepository) this.first;
                    Consumer callback = (Consumer) this.second;
                    // repository.j is set to FALSE before the callback runs; a null callback is
                    // skipped by onNotNull.
                    repository.j.set(Boolean.FALSE);
                    Objects.onNotNull(callback, new ActionConsumer(19));
                    return;
                }
            case 1:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 2:
                {
                    io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView = (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    int i2 = io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.n;
                    // The previous texture and surface are kept aside and released only after the
                    // new pair is installed and every listener's player has been given the new
                    // surface. On the first call both are null, so nothing is released.
                    SurfaceTexture p = sphericalGLSurfaceView.i;
                    Surface l = sphericalGLSurfaceView.j;
                    Surface surface = new Surface(surfaceTexture);
                    sphericalGLSurfaceView.i = surfaceTexture;
                    sphericalGLSurfaceView.j = surface;
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) sphericalGLSurfaceView.c) {
                        listener.player.setVideoSurface(surface);
                    }
                    if (p != null) {
                        p.release();
                    }
                    if (l != null) {
                        l.release();
                    }
                    return;
                }
            case 3:
                {
                    androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView sphericalGLSurfaceView2 = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.first;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                    int i3 = androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.n;
                    // Same swap as index 2, for the other surface view type.
                    SurfaceTexture p = sphericalGLSurfaceView2.i;
                    Surface l = sphericalGLSurfaceView2.j;
                    Surface surface = new Surface(surfaceTexture);
                    sphericalGLSurfaceView2.i = surfaceTexture;
                    sphericalGLSurfaceView2.j = surface;
                    for (SurfaceListenerHolder holder : (CopyOnWriteArrayList<SurfaceListenerHolder>) sphericalGLSurfaceView2.c) {
                        Media3PlayerImpl player = holder.player;
                        int defaultState = Media3PlayerImpl.DEFAULT_STATE;
                        player.setVideoSurface(surface);
                    }
                    if (p != null) {
                        p.release();
                    }
                    if (l != null) {
                        l.release();
                    }
                    return;
                }
            case 4:
                {
                    Ta ta = (Ta) this.first;
                    LevelPlayImpressionDataListener listener = (LevelPlayImpressionDataListener) this.second;
                    ta.f.a(listener);
                    return;
                }
            case 5:
                ((Ta) this.first).i = (BannerViewListener) this.second;
                return;
            case 6:
                {
                    // The error is logged before the listener check, so it is logged even when
                    // ta.i is null.
                    BannerLoadError error = (BannerLoadError) this.first;
                    Ta ta = (Ta) this.second;
                    Ta.a companion = Ta.o;
                    IronLog.CALLBACK.info("LevelPlayBannerAdViewListener.onBannerAdLoadFailed() error: " + error);
                    BannerViewListener listener = ta.i;
                    if (listener != null) {
                        listener.onAdLoadFailed(error);
                    }
                    return;
                }
            case 7:
                {
                    ChunkIndex chunkIndex = (ChunkIndex) this.first;
                    IndexUpdate update = (IndexUpdate) this.second;
                    // getAndSet reads and clears the flag in one step, so of two runs racing on a
                    // set flag only one notifies. The update itself is always applied: a true flag
                    // gives update then notify, a false flag gives update only.
                    boolean wasPending = ((AtomicBoolean) chunkIndex.pendingFlag).getAndSet(false);
                    chunkIndex.update(update);
                    if (wasPending) {
                        chunkIndex.notifyListeners(update);
                    }
                    return;
                }
            case 8:
                {
                    Runnable task = (Runnable) this.first;
                    SerialExecutor executor = (SerialExecutor) this.second;
                    // finally makes scheduleNext run even when task throws, so the executor still
                    // moves on; the exception then propagates out of run.
                    try {
                        task.run();
                    } finally {
                        executor.scheduleNext();
                    }
                    return;
                }
            case 9:
                Ub.a((Ub) this.first, (Y) this.second);
                return;
            case 10:
                {
                    TaskExecutor executor = (TaskExecutor) this.first;
                    Object argument = this.second;
                    // Any throwable from execute is dropped, and the runnable returns normally.
                    try {
                        executor.execute(argument);
                    } catch (Throwable unused) {
                    }
                    return;
                }
            // Reports a failed load to the listener with INVALID_ARGUMENT and a fixed message,
            // passing second as the string argument.
            case 11:
                ((IUnityAdsLoadListener) this.first).onUnityAdsFailedToLoad((String) this.second, UnityAds.UnityAdsLoadError.INVALID_ARGUMENT, "Unity Ads SDK failed to load due to invalid context");
                return;
            case 12:
                Util.a((LicenseResult) this.first, (ListenableFuture) this.second);
                return;
            case 13:
                {
                    VCCpt vCCpt = (VCCpt) this.first;
                    VCCpt.i(vCCpt, (String) this.second);
                    return;
                }
            case 14:
                ((VastBeaconTracker) this.first).c.fireAndForget(new ArrayList((Set) this.second));
                return;
            case 15:
                {
                    VastElementView vastElementView = (VastElementView) this.first;
                    String html = (String) this.second;
                    int marker = VastElementView.k;
                    // Nothing happens once h is true. Otherwise e, if non-null, goes to the
                    // consumer before the HTML is loaded.
                    if (!vastElementView.h) {
                        Objects.onNotNull(vastElementView.e, new ActionConsumer(28));
                        vastElementView.loadHtml(html);
                    }
                    return;
                }
            case 16:
                {
                    VastErrorTracker vastErrorTracker = (VastErrorTracker) this.first;
                    // The single string is wrapped in a one-element list for fireAndForget.
                    vastErrorTracker.d.fireAndForget(Collections.singletonList((String) this.second));
                    return;
                }
            case 17:
                {
                    com.ironsource.wg worker = (com.ironsource.wg) this.first;
                    com.ironsource.environment.thread.a task = (com.ironsource.environment.thread.a) this.second;
                    Vf.a companion = Vf.d;
                    worker.a(new com.ironsource.gi(0, 0, com.ironsource.environment.thread.a.class, task, "run", "run()V"));
                    return;
                }
            case 18:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
            case 19:
                {
                    Media3VideoListener videoListener = (Media3VideoListener) this.first;
                    Media3VideoSize videoSize = (Media3VideoSize) this.second;
                    SurfaceListenerHolder surfaceListenerHolder = (SurfaceListenerHolder) videoListener.componentListener;
                    String buildTag = MediaUtil.BUILD_TAG;
                    Media3PlayerImpl player = surfaceListenerHolder.player;
                    // videoSize is stored on the player before event 25 is sent, so the field is
                    // already updated when listeners are called.
                    player.videoSize = videoSize;
                    player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                    return;
                }
            case 20:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            case 21:
                {
                    BidVideoListener videoListener = (BidVideoListener) this.first;
                    BidVideoSize videoSize = (BidVideoSize) this.second;
                    SurfaceListener surfaceListener = (SurfaceListener) videoListener.componentListener;
                    int sdkVersion = SearchUtil.SDK_VERSION;
                    BidPlayerImpl player = surfaceListener.player;
                    player.videoSize = videoSize;
                    player.listeners.sendEvent(25, new VideoSizeChangedEvent(videoSize));
                    return;
                }
            case 22:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 23:
                {
                    BidVideoListener videoListener = (BidVideoListener) this.first;
                    DecoderStats decoderStats = (DecoderStats) this.second;
                    BidEventTime eventTime;
                    synchronized (decoderStats) {}
                    SurfaceListener surfaceListener = (SurfaceListener) videoListener.componentListener;
                    int sdkVersion = SearchUtil.SDK_VERSION;
                    BidAnalyticsCollector collector = surfaceListener.player.analyticsCollector;
                    // The event time is built for the tracker's playing period and sent under id
                    // 1020 together with the decoder stats.
                    eventTime = collector.generateEventTime((BidMediaPeriodId) collector.periodTracker.playingPeriodId);
                    collector.sendEvent(eventTime, 1020, new EventCallback(5, eventTime, decoderStats));
                    return;
                }
            case 24:
                {
                    Media3VideoListener videoListener = (Media3VideoListener) this.first;
                    DecoderStats decoderStats = (DecoderStats) this.second;
                    Media3EventTime eventTime;
                    synchronized (decoderStats) {}
                    SurfaceListenerHolder surfaceListenerHolder = (SurfaceListenerHolder) videoListener.componentListener;
                    String buildTag = MediaUtil.BUILD_TAG;
                    Media3AnalyticsCollector collector = surfaceListenerHolder.player.analyticsCollector;
                    eventTime = collector.generateEventTime((Media3MediaPeriodId) collector.periodTracker.playingPeriodId);
                    collector.sendEvent(eventTime, 1020, new EventCallback(4, eventTime, decoderStats));
                    return;
                }
            case 25:
                {
                    IndexingScheduler scheduler = (IndexingScheduler) this.first;
                    IndexingTask task = (IndexingTask) this.second;
                    // Does nothing once IndexingScheduler is among the crashed classes.
                    if (CrashReporter.crashedObjects.contains(IndexingScheduler.class)) {
                        return;
                    }
                    try {
                        try {
                            // Any previous timer is cancelled and lastDigest cleared before the
                            // new timer starts. The scheduler thus holds a single timer, and the
                            // first send after rescheduling is not skipped as a repeat.
                            Timer timer = scheduler.indexingTimer;
                            if (timer != null) {
                                timer.cancel();
                            }

                            scheduler.lastDigest = null;
                            Timer timer2 = new Timer();
                            // Runs task immediately and then every 1000 ms at a fixed rate.
                            timer2.scheduleAtFixedRate(task, 0, 1000L);
                            scheduler.indexingTimer = timer2;
                        } catch (Exception e) {
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable th) {
                        CrashReporter.reportThrowable(IndexingScheduler.class, th);
                    }
                    return;
                }
            case 26:
                {
                    String text = (String) this.first;
                    IndexingScheduler scheduler = (IndexingScheduler) this.second;
                    if (CrashReporter.crashedObjects.contains(IndexingScheduler.class)) {
                        return;
                    }
                    try {
                        byte[] bytes = text.getBytes(TextCharsets.DEFAULT_CHARSET);

                        try {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            instance.update(bytes);
                            byte[] bArr = instance.digest();
                            StringBuilder sb = new StringBuilder();
                            int length = bArr.length;
                            // Each byte becomes two lowercase hex digits, high nibble first.
                            // Masking with 15 removes the sign, so byte -1 gives "ff" and 0x0A
                            // gives "0a". A 16-byte MD5 result yields 32 characters.
                            for (int i2 = 0; i2 < length; i2++) {
                                byte b = bArr[i2];
                                sb.append(Integer.toHexString((b >> 4) & 15));
                                sb.append(Integer.toHexString(b & 15));
                            }
                            digest = sb.toString();
                        } catch (NoSuchAlgorithmException unused2) {
                            digest = null;
                        }
                        AccessToken token = com.facebook.d.d();
                        // skip the request when the content has not changed since the last one
                        if (digest != null && digest.equals(scheduler.lastDigest)) {
                            return;
                        }

                        String tag = IndexingScheduler.TAG;
                        // The digest, possibly null, is passed along with the built request.
                        scheduler.sendRequest(IndexingRequests.buildRequest(text, token, com.facebook.w.b()), digest);
                    } catch (Throwable th2) {
                        CrashReporter.reportThrowable(IndexingScheduler.class, th2);
                    }
                    return;
                }
            case 27:
                {
                    We we = (We) this.first;
                    Je je = (Je) this.second;
                    We.a companion = We.m;
                    we.c(je);
                    return;
                }
            case 28:
                {
                    Re re = (Re) this.first;
                    We we = (We) this.second;
                    We.a companion = We.m;
                    // The new He is stored in we.f before we.e(false) runs and before the pending
                    // list is drained.
                    He he = we.f = new He(re);
                    we.e(false);
                    ArrayList pending = we.e;
                    // Each entry in we.e is posted through we.a as a ListenerDispatchTask carrying
                    // the new He. The list is then cleared so no entry is posted twice.
                    for (Oe oe : (ArrayList<Oe>) pending) {
                        we.a.a(new ListenerDispatchTask(oe, he, 0));
                    }
                    pending.clear();
                    return;
                }
            // Any index outside 0 to 28 invokes first as a Function1 with second cast to Je.
            default:
                ((Function1) this.first).invoke((Je) this.second);
        }
    }
}
