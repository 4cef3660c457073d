/*
 * Bundles five coroutine bodies in one SuspendLambda, and kind picks which one runs. create copies
 * the captured first, second and flag into a fresh instance of the same kind, and invoke builds
 * that instance and runs invokeSuspend on it. Kind 0 launches a campaign-intent coroutine. Kind 1
 * records an OMID impression for a stored ad session. Kind 2 starts an ad load for the code-redeem
 * screen. Kind 3 turns ImageData into a local image result. Kind 4 finds a node by id and posts a
 * visibility lock to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Display;

import com.appodeal.ads.ImageData;
import com.appodeal.ads.ext.ResultExtKt;
import com.appodeal.ads.utils.Log;
import com.google.protobuf.ByteString;
import com.iab.omid.library.unity3d.adsession.AdEvents;
import com.iab.omid.library.unity3d.adsession.AdSession;

import java.io.File;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class AdSuspendLambda extends SuspendLambda implements Function2 {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final int kind;
    /**
     * first and second hold the two captured objects, and their types depend on kind:
     * CampaignRequest and Intent for 0, OmidSessionRegistry and ByteString for 1, Context and
     * CodeRedeemViewModel for 2, ImageData and the downloader c for 3, AdPhaseLoader and a node id
     * String for 4.
     */
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind. For 1 it also fires loaded before the impression. For 2, true
     * skips the load entirely. For 3 it makes the height limit width divided by 1.5 instead of
     * width. For 4 it is handed to VisibilityLockTask.
     */
    public final boolean flag;

    /**
     * Fixes kind at 4. The argument order (loader, id, continuation, flag) keeps this overload
     * apart from the general constructor.
     */
    public AdSuspendLambda(AdPhaseLoader adPhaseLoader, String nodeId, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.kind = 4;
        this.first = adPhaseLoader;
        this.second = nodeId;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return new AdSuspendLambda((CampaignRequest) first, (Intent) second, this.flag, continuation, 0);
            case 1:
                return new AdSuspendLambda((OmidSessionRegistry) first, (ByteString) second, this.flag, continuation, 1);
            case 2:
                return new AdSuspendLambda(flag, (Context) first, (CodeRedeemViewModel) second, continuation);
            case 3:
                return new AdSuspendLambda((ImageData) first, (com.appodeal.ads.nativead.downloader.c) second, this.flag, continuation, 3);
            default:
                return new AdSuspendLambda((AdPhaseLoader) first, (String) second, continuation, flag);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((AdSuspendLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((AdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((AdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((AdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((AdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        // Only kind 3 uses sampleSize. It starts at 1, which means no downsampling.
        int sampleSize = 1;
        // Stays null in kind 3 when the ImageData is null or the downloaded image has an
        // unexpected type, so the caller gets null rather than a result.
        FetchResultWrapper fetchResult = null;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ResultChecks.throwIfFailure(obj);
                // The campaign work runs as a separate coroutine in a scope built from this
                // coroutine's context, so this body returns Unit at once without waiting for it.
                CoroutineLauncher.launch(CoroutineRunner.scopeOf(getContext()), null, null, new CampaignIntentLambda((CampaignRequest) first, (Intent) second, this.flag, null, 0), 3);
                return unit;
            }
            case 1: {
                ResultChecks.throwIfFailure(obj);
                OmidSessionRegistry registry = (OmidSessionRegistry) first;
                ByteString sessionKey = (ByteString) second;
                // Sessions are keyed by the UTF-8 text of the ByteString. An unknown key produces
                // OmFailure("om_session_not_found") and nothing is thrown.
                AdSession session = (AdSession) ((Map) registry.sessions.getValue()).get(sessionKey.toStringUtf8());
                OmResult result;
                if (session == null) {
                    result = new OmFailure("om_session_not_found");
                } else {
                    // The getClass calls here only force a NullPointerException if the value is
                    // null.
                    registry.omidSdk.getClass();
                    AdEvents events = AdEvents.createAdEvents(session);
                    events.getClass();
                    // When flag is set, loaded is sent before impressionOccurred, so the two
                    // events always arrive in that order.
                    if (flag) {
                        events.loaded();
                    }
                    events.impressionOccurred();
                    result = OmSuccess.INSTANCE;
                }
                return result;
            }
            case 2: {
                ResultChecks.throwIfFailure(obj);
                // With flag true, or when no Activity can be found from the context, nothing is
                // launched and Unit is returned.
                if (!flag) {
                    Activity activity = ComposeUtilsKt.findActivity((Context) first);
                    if (activity != null) {
                        CodeRedeemViewModel codeRedeemViewModel = (CodeRedeemViewModel) second;
                        MutableState loading = codeRedeemViewModel.loading;
                        AdProvider adProvider = codeRedeemViewModel.adProvider;
                        Deferred2 loadJob = codeRedeemViewModel.loadJob;
                        // A load starts only when there is no active previous job and loading is
                        // false, so repeated triggers during a load start nothing new.
                        if ((loadJob == null || !loadJob.isActive()) && !((Boolean) loading.getValue()).booleanValue()) {
                            adProvider.getClass();
                            // The offline check runs only while the provider state is NONE. In any
                            // other state the code goes straight to the launch.
                            if (adProvider.stateHolder().state.getValue() == AdState.NONE) {
                                RedeemPolicy policy = RedeemPolicy.INSTANCE;
                                ConnectionState connectionState = (ConnectionState) codeRedeemViewModel.network.connectionState().getValue();
                                boolean enabled = ((Boolean) codeRedeemViewModel.settings.enabledState().getValue()).booleanValue();
                                policy.getClass();
                                connectionState.getClass();
                                // With ad state NONE, a DOWN connection and the setting off, this
                                // clears the provider, emits a Failure event, sets loading to false
                                // and returns without launching.
                                if (connectionState == ConnectionState.DOWN && !enabled) {
                                    adProvider.clear();
                                    codeRedeemViewModel.events.update(null, new RedeemEvent.Failure("unavailable"));
                                    loading.update(null, Boolean.FALSE);
                                    return unit;
                                }
                            }
                            // The new job is kept in loadJob so the guard above sees it on the
                            // next call.
                            codeRedeemViewModel.loadJob = CoroutineLauncher.launch(AdContainer.viewModelScope(codeRedeemViewModel), null, null, new AdLoadLambda(codeRedeemViewModel, activity, null), 3);
                        }
                    }
                }
                return unit;
            }
            case 3: {
                com.appodeal.ads.nativead.downloader.c loader = (com.appodeal.ads.nativead.downloader.c) second;
                ResultChecks.throwIfFailure(obj);
                ImageData imageData = (ImageData) first;
                // Only remote images are fetched. Any other non-null ImageData is already local
                // and is passed through as a success.
                if (imageData instanceof ImageData.Remote) {
                    com.appodeal.ads.nativead.downloader.h downloader = (com.appodeal.ads.nativead.downloader.h) loader.b.getValue();
                    String remoteUrl = ((ImageData.Remote) imageData).getRemoteUrl();
                    downloader.getClass();
                    Context context = downloader.a;
                    remoteUrl.getClass();
                    Object result;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        Display defaultDisplay = com.appodeal.ads.v0.r(context).getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getSize(point);
                        // For a 1080x2340 screen, maxWidth is min(1200, 1080) = 1080. With flag
                        // set, the height is 1080 / 1.5 = 720, which the cap below cuts to 700.
                        // Without flag, the height starts at 1080 and is also capped at 700.
                        int maxWidth = Math.min(1200, Math.min(point.x, point.y));
                        int maxHeight;
                        if (flag) {
                            maxHeight = (int) (((float) maxWidth) / 1.5f);
                        } else {
                            maxHeight = maxWidth;
                        }
                        if (maxHeight > 700) {
                            maxHeight = 700;
                        }
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        // Doubles the sample size until the image fits the limits.
                        while (outWidth / sampleSize > maxWidth || outHeight / sampleSize > maxHeight) {
                            sampleSize *= 2;
                        }
                        File file;
                        try {
                            file = new File(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l1.l(context),
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.l1.u(remoteUrl));
                        } catch (Exception e) {
                            // If the cache file cannot be built, the error is logged and file
                            // becomes null, and h.b is still tried with that null file.
                            Log.log(e);
                            file = null;
                        }
                        // h.b, which takes the URL and sampleSize, is called only when h.a returns
                        // null for the file.
                        result = com.appodeal.ads.nativead.downloader.h.a(file, flag, options);
                        if (result == null) {
                            result = com.appodeal.ads.nativead.downloader.h.b(remoteUrl, file, flag, options, sampleSize);
                        }
                    } catch (Throwable th) {
                        // Any Throwable in the fetch is turned into a FailureResult, so a failed
                        // download comes back as a value and is not thrown.
                        result = new FailureResult(th);
                    }
                    // A result that did not fail is mapped by its runtime type: e becomes a
                    // LocalDrawable from its field a using loader.a's resources, and f becomes a
                    // LocalUri parsed from its string a. Any other type calls
                    // UnreachableHandler.fail and returns null.
                    if (!(result instanceof FailureResult)) {
                        com.appodeal.ads.nativead.downloader.g image = (com.appodeal.ads.nativead.downloader.g) result;
                        if (image instanceof com.appodeal.ads.nativead.downloader.e) {
                            result = new ImageData.LocalDrawable(new BitmapDrawable(loader.a.getResources(), ((com.appodeal.ads.nativead.downloader.e) image).a));
                        } else if (image instanceof com.appodeal.ads.nativead.downloader.f) {
                            result = new ImageData.LocalUri(Objects.requireNonNull(Uri.parse(((com.appodeal.ads.nativead.downloader.f) image).a)));
                        } else {
                            UnreachableHandler.fail();
                            return fetchResult;
                        }
                    }
                    fetchResult = new FetchResultWrapper(result);
                } else if (imageData != null) {
                    Object result = ResultExtKt.asSuccess(imageData);
                    fetchResult = new FetchResultWrapper(result);
                }
                return fetchResult;
            }
            default: {
                ResultChecks.throwIfFailure(obj);
                AdPhaseLoader adPhaseLoader = (AdPhaseLoader) first;
                String nodeId = (String) second;
                // A missing node is reported under "lockVisibility". A node that is not a ViewNode
                // is reported as a type mismatch against "VisibilityChanger". A ViewNode gets a
                // VisibilityLockTask posted to the UI thread with flag.
                Object node = adPhaseLoader.findNode(nodeId);
                if (node == null) {
                    adPhaseLoader.reportMissing("lockVisibility", nodeId);
                } else if (ViewNode.class.isInstance(node)) {
                    if (ViewNode.class.isInstance(node)) {
                        UiThread.post(new VisibilityLockTask(node, flag));
                    }
                } else {
                    adPhaseLoader.reportTypeMismatch("lockVisibility", nodeId, "VisibilityChanger");
                }
                return unit;
            }
        }
    }

    /**
     * General constructor, used by create for kinds 0, 1 and 3. The caller passes kind explicitly.
     */
    public AdSuspendLambda(Object first, Object second, boolean flag, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes kind at 2. The leading boolean keeps this signature apart from the other overloads.
     */
    public AdSuspendLambda(boolean flag, Context context, CodeRedeemViewModel codeRedeemViewModel, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.flag = flag;
        this.first = context;
        this.second = codeRedeemViewModel;
    }
}
