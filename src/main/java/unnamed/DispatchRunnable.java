/*
 * Runs one small deferred action on a held target object, chosen by an integer kind fixed at
 * construction. The target is cast to the type that kind expects, and one action is taken on it,
 * such as hiding a view, destroying a web view, releasing video surfaces, stepping lifecycle state
 * or flushing events cached on disk to a sender. An instance holds nothing beyond its target and
 * kind, so it can be handed to any executor or handler. The caller must pair each kind with a
 * target of the matching type, or run throws ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.my.target.common.views.StarsRatingView;
import com.posthog.PostHogEvent;
import com.posthog.internal.PostHogSendCachedEventsIntegration$flushLegacyEvents$lambda$4$lambda$3$$inlined$deserialize$1;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.views.PNWebView;

import org.acra.builder.ReportExecutor;

public final class DispatchRunnable implements Runnable {
    /**
     * Object the selected action works on; its runtime type must match what the case for kind
     * casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in run: 0 to 28 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds a kind 1 runnable, so running it detaches and clears the sink held by the
     * given target.
     */
    public DispatchRunnable(BitmapTarget target, Exception error) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PNAPIContentInfoView view = (PNAPIContentInfoView) this.target;

                // Passing 8, the value of View.GONE, removes g from layout; h then gets a new
                // click listener bound to this content info view.
                view.g.setVisibility(8);
                view.h.setOnClickListener(new ClickListener(view, 1));
                return;
            }
            case 1: {
                BitmapTarget bitmapTarget = (BitmapTarget) this.target;
                BitmapSink old = (BitmapSink) bitmapTarget.sink;

                // The field is cleared before clear() runs, so the target drops its reference to
                // the old sink even if clear() throws; a missing sink makes this step do nothing.
                bitmapTarget.sink = null;
                if (old == null) {
                    return;
                }

                old.clear();
                return;
            }
            case 2: {
                PNWebView webView = (PNWebView) this.target;

                webView.destroy();
                return;
            }
            case 3: {
                ImageCallback callback = (ImageCallback) this.target;

                callback.runPosted();
                return;
            }
            case 4: {
                PlaybackController controller = (PlaybackController) this.target;

                // Only lowers the pending count by one; no lower bound is checked here.
                --controller.pendingCount;
                return;
            }
            case 5: {
                PlayerControlView controlView = (PlayerControlView) this.target;

                float[] values = PlayerControlView.B0;

                controlView.o();
                return;
            }
            case 6: {
                androidx.media3.ui.PlayerControlView controlView = (androidx.media3.ui.PlayerControlView) this.target;

                float[] values = androidx.media3.ui.PlayerControlView.I0;

                controlView.s();
                return;
            }
            case 7: {
                PlayerView playerView = (PlayerView) this.target;

                playerView.invalidate();
                return;
            }
            case 8: {
                androidx.media3.ui.PlayerView playerView = (androidx.media3.ui.PlayerView) this.target;

                playerView.invalidate();
                return;
            }
            case 9: {
                NetworkOperatorReader operatorReader = (NetworkOperatorReader) target;

                try {
                    String networkOperator = null;
                    // Looks up the telephony service by the name "phone"; a null result or one
                    // that is not a TelephonyManager leaves the operator null.
                    Object service = operatorReader.context.getSystemService("phone");
                    TelephonyManager manager = service instanceof TelephonyManager ? (TelephonyManager) service : null;

                    if (manager != null) {
                        String rawOperator = manager.getNetworkOperatorName();
                        // An empty name is turned into null, so after a normal pass
                        // networkOperator is either a non-empty name or null.
                        if (rawOperator != null && !rawOperator.isEmpty()) {
                            networkOperator = rawOperator;
                        }
                    }

                    operatorReader.networkOperator = networkOperator;

                } catch (Throwable ignored) {
                }
                // The in-flight flag is reset after the try block, so it is cleared even when the
                // lookup throws and networkOperator keeps its earlier value.
                operatorReader.inFlight.set(false);

                return;
            }
            case 10: {
                TokenRegistrar registrar = (TokenRegistrar) target;

                MessagingHolder messaging = registrar.holder;
                // The kind 27 adapter wraps the registrar and becomes the callback passed to
                // registerPushToken.
                RunnableAdapter runnableAdapter = new RunnableAdapter(registrar, 27);
                MessagingClient messagingClient = (MessagingClient) messaging;

                try {
                    // Loads the class named by className only to test that it is on the classpath;
                    // any failure logs a message and skips registration.
                    Class.forName(messagingClient.className);
                } catch (Throwable e) {
                    messagingClient.owner.logger.log("Firebase Messaging not found on the classpath, skipping push token registration.");
                    return;
                }

                messagingClient.registerPushToken(runnableAdapter);
                return;
            }
            case 11: {
                CachedEventFlusher flusher = (CachedEventFlusher) target;

                EventUploader uploader = flusher.uploader;
                NetworkStatus2 networkStatus = uploader.networkStatus;
                // A null networkStatus counts as connected, so only an explicit not-connected
                // report stops the flush.
                if (networkStatus != null && !networkStatus.isConnected()) {
                    uploader.logger.log("Network isn't connected.");
                    return;
                }

                String storagePath = uploader.storagePath;
                // With no storage path there is nowhere to look for the legacy file, so the flush
                // ends without a log line.
                if (storagePath == null) {
                    return;
                }

                File directory = new File(storagePath);
                // The legacy queue is the file <storagePath>/<fileName>.tmp; for example, fileName
                // "events" gives events.tmp in that directory.
                File tmpFile = new File(directory, uploader.fileName + ".tmp");

                if (!FileUtils.existsSafely(uploader, tmpFile)) {
                    return;
                }

                QueueFile queueFile = null;
                try {
                    QueueFileReader queueFileReader = new QueueFileReader(tmpFile);
                    // Marks the reader as legacy before open(), so the queue file is opened in
                    // that mode.
                    queueFileReader.legacy = true;
                    queueFile = queueFileReader.open();

                    // Each outer pass reads one batch from the head of the queue, sends it and
                    // removes the counted entries; a failed send is rethrown, which leaves this
                    // loop.
                    while (queueFile.elementCount != 0) {
                        List<PostHogEvent> events = new ArrayList<>();

                        QueueFileIterator iterator = new QueueFileIterator(queueFile);
                        // Counts only entries that decoded to a non-null event, and it is the
                        // number of head entries removed after the send.
                        int iteratedCount = 0;
                        while (iterator.hasNext()) {
                            byte[] data = (byte[]) iterator.next();

                            try {
                                ByteArrayInputStream stream = new ByteArrayInputStream(data);

                                try {
                                    EventSerializer postHogSerializer = uploader.getSerializer();
                                    Charset charset = CharsetConstants.charset;

                                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader = new BufferedReader(inputStreamReader, 8192);

                                    // Each entry's bytes are parsed as JSON into one PostHogEvent,
                                    // using the serializer's Gson instance and the charset from
                                    // CharsetConstants.
                                    PostHogEvent event = (PostHogEvent) postHogSerializer.gson
                                            .fromJson(reader, new PostHogSendCachedEventsIntegration$flushLegacyEvents$lambda$4$lambda$3$$inlined$deserialize$1().getType());

                                    // A null result is not sent; the entry goes to removeSafely
                                    // with no error attached.
                                    if (event != null) {
                                        events.add(event);
                                        ++iteratedCount;
                                    } else {
                                        flusher.removeSafely(iterator, null);
                                    }

                                } catch (Throwable nested) {
                                    // closes the stream while keeping the original failure
                                    Closeables.closeSuppressing(stream, nested);
                                    // The rethrow reaches the outer catch, which passes the
                                    // failure to removeSafely, so one bad entry does not stop the
                                    // batch.
                                    throw nested;
                                }
                                stream.close();
                            } catch (Throwable t) {
                                flusher.removeSafely(iterator, t);
                            }

                            // Stops reading once the batch reaches batchSize; with batchSize 50,
                            // the fiftieth decoded event ends the inner loop and later entries
                            // wait for the next pass.
                            if (events.size() >= uploader.batchSize) {
                                break;
                            }
                        }

                        if (!events.isEmpty()) {
                            // Starts true, so a successful send and any failure not classified
                            // below both remove the batch in finally.
                            boolean deleteFiles = true;

                            try {
                                flusher.sender.send(events);
                            } catch (Throwable err) {
                                if (err instanceof HttpException) {
                                    // An HTTP failure removes the batch only for codes 400 and
                                    // above; for example, 404 and 503 remove it, while 302 keeps
                                    // it.
                                    deleteFiles = ((HttpException) err).code >= 400;
                                } else if (err instanceof IOException) {
                                    // network failures keep the events for a later retry
                                    boolean networkError;
                                    // Timeouts, unknown hosts, interrupted I/O and failures whose
                                    // message is exactly "Canceled" count as network errors and
                                    // keep the batch; other I/O errors remove it.
                                    if (!(err instanceof SocketTimeoutException) && !(err instanceof UnknownHostException)) {
                                        String message = err.getMessage();
                                        networkError = (message != null ? message.contentEquals("Canceled") : false)
                                                || (err instanceof InterruptedIOException);
                                    } else {
                                        networkError = true;
                                    }

                                    deleteFiles = !networkError;
                                }
                                // The rethrow runs after finally and leaves the outer loop, so the
                                // flush stops at the first failed send.
                                throw err;
                            } finally {
                                if (deleteFiles) {
                                    // Removes exactly iteratedCount head entries, the ones decoded
                                    // and sent; entries already passed to removeSafely are not
                                    // counted.
                                    for (int i = 1; i <= iteratedCount; ++i) {
                                        try {
                                            queueFile.remove();
                                        } catch (NoSuchElementException noSuchElementException) {
                                            // If the queue runs out of entries before the count is
                                            // reached, the whole .tmp file is deleted and removal
                                            // stops.
                                            FileUtils.deleteSafely(uploader, tmpFile);
                                            break;
                                        } catch (Throwable deleteError) {
                                            // Other removal errors are only logged, and the loop
                                            // goes on to the next entry.
                                            uploader.logger.log("Error deleting file: " + deleteError + ".");
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Throwable err) {
                    // Any failure, including a rethrown send error, ends the flush with one log
                    // line; queueFile is still closed in finally.
                    uploader.logger.log("Flushing legacy events failed: " + err + ".");
                } finally {
                    if (queueFile != null) {
                        try {
                            // Close errors are ignored, so they cannot replace the outcome already
                            // logged.
                            queueFile.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return;
            }
            case 12: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;

                LifecycleRegistry registry = owner.h;
                // The pause step runs first so that the stop check below can see e set during the
                // same run; ON_STOP is sent only after a pause has been recorded.
                if (owner.d == 0) {
                    owner.e = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (owner.c == 0 && owner.e) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    owner.f = true;
                }
                return;
            }
            case 13: {
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner owner = (com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner) this.target;
                com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner processLifecycleOwner = com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.i;

                // Uses the same two-step order as kind 12: f is set first, and only when d is 0
                // and f is set does the kind 27 consumer run on c and g get set.
                if (owner.e == 0) {
                    owner.f = true;
                }
                if (owner.d == 0 && owner.f) {
                    Objects.onNotNull(owner.c, new NullableConsumer(27));
                    owner.g = true;
                }
                return;
            }
            case 14:
                // Kinds 14, 20 and 26 to 28 and the default branch each hand the target to a
                // static helper of its own class.
                ReportExecutor.a((ReportExecutor) this.target);
                return;
            case 15: {
                RewardedAdDelegate delegate = (RewardedAdDelegate) this.target;

                delegate.e();
                return;
            }
            case 16: {
                RewardedInterstitialAdWrapper wrapper = (RewardedInterstitialAdWrapper) target;

                wrapper.viewModel.ad.showAd();
                return;
            }
            case 17: {
                RewardedCsmAdLoader adLoader = (RewardedCsmAdLoader) this.target;

                adLoader.loadAd();
                return;
            }
            case 18: {
                RichMediaWebView webView = (RichMediaWebView) this.target;

                webView.destroy();
                return;
            }
            case 19: {
                RichMediaAdContentView contentView = (RichMediaAdContentView) this.target;
                int i = RichMediaAdContentView.n;

                // Reports the close through h before reporting the collapse through g, passing the
                // content view itself.
                contentView.h.onWasClosed();
                contentView.g.onAdCollapsed(contentView);
                return;
            }
            case 20:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 21: {
                HandlerThread handlerThread = (HandlerThread) this.target;

                // quit() ends the thread's looper, and messages still queued are not delivered.
                handlerThread.quit();
                return;
            }
            case 22: {
                SheetRunnable sheetRunnable = (SheetRunnable) this.target;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetRunnable.behavior;

                // Clears running before acting, so settleTo below already sees the flag cleared.
                sheetRunnable.running = false;
                SheetState sheetState = sideSheetBehavior.k;
                // While the sheet state reports settling, the sheet settles toward the stored
                // state; otherwise x is called with that state only when j equals 2.
                if (sheetState != null && sheetState.isSettling()) {
                    sheetRunnable.settleTo(sheetRunnable.state);
                    return;
                } else {
                    if (sideSheetBehavior.j == 2) {
                        sideSheetBehavior.x(sheetRunnable.state);
                        return;
                    }
                    return;
                }
            }
            case 23: {
                BillingStoreSimulator billingStoreSimulator = (BillingStoreHolder) this.target;

                LogLevel2 level = LogLevel2.DEBUG;
                // Logs only when the configured minimum level is DEBUG or earlier in the enum's
                // order.
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    LogWriter.logWithPrefix(level, new StringBuilder("[Purchases] - "),
                            "SimulatedStoreBillingAbstract: Starting connection");
                }
                BillingConnection connection;
                // The connection is read under the simulator's lock, but start() runs after the
                // lock is released, so starting never holds that lock.
                synchronized (billingStoreSimulator) {
                    connection = billingStoreSimulator.connection;
                }

                if (connection != null) {
                    connection.start();
                }
                return;
            }
            case 24: {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                int staticValue = SphericalGLSurfaceView.n;

                // Listeners drop their video output before the texture and surface are released,
                // and only if a surface existed.
                Surface surface = surfaceView.j;
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) surfaceView.c) {
                        listener.holder.setVideoOutput(null);
                    }
                }
                SurfaceTexture texture = surfaceView.i;
                if (texture != null) {
                    texture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later run finds nothing left to
                // release.
                surfaceView.i = null;
                surfaceView.j = null;
                return;
            }
            case 25: {
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView surfaceView = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                int staticValue = androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.n;

                // Tears down the other spherical view class in the same order as kind 24:
                // renderers lose their output first, then the texture and surface are released and
                // cleared.
                Surface surface2 = surfaceView.j;
                if (surface2 != null) {

                    for (SurfaceListenerHolder holder : (CopyOnWriteArrayList<SurfaceListenerHolder>) surfaceView.c) {
                        SurfaceRenderer renderer = holder.renderer;
                        int counter = SurfaceRenderer.counter;
                        renderer.setSurfaceOutput(null);
                    }
                }

                SurfaceTexture texture = surfaceView.i;
                if (texture != null) {
                    texture.release();
                }
                if (surface2 != null) {
                    surface2.release();
                }
                surfaceView.i = null;
                surfaceView.j = null;
                return;
            }
            case 26:
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.target);
                return;
            case 27:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 28:
                StarsRatingView.a((StarsRatingView) this.target);
                return;
            default:
                // Any kind not matched above, including negative values, ends here and casts the
                // target to StyledPlayerControlView.
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
        }
    }
}
