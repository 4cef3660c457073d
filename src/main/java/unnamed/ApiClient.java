/*
 * Reaches a versioned JSON API by building an ordered list of routes over a deduplicated host list
 * and trying them one by one on a shared HTTP client. callApi assembles the hosts, the routes and
 * a client adjusted to the requested timeouts, then gives each route's client to executeRequest.
 * executeRequest counts the response, unwraps the data object, raises API errors and passes the
 * payload to saveAdvertisedHosts. saveAdvertisedHosts writes the accepted hosts to shared
 * preferences, and loadCachedHosts reads them back when the next callApi starts. Clients,
 * resolvers and preferences sit in LazyValue wrappers and are fetched with getValue.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API client that tries several routes to the API hosts, in order: system DNS, DNS-over-HTTPS and
 * pinned IP addresses. Hosts advertised by the API are cached and placed first on later calls.
 */
public final class ApiClient {

    /** Bootstrap API hostnames. */
    public static final List apiHosts = CoreUtils.listOf(new String[]{"api.host-a.example", "api.host-b.example",
            "api.host-c.example", "api.host-d.example"});

    /** Fixed IPv4 addresses used by the pinned route, for when DNS is unavailable or tampered with. */
    public static final List pinnedIps = CoreUtils.listOf(new String[]{"203.0.113.10", "203.0.113.11",
            "203.0.113.12", "203.0.113.13"});

    /**
     * DNS-over-HTTPS endpoints written as IP literals, so reaching an endpoint needs no DNS lookup
     * of its own.
     */
    public static final List dohUrls = CoreUtils.listOf(new String[]{"https://1.1.1.1/dns-query",
            "https://1.0.0.1/dns-query", "https://8.8.8.8/dns-query", "https://8.8.4.4/dns-query"});

    /** Characters accepted in a cached or advertised API hostname. */
    public static final TextPattern hostPattern = new TextPattern("^[A-Za-z0-9.-]+$");
    public static final List trustedDomains = CoreUtils.listOf(new String[]{"domain-a.example", "domain-b.example",
            "domain-c.example"});

    public final Application application;
    public final Analytics analytics;
    /**
     * String resource read in the constructor; it becomes the path segment after /v1/ in every
     * request URL.
     */
    public final String appId;
    /**
     * Host of the configured URL, or the first bootstrap host when that URL cannot be parsed;
     * callApi places it after the cached hosts.
     */
    public final String primaryHost;
    public final LazyValue bootstrapClient;
    /**
     * Client shared by every route; callApi uses it unchanged for a 4 s connect and 10 s read, and
     * otherwise derives a copy with other timeouts.
     */
    public final LazyValue baseClient;
    /**
     * Resolvers that resolveDoh tries in list order.
     */
    public final LazyValue dohResolvers;
    /** Counts API responses received. */
    public final StateHolder _attempts;
    /**
     * Read-only view over _attempts.
     */
    public final ReadOnlyState attempts;
    /**
     * Preferences that hold the JSON-encoded host list under the api_hosts key.
     */
    public final LazyValue prefs;

    public ApiClient(Application application, Analytics analytics) {
        this.application = application;
        this.analytics = analytics;
        // The resource value is used as is and is inserted into the URL path by callApi.
        String appIdString = application.getString(2131820611);
        this.appId = appIdString;
        Object configuredHost;
        // Any failure while parsing the configured URL is kept as a FailureResult instead of being
        // thrown, so a bad URL never stops construction; the check below then falls back to the
        // bootstrap host.
        try {
            String configUrl = application.getString(2131820615);
            UrlBuilder builder = new UrlBuilder();
            builder.parse(null, configUrl);
            configuredHost = builder.build().host;
        } catch (Throwable e) {
            configuredHost = new FailureResult(e);
        }
        // First entry of apiHosts, which is api.host-a.example.
        Object fallbackHost = CollectionUtils.first(apiHosts);
        this.primaryHost = (String) (configuredHost instanceof FailureResult ? fallbackHost : configuredHost);
        // Indices 0 to 3 select what each ApiClientLazy builds for its wrapper.
        this.bootstrapClient = new LazyValue(new ApiClientLazy(this, 0));
        this.baseClient = new LazyValue(new ApiClientLazy(this, 1));
        this.dohResolvers = new LazyValue(new ApiClientLazy(this, 2));
        // Starts at zero; executeRequest raises it once for each response that arrives, before the
        // body is parsed.
        this._attempts = StateFlows.mutable(0);
        this.attempts = CoreUtils.asReadOnly(this._attempts);
        this.prefs = new LazyValue(new ApiClientLazy(this, 3));
    }

