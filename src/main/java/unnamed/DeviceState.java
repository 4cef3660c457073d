/*
 * Mixes static HttpURLConnection helpers with a small instance type whose behaviour is picked by a
 * kind code. executeRequest merges headers, configures the connection, sets the verb and body
 * through applyMethod and writeBody, then wraps the status, the flattened headers and, when there
 * is one, the live body stream in an HttpResult. getRequestQueue lazily builds one shared
 * NetworkRequestQueue, locking on the lock instance. Most interface methods return fixed values
 * (no seeking, scale 1, never equivalent) or are empty callbacks, and toString names kinds 3 and
 * 7.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.window.PopupLayout;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class DeviceState implements Processor2, StreamSeeker, ClientPluginInstaller, EquivalencePolicy, CustomerInfoReceiver, PurchaseErrorReceiver, PopupPositionHelper {
    /**
     * Enables output before opening the stream. A Content-Type header already set on the
     * connection wins over the request's body content type. applyMethod calls this before
     * executeRequest reads the response code.
     */
    public static void writeBody(HttpURLConnection connection, NetworkRequest request, byte[] body) throws IOException {
        connection.setDoOutput(true);
        if (!connection.getRequestProperties().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", request.getBodyContentType());
        }
        DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
        stream.write(body);
        stream.close();
    }

    /**
     * Expands the multi-valued header map into one HeaderEntry per value, so {"Set-Cookie": [a,
     * b]} gives two entries. The null key, which HttpURLConnection uses for the status line, is
     * skipped, and the initial capacity is only the key count.
     */
    public static ArrayList flattenHeaders(Map headerFields) {
        ArrayList headers = new ArrayList(headerFields.size());
        Iterator entries = headerFields.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = ((Map.Entry) entries.next());
            if (entry.getKey() != null) {
                Iterator values = ((List) entry.getValue()).iterator();
                while (values.hasNext()) {
                    headers.add(new HeaderEntry(((String) entry.getKey()), ((String) values.next())));
                }
            }
        }
        return headers;
    }

    public static HttpResult executeRequest(NetworkRequest request, Map additionalHeaders) throws IOException, RequestAuthException {
        String url = request.getUrl();
        HashMap headers = new HashMap();
        headers.putAll(additionalHeaders);
        // Request headers are copied second, so on a name clash they replace the additional header
        // of the same name.
        headers.putAll(request.getHeaders());
        URL parsedUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
        // Redirect handling follows the JVM-wide HttpURLConnection default.
        connection.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        int timeoutMs = request.getTimeoutMs();
        connection.setConnectTimeout(timeoutMs);
        // One timeout value limits both the connect and each read.
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(false);
        connection.setDoInput(true);
        if ("https".equals(parsedUrl.getProtocol())) {
        }
        // Set just before the body stream is handed out. The catch block disconnects only while it
        // is still false, so a failure never closes a connection the caller now owns.
        boolean keepConnection = false;
        HttpResult result;
        try {
            Iterator names = headers.keySet().iterator();
            while (names.hasNext()) {
                String name = ((String) names.next());
                connection.setRequestProperty(name, ((String) headers.get(name)));
            }
            DeviceState.applyMethod(connection, request);
            int responseCode = connection.getResponseCode();
            // HttpURLConnection returns -1 when the response is not valid HTTP, and this is
            // reported as an IOException.
            if (responseCode == -1) {
                throw new IOException("Could not retrieve response code from HttpUrlConnection.");
            }
            // A response with a body stays connected so the body can be streamed
            if ((request.getMethod() != 4) && ((100 > responseCode) || (responseCode >= 200))
                    && (responseCode != 204) && (responseCode != 304)) {
                keepConnection = true;
                // The still-open connection passes to ConnectionBodyStream, so this path returns
                // without disconnecting.
                return new HttpResult(responseCode, DeviceState.flattenHeaders(connection.getHeaderFields()), connection.getContentLength(), new ConnectionBodyStream(connection), 2);
            }
            result = new HttpResult(responseCode, DeviceState.flattenHeaders(connection.getHeaderFields()), -1, null, 2);
        } catch (Throwable error) {
            if (!keepConnection) {
                connection.disconnect();
            }
            throw error;
        }
        // A bodyless response is fully read at this point, so the connection is released before
        // the result is returned.
        connection.disconnect();
        return result;
    }

    /**
     * Volatile so the unlocked first read in getRequestQueue sees a fully published queue.
     */
    public static volatile NetworkRequestQueue requestQueue = (NetworkRequestQueue) null;
    /**
     * Also serves as the monitor that guards queue creation.
     */
    public static final DeviceState lock = new DeviceState(1);
    public static final DeviceState kindTwo = new DeviceState(2);
    public static final DeviceState kindThree = new DeviceState(3);
    public static final DeviceState kindFour = new DeviceState(4);
    public static final DeviceState kindFive = new DeviceState(5);
    /**
     * Set to 13 by the list constructor, 19 by the Context constructor, and otherwise to the value
     * passed in. toString reads it.
     */
    public final int kind;

    public DeviceState(List items, Function0 factory) {
        this.kind = 13;
    }

    public DeviceState(Context context) {
        this.kind = 19;
    }

    public DeviceState(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked lazy creation: the fast path returns an existing queue without locking, and
     * inside the lock the field is read again so two racing callers create only one queue.
     */
    public static final NetworkRequestQueue getRequestQueue(Context context) {
        NetworkRequestQueue queue = DeviceState.requestQueue;
        if (queue != null) {
            return queue;
        }
        synchronized (DeviceState.lock) {
            queue = DeviceState.requestQueue;
            if (queue == null) {
                context.getApplicationContext();
                return DeviceState.requestQueue = PercentEncoder.newRequestQueue(context);
            }
        }
        return queue;
    }

    /**
     * The first flag of the result tells whether target lies after the reference time; the second
     * tells whether timestamp is no older than maxAge converted to milliseconds. A null target
     * gives (true, true) without reading timestamp. Example: a timestamp older than maxAge makes
     * recent false, so the reference becomes now and target counts only if it lies in the future.
     */
    public static CacheValidity computeCacheValidity(Date target, Date timestamp) {
        int marker = CacheExpiry.marker;
        long maxAge = CacheExpiry.maxAge;
        boolean recent = true;
        if (target == null) {
            return new CacheValidity(true, true);
        }
        if (new Date().getTime() - timestamp.getTime() > DurationUtils.toMillis(maxAge)) {
            recent = false;
        }
        // An outdated timestamp is compared against the current time instead
        Date reference = !recent ? new Date() : timestamp;
        return new CacheValidity(target.after(reference), recent);
    }

    /**
     * Maps the integer method code to an HTTP verb. Code -1 sets POST and writes getPostBody()
     * only when that body is non-null, otherwise leaving the connection's default method. POST,
     * PUT and PATCH write getBody() when it is non-null. An unknown code only logs, and the
     * default method stays in place.
     */
    public static void applyMethod(HttpURLConnection connection, NetworkRequest request) throws IOException, RequestAuthException {
        switch (request.getMethod()) {
            case -1:
                byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    connection.setRequestMethod("POST");
                    DeviceState.writeBody(connection, request, postBody);
                }
                break;
            case 0:
                connection.setRequestMethod("GET");
                break;
            case 1:
                connection.setRequestMethod("POST");
                byte[] postData = request.getBody();
                if (postData != null) {
                    DeviceState.writeBody(connection, request, postData);
                }
                break;
            case 2:
                connection.setRequestMethod("PUT");
                byte[] putData = request.getBody();
                if (putData != null) {
                    DeviceState.writeBody(connection, request, putData);
                }
                break;
            case 3:
                connection.setRequestMethod("DELETE");
                break;
            case 4:
                connection.setRequestMethod("HEAD");
                break;
            case 5:
                connection.setRequestMethod("OPTIONS");
                break;
            case 6:
                connection.setRequestMethod("TRACE");
                break;
            case 7:
                connection.setRequestMethod("PATCH");
                byte[] patchData = request.getBody();
                if (patchData != null) {
                    DeviceState.writeBody(connection, request, patchData);
                }
                break;
            default:
                CoroutineLogger.e("Unknown method type.");
        }
    }

    public float computeScale(float start, float end) {
        return 1.0F;
    }

    /**
     * Offers no seeking: no position is read (-1) and the seek map is unseekable.
     */
    @Override
    public long readPosition(SeekInput input) {
        return -1L;
    }

    @Override
    public SeekMapping createSeekMap() {
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    /**
     * Adds a PluginInterceptor wrapping the block to the InterceptorPlugin found in the client's
     * plugin registry. If the registry or the plugin is absent, it calls MessageUtils.fail asking
     * to install that plugin first, so the plugin must be installed before this runs.
     */
    @Override
    public void install(ApiClient client, InterceptBlock block) {
        Function3 handler = (Function3) block;
        PluginName name = InterceptorPlugin.name;
        PluginRegistryKey registryKey = ClientPlugins.registryKey;
        PluginRegistry registry = (PluginRegistry) client.attributes.getOrNull(ClientPlugins.registryKey);
        Object plugin;
        if (registry != null) {
            plugin = registry.getOrNull(InterceptorPlugin.key);
        } else {
            plugin = null;
        }
        if (plugin != null) {
            InterceptorPlugin interceptorPlugin = (InterceptorPlugin) plugin;
            PluginInterceptor interceptor = new PluginInterceptor(handler, client, null);
            interceptorPlugin.interceptors.add(interceptor);
            return;
        }
        MessageUtils.fail(new StringBuilder("Plugin ").append(name), " is not installed. Consider using `install(", InterceptorPlugin.key, ")` in client config first.");
    }

    /**
     * Returns false even for the same object, for every kind.
     */
    @Override
    public boolean equivalent(Object first, Object second) {
        return false;
    }

    public boolean isSpecialized() {
        return this instanceof SpecializedDeviceState;
    }

    @Override
    public void onCustomerInfo(CustomerInfo info) {
    }

    /**
     * Draws a line to (x, 0) only.
     */
    public void drawOffset(float x, float y, float length, PathSink path) {
        path.lineTo(x, 0.0F);
    }

    /**
     * Fetches the Executor registered under the BackgroundTag qualifier and adapts it to a
     * coroutine dispatcher.
     */
    @Override
    public Object process(DependencyContainer container) {
        Object executor = container.get(new InterfaceKey(BackgroundTag.class, Executor.class));
        // Throws NullPointerException at once if the lookup gave null, before the cast and the
        // adaptation.
        executor.getClass();
        return LayoutUtils.asCoroutineDispatcher(((Executor) executor));
    }

    /**
     * Fills bounds with the full display size from the view's resources, at origin 0,0, not with
     * the view's own size.
     */
    public void setViewBounds(Rect bounds, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        bounds.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void onPurchaseError(PurchasesError error) {
    }

    @Override
    public void startSeek(long timeUs) {
    }

    public void updatePopupLayout(PopupLayout layout, int x, int y) {
    }

    /**
     * Kind 3 prints "NeverEqualPolicy" and kind 7 prints "Empty"; every other kind uses the
     * default Object string.
     */
    @Override
    public String toString() {
        int kind = this.kind;
        if (kind == 3) {
            return "NeverEqualPolicy";
        }
        if (kind != 7) {
            return super.toString();
        }
        return "Empty";
    }
}
