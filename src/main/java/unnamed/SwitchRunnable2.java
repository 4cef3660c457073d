/*
 * Packs many unrelated Runnable bodies into one class. The action number chosen at construction
 * picks a branch in run, and target is the object that branch casts and acts on. Most branches
 * hand off to a static helper or to a method of the target. A few carry their own logic: the stall
 * threshold, audio session id generation, message delivery on an external thread, and the emoji
 * font metadata load in loadEmojiMetadata. Any Throwable from a branch, checked ones included, is
 * rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;

import androidx.work.CoroutineWorker;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBMetricsConfiguration;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.ironsource.Ib;
import com.ironsource.Je;
import com.ironsource.N5;
import com.ironsource.O5;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;

import java.nio.MappedByteBuffer;

import org.amnezia.awg.backend.GoBackend;
import org.json.JSONObject;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Fixed at construction; 29 and any other unlisted value take the default branch.
     */
    public final int action;
    /**
     * Each branch casts this to the type it expects, so pairing an action with a target of another
     * type throws ClassCastException when run executes.
     */
    public final Object target;

    /**
     * The callback argument is not stored; only the action and target are kept.
     */
    public SwitchRunnable2(Handler.Callback callback, Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Loads a font for emoji metadata and reports the outcome to the loader's callback under
     * loader.lock. The callback is checked before the work and read again after it. On success
     * onEvent gets the metadata; on any Throwable onFailure gets the error; cleanUp runs on both
     * paths.
     */
    private final void loadEmojiMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // If the callback is already null, the whole load is skipped and cleanUp is not called.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        Throwable th;
        try {
            FetchedFont font = loader.fetchFont();
            int i = font.resultCode;
            if (i == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result, 2 included, aborts with the code in the message; the catch
            // below turns it into onFailure.
            if (i != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
            }
            EmojiMetadata metadata;
            try {
                int i2 = TraceFlags.flags;
                // Three trace sections are nested here, and each is closed in a finally, so an
                // exception inside still leaves the trace stack balanced.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FetchedFont[] fonts = {font};
                TypefaceBuilder builder = TypefaceFactory.instance;
                TraceUtil.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // Builds the typeface from the single fetched font with style 0.
                    typeface = TypefaceFactory.instance.createFromFonts(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // Memory-maps the font file. A null buffer or null typeface aborts with "Unable to
                // open file.", which also ends up in onFailure.
                MappedByteBuffer buffer = BufferLoader.mapFile(loader.context, font.source);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // The metadata read from the mapped buffer is paired with the typeface built
                    // above.
                    metadata = new EmojiMetadata(typeface, MutableStateFactory.readMetadata(buffer));
                } finally {
                    int i3 = TraceFlags.flags;
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock; if it was cleared in the meantime, the
            // metadata is dropped without any call.
            synchronized (loader.lock) {
                AppUtil appUtil = loader.callback;
                if (appUtil != null) {
                    appUtil.onEvent(metadata);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable th2) {
            th = th2;
        }
        synchronized (loader.lock) {
            AppUtil appUtil2 = loader.callback;
            if (appUtil2 != null) {
                appUtil2.onFailure(th);
            }
        }
        loader.cleanUp();
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Every branch returns directly, so nothing after the switch runs.
            switch (this.action) {
                case 0:
                    // Hands the worker to CoroutineWorker's static helper.
                    CoroutineWorker.a((CoroutineWorker) this.target);
                    return;
                case 1:
                    // Branches 1 and 2 do the same for two launcher types. Each fails the
                    // launcher's pending result with a LaunchFailure whose message says the
                    // context must be Activity-based.
                    SelectorLauncher selectorLauncher = (SelectorLauncher) this.target;
                    CoroutineHeartbeat heartbeat = selectorLauncher.resultHandler();
                    LaunchFailure failure = new LaunchFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                    ((AdCallbackHub) heartbeat).fail(failure);
                    return;
                case 2:
                    PickerLauncher pickerLauncher = (PickerLauncher) this.target;
                    CoroutineHeartbeat heartbeat2 = pickerLauncher.resultHandler();
                    LaunchFailure failure2 = new LaunchFailure("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                    ((AdCallbackHub) heartbeat2).fail(failure2);
                    return;
                case 3:
                    DTBInterstitialActivity.a((DTBInterstitialActivity) this.target);
                    return;
                case 4:
                    DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.target);
                    return;
                case 5:
                    DTBMetricsProcessor.b((DTBMetricsProcessor) this.target);
                    return;
                case 6:
                    PlayerAnalyticsCollector playerCollector = (PlayerAnalyticsCollector) this.target;
                    // Sends event 1028 with listener event 16 at the current event time, then
                    // releases the listener set. The send must come before the release for this
                    // event to reach the listeners.
                    playerCollector.sendEvent(playerCollector.currentEventTime(), 1028, new ListenerEvent(16));
                    playerCollector.listeners.release();
                    return;
                case 7:
                    DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) this.target);
                    return;
                case 8:
                    MediaAnalyticsCollector mediaCollector = (MediaAnalyticsCollector) this.target;
                    // Same as branch 6 for the media collector, but with listener event 17.
                    mediaCollector.sendEvent(mediaCollector.currentEventTime(), 1028, new ListenerEvent(17));
                    mediaCollector.listeners.release();
                    return;
                case 9:
                    StallWatcher stallWatcher = (StallWatcher) this.target;
                    // Once elapsed reaches 300000, this sets resetRequested on the owner's
                    // renderer state and zeroes the counter. An elapsed of 299999 changes nothing,
                    // while 300000 triggers the reset.
                    if (stallWatcher.elapsed >= 300000L) {
                        ((RendererState) stallWatcher.owner.target).resetRequested = true;
                        stallWatcher.elapsed = 0L;
                        return;
                    }
                    return;
                case 10:
                    StallWatcherCompat stallWatcherCompat = (StallWatcherCompat) this.target;
                    // Same threshold and reset for the compat watcher and its renderer state.
                    if (stallWatcherCompat.elapsed >= 300000L) {
                        ((RendererStateCompat) stallWatcherCompat.owner.target).resetRequested = true;
                        stallWatcherCompat.elapsed = 0L;
                        return;
                    }
                    return;
                case 11:
                    DefaultTimeBar.b((DefaultTimeBar) this.target);
                    return;
                case 12:
                    io.bidmachine.media3.ui.DefaultTimeBar defaultTimeBar2 = (io.bidmachine.media3.ui.DefaultTimeBar) this.target;
                    int i = io.bidmachine.media3.ui.DefaultTimeBar.R;
                    // Branches 12 and 13 do the same for two DefaultTimeBar classes, each calling
                    // d(false) on the bar.
                    defaultTimeBar2.d(false);
                    return;
                case 13:
                    androidx.media3.ui.DefaultTimeBar defaultTimeBar3 = (androidx.media3.ui.DefaultTimeBar) this.target;
                    int i2 = androidx.media3.ui.DefaultTimeBar.R;
                    defaultTimeBar3.d(false);
                    return;
                case 14:
                    ((ScheduledOwner) this.target).handle.execute();
                    return;
                case 15:
                    DownloadHelper.g((DownloadHelper) this.target);
                    return;
                case 16:
                    com.google.android.material.textfield.d dVar = (com.google.android.material.textfield.d) this.target;
                    // Reads the popup state once and uses that value for both s(...) and the m
                    // field, so the two cannot disagree.
                    boolean isPopupShowing = dVar.h.isPopupShowing();
                    dVar.s(isPopupShowing);
                    dVar.m = isPopupShowing;
                    return;
                case 17:
                    PlayerImpl playerImpl = (PlayerImpl) this.target;
                    AudioSessionHolder audioSessionHolder = playerImpl.audioSessionHolder;
                    Context playerContext = playerImpl.context;
                    int i3 = SearchUtil.level;
                    // Generates a new audio session id from the AudioManager and stores it in the
                    // holder. It then posts a TaskRunnable built with 26 that carries the same id
                    // to the holder's handler.
                    Integer sessionId = (Integer) (audioSessionHolder.sessionId = Integer.valueOf(AudioManagers.get(playerContext).generateAudioSessionId()));
                    ((HandlerWrapper) audioSessionHolder.handler).post(new TaskRunnable(26, audioSessionHolder, sessionId));
                    return;
                case 18:
                    SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.target;
                    int i4 = SurfaceRenderer.count;
                    AudioSessionState audioSessionState = surfaceRenderer.audioSession;
                    Context rendererContext = surfaceRenderer.context;
                    String tag = BuildInfo.tag;
                    // Generates the id the same way for the renderer and stores it.
                    Integer sessionId2 = (Integer) (audioSessionState.sessionId = Integer.valueOf(BuiltinSerializers.audioManager(rendererContext).generateAudioSessionId()));
                    SessionIdRunnable sessionIdRunnable = new SessionIdRunnable(audioSessionState, sessionId2, 0);
                    PendingSeek pendingSeek = (PendingSeek) audioSessionState.handler;
                    // The runnable is posted only while the handler's looper thread is alive;
                    // otherwise the id stays stored but is not delivered.
                    if (pendingSeek.handler.getLooper().getThread().isAlive()) {
                        pendingSeek.post(sessionIdRunnable);
                        return;
                    }
                    return;
                case 19:
                    PlayerMessage playerMessage = (PlayerMessage) this.target;
                    try {
                        synchronized (playerMessage) {
                        }
                        try {
                            // Delivers the message's type and payload to its target on this
                            // thread. The finally marks the message processed on every exit path,
                            // even when handleMessage throws.
                            playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                        } finally {
                            playerMessage.markProcessed(true);
                        }
                    } catch (PlayerError e2) {
                        Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                        ExceptionHelpers.propagate(e2);
                    }
                    return;
                case 20:
                    PlayerMessageCompat playerMessageCompat = (PlayerMessageCompat) this.target;
                    try {
                        synchronized (playerMessageCompat) {
                        }
                        try {
                            // Same delivery path as branch 19, for the compat message type and its
                            // own error class.
                            playerMessageCompat.target.handleMessage(playerMessageCompat.type, playerMessageCompat.payload);
                        } finally {
                            playerMessageCompat.markProcessed(true);
                        }
                    } catch (PlayerErrorCompat e3) {
                        ConfigUiUtils.logErrorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e3);
                        ExceptionHelpers.propagate(e3);
                    }
                    return;
                case 21:
                    // Branch 21 runs the emoji metadata load defined above.
                    loadEmojiMetadata();
                    return;
                case 22:
                    GoBackend.b((GoBackend) this.target);
                    return;
                case 23:
                    ((GoogleAdvertisingClientInfo) this.target).fetchGAIDandTrackingEnabled();
                    return;
                case 24:
                    ((HlsSampleStreamWrapper.Callback) this.target).onPrepared();
                    return;
                case 25:
                    ((AdCallbackHub) this.target).finishBatch();
                    return;
                case 26:
                    ((SharedPrefsStore) this.target).persist();
                    return;
                case 27:
                    // Branch 27 builds a troubleshooting event whose extras hold the target
                    // class's name under "ext1". It passes the event to the object returned by
                    // dc.x.d().q().
                    Class cls = (Class) this.target;
                    Ib shared = Ib.a_4;
                    JSONObject extras = IronSourceUtils.b(false);
                    // JSONObject.put declares the checked JSONException; if it is thrown, the
                    // outer catch passes it through rethrow.
                    extras.put("ext1", cls.getName());
                    N5 n5 = new N5(O5.TROUBLESHOOTING_ILR_SUBSCRIPTION_LEGACY, extras);
                    com.ironsource.dc.x.d().q().a(n5);
                    return;
                case 28:
                    io.appmetrica.analytics.impl.Ib.a((io.appmetrica.analytics.impl.Ib) this.target);
                    return;
                default:
                    // The default branch covers action 29 from the two-Je constructor and logs the
                    // error's text at info level on the callback logger.
                    Je je = (Je) this.target;
                    Ib shared2 = Ib.a_4;
                    IronLog ironLog = IronLog.CALLBACK;
                    ironLog.info("LevelPlayInitListener.LevelPlayInitError() error: " + je);
                    return;
            }
        } catch (Throwable th5) {
            // rethrow throws th itself, so control never comes back here.
            throw rethrow(th5);
        }
    }

    /**
     * Plain form: stores the action and the target.
     */
    public SwitchRunnable2(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked, so th is thrown as it is, without wrapping, even when it is
        // a checked exception.
        throw (T) th;
    }

    /**
     * Fixes the action at 29, which falls to the default log branch; the second Je argument is not
     * kept.
     */
    public SwitchRunnable2(Je je, Je je2) {
        this.action = 29;
        this.target = je;
    }
}