    /** Returns a copy of [client] that resolves [host] to the given addresses only. */
    public static HttpClient withResolvedAddresses(HttpClient client, String host, ArrayList addresses) {
        try {
            // An empty address list fails here with UnknownHostException, which callApi logs as a
            // route that cannot be built before moving to the next route.
            if (addresses.isEmpty()) {
                throw new UnknownHostException(StringUtils.concat("no addresses for ", host));
            }
            HttpClientBuilder builder = client.newBuilder();
            FixedDns dns = new FixedDns(host, addresses);
            // Routes cached by the source client were resolved with its own DNS, so they are
            // dropped when the resolver is replaced.
            if (dns != builder.dns) {
                builder.routeCache = null;
            }
            builder.dns = dns;
            builder.retryOnConnectionFailure = true;
            return new HttpClient(builder);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped, so callers see the original
            // UnknownHostException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the request synchronously and returns a TaggedPair with tag 2, the top-level code
     * string and the data object. Transport errors propagate as they are. A body that is not JSON,
     * or a data field that is missing or cannot be parsed, becomes IOException. A non-empty
     * data.error becomes ApiErrorException. The response is closed on success and on each failure
     * path.
     */
    public final TaggedPair executeRequest(HttpClient client, HttpRequest request) {
        try {
            HttpResponse response = new HttpCall(client, request).execute();
            TaggedPair result;
            try {
                StateHolder counter = this._attempts;
                Object value;
                // A compare-and-set loop, so concurrent calls never lose an increment; the count
                // includes HTTP error statuses and bodies that later fail to parse.
                while (!counter.compareAndSet(value = counter.getValue(), ((Number) value).intValue() + 1)) {}
                ResponseBody body = response.body;
                String raw;
                // A missing body is read as empty text, which then fails JSON parsing and reports
                // the HTTP code.
                if (body == null || (raw = body.string()) == null) {
                    raw = "";
                }

                JSONObject root;
                try {
                    root = new JSONObject(raw);
                } catch (JSONException e) {
                    // Example: an HTML error page with status 502 becomes IOException "Not an API
                    // response (HTTP 502)", which callApi treats as a route failure.
                    throw new IOException("Not an API response (HTTP " + response.code + ")");
                }

                // `data` may be a nested object or a JSON-encoded string; work it out before looking
                // for an `error` inside it.
                JSONObject data;
                if (root.has("data")) {
                    Object dataValue = root.opt("data");
                    if (dataValue instanceof JSONObject) {
                        data = (JSONObject) dataValue;
                    } else if (dataValue instanceof String) {
                        // A string that holds serialized JSON is parsed a second time; text that
                        // is not a JSON object counts as missing data.
                        try {
                            data = new JSONObject((String) dataValue);
                        } catch (JSONException e) {
                            data = null;
                        }
                    } else {
                        data = null;
                    }
                } else {
                    data = null;
                }
                if (data == null) {
                    throw new IOException("Unexpected API response (missing data)");
                }

                Object errorText = data.opt("error");
                // Only a non-empty string counts as an error; an empty string, or an error value
                // of another type, lets the response through.
                if (errorText instanceof String && ((String) errorText).length() > 0) {
                    throw new ApiErrorException((String) errorText);
                }
                // Only responses without an error get this far, so error responses never change
                // the stored hosts.
                saveAdvertisedHosts(root, data);
                // The code is null when root has no code field.
                result = new TaggedPair(2, root.optString("code", null), data);
            } catch (Throwable e) {
                // Closes the response with the pending exception passed to closeFinally, then
                // rethrows that same exception.
                try {
                    throw e;
                } finally {
                    Closeables.closeFinally(response, e);
                }
            }
            // Reached only on success; the failure paths already closed the response above.
            response.close();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tries each route in turn and returns the first real API answer. An API-level error is thrown
     * at once; when every route fails, ApiUnreachableException is thrown.
     *
     * When [pin] is true, the pinned route to the first host is tried before all others.
     */
    public final TaggedPair callApi(String path, boolean pin, long connectSeconds, long readSeconds, Func1 request) {
        try {
            // Hosts are ordered cached first, then primaryHost, then the bootstrap hosts, and the
            // linked set keeps each host at its first position. Example: cache [x.example] with
            // primary api.host-a.example gives [x.example, api.host-a.example, api.host-b.example,
            // api.host-c.example, api.host-d.example].
            List hosts = CollectionUtils.toList(CollectionUtils.toLinkedSet(
                    CollectionUtils.plus(CollectionUtils.plusElement(loadCachedHosts(), this.primaryHost), apiHosts)));

            List routes;
            // With pin, the order is a pinned route to the first host, system DNS for every host,
            // DoH for every host, then pinned routes for the remaining hosts, so no pinned route
            // repeats. Example with hosts [h1, h2]: Pinned(h1), System(h1), System(h2), Doh(h1),
            // Doh(h2), Pinned(h2).
            if (pin) {
                List firstRoute = CoreUtils.singletonList(new PinnedRoute((String) CollectionUtils.first(hosts)));
                ArrayList systemRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(hosts, 10));
                for (String host : (List<String>) hosts) {
                    systemRoutes.add(new SystemRoute(host));
                }
                ArrayList withSystem = CollectionUtils.plus(firstRoute, systemRoutes);
                ArrayList dohRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(hosts, 10));
                for (String host : (List<String>) hosts) {
                    dohRoutes.add(new DohRoute(host));
                }
                ArrayList withDoh = CollectionUtils.plus(withSystem, dohRoutes);
                Iterable otherHosts = CollectionUtils.drop(1, hosts);
                ArrayList pinnedRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(otherHosts, 10));
                for (String host : (Iterable<String>) otherHosts) {
                    pinnedRoutes.add(new PinnedRoute(host));
                }
                routes = CollectionUtils.plus(withDoh, pinnedRoutes);
            } else {
                // Without pin, the order is system DNS, then DoH, then pinned routes, each
                // covering every host; n hosts give 3n routes.
                ArrayList systemRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(hosts, 10));
                for (String host : (List<String>) hosts) {
                    systemRoutes.add(new SystemRoute(host));
                }
                ArrayList dohRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(hosts, 10));
                for (String host : (List<String>) hosts) {
                    dohRoutes.add(new DohRoute(host));
                }
                ArrayList withDoh = CollectionUtils.plus(systemRoutes, dohRoutes);
                ArrayList pinnedRoutes = new ArrayList<>(CollectionSizes.sizeOrDefault(hosts, 10));
                for (String host : (List<String>) hosts) {
                    pinnedRoutes.add(new PinnedRoute(host));
                }
                routes = CollectionUtils.plus(withDoh, pinnedRoutes);
            }

            // One base client for every route, with the timeouts adjusted to this call. Build a
            // fresh client only when the timeouts differ from the base.
            LazyValue baseClient = this.baseClient;
            HttpClient client;
            // These are the values passed by getWithDefaults and callWithParams, so those calls
            // reuse the base client unchanged.
            if (connectSeconds == 4L && readSeconds == 10L) {
                client = (HttpClient) baseClient.getValue();
            } else {
                HttpClientBuilder builder = ((HttpClient) baseClient.getValue()).newBuilder();
                builder.connectTimeout = Durations.toTimeoutMillis(connectSeconds);
                builder.readTimeout = Durations.toTimeoutMillis(readSeconds);
                // Writes get the same limit as reads.
                builder.writeTimeout = Durations.toTimeoutMillis(readSeconds);
                // The whole call may take the sum of both limits; for example, 5 s connect and 20
                // s read give 25 s.
                builder.callTimeout = Durations.toTimeoutMillis(readSeconds + connectSeconds);
                client = new HttpClient(builder);
            }

            Iterator iterator = routes.iterator();
            // Holds only the most recent failure, which becomes the message and cause of
            // ApiUnreachableException.
            Throwable lastFailure = null;
            Analytics analytics;
            while (true) {
                boolean hasNext = iterator.hasNext();
                analytics = this.analytics;
                if (!hasNext) {
                    break;
                }
                Route route = (Route) iterator.next();
                String host;
                // Every route kind carries a host; the kind is checked again below to choose the
                // client and the analytics label.
                if (route instanceof SystemRoute) {
                    host = ((SystemRoute) route).host;
                } else if (route instanceof DohRoute) {
                    host = ((DohRoute) route).host;
                } else {
                    if (!(route instanceof PinnedRoute)) {
                        Unreachable.noBranchMatched();
                        return null;
                    }
                    host = ((PinnedRoute) route).host;
                }

                HttpClient routeClient;
                try {
                    // System routes use the shared client with its normal resolver; DoH and pinned
                    // routes get a copy that resolves only this host, and only to fixed addresses.
                    if (route instanceof SystemRoute) {
                        routeClient = client;
                    } else if (route instanceof DohRoute) {
                        routeClient = withResolvedAddresses(client, host, resolveDoh(host));
                    } else {
                        if (!(route instanceof PinnedRoute)) {
                            throw new NoBranchException(4, (byte) 0);
                        }
                        // Every pinned route maps its host to the same pinnedIps addresses; the
                        // URL still names the host, so only the address lookup changes.
                        Iterable pinned = pinnedIps;
                        ArrayList addresses = new ArrayList<>(CollectionSizes.sizeOrDefault(pinned, 10));
                        for (String ip : (Iterable<String>) pinned) {
                            // IP literals are parsed without a network lookup.
                            addresses.add(InetAddress.getByName(ip));
                        }
                        routeClient = withResolvedAddresses(client, host, addresses);
                    }
                } catch (Exception e) {
                    lastFailure = e;
                    String message = e.getMessage();
                    String failure = route + ": cannot build route: " + message;
                    DebugLog.write(false, "ApiClient", failure, null);
                    Log.w("ApiClient", failure, null);
                    continue;
                }

                String url = Concat.builder("https://", host, "/v1/", this.appId, "/").append(path).toString();
                long t0 = System.currentTimeMillis();
                try {
                    // makes the ApiErrorException catch below legal
                    if (false) {
                        throw (ApiErrorException) null;
                    }
                    // The caller's function turns the full URL into a request builder; it runs
                    // again for each route, so every attempt gets a freshly built request.
                    RequestBuilder requestBuilder = (RequestBuilder) request.invoke(url);
                    TaggedPair result = executeRequest(routeClient, new HttpRequest(requestBuilder));
                    long ms = System.currentTimeMillis() - t0;
                    Log.d("ApiClient", route + " ok in " + ms + " ms", null);
                    // Silent in the common case of system DNS to the first host.
                    if ((!(route instanceof SystemRoute) || !Equality.areEqual(host, CollectionUtils.first(hosts)))
                            && (!pin || !(route instanceof PinnedRoute))) {
                        // Reached unless the route is system DNS to the first host, or, with pin
                        // set, any pinned route; the route kind and host go to analytics.
                        Log.i("ApiClient", "API reached via " + route, null);
                        String kind;
                        if (route instanceof SystemRoute) {
                            kind = "system_dns";
                        } else if (route instanceof DohRoute) {
                            kind = "doh";
                        } else {
                            if (!(route instanceof PinnedRoute)) {
                                throw new NoBranchException(4, (byte) 0);
                            }
                            kind = "pinned";
                        }
                        analytics.logRoute(kind, host);
                    }
                    // Returning here ends the loop, and later routes are not tried.
                    return result;
                } catch (ApiErrorException e) {
                    throw e;  // an API-layer answer is never a reason to try another host
                } catch (Exception e) {
                    lastFailure = e;
                    long ms = System.currentTimeMillis() - t0;
                    String simpleName = e.getClass().getSimpleName();
                    String message = e.getMessage();
                    String msg = ResultUtils.appendAll(new StringBuilder().append(route).append(" failed after ")
                            .append(ms).append(" ms: "), simpleName, ": ", message);
                    DebugLog.write(false, "ApiClient", msg, null);
                    Log.w("ApiClient", msg, null);
                }
            }
            // Reached only after every route has failed; a failure while logging the event is
            // ignored, so ApiUnreachableException is still thrown.
            Bundle bundle = new Bundle();
            try {
                analytics.logEvent("api_unreachable", bundle);
            } catch (Exception e) {}
            // Only the last route's failure is carried, as both message text and cause.
            throw new ApiUnreachableException(StringUtils.concat("API unreachable on every route: ",
                    lastFailure != null ? lastFailure.getMessage() : null), lastFailure);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Default timeouts, so the base client is reused as is; DefaultRequestLambda builds each
     * request.
     */
    public final TaggedPair getWithDefaults(String path) {
        return callApi(path, false, 4L, 10L, new DefaultRequestLambda(15));
    }

    /**
     * Parses the JSON array stored under api_hosts and keeps, in stored order, the entries that
     * match hostPattern and are not rejected by HostFilter. A missing key or malformed JSON gives
     * an empty list.
     */
    public final List loadCachedHosts() {
        String raw = ((SharedPreferences) prefs.getValue()).getString("api_hosts", null);
        if (raw != null) {
            try {
                JSONArray array = new JSONArray(raw);
                IntSpan range = Ranges.until(0, array.length());
                ArrayList stored = new ArrayList<>(CollectionSizes.sizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntSpanIterator) iterator).hasNext) {
                    stored.add(array.getString(((IntIteratorBase) iterator).nextInt()));
                }
                ArrayList valid = new ArrayList<>();
                for (Object item : stored) {
                    String host = (String) item;
                    // Entries that fail either check are dropped without an error, so a bad stored
                    // value never becomes a request host.
                    if (hostPattern.matches(host) && !HostFilter.isRejected(host)) {
                        valid.add(item);
                    }
                }
                return valid;
            } catch (JSONException e) {}
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Same timeouts as getWithDefaults; MapRequestLambda builds each request from params.
     */
    public final TaggedPair callWithParams(String path, Map params) {
        return callApi(path, false, 4L, 10L, new MapRequestLambda(12, params));
    }

    /**
     * The API may advertise a host list in its response. When the cleaned list differs from the
     * cached one, it is stored and used on later calls.
     */
    public final void saveAdvertisedHosts(JSONObject root, JSONObject data) {
        // Looks in data first and falls back to root; when neither holds an array, nothing is
        // saved.
        JSONArray advertised = data.optJSONArray("api_hosts");
        if (advertised == null) {
            advertised = root.optJSONArray("api_hosts");
            if (advertised == null) {
                return;
            }
        }
        IntSpan range = Ranges.until(0, advertised.length());
        ArrayList raw = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (((IntSpanIterator) iterator).hasNext) {
            // Entries that give no string are skipped here; the rest are cleaned and checked
            // below.
            String host = advertised.optString(((IntIteratorBase) iterator).nextInt(), null);
            if (host != null) {
                raw.add(host);
            }
        }
        ArrayList normalized = new ArrayList<>(CollectionSizes.sizeOrDefault(raw, 10));
        for (String host : (ArrayList<String>) raw) {
            // Example: " Api.Host-B.Example " becomes "api.host-b.example".
            String cleaned = StringTrim.trim(host).toString().toLowerCase(Locale.ROOT);
            normalized.add(cleaned);
        }
        ArrayList accepted = new ArrayList<>();
        for (Object item : normalized) {
            String host = (String) item;
            // Empty, malformed or rejected hosts are dropped.
            if (host.length() > 0 && hostPattern.matches(host) && !HostFilter.isRejected(host)) {
                accepted.add(item);
            }
        }
        // Duplicates are removed at their later positions, so the advertised order is kept.
        List hosts = CollectionUtils.toList(CollectionUtils.toLinkedSet(accepted));
        // An empty result never replaces the cache, and an unchanged list is not written again;
        // the list is compared with the filtered cache, order included.
        if (!hosts.isEmpty() && !hosts.equals(loadCachedHosts())) {
            Log.i("ApiClient", "API advertised hosts: " + hosts, null);
            SharedPreferences preferences = (SharedPreferences) prefs.getValue();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("api_hosts", new JSONArray(hosts).toString());
            // apply writes to disk in the background, while the in-memory preferences show the new
            // list at once.
            editor.apply();
        }
    }

    /**
     * Tries each resolver in turn and returns the first non-empty list of IPv4 addresses. A
     * resolver that throws, or returns only IPv6 addresses, hands over to the next. When none
     * succeed, UnknownHostException names the host and the last thrown message, which is null if
     * no resolver threw.
     */
    public final ArrayList resolveDoh(String host) {
        try {
            Throwable failure = null;
            for (DohResolver resolver : (List<DohResolver>) dohResolvers.getValue()) {
                try {
                    List addresses = resolver.lookup(host);
                    ArrayList addrs = new ArrayList<>();
                    for (Object item : (ArrayList) addresses) {
                        // IPv4 addresses only
                        if (((InetAddress) item).getAddress().length == 4) {
                            addrs.add(item);
                        }
                    }
                    if (!addrs.isEmpty()) {
                        return addrs;
                    }
                } catch (Exception e) {
                    failure = e;
                }
            }
            throw new UnknownHostException(Concat.of("DoH could not resolve ", host, ": ",
                    failure != null ? failure.getMessage() : null));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
