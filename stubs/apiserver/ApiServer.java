package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * A stand-in for the app's API server, which can't be had. It serves, on this machine only, what
 * me.fentara.vpn.ApiClient asks for: https://&lt;host&gt;/v1/&lt;api_key&gt;/&lt;path&gt;, answering
 * with the envelope {code, data, api_hosts}; an API error goes as data.error (ApiClient reads it
 * there and throws ApiError). It keeps users, sessions and sent mails in memory and answers from
 * what it holds.
 *
 * ApiClient always speaks https on the default port, and its hosts come from the base_url string
 * and the learned "api_hosts" preference (both name 127.0.0.1 here), so the server listens on
 * 127.0.0.1:443 (root) with a self-signed certificate for 127.0.0.1/localhost that it makes with
 * the JDK's keytool on first start. start() makes this JVM trust that certificate
 * (javax.net.ssl.trustStore), as a device with the server's CA installed would.
 *
 * Every path gets an envelope, unknown ones an error: an answer that is not an envelope makes
 * ApiClient move on to its other routes (DoH resolvers, pinned IPs), which must not be reached
 * (the test runs send every off-machine connection to a dead local proxy, see pom.xml).
 *
 * Adding a path: one line in the routing table in the constructor and one handler method below.
 *
 * It also stands in for the support ticket API (SupportFragment: /api/v2/tickets/submit and
 * post_update, plain JSON, see serveTicket), keeping the tickets it receives; the app's
 * ticket_api_url string points here.
 */
public final class ApiServer {

    /** Answers one path: returns the "data" object, or throws ApiError for an API error. */
    public interface Handler {
        JsonObject handle(Request request) throws ApiError;
    }

    /** An API error: sent as data.error (and as the envelope's error). */
    public static final class ApiError extends Exception {
        public final String code;

        public ApiError(String code) {
            super(code);
            this.code = code;
        }
    }

    /** One request: the path pattern's groups, the headers, and the parameters from the query
     *  string and the form (or JSON) body. */
    public static final class Request {
        public final Map<String, String> params;
        public final Map<String, String> headers;
        private final Matcher matcher;

        Request(Map<String, String> params, Map<String, String> headers, Matcher matcher) {
            this.params = params;
            this.headers = headers;
            this.matcher = matcher;
        }

        /** A group of the route's pattern, URL-decoded. */
        public String group(int i) {
            return decode(matcher.group(i));
        }

        /** A parameter, trimmed; "" when absent. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }
    }

    /** An account. paidUntil (epoch millis) is 0 for an unpaid one. */
    public static final class User {
        public final String username;
        public final String email;
        public volatile String password;
        public volatile long paidUntil;

        User(String username, String email, String password) {
            this.username = username;
            this.email = email;
            this.password = password;
        }

        public boolean isPaid() {
            return paidUntil > System.currentTimeMillis();
        }

        public long daysLeft() {
            long left = paidUntil - System.currentTimeMillis();
            return left <= 0 ? 0 : (left + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1);
        }
    }

    /** A mail the server "sent" (e.g. a temporary password), kept for tests and the launcher. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;

        Mail(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    /** A support ticket received on the ticket API (tickets/submit), with the messages posted to
     *  it afterwards (tickets/post_update). */
    public static final class Ticket {
        public final String reference;
        public final Map<String, String> fields;
        public final List<Map<String, String>> updates = new ArrayList<>();

        Ticket(String reference, Map<String, String> fields) {
            this.reference = reference;
            this.fields = fields;
        }
    }

    private static final Pattern API_PATH = Pattern.compile("^/v1/([^/]+)/(.*)$");
    private static final String STORE_PASSWORD = "apiserver";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Integer, ApiServer> RUNNING = new HashMap<>();
    private static File keyStoreFile;
    private static File trustStoreFile;

    /** The routing table: a pattern for the path after /v1/&lt;api_key&gt;/, and its handler. */
    private final Map<Pattern, Handler> routes = new LinkedHashMap<>();

    /** Users by lowercased username. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Sessions: cookie_id → lowercased username. */
    public final Map<String, String> sessions = new LinkedHashMap<>();
    public final List<Mail> mails = new ArrayList<>();
    /** Support tickets received, in order. */
    public final List<Ticket> tickets = new ArrayList<>();
    /** Purchase tokens that Google Play issued, with their product id: Play's side of a purchase,
     *  which the host (or a test) acting as the store adds. */
    public final Map<String, String> playPurchases = new LinkedHashMap<>();
    /** Purchase tokens already verified: token → lowercased username of the account they pay for. */
    public final Map<String, String> purchaseOwners = new LinkedHashMap<>();

