/*
 * Connects to the Play Billing library and queries purchases, building every billing object
 * through reflection rather than direct calls. connect must run first: it builds the client from
 * the shared reflectionHelper's builder, stores it in billingClient, and starts the connection.
 * queryPurchases then reads billingClient, builds QueryPurchasesParams for a product type, and
 * calls queryPurchasesAsync with a listener that reports to the caller's callback. connectedState
 * lets connect report an existing connection at once instead of building a new client.
 */
package unnamed;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import kotlin.Pair;

public final class BillingClientWrapper {
    /**
     * Observable connection flag that starts as FALSE; when it reads TRUE, connect only calls
     * back.
     */
    public final MutableCounter connectedState = MutableStateFactory.createState(Boolean.FALSE);
    public BillingClientProxy billingClient;
    public final ReflectionHelper reflectionHelper;
    public final String tag;

    public BillingClientWrapper(ReflectionHelper reflectionHelper, String tag) {
        this.reflectionHelper = reflectionHelper;
        this.tag = tag;
    }

    /**
     * Fails through Objects2.fail if connect has not yet assigned billingClient; any throwable is
     * rethrown unwrapped.
     */
    public final void queryPurchases(String productType, PositionedValue callback) {
        try {
            BillingClientProxy client = this.billingClient;
            if (client == null) {
                Objects2.fail("billingClient");
                throw null;
            }
            ResultHolder resultHolder = new ResultHolder();
            resultHolder.callback = callback;
            // Calls the static QueryPurchasesParams.newBuilder() with no arguments, so the builder
            // is only reachable as Object.
            Object builder = QueryPurchasesParams.class.getMethod("newBuilder", new Class[0]).invoke(null, new Object[0]);
            if (builder != null) {
                // Gives the parameter types of each builder method the helper may call by name.
                Map<String, Class<?>[]> methods = MapHelpers.mapOf(new Pair("setProductType", new Class[]{String.class}), new Pair("build", new Class[0]));
                ReflectionHelper paramsBuilder = new ReflectionHelper(methods, true, 9);
                paramsBuilder.target = builder;
                Object withProductType = paramsBuilder.invoke(builder, "setProductType", productType);
                // Throws NullPointerException at once if setProductType returned null, before
                // build is attempted.
                withProductType.getClass();
                paramsBuilder.target = withProductType;
                Object builtParams = paramsBuilder.invoke(withProductType, "build");
                Object params = new ReflectionHelper(builtParams, 6).target;
                Object instance = client.instance;
                Object listener = resultHolder.build();
                // The ResultHolder proxy passes the async result on to the caller's callback.
                client.call(instance, "queryPurchasesAsync", params, listener);
                return;
            }
            CoroutineErrors.report("Static method newBuilder returned null");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping, since the unchecked cast to T
     * is erased. The return type only lets callers write "throw rethrow(th)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Each builder step replaces reflectionHelper.target, so after a build the shared helper
     * points at the last builder, not the fresh one.
     */
    public final void connect(ConnectionCallback connectionCallback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        BillingProxyHandler connectionHandler;
        // Already connected: report success without building another client.
        if (((Boolean) this.connectedState.getValue()).booleanValue()) {
            connectionCallback.onConnected();
            return;
        }
        // Handler 1 is wrapped as the client's listener and handler 0 as the connection listener;
        // both forward to the same connectionCallback.
        BillingProxyHandler purchasesHandler = new BillingProxyHandler(1);
        purchasesHandler.listener = connectionCallback;
        ReflectionHelper clientBuilder = this.reflectionHelper;
        Object builder = clientBuilder.target;
        Object listenerProxy = purchasesHandler.createProxy();
        Object withListener = clientBuilder.invoke(builder, "setListener", listenerProxy);
        clientBuilder.target = withListener;
        // If newBuilder returns null, the error is reported and no client is built, so
        // billingClient keeps its earlier value.
        Object pendingBuilder = PendingPurchasesParams.class.getMethod("newBuilder", new Class[0]).invoke(null, new Object[0]);
        if (pendingBuilder != null) {
            ReflectionHelper pendingParamsBuilder = new ReflectionHelper(pendingBuilder, 4);
            Object pendingTarget = pendingParamsBuilder.target;
            // The same pendingTarget is used for both calls, so build runs on the builder that
            // enableOneTimeProducts was called on.
            pendingParamsBuilder.call(pendingTarget, "enableOneTimeProducts");
            Object builtPendingParams = pendingParamsBuilder.invoke(pendingTarget, "build");
            Object pendingParams = new ReflectionHelper(builtPendingParams, 3).target;
            Object withPending = clientBuilder.invoke(withListener, "enablePendingPurchases", pendingParams);
            clientBuilder.target = withPending;
            Object client = clientBuilder.invoke(withPending, "build");
            int nextVersion = BillingClientProxy.PROXY_VERSION;
            // Lists the parameter types of the two async queries the proxy may call;
            // queryPurchases depends on the queryPurchasesAsync entry.
            Map<String, Class<?>[]> methods = MapHelpers.mapOf(new Pair("queryPurchasesAsync", new Class[]{QueryPurchasesParams.class, PurchasesResponseListener.class}), new Pair("queryProductDetailsAsync", new Class[]{QueryProductDetailsParams.class, ProductDetailsResponseListener.class}));
            BillingClientProxy billingClientProxy = new BillingClientProxy(client, methods);
            this.billingClient = billingClientProxy;
            connectionHandler = new BillingProxyHandler(0);
            connectionHandler.listener = connectionCallback;
            // The connection starts only after billingClient is assigned, so a callback can
            // already query.
            billingClientProxy.call(billingClientProxy.instance, "startConnection", connectionHandler.createProxy());
            this.connectedState.compareAndSet(null, Boolean.TRUE);
            return;
        }
        CoroutineErrors.report("Static method newBuilder returned null");
    }
}
