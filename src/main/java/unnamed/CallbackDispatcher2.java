/*
 * Acts as one callback object for many SDK and player listener interfaces. Each call unpacks the
 * two captured values in first and second and passes them, with the callback's own arguments, to a
 * static helper or a small inline handler. The kind set at construction picks the branch only in
 * onFailure, supply and the single-argument invoke; the other interface methods ignore it and
 * assume fixed types for first and second. A kind paired with the wrong stored objects fails with
 * ClassCastException when the callback fires, so each kind must be constructed with the argument
 * types its branch casts to.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;

import java.net.URLConnection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Shared callback whose behaviour is selected by {@link #kind}; {@link #first} and
 * {@link #second} hold the captured arguments.
 */
public final class CallbackDispatcher2 implements ShuffleListener, ApsInitializationListener, BannerRequest.Callback, OnConsentFormDismissedListener, OnFailureListener, ListenerSet.Event, ResultListener, ListenerSet.IterationFinishedEvent, EventCallback, SkipSilenceListener, ListenerMarker {
    /**
     * Selects the branch in onFailure, supply and invoke(Object); the case labels there list the
     * handled values, and anything else reaches each switch's default branch.
     */
    public final int kind;
    /**
     * Captured context whose type depends on both kind and which interface method is called, for
     * example an event time, a controller or a label string.
     */
    public final Object first;
    public final Object second;