    private HttpsServer server;

    public ApiServer() {
        route("input/registeruser.json", this::registerUser);
        route("query/checksession.json", this::checkSession);
        route("query/resetpassword/username/([^/]+)\\.json", this::resetPassword);
        route("query/logoutsession/username/([^/]+)/cookie_id/([^/]+)\\.json", this::logoutSession);
        route("query/getmembershipextern.json", this::membership);
        route("input/verifytxnandroid.json", this::verifyTxnAndroid);
        route("query/getservers.json", this::servers);
        route("query/geolocation.json", this::geolocation);
        route("free/status.json", this::freeStatus);
        route("free/start.json", this::freeStart);
        route("free/stop.json", this::freeStop);
    }

    private void route(String regex, Handler handler) {
        routes.put(Pattern.compile(regex), handler);
    }

    // ── Handlers, one per path ─────────────────────────────────────────────────────────────

    /** input/registeruser.json (email, username, password): status 1 when created, status 2 with
     *  "taken" on the clashing email/username fields. */
    private JsonObject registerUser(Request request) throws ApiError {
        String email = request.param("email").toLowerCase(Locale.ROOT);
        String username = request.param("username").toLowerCase(Locale.ROOT);
        String password = request.param("password");
        if (email.isEmpty() || username.isEmpty() || password.isEmpty()) throw new ApiError("MISSING_FIELDS");
        boolean emailTaken = findByEmail(email) != null;
        boolean usernameTaken = users.containsKey(username);
        JsonObject data = new JsonObject();
        if (emailTaken || usernameTaken) {
            data.addProperty("status", 2);
            data.addProperty("email", emailTaken ? "taken" : "");
            data.addProperty("username", usernameTaken ? "taken" : "");
            return data;
        }
        users.put(username, new User(username, email, password));
        data.addProperty("status", 1);
        data.addProperty("username", username);
        return data;
    }

    /** query/checksession.json: with username + password, opens a session and returns its
     *  cookie_id; with username + cookie_id, tells whether that session is still open. */
    private JsonObject checkSession(Request request) throws ApiError {
        String username = request.param("username").toLowerCase(Locale.ROOT);
        JsonObject data = new JsonObject();
        if (!request.param("password").isEmpty() || request.param("cookie_id").isEmpty()) {
            User user = authenticate(username, request.param("password"));
            String cookie = newToken();
            sessions.put(cookie, user.username);
            data.addProperty("cookie_id", cookie);
            data.addProperty("username", user.username);
            data.addProperty("session", "valid");
            return data;
        }
        String cookie = request.param("cookie_id");
        boolean open = username.equals(sessions.get(cookie));
        data.addProperty("cookie_id", open ? cookie : "");
        data.addProperty("session", open ? "valid" : "invalid");
        return data;
    }

    /** query/resetpassword/username/{username}.json: sets a temporary password and mails it. */
    private JsonObject resetPassword(Request request) throws ApiError {
        String name = request.group(1).trim().toLowerCase(Locale.ROOT);
        User user = users.containsKey(name) ? users.get(name) : findByEmail(name);
        if (user == null) throw new ApiError("USER_NOT_FOUND");
        String temporary = "Tmp" + (1000 + RANDOM.nextInt(9000)) + newToken().substring(0, 4);
        user.password = temporary;
        mails.add(new Mail(user.email, "Your temporary password",
                "Your temporary password for " + user.username + " is " + temporary));
        JsonObject data = new JsonObject();
        data.addProperty("status", "sent");
        return data;
    }

    /** query/logoutsession/username/{username or email}/cookie_id/{cookie}.json: ends that session. */
    private JsonObject logoutSession(Request request) {
        String username = request.group(1).trim().toLowerCase(Locale.ROOT);
        String cookie = request.group(2);
        User user = users.containsKey(username) ? users.get(username) : findByEmail(username);
        boolean open = user != null && user.username.equals(sessions.get(cookie));
        if (open) sessions.remove(cookie);
        JsonObject data = new JsonObject();
        data.addProperty("session", open ? "logout" : "invalid");
        return data;
    }

    /** query/getmembershipextern.json (username, password): plan and days left. */
    private JsonObject membership(Request request) throws ApiError {
        User user = authenticate(request.param("username").toLowerCase(Locale.ROOT), request.param("password"));
        JsonObject data = new JsonObject();
        data.addProperty("membership", user.isPaid() ? "Premium" : "Free");
        data.addProperty("daysleft", user.daysLeft() + " Days Remaining");
        return data;
    }

