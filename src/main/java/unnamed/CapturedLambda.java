/*
 * Acts as one two-argument callback whose behaviour is picked by kind. Kind 0 handles a failed
 * remote config request: if the error may be retried and nothing is cached, it tries the first
 * fallback base URL once. Kinds 1, 2 and default call one of three composable UI functions again
 * with the captured arguments. The five captured fields are shared by all kinds but hold different
 * types for each, so every branch casts them back before use.
 */
package unnamed;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

import java.net.URL;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturedLambda implements Function2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object payload;
    public final Object callback;
    public final int index;

    /**
     * General constructor for any kind. The caller must pass objects whose runtime types match the
     * casts that the branch for that kind applies to owner, payload and callback.
     */
    public CapturedLambda(Object owner, boolean flag, SuspendableValue suspendableValue, Object payload, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.payload = suspendableValue;
        this.callback = payload;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 1;
        switch (i) {
            case 0:
                PurchasesError error = (PurchasesError) obj;
                RetryDecision result = (RetryDecision) obj2;
                // Both getClass() calls only check for null, so a null error or result throws
                // NullPointerException before any work starts.
                error.getClass();
                result.getClass();
                RemoteConfigLoader loader = (RemoteConfigLoader) this.owner;
                int i3 = this.index;
                boolean z = this.flag;
                String str = (String) this.payload;
                CachedRemoteConfig cachedConfig = (CachedRemoteConfig) this.callback;
                // i2 starts at 1 and is cleared here when a cached config exists, so from this
                // point it means "no cached config is available".
                if (cachedConfig != null) {
                    i2 = 0;
                }
                // The fallback runs only for SHOULD_RETRY with no cached config. Every other case
                // just logs the error, and only if this request is still active.
                if (result == RetryDecision.SHOULD_RETRY && i2 != 0) {
                    // If the loader's generation has moved past i3, a newer request has started,
                    // and this stale failure neither retries nor logs.
                    if (loader.requestGeneration.get() == i3) {
                        PurchasesLogLevel logLevel = PurchasesLogLevel.VERBOSE;
                        // The message is logged only when the configured level sorts at or before
                        // VERBOSE in the enum's order.
                        if (LogConfig.level.compareTo(logLevel) <= 0) {
                            Log.v("[Purchases] - " + logLevel.name(), "Main remote config request failed with no cached config; trying the fallback endpoint.");
                        }
                        ConfigBackend backend = loader.backend;
                        // Both callbacks are tagged with the same generation i3, plus the mode
                        // numbers 2 and 3.
                        ResultCallback resultCallback = new ResultCallback(loader, i3, 2);
                        ErrorCallback errorCallback = new ErrorCallback(loader, i3, 3);
                        // Only the first fallback base URL is used. An empty list yields null and
                        // takes the error path below.
                        URL url = (URL) CollectionUtils.firstOrNull(backend.config.fallbackBaseUrls);
                        if (url == null) {
                            // With no fallback URL, the error callback is called at once with an
                            // UnknownError and nothing is queued.
                            PurchasesError error2 = new PurchasesError(ErrorCode.UnknownError, "No fallback base URL configured for remote config.");
                            ErrorLogger.logError(error2);
                            errorCallback.invoke(error2);
                        } else {
                            RemoteConfigEndpoint request = new RemoteConfigEndpoint(str);
                            // The request key pairs the resolved endpoint path with the flag z,
                            // and the same flag also picks the dispatch profile below.
                            RequestKey policy = new RequestKey(ListFactory.listOf(EndpointPaths.resolve(request, 3)), z);
                            BackendCall fetch = new BackendCall(backend, url, request, policy, 2);
                            // The dispatch profile lookup and the enqueue both run while holding
                            // the backend's lock.
                            synchronized (backend) {
                                DispatchProfile.Companion.getClass();
                                DispatchProfile dispatchProfile = DispatchProfiles.of(z);
                                backend.enqueue(backend.remoteConfigDispatcher, fetch, backend.remoteConfigCallbacks, policy, new Pair(resultCallback, errorCallback), dispatchProfile);
                            }
                        }
                    }
                } else if (loader.isActiveRequest(i3)) {
                    ErrorLogger.logError(error);
                }
                return Unit.a;
            case 1:
                ConfigApp configApp = (ConfigApp) this.owner;
                boolean z2 = this.flag;
                Function0 function0 = (Function0) this.payload;
                Function2 function2 = (Function2) this.callback;
                int i4 = this.index;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The captured changed value is ORed with 1 and passed through updateChangedFlags
                // before the same composable is called again with the captured arguments.
                ConfigUiUtils.ConfigAppButton(configApp, z2, function0, function2, composer, ViewUtils.updateChangedFlags(i4 | 1));
                return Unit.a;
            case 2:
                UniversalCard universalCard = (UniversalCard) this.owner;
                boolean z3 = this.flag;
                Function0 function02 = (Function0) this.payload;
                Function1 function1 = (Function1) this.callback;
                int i5 = this.index;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ConfigUiUtils.ImportAppButton(universalCard, z3, function02, function1, composer2, ViewUtils.updateChangedFlags(i5 | 1));
                return Unit.a;
            default:
                Destination destination = (Destination) this.owner;
                boolean z4 = this.flag;
                Function1 function12 = (Function1) this.payload;
                ElementChain elementChain = (ElementChain) this.callback;
                int i6 = this.index;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppHelpers.LocationItem(destination, z4, function12, elementChain, composer3, ViewUtils.updateChangedFlags(i6 | 1));
                return Unit.a;
        }
    }

    /**
     * Constructor for kind 0. It captures the loader, the request generation, the flag, the
     * request string and the cached config, which may be null.
     */
    public CapturedLambda(RemoteConfigLoader loader, int i, boolean z, String str, CachedRemoteConfig cachedConfig) {
        this.kind = 0;
        this.owner = loader;
        this.index = i;
        this.flag = z;
        this.payload = str;
        this.callback = cachedConfig;
    }
}