    /**
     * General constructor; the caller must choose first and second to match the casts done by the
     * branch that kind selects.
     */
    public CallbackDispatcher2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Overload for callers whose first captured value is a String; it stores the same fields as
     * the general constructor, only in a different order.
     */
    public CallbackDispatcher2(int i, String str, Object obj) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }

    @Override // com.startapp.sdk.ads.banner.BannerRequest.Callback
    public void onFinished(BannerCreator bannerCreator, String str) {
        // Hands the finished banner to a static helper on the request, along with the request and
        // the caller's callback captured at construction.
        BannerRequest.a((BannerRequest) this.first, (BannerRequest.Callback) this.second, bannerCreator, str);
    }

    @Override // com.amazon.aps.ads.listeners.ApsInitializationListener
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        // Forwards the initialization status together with the config and the caller's listener
        // captured at construction.
        Aps.b((ApsInitConfig) this.first, (ApsInitializationListener) this.second, apsInitializationStatus);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Runs once per analytics listener after a batch of events; collector and player are
        // captured, while the listener and the accumulated flags come from ListenerSet.
        DefaultAnalyticsCollector.W((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override
    public void mapSparseResults(Object obj, BidMachineFlagSet flagSet) {
        BidMachineAnalyticsCollector collector = (BidMachineAnalyticsCollector) this.first;
        BidMachinePlayer player = (BidMachinePlayer) this.second;
        BidMachineAnalyticsListener listener = (BidMachineAnalyticsListener) obj;
        Object orDefault;
        Object emptyEvents = AnalyticsEvents.EMPTY;
        // Event times recorded by the collector, keyed by event flag; every flag in the batch must
        // have an entry here.
        SparseArray sparseArray = collector.eventTimes;
        AnalyticsEvents events = new AnalyticsEvents();
        events.flags = flagSet;
        SparseBooleanArray sparseBooleanArray = flagSet.flags;
        // Sized to the flag count, one slot per flagged event.
        SparseArray sparseArray2 = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            // get(i) yields the i-th flag key, not a boolean; for flags {3, 7} the loop copies
            // eventTimes[3] and eventTimes[7] into the new array under the same keys.
            int key = flagSet.get(i);
            orDefault = sparseArray.get(key);
            // Throws NullPointerException when the collector has no time for a flagged event, so
            // the listener never receives a null entry.
            orDefault.getClass();
            sparseArray2.append(key, orDefault);
        }
        // The listener sees only the times for flags in this batch, not the collector's whole map.
        events.eventTimes = sparseArray2;
        ((ExoMetricsReporter) listener).onEvents(player, events);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {

        // Kind 13 handles a begin-sign-in failure; every other kind is treated as a sign-in-intent
        // failure, so the two branches cast first and second to different controller types.
        switch (this.kind) {
            case 13:
            {
                BeginSignInController beginSignInController = (BeginSignInController) this.first;
                CancellationSignal signal = (CancellationSignal) this.second;
                // Throws NullPointerException at once on a null exception, before any error is
                // built.
                exc.getClass();
                String str;
                // Only an ApiException whose status code is in the interrupted set counts as
                // interrupted; any other exception, including one that is not an ApiException, is
                // reported as missing credentials.
                if ((exc instanceof ApiException) && CredentialErrorCodes.interruptedStatusCodes.contains(((ApiException) exc).getStatusCode())) {
                    str = "GET_INTERRUPTED";
                } else {
                    str = "GET_NO_CREDENTIALS";
                }
                // The message is the fixed prefix followed by the exception text that
                // BundleFactory.appendMessage adds.
                String n = BundleFactory.appendMessage(exc, new StringBuilder("During begin sign in, failure response from one tap: "));
                CredentialRetrievalException b2 = null;
                // Dispatches on the string's hash, then confirms with equals so a hash collision
                // cannot select the wrong exception; for GET_INTERRUPTED the middle branch yields
                // InterruptedCredentialException.
                int error = str.hashCode();
                if (error == -1567968963) {
                    if (str.equals("GET_CANCELED_TAG")) {
                        b2 = new UserCanceledCredentialException(n);
                    }
                } else if (error != -154594663) {
                    if (error == 1996705159 && str.equals("GET_NO_CREDENTIALS")) {
                        b2 = new MissingCredentialException(n);
                    }
                } else if (str.equals("GET_INTERRUPTED")) {
                    b2 = new InterruptedCredentialException(n);
                }
                // Fallback when no branch matched, so b2 is never null below.
                if (b2 == null) {
                    b2 = new GenericCredentialException(n);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // When the caller has already cancelled, the error is dropped and no task is
                // queued; otherwise it is delivered on the controller's executor rather than on
                // the thread that reported the failure.
                if (!CancellationChecks.isCancelled(signal)) {
                    Executor e = beginSignInController.getExecutor();
                    BeginSignInErrorTask errorTask = new BeginSignInErrorTask(beginSignInController, b2, 0);
                    e.execute(errorTask);
                }
                return;
            }
            default:
            {
                // Same classification and cancellation rule as kind 13, but with a different
                // message prefix, controller type and error task.
                SignInIntentController signInIntentController = (SignInIntentController) this.first;
                CancellationSignal cancellationSignal = (CancellationSignal) this.second;
                exc.getClass();
                String str2;
                if ((exc instanceof ApiException) && CredentialErrorCodes.interruptedStatusCodes.contains(((ApiException) exc).getStatusCode())) {
                    str2 = "GET_INTERRUPTED";
                } else {
                    str2 = "GET_NO_CREDENTIALS";
                }
                String n2 = BundleFactory.appendMessage(exc, new StringBuilder("During get sign-in intent, failure response from one tap: "));
                CredentialRetrievalException b3 = null;
                int error2 = str2.hashCode();
                if (error2 == -1567968963) {
                    if (str2.equals("GET_CANCELED_TAG")) {
                        b3 = new UserCanceledCredentialException(n2);
                    }
                } else if (error2 != -154594663) {
                    if (error2 == 1996705159 && str2.equals("GET_NO_CREDENTIALS")) {
                        b3 = new MissingCredentialException(n2);
                    }
                } else if (str2.equals("GET_INTERRUPTED")) {
                    b3 = new InterruptedCredentialException(n2);
                }
                if (b3 == null) {
                    b3 = new GenericCredentialException(n2);
                }
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // A cancelled signal again suppresses delivery entirely.
                if (!CancellationChecks.isCancelled(cancellationSignal)) {
                    Executor f = signInIntentController.getExecutor();
                    SignInIntentErrorTask errorTask2 = new SignInIntentErrorTask(signInIntentController, b3, 0);
                    f.execute(errorTask2);
                }
                return;
            }
        }
    }

    @Override // com.appodeal.consent.OnConsentFormDismissedListener
    public void onConsentFormDismissed(ConsentManagerError consentManagerError) {
        AdsConsentManager adsConsentManager = (AdsConsentManager) this.first;
        CompletableResult completableResult = (CompletableResult) this.second;
        // Cleared first so the manager no longer treats the form as open, even when the dismissal
        // carries an error.
        adsConsentManager.formShowing = false;
        // A null error or FormPresentationNotRequired counts as success; any other error is logged
        // and passed to completeConsent as a failure flag.
        boolean z = consentManagerError != null && !(consentManagerError instanceof ConsentManagerError.FormPresentationNotRequired);
        if (z) {
            adsConsentManager.logError("Consent form", consentManagerError);
        }
        adsConsentManager.completeConsent(completableResult, z);
    }

    /**
     * Queues the one-time setup task only when pVar is non-null with f set and n0.g.a() returns
     * true; each stage catches Throwable and records it in CrashGuard instead of propagating it.
     */
    public void initFacebook() {
        com.facebook.internal.p pVar = (com.facebook.internal.p) this.second;
        String str = (String) this.first;
        Set crashingObjects = CrashGuard.crashingObjects;
        // Once CrashGuard has recorded a throw for OneTimeSetup, every later call returns here
        // without doing anything.
        if (crashingObjects.contains(OneTimeSetup.class)) {
            return;
        }
        try {
            boolean z = pVar != null && pVar.f;
            com.facebook.w wVar = com.facebook.w.a;
            com.facebook.n0 n0Var = com.facebook.n0.a;
            boolean b2;
            // If n0 is already flagged or its check throws, b2 stays false and setup is skipped; a
            // throw is recorded, so the check is bypassed on later calls.
            if (!crashingObjects.contains(com.facebook.n0.class)) {
                try {
                    com.facebook.n0.a.e();
                    b2 = com.facebook.n0.g.a();
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(com.facebook.n0.class, th);
                    b2 = false;
                }
            } else {
                b2 = false;
            }
            if (z && b2) {
                OneTimeSetup oneTimeSetup = OneTimeSetup.INSTANCE;
                if (CrashGuard.crashingObjects.contains(oneTimeSetup)) {
                    return;
                }
                try {
                    // started is set before the task is submitted, so calls after the first
                    // submission return here and the task is queued at most once while the flag
                    // stays set.
                    if (OneTimeSetup.started) {
                        return;
                    }
                    OneTimeSetup.started = true;
                    // The setup task runs on the executor returned by com.facebook.w.d() and
                    // receives the string captured in first.
                    com.facebook.w.d().execute(new OneTimeSetupTask(str, 0));
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(oneTimeSetup, th);
                }
            }
        } catch (Throwable th2) {
            CrashGuard.handleThrowable(OneTimeSetup.class, th2);
        }
    }

    @Override
    public Object supply() {

        // Each case builds its value from the captured pair; any kind not listed, including 7 and
        // 8, reaches the BidMachineAd branch, which needs first to be a String and second a
        // BidMachineAd.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                MessageOrBuilder messageOrBuilder = (MessageOrBuilder) this.second;
                // With label "req" the result is "[req] " followed by ProtoFormatter's description
                // of the message.
                return String.format("[%s] %s", str, ProtoFormatter.describe(messageOrBuilder));
            case 1:
                NetworkConfig networkConfig = (NetworkConfig) this.second;
                String str2 = (String) this.first;
                return AdRequest.l(networkConfig, str2);
            case 2:
                String str3 = (String) this.first;
                Double d = (Double) this.second;
                return AdRequest.a(str3, d);
            case 3:
                AdProcessListener adProcessListener = (AdProcessListener) this.first;
                AdProcessError adProcessError = (AdProcessError) this.second;
                return AdResponseAdProcessCallback.g(adProcessListener, adProcessError);
            case 4:
                AdProcessListener adProcessListener2 = (AdProcessListener) this.first;
                AdResponse adResponse = (AdResponse) this.second;
                return AdResponseAdProcessCallback.l(adProcessListener2, adResponse);
            case 5:
                AdResponseAdProcessCallback adResponseAdProcessCallback = (AdResponseAdProcessCallback) this.first;
                AdResponse adResponse2 = (AdResponse) this.second;
                return AdResponseAdProcessCallback.i(adResponseAdProcessCallback, adResponse2);
            case 6:
                Throwable th = (Throwable) this.first;
                URLConnection uRLConnection = (URLConnection) this.second;
                return ApiRequest.a(th, uRLConnection);
            case 9:
                String str6 = (String) this.first;
                List list = (List) this.second;
                return BidMachine.f(str6, list);
            default:
                BidMachineAd bidMachineAd = (BidMachineAd) this.second;
                String str7 = (String) this.first;
                return BidMachineAd.f(bidMachineAd, str7);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {

        // Most cases pass the captured event time and payload to a DefaultAnalyticsCollector
        // helper for the given listener; 25 and 28 update the reporter inline, and any unlisted
        // kind is treated as a video-size event.
        switch (this.kind) {
            case 15:
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 20:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
            case 21:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 22:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 23:
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 24:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 25:
                BidMachineEventTime eventTime = (BidMachineEventTime) this.first;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.second;
                ExoMetricsReporter exoMetricsReporter = (ExoMetricsReporter) ((BidMachineAnalyticsListener) obj);
                BidMachineMediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
                // Loads without a media period are ignored, because the session id needs both the
                // timeline and the period.
                if (mediaPeriodId != null) {
                    io.bidmachine.media3.common.b bVar = (io.bidmachine.media3.common.b) loadInfo.format;
                    // Throws NullPointerException if the load has no format, so a pending format
                    // is never stored with a null format.
                    bVar.getClass();
                    int i = loadInfo.selectionReason;
                    BidMachineSessionManager sessionManager = exoMetricsReporter.sessionManager;
                    BidMachineTimeline timeline = eventTime.timeline;
                    mediaPeriodId.getClass();
                    ConnectionConfig connectionConfig = new ConnectionConfig(bVar, i, sessionManager.getSessionId(timeline, mediaPeriodId), 8);
                    // Track types 0 and 2 both fill the pending video slot, 1 fills audio and 3
                    // fills text; for any other type the built config is discarded.
                    int i2 = loadInfo.trackType;
                    if (i2 == 0) {
                        exoMetricsReporter.pendingVideoFormat = connectionConfig;
                        return;
                    } else if (i2 == 1) {
                        exoMetricsReporter.pendingAudioFormat = connectionConfig;
                        return;
                    } else if (i2 == 2) {
                        exoMetricsReporter.pendingVideoFormat = connectionConfig;
                        return;
                    } else if (i2 == 3) {
                        exoMetricsReporter.pendingTextFormat = connectionConfig;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 26:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 27:
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            case 28:
                Media3EventTime media3EventTime = (Media3EventTime) this.first;
                MediaLoadInfo loadInfo2 = (MediaLoadInfo) this.second;
                MediaMetricsReporter mediaMetricsReporter = (MediaMetricsReporter) ((Media3AnalyticsListener) obj);
                Media3MediaPeriodId media3PeriodId = media3EventTime.mediaPeriodId;
                // Media3 counterpart of case 25, with the same null checks and track-type mapping
                // but its own session manager and final constructor argument.
                if (media3PeriodId != null) {
                    androidx.media3.common.b bVar2 = (androidx.media3.common.b) loadInfo2.format;
                    bVar2.getClass();
                    int i3 = loadInfo2.selectionReason;
                    Media3SessionManager media3SessionManager = mediaMetricsReporter.sessionManager;
                    EventInfo eventInfo = media3EventTime.timeline;
                    media3PeriodId.getClass();
                    ConnectionConfig h = new ConnectionConfig(bVar2, i3, media3SessionManager.getSessionId(eventInfo, media3PeriodId), 9);
                    int i4 = loadInfo2.trackType;
                    if (i4 == 0) {
                        mediaMetricsReporter.pendingVideoFormat = h;
                        return;
                    } else if (i4 == 1) {
                        mediaMetricsReporter.pendingAudioFormat = h;
                        return;
                    } else if (i4 == 2) {
                        mediaMetricsReporter.pendingVideoFormat = h;
                        return;
                    } else if (i4 == 3) {
                        mediaMetricsReporter.pendingTextFormat = h;
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override
    public void onResult(Object context, Media3FlagSet specManager) {
        Media3AnalyticsCollector collector = (Media3AnalyticsCollector) this.first;
        Media3Player player = (Media3Player) this.second;
        Media3AnalyticsListener listener = (Media3AnalyticsListener) context;
        // Passes the flags and the collector's full event-time map to ImageCallback as they are,
        // whereas mapSparseResults first copies out only the flagged entries.
        ImageCallback mediaItemControl = new ImageCallback(specManager, collector.eventTimes);
        ((MediaMetricsReporter) listener).onEvents(player, mediaItemControl);
    }
}