    /** input/verifytxnandroid.json (purchaseToken, vpn_id): checks the token against the Play
     *  purchases held; the first time, makes a paid account for it, later returns the same one
     *  (restore). Answers its username and password; an unknown token gives INVALID_PURCHASE. */
    private JsonObject verifyTxnAndroid(Request request) throws ApiError {
        String token = request.param("purchaseToken");
        if (token.isEmpty()) throw new ApiError("MISSING_FIELDS");
        if (!"auto_renewable_monthly".equals(playPurchases.get(token))) throw new ApiError("INVALID_PURCHASE");
        User user = users.get(purchaseOwners.get(token));
        if (user == null) {
            String username = "play" + newToken().substring(0, 8);
            user = new User(username, username + "@play.invalid", newToken().substring(0, 12));
            users.put(username, user);
            purchaseOwners.put(token, username);
        }
        user.paidUntil = Math.max(user.paidUntil, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30));
        JsonObject data = new JsonObject();
        data.addProperty("status", "valid");
        data.addProperty("username", user.username);
        data.addProperty("password", user.password);
        return data;
    }

    // ── Server list and location (home screen) ──────────────────────────────────────────

    /** The WireGuard key and tunnel address each account got on its first server-list request:
     *  lowercased username → {private key, tunnel address}. */
    public final Map<String, String[]> wgPeers = new LinkedHashMap<>();

    /** The server list file (servers.json beside this source, or the apiserver.servers property). */
    public static File serversFile() {
        return new File(System.getProperty("apiserver.servers", "stubs/apiserver/servers.json"));
    }

    private static JsonArray loadServers() throws ApiError {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(serversFile().toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("servers");
        } catch (IOException | RuntimeException e) {
            throw new ApiError("SERVER_ERROR");
        }
    }

    /** query/getservers.json (username, password): the account's WireGuard private key and tunnel
     *  address, and the servers; NOT_PAID for an account without a running membership. */
    private JsonObject servers(Request request) throws ApiError {
        User user = authenticate(request.param("username").toLowerCase(Locale.ROOT), request.param("password"));
        if (!user.isPaid()) throw new ApiError("NOT_PAID");
        String[] peer = wgPeers.get(user.username);
        if (peer == null) {
            byte[] key = new byte[32];
            RANDOM.nextBytes(key);
            int n = wgPeers.size() + 2;
            peer = new String[]{java.util.Base64.getEncoder().encodeToString(key), "10.64." + (n / 250) + "." + (n % 250 + 2) + "/32"};
            wgPeers.put(user.username, peer);
        }
        JsonObject data = new JsonObject();
        data.addProperty("wg_private_key", peer[0]);
        data.addProperty("wg_ip", peer[1]);
        data.add("servers", loadServers());
        return data;
    }

