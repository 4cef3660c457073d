/*
 * Routes several unrelated callback interfaces through one object. The constructor stores an
 * owner, four untyped arguments and a kind code, and each callback method casts those slots to the
 * types it needs before it delegates or acts. What each slot means depends on which method is
 * invoked, and for accept also on kind. A caller must therefore build each instance with objects
 * matching the one callback it will receive, or a ClassCastException follows. The accept branches
 * handle VAST video player results, onFailure reroutes credential requests to Play Services flows,
 * and onQueryPurchasesResponse forwards only the first billing response.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.CancellationSignal;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.my.target.common.models.ImageData;
import com.my.target.common.webform.WebFormClient;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.vallania.sdk.base.network.bean.Companion;
import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.components.PostVideoRouterComponent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import org.json.JSONObject;

public final class CallbackForwarder implements com.my.target.k6.b, OnFailureListener, com.vallania.sdk.flow.model.c, PurchasesResponseListener, NonNullConsumer, com.my.target.p3 {

    /**
     * The owner and the four slots that follow have no fixed meaning; each callback method casts
     * them differently.
     */
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Read only by accept: 4 and 5 select the video player branches, and any other value selects
     * the forwarding branch. The other callback methods ignore it.
     */
    public final int kind;

    /**
     * Stores the references as given, without checking or copying them; type errors show up only
     * when a callback casts them.
     */
    public CallbackForwarder(Object owner, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Passes the event name and payload, together with the four captured values, to
     * PostVideoRouterComponent.a, so owner must be that component here.
     */
    @Override
    public void a(String eventName, Object payload) {
        ((PostVideoRouterComponent) owner).a(
                (com.vallania.sdk.flow.context.a) first,
                (Companion) second,
                (IComponent.ComponentCallback) third,
                (JSONObject) fourth,
                eventName,
                payload
        );
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            // In this branch o is an Either that carries an exception on its right side when it
            // fails and vast player data on its left side when it succeeds.
            case 4:
                Logger logger = (Logger) first;
                VastScenario vastScenario = (VastScenario) second;
                com.smaato.sdk.video.vast.vastplayer.a vastPlayerConfig = (com.smaato.sdk.video.vast.vastplayer.a) third;
                PresenterResultCallback vastPlayerPresenterCallback = (PresenterResultCallback) fourth;
                Either either = (Either) o;
                Exception exception = (Exception) either.right();
                // On failure the exception is passed through unchanged, and no presenters or state
                // machine are created.
                if (exception != null) {
                    vastPlayerPresenterCallback.accept(Either.right(exception));
                } else {
                    // With no exception on the right, the left side must be present; a null there
                    // throws here instead of producing a presenter without player data.
                    com.smaato.sdk.video.vast.vastplayer.d vastPlayerData = Objects.requireNonNull((com.smaato.sdk.video.vast.vastplayer.d) either.left());
                    // Both element presenters and the state machine come from the owner's
                    // factories, so owner must be a PlayerPresenterAssembler in this branch.
                    VastElementPresenter endCardPresenter = ((PlayerPresenterAssembler) owner).mediaFilePresenterFactory.create(logger, vastScenario.vastMediaFileScenario);
                    VastElementPresenter vastVideoViewPresenter = ((PlayerPresenterAssembler) owner).scenarioPresenterFactory.create(logger, vastScenario);
                    StateMachine<PlayerEvent, PlayerPhase> stateMachine = ((PlayerPresenterAssembler) owner).stateMachineFactory.create(vastScenario);
                    vastPlayerPresenterCallback.accept(
                            Either.left(
                                    new VastVideoPlayerPresenter(
                                            logger,
                                            vastPlayerConfig,
                                            vastVideoViewPresenter,
                                            endCardPresenter,
                                            vastPlayerData,
                                            stateMachine
                                    )
                            )
                    );
                }
                break;
            // In this branch o is an Either<VideoPlayer, Exception>, and the result is reported to
            // the CallbackForwarder held in third.
            case 5:
                MediaFile mediaFile = ((VastMediaFileScenario) first).mediaFile;
                VastErrorTracker errorTracker = (VastErrorTracker) second;
                CallbackForwarder videoPlayerPromiseListener = (CallbackForwarder) third;
                VideoSettings videoSettings = (VideoSettings) fourth;
                Exception videoPlayerException2 = ((Either<VideoPlayer, Exception>) o).right();

                if (videoPlayerException2 == null) {
                    VideoPlayer videoPlayer = Objects.requireNonNull(((Either<VideoPlayer, Exception>) o).left());
                    // The duration is written into videoSettings before
                    // SkipButtonVisibilityManager.create receives those settings, so that call
                    // sees this player's duration.
                    videoSettings.videoDurationMillis = videoPlayer.getDuration();
                    VideoViewResizeManager videoViewResizeManager = VideoViewResizeManager.create(mediaFile);
                    SkipButtonVisibilityManager skipButtonVisibilityManager = SkipButtonVisibilityManager.create(videoSettings);
                    // Sound is on only when the ringer is in normal mode and the settings allow
                    // sound. For example, a silent or vibrate ringer gives volume 0 even when
                    // isVideoSoundOn is true.
                    float adSoundVolume = (videoPlayer.getRingerMode() == AudioManager.RINGER_MODE_NORMAL && videoSettings.isVideoSoundOn)
                            ? 1f
                            : 0f;
                    videoPlayer.setVolume(adSoundVolume);
                    videoPlayerPromiseListener.accept(
                            Either.left(
                                    new com.smaato.sdk.video.vast.vastplayer.d(
                                            videoPlayer,
                                            videoViewResizeManager,
                                            skipButtonVisibilityManager,
                                            ((VideoPlayerPreparer) owner).playbackTimer,
                                            videoSettings
                                    )
                            )
                    );
                } else {
                    // Rethrowing lets the catch clauses sort the failure by type:
                    // UnsupportedVideoPlayerException or MalformedVideoPlayerException gives 405,
                    // and any other exception gives 400.
                    int vastErrorCode;
                    try {
                        throw videoPlayerException2;
                    } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException e) {
                        vastErrorCode = 405;
                    } catch (Exception e) {
                        vastErrorCode = 400;
                    }
                    // The error is tracked before the failure reaches the listener, and the
                    // original exception is forwarded unchanged.
                    errorTracker.track(new PlayerState.Builder().setErrorCode(vastErrorCode).build());
                    videoPlayerPromiseListener.accept(Either.right(videoPlayerException2));
                }
                break;
            // Taken for every kind other than 4 and 5, including 0. Here o must be a
            // com.my.target.pj.a.
            default:
                com.my.target.u2.d((com.my.target.u2) owner, (com.my.target.b) first, (WebFormClient) second, (com.my.target.x2) third, (Context) fourth, (com.my.target.pj.a) o);
                break;
        }
    }

    /**
     * The passed exception is not used; only the request's options decide which fallback flow
     * runs.
     */
    @Override
    public void onFailure(Exception e) {
        CredentialRequest request = (CredentialRequest) owner;
        Context context = ((CredentialController) first).context;
        Subscriber callback = (Subscriber) second;
        Executor executor = (Executor) third;
        CancellationSignal cancellationSignal = (CancellationSignal) fourth;
        // The credential manager flow failed, so fall back to the Play Services flows
        for (Object option : (List<?>) request.credentialOptions) {
            // The first SignInIntentOption found routes the whole request to SignInIntentFlow, and
            // the return keeps the GisFlow fallback below from also running.
            if (option instanceof SignInIntentOption) {
                Log.w("GetCredentialController",
                        "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                new SignInIntentFlow(context).invoke(request, cancellationSignal, executor, callback);
                return;
            }
        }
        // Reached only when no option is a SignInIntentOption, which includes an empty option
        // list.
        Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
        new GisFlow(context).invoke(request, cancellationSignal, executor, callback);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // The AtomicBoolean may be shared with other listeners for the same query. getAndSet
        // checks and marks it in one atomic step, so only one response can take the forwarding
        // path.
        AtomicBoolean hasResponded = (AtomicBoolean) owner;
        PurchaseQueryListener billing = (PurchaseQueryListener) first;
        String productType = (String) second;
        Date requestDate = (Date) third;
        PurchasesResultListener listener = (PurchasesResultListener) fourth;
        // Only the first response is forwarded; later ones are just logged
        if (hasResponded.getAndSet(true)) {
            // A late response is only logged. The level comes from how GOOGLE_ERROR maps in the
            // switch table, and the message text is built only when a branch actually logs it.
            LogIntent intent = LogIntent.GOOGLE_ERROR;
            DeferredLogMessage message = new DeferredLogMessage(intent, billingResult, 5);
            switch (LogIntentWhenMappings.$EnumSwitchMapping$0[intent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9:
                    if (LogSettings.minLevel.compareTo(LogLevel.DEBUG) <= 0) {
                        Log.d(LogTags.withLevel(LogLevel.DEBUG, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                case 2:
                case 6:
                case 12:
                case 14:
                    // Error output is not gated by LogSettings.minLevel, unlike the debug, warn
                    // and info branches.
                    Log.e("[Purchases] - ERROR", (String) message.invoke());
                    break;
                case 3:
                case 10:
                case 11:
                case 13:
                    if (LogSettings.minLevel.compareTo(LogLevel.WARN) <= 0) {
                        Log.w(LogTags.withLevel(LogLevel.WARN, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                case 4:
                case 7:
                    if (LogSettings.minLevel.compareTo(LogLevel.INFO) <= 0) {
                        Log.i(LogTags.withLevel(LogLevel.INFO, new StringBuilder("[Purchases] - ")), (String) message.invoke());
                    }
                    break;
                default:
                    // An ordinal with no entry in the mapping table reads 0, and 0 lands here.
                    WhenBranches.unreachable();
                    break;
            }
            return;
        }
        // Gathers the product ids of every purchase into one list for the diagnostics event; an
        // empty purchase list gives an empty list.
        ArrayList productIds = new ArrayList<>();
        for (Purchase purchase : (Iterable<Purchase>) purchases) {
            List<String> products = purchase.getProducts();
            CollectionUtils.addAll((Iterable) products, productIds);
        }
        DiagnosticsTracker tracker = billing.services.diagnosticsTracker;
        // Diagnostics are optional. With no tracker, no event is sent, but the listener below is
        // still called.
        if (tracker != null) {
            Pair[] pairs = new Pair[5];
            int responseCode = billingResult.getResponseCode();
            String debugMessage = billingResult.getDebugMessage();
            // Time from the stored request date to now. For example, a request at 12:00:00.000
            // answered at 12:00:01.250 gives 1250 ms.
            long elapsedMillis = DateDiffs.millisBetween(requestDate, new Date());
            DiagnosticsEventName eventName = DiagnosticsEventName.GOOGLE_QUERY_PURCHASES_REQUEST;
            pairs[0] = new Pair("product_type_queried", productType);
            pairs[1] = new Pair("billing_response_code", responseCode);
            pairs[2] = new Pair("billing_debug_message", debugMessage);
            Long responseTime = Durations.fromMillis(elapsedMillis);
            pairs[3] = new Pair("response_time_millis", responseTime);
            pairs[4] = new Pair("found_product_ids", productIds);
            tracker.trackEvent(eventName, MapUtils.mapOf(pairs));
        }
        // Reached only by the first response, after any diagnostics event, so the listener hears
        // once per shared flag.
        listener.onQueryPurchasesResponse(billingResult, purchases);
    }

    /**
     * Forwards the flag with all captured values to n8.b; kind is ignored.
     */
    @Override
    public void a(boolean z) {
        com.my.target.n8.b((com.my.target.q7) owner, (ImageData) first, (MediaLoaderListener) second,
                (InternalNativeBanner) third, (InternalImageData) fourth, z);
    }
}