    /** query/geolocation.json: the address the request came from and its country. The traffic is
     *  secure (1) only when it arrives from one of the VPN servers, whose country it then shows;
     *  otherwise (2) the country is this machine's (property apiserver.country, else the locale's). */
    private JsonObject geolocation(Request request) throws ApiError {
        String ip = request.headers.getOrDefault("x-remote-addr", "");
        String country = System.getProperty("apiserver.country", Locale.getDefault().getCountry()).toLowerCase(Locale.ROOT);
        int secure = 2;
        for (JsonElement server : loadServers()) {
            if (server.getAsJsonObject().get("host").getAsString().equals(ip)) {
                country = server.getAsJsonObject().get("country_code").getAsString();
                secure = 1;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("ip", ip);
        data.addProperty("country", country);
        data.addProperty("secure", secure);
        return data;
    }

    // ── Free mode (FreeMode / FreeApiClient): free/{status,start,stop}.json ───────────────────

    /** Seconds of free time a new free account starts with. */
    public static final long FREE_SECONDS = 1800;
    /** Free time left, in seconds, by lowercased username (set on first use). */
    public final Map<String, Long> freeBalances = new LinkedHashMap<>();
    /** Open free sessions: lowercased username → start time (epoch millis). */
    public final Map<String, Long> freeSessions = new LinkedHashMap<>();

    /** free/status.json (username, password): paid or not, the seconds left and the session. */
    private JsonObject freeStatus(Request request) throws ApiError {
        User user = authenticate(request.param("username").toLowerCase(Locale.ROOT), request.param("password"));
        JsonObject data = new JsonObject();
        data.addProperty("paid", user.isPaid());
        data.addProperty("balance", freeLeft(user));
        data.addProperty("server_time", System.currentTimeMillis() / 1000);
        JsonObject session = new JsonObject();
        Long started = freeSessions.get(user.username);
        session.addProperty("active", started != null);
        session.addProperty("deadline", started == null ? 0 : started / 1000 + freeBalances.get(user.username));
        data.add("session", session);
        return data;
    }

    /** free/start.json (username, password): opens a session on the seconds left; NO_BALANCE
     *  when none are left. */
    private JsonObject freeStart(Request request) throws ApiError {
        User user = authenticate(request.param("username").toLowerCase(Locale.ROOT), request.param("password"));
        long left = freeLeft(user);
        if (left <= 0) throw new ApiError("NO_BALANCE");
        long now = System.currentTimeMillis();
        freeSessions.putIfAbsent(user.username, now);
        JsonObject data = new JsonObject();
        data.addProperty("deadline", freeSessions.get(user.username) / 1000 + freeBalances.get(user.username));
        data.addProperty("balance", left);
        return data;
    }

    /** free/stop.json (username, password): ends the session, spending the seconds it ran. */
    private JsonObject freeStop(Request request) throws ApiError {
        User user = authenticate(request.param("username").toLowerCase(Locale.ROOT), request.param("password"));
        long left = freeLeft(user);
        freeSessions.remove(user.username);
        freeBalances.put(user.username, left);
        JsonObject data = new JsonObject();
        data.addProperty("balance", left);
        return data;
    }

    /** The free seconds left to an account, less the time its open session has run. */
    private long freeLeft(User user) {
        long balance = freeBalances.computeIfAbsent(user.username, k -> FREE_SECONDS);
        Long started = freeSessions.get(user.username);
        if (started != null) balance -= (System.currentTimeMillis() - started) / 1000;
        return Math.max(0, balance);
    }

    // ── State helpers for handlers ────────────────────────────────────────────────────────

    /** The user with these credentials (username or email), else INCORRECT_CREDENTIALS. */
    public User authenticate(String name, String password) throws ApiError {
        User user = users.containsKey(name) ? users.get(name) : findByEmail(name);
        if (user == null || password.isEmpty() || !user.password.equals(password)) {
            throw new ApiError("INCORRECT_CREDENTIALS");
        }
        return user;
    }

    public User findByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    public static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    // ── Ticket API (SupportFragment): /api/v2/tickets/{submit,post_update} ──────────────────
    // Form posts with X-Auth-Token/X-Auth-Secret headers; answers plain JSON (no envelope):
    // {"reference": ...} or {"ticket": ..., "status": "updated"}, errors as 4xx with
    // {"errors": {"base": [...]}}.

    private void serveTicket(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        String path = exchange.getRequestURI().getRawPath();
        int status = 200;
        JsonObject answer = new JsonObject();
        List<String> errors = new ArrayList<>();
        String token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
        String secret = exchange.getRequestHeaders().getFirst("X-Auth-Secret");
        synchronized (this) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                errors.add("Method not allowed");
            } else if (token == null || token.isEmpty() || secret == null || secret.isEmpty()) {
                status = 401;
                errors.add("Missing authentication headers");
            } else if (path.endsWith("/tickets/submit")) {
                if (params.getOrDefault("email", "").trim().isEmpty()) errors.add("Email can't be blank");
                if (params.getOrDefault("subject", "").trim().isEmpty()) errors.add("Subject can't be blank");
                if (errors.isEmpty()) {
                    Ticket ticket = new Ticket("T-" + (1000 + tickets.size()), params);
                    tickets.add(ticket);
                    answer.addProperty("reference", ticket.reference);
                    answer.addProperty("status", params.getOrDefault("status", "new"));
                } else {
                    status = 422;
                }
            } else if (path.endsWith("/tickets/post_update")) {
                Ticket ticket = null;
                for (Ticket t : tickets) {
                    if (t.reference.equals(params.get("ticket"))) ticket = t;
                }
                if (ticket == null) {
                    status = 404;
                    errors.add("Ticket not found");
                } else if (params.getOrDefault("message", "").trim().isEmpty()) {
                    status = 422;
                    errors.add("Message can't be blank");
                } else {
                    ticket.updates.add(params);
                    answer.addProperty("ticket", ticket.reference);
                    answer.addProperty("status", "updated");
                }
            } else {
                status = 404;
                errors.add("Unknown path");
            }
        }
        if (!errors.isEmpty()) {
            JsonArray base = new JsonArray();
            errors.forEach(base::add);
            JsonObject errorObject = new JsonObject();
            errorObject.add("base", base);
            answer = new JsonObject();
            answer.add("errors", errorObject);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    // ── HTTP ──────────────────────────────────────────────────────────────────────────────

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (contentType.contains("json") && !body.isEmpty()) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } catch (RuntimeException ignored) {
                // not a JSON object: no parameters from the body
            }
        } else {
            parseForm(body, params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        headers.put("x-remote-addr", exchange.getRemoteAddress().getAddress().getHostAddress());

        Matcher api = API_PATH.matcher(path);
        String apiPath = api.matches() ? api.group(2) : null;
        JsonObject envelope = new JsonObject();
        JsonObject data = null;
        String error = "UNKNOWN_PATH";
        for (Map.Entry<Pattern, Handler> route : routes.entrySet()) {
            if (apiPath == null) break;
            Matcher m = route.getKey().matcher(apiPath);
            if (!m.matches()) continue;
            try {
                synchronized (this) {
                    data = route.getValue().handle(new Request(params, headers, m));
                }
                error = null;
            } catch (ApiError e) {
                error = e.code;
            } catch (RuntimeException e) {
                error = "SERVER_ERROR";
            }
            break;
        }
        if (error != null) {
            data = new JsonObject();
            data.addProperty("error", error);
            envelope.addProperty("error", error);
        }
        envelope.addProperty("code", error == null ? "200" : "400");
        envelope.add("data", data);
        JsonArray hosts = new JsonArray();
        String host = headers.getOrDefault("host", "127.0.0.1").replaceAll(":\\d+$", "");
        hosts.add(host);
        envelope.add("api_hosts", hosts);

        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ── Start / stop ──────────────────────────────────────────────────────────────────────

    /** Starts a server on 127.0.0.1:port (the app reaches it on 443), or returns the one this
     *  JVM already runs there. Also makes this JVM trust the server's certificate. */
    public static synchronized ApiServer start(int port) throws IOException {
        ApiServer running = RUNNING.get(port);
        if (running != null) return running;
        ensureKeyStores();
        ApiServer api = new ApiServer();
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            // Conscrypt where it is on the class path: under Robolectric the app's client is
            // Conscrypt, and its handshakes fail against a SunJSSE server in the same JVM.
            SSLContext ssl = conscrypt() != null ? SSLContext.getInstance("TLS", conscrypt()) : SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            api.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            api.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot set up TLS: " + e, e);
        }
        api.server.createContext("/", exchange -> {
            try {
                api.serve(exchange);
            } finally {
                exchange.close();
            }
        });
        api.server.createContext("/api/v2/tickets/", exchange -> {
            try {
                api.serveTicket(exchange);
            } finally {
                exchange.close();
            }
        });
        api.server.start();
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        RUNNING.put(port, api);
        return api;
    }

    private static java.security.Provider conscrypt() {
        java.security.Provider provider = java.security.Security.getProvider("Conscrypt");
        if (provider != null) return provider;
        try {
            return (java.security.Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        synchronized (ApiServer.class) {
            RUNNING.values().remove(this);
        }
        server = null;
    }

    /** Path of a trust store holding the server's certificate. */
    public static synchronized String trustStorePath() throws IOException {
        ensureKeyStores();
        return trustStoreFile.getAbsolutePath();
    }

    private static void ensureKeyStores() throws IOException {
        if (keyStoreFile != null) return;
        File dir = Files.createTempDirectory("apiserver").toFile();
        File keys = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "apiserver", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                "-ext", "san=ip:127.0.0.1,dns:localhost", "-keystore", keys.getAbsolutePath(),
                "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, STORE_PASSWORD.toCharArray());
            }
            Certificate cert = ks.getCertificate("apiserver");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("apiserver", cert);
            File trustFile = new File(dir, "trust.p12");
            try (OutputStream os = new FileOutputStream(trustFile)) {
                trust.store(os, STORE_PASSWORD.toCharArray());
            }
            keyStoreFile = keys;
            trustStoreFile = trustFile;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot make the trust store: " + e, e);
        }
    }

    /** Runs the server: java apiserver.ApiServer [port] (default 443). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        start(port);
        System.out.println("ApiServer listening on https://127.0.0.1:" + port + "/v1/<api_key>/ (trust store "
                + trustStorePath() + ")");
        Thread.currentThread().join();
    }
}
