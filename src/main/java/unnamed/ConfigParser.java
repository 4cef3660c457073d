/*
 * Combines small callbacks, chosen by the kind number, with static JSON parsers. Some instance
 * methods forward to the singleton ci3.p0; others print to standard output, build typefaces or
 * only null-check purchase results. setup wires a config into that singleton under its y lock (two
 * queues, a poller, remote config and a worker) and then starts them. optOut sets the opt-out
 * state and clears the g0 cache. The static read helpers turn loosely typed JSON fields into
 * strings, booleans and longs, and the parse methods build links, country services, server
 * catalogs and account status from them, returning null when required keys are missing.
 */
package unnamed;

import android.graphics.Typeface;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigParser implements ny0, hg5, ag3, ej3, mj3, sv3, cq0, ce4, g34, l55, po0 {
    /**
     * Shared instance with kind 27; kind is the only state, and only toString branches on it.
     */
    public static final ConfigParser sentinel = new ConfigParser(27);
    public static ConfigParser instance = null;
    public static ConfigParser secondaryInstance = null;
    /**
     * Selects the toString output: 16 and 17 give fixed descriptions, and any other value gives
     * the default Object text.
     */
    public final int kind;

    public ConfigParser(int i) {
        kind = i;
    }

    /**
     * target is accepted but not stored; setup uses this form with kind 12 to replace a pj3
     * logger.
     */
    public ConfigParser(int i, Object target) {
        kind = i;
    }

    @Override
    public boolean c() {
        // Forwards to the singleton; this object holds no analytics state of its own.
        ci3 posthog = ci3.p0;
        return posthog.c();
    }

    @Override
    public void e(String str, String str2, Map map, Map map2, Map map3, Date date) {
        ci3 posthog = ci3.p0;
        posthog.e(str, str2, map, map2, map3, date);
    }

    @Override
    public void h(String str) {
    }

    public void optOut() {
        ci3 posthog = ci3.p0;
        // g() is tested once without the lock as a quick exit and again inside it, because another
        // thread may change the state between the two checks.
        if (posthog.g()) {
            synchronized (posthog.y) {
                if (!posthog.g()) {
                    return;
                }
                // D() is read once before the flags change, and both gx8.S and S() later run only
                // when that first result was false.
                boolean disabled = posthog.D();
                if (!disabled) {
                    gx8.S(posthog.A);
                }
                // Nested lock z covers the config flag a, the stored opt-out value, m0 and
                // clearing g0's map under its own lock a; setup sets m0 back to false.
                synchronized (posthog.z) {
                    ui3 config = posthog.A;
                    if (config != null) {
                        config.a = true;
                    }
                    ui3 currentConfig = posthog.A;
                    // The opt-out value is persisted through f() when there is no config or when
                    // the config's u option is set.
                    if (currentConfig == null || currentConfig.u) {
                        posthog.f().b("opt-out", Boolean.TRUE);
                    }
                    posthog.m0 = true;
                    cj3 cache = posthog.g0;
                    if (cache != null) {
                        synchronized (cache.a) {
                            cache.b.clear();
                        }
                    }
                }
                if (!disabled) {
                    posthog.S();
                }
            }
            // The worker task with argument 2 is queued only after both locks are released; setup
            // queues the same task class with argument 1.
            xj3 worker = posthog.W;
            if (worker != null) {
                hj9.Y(new uj3(worker, 2), worker.c);
            }
        }
    }

    public void setup(ui3 uiConfig) {
        ci3 posthog = ci3.p0;
        posthog.getClass();
        synchronized (posthog.y) {
            try {
                // A second call on a singleton whose x is already set only logs and returns,
                // keeping the first configuration.
                boolean alreadySetup = posthog.x;
                mj3 logger = uiConfig.z;
                if (alreadySetup) {
                    logger.h("Setup called despite already being setup!");
                    return;
                }
                // A pj3 logger is replaced by a kind-12 ConfigParser, whose h shown here does
                // nothing, so later h messages through uiConfig.z are not printed.
                if (logger instanceof pj3) {
                    logger = new ConfigParser(12, (ei3) uiConfig);
                }
                logger.getClass();
                uiConfig.z = logger;
                // An empty token ends setup before x is set, so the singleton stays unconfigured
                // and a later setup call can still run.
                if (uiConfig.x.length() == 0) {
                    uiConfig.z.h("PostHog SDK is disabled because the project token is required and was empty after trimming whitespace.");
                    return;
                }
                // q0 collects every token passed to setup; a duplicate only logs and setup
                // continues with a second instance for it.
                if (!ci3.q0.add(uiConfig.x)) {
                    uiConfig.z.h("Project token: " + uiConfig.x + " already has a PostHog instance.");
                }
                sj3 provider = uiConfig.I;
                if (provider == null) {
                    provider = posthog.C;
                }
                uiConfig.I = provider;
                // This single api object goes to both queues, the poller's client, remote config,
                // the integration and the worker.
                pi3 api = new pi3((ei3) uiConfig);
                ck3 batchQueue = (ck3) uiConfig.r.m(uiConfig, api, qi3.BATCH, uiConfig.F, posthog.E);
                ck3 snapshotQueue = (ck3) uiConfig.r.m(uiConfig, api, qi3.SNAPSHOT, uiConfig.G, posthog.F);
                String str = uiConfig.H;
                j91 client = s57.w((ei3) uiConfig, api, str);
                bk3 poller = new bk3(uiConfig, client, posthog.G);
                SurveyNotifier surveyNotifier = new SurveyNotifier(posthog, (ei3) uiConfig);
                // Remote config is built with this survey notifier and two callbacks bound to the
                // singleton, and is stored as M only when the factory returns non-null.
                ik3 remoteConfig = (ik3) uiConfig.q.k(uiConfig, api, posthog.H, new zh3(posthog), surveyNotifier, new ai3(posthog));
                posthog.m0 = false;
                Object obj = ll3.z;
                ll3 integration = new ll3((ei3) uiConfig, api, posthog.I);
                // Every component is stored on the singleton before E, t, start and the worker
                // task run, since those calls reach them through the singleton.
                posthog.A = (ei3) uiConfig;
                posthog.B = batchQueue;
                posthog.U = snapshotQueue;
                posthog.V = poller;
                posthog.W = new xj3((ei3) uiConfig, api, posthog.J, new wh3(posthog, 1), new wh3(posthog, 2));
                Object storedValue = uiConfig.s.y;
                posthog.g0 = new cj3(uiConfig.c(), uiConfig.z);
                if (remoteConfig != null) {
                    uiConfig.M = remoteConfig;
                }
                uiConfig.a(integration);
                Object obj2 = aj3.B;
                uiConfig.a(new aj3((ei3) uiConfig));
                ml3 storage = uiConfig.c();
                posthog.E((ei3) uiConfig, storage);
                // x is set only after E has run with the config and storage; a throwable before
                // this point leaves x false and is logged by the outer catch.
                posthog.x = true;
                posthog.t();
                batchQueue.start();
                poller.start();
                posthog.D();
                xj3 worker = posthog.W;
                if (worker != null) {
                    hj9.Y(new uj3(worker, 1), worker.c);
                }
                Object marker = nl3.a;
                nl3.i = new or1(19, (ei3) uiConfig, posthog);
                posthog.Q();
                ui3 currentConfig = posthog.A;
                posthog.f0 = currentConfig != null && currentConfig.l;
                // A runs only when D() is false, with the config's l option and m(); f0 records
                // the same l option just above.
                if (!posthog.D()) {
                    ui3 activeConfig = posthog.A;
                    posthog.A(true, activeConfig != null && activeConfig.l, posthog.m());
                }
                // With K set, stored flags are applied through F when the loaded config's t is
                // non-empty; then option e schedules a reload with both ids and the stored groups,
                // while c without e calls J(null).
                if (posthog.K) {
                    ik3 loadedConfig = posthog.w();
                    if (loadedConfig != null && !loadedConfig.t.isEmpty()) {
                        posthog.F(posthog.j0);
                    }
                    if (uiConfig.e) {
                        xh3 callback = posthog.j0;
                        // Stored groups are passed on only when they are a Map; any other stored
                        // type becomes null.
                        Object groups = posthog.f().a("groups", null);
                        if (!(groups instanceof Map)) {
                            groups = null;
                        }
                        Map map = (Map) groups;
                        String primaryId = posthog.u();
                        String secondaryId = posthog.s();
                        ik3 flagsConfig = posthog.w();
                        if (flagsConfig != null) {
                            i61 task = new i61(flagsConfig, callback, primaryId, secondaryId, map, 2);
                            try {
                                // Catching here keeps setup running; otherwise the throwable would
                                // reach the outer catch, be logged as a setup failure and skip
                                // nothing further only because this is the last step.
                                flagsConfig.c.execute(task);
                            } catch (Throwable ignored) {
                                // a failure to schedule the reload is ignored
                            }
                        }
                    } else if (uiConfig.c) {
                        posthog.J(null);
                    }
                }
            } catch (Throwable th) {
                // Any throwable is logged rather than rethrown, so callers learn whether setup
                // completed only through the singleton's x flag.
                uiConfig.z.h("Setup failed: " + th + ".");
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16: {
                // Kind 16 prints the object's hash in base 16, for example a hash of 255 gives
                // CreationExtras.Key@ff followed by the name from uw3 for uf5 in angle brackets.
                int hashCode = hashCode();
                re8.m(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return jd1.o("CreationExtras.Key@", num, "<", uw3.a(uf5.class).c(), ">");
            }
            case 17:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    @Override
    public int o() {
        return 2131362027;
    }

    @Override
    public void k(String str) {
        System.out.println((Object) str);
    }

    @Override
    public void i(CustomerInfo customerInfo) {
        // Purchase results are only checked for null; getClass throws a NullPointerException when
        // the argument is null.
        customerInfo.getClass();
    }

    @Override
    public void m(PurchasesError purchasesError) {
        purchasesError.getClass();
    }

    public static Typeface createTypeface(String str, yi1 weightValue, int i) {
        // With style 0 and no family, weights z and C return the platform's shared DEFAULT and
        // DEFAULT_BOLD typefaces; every other case builds a new typeface with weight v, italic
        // only when i is 1.
        if (i == 0 && i6.g(weightValue, yi1.z) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && i6.g(weightValue, yi1.C) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // A null family starts from Typeface.DEFAULT, while an empty non-null family is passed to
        // Typeface.create with style 0 as given.
        return Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), weightValue.v, i == 1);
    }

    @Override
    public tf1 a(fs4 textStyle) {
        return new te9(29);
    }

    @Override
    public Typeface b(int i, yi1 weightValue) {
        return createTypeface(null, weightValue, i);
    }

    @Override
    public Typeface n(bp1 file, yi1 weightValue, int i) {
        // n takes the family name from file.A; b passes no family, so it can reach the shared
        // defaults above.
        return createTypeface(file.A, weightValue, i);
    }

    public ConfigParser(cz1 dependency, ky0 scope, yr resource, nm module) {
        // Only kind 25 is kept; dependency is the one argument checked for null.
        this(25);
        new LinkedHashMap<>();
        dependency.getClass();
    }

    public static h35 parseTlsVersion(String str) {
        str.getClass();
        // The hash switch only narrows the candidates; each branch still compares the whole
        // string, so another name with an equal hash falls through to the error path.
        int hashCode = str.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return h35.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return h35.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return h35.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return h35.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return h35.SSL_3_0;
        }
        // An unknown name goes to c.k with the name appended; if that call returns, the result is
        // null, so callers must handle null.
        c.k("Unexpected TLS version: ".concat(str));
        return null;
    }

    public static mp3 parseTargetType(String str) {
        // null gives null; cohort and flag give their own constants, and any other string, person
        // included, gives the PERSON fallback.
        if (str != null) {
            mp3.v.getClass();
            int hashCode = str.hashCode();
            mp3 fallback = mp3.PERSON;
            if (hashCode != -1354961931) {
                if (hashCode != -991716523) {
                    if (hashCode == 3145580 && str.equals("flag")) {
                        return mp3.FLAG;
                    }
                } else {
                    str.equals("person");
                }
            } else if (str.equals("cohort")) {
                return mp3.COHORT;
            }
            return fallback;
        }
        return null;
    }

    public static String readString(String str, JSONObject json) {
        json.getClass();
        // A missing key and JSON null both give null, as does a value whose text after gq4.f1 is
        // empty or is the word null, so callers can treat null as unset.
        if (json.has(str) && !json.isNull(str)) {
            Object opt = json.opt(str);
            if ((opt != null ? opt.toString() : null) == null) {
                return null;
            }
            String trimmed = gq4.f1(opt.toString()).toString();
            if (trimmed.length() <= 0 || trimmed.equals("null")) {
                return null;
            }
            return trimmed;
        }
        return null;
    }

    public static boolean readBoolean(String str, JSONObject json) {
        json.getClass();
        Object opt = json.opt(str);
        // Booleans are used as they are, and a number is true when its intValue is nonzero, so 0.5
        // gives 0 and is false. A string is true only when, after gq4.f1 and lower-casing with
        // Locale.ROOT, it is 1, true or yes. Anything else, including a missing key, is false.
        if (opt instanceof Boolean) {
            return ((Boolean) opt).booleanValue();
        }
        if (opt instanceof Number) {
            if (((Number) opt).intValue() != 0) {
                return true;
            }
        } else if (opt instanceof String) {
            Set truthyValues = eo.Q0(new String[]{"1", "true", "yes"});
            String lowerCase = gq4.f1((String) opt).toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            return truthyValues.contains(lowerCase);
        }
        return false;
    }

    public static long readLong(JSONObject json, String str, long j) {
        json.getClass();
        Object opt = json.opt(str);
        // Numbers are truncated by longValue, so 2.9 gives 2. A string is tried with nq4.D0 first
        // and then with mq4.s0, whose result is cast to long. Any other type, or a string neither
        // accepts, gives the default j.
        if (!(opt instanceof Number)) {
            if (opt instanceof String) {
                Long parsedLong = nq4.D0(gq4.f1((String) opt).toString());
                if (parsedLong != null) {
                    return parsedLong.longValue();
                }
                Double parsedDouble = mq4.s0(gq4.f1((String) opt).toString());
                Long valueOf = parsedDouble != null ? Long.valueOf((long) parsedDouble.doubleValue()) : null;
                if (valueOf != null) {
                    return valueOf.longValue();
                }
            }
            return j;
        }
        return ((Number) opt).longValue();
    }

    public static ConfigFile parseConfigFile(String str, JSONObject json) {
        json.getClass();
        if (json.has(str) && !json.isNull(str)) {
            Object opt = json.opt(str);
            String str2 = null;
            if (opt instanceof String) {
                str2 = (String) opt;
            }
            if (str2 != null) {
                boolean z = false;
                // The key picks the content check: for conf the text must pass gq4.E0 for both
                // section headers, and for any other key some line must hold optional spaces, the
                // word remote, spaces and a non-space token.
                if (str.equals("conf")) {
                    if (gq4.E0(str2, "[Interface]", false) && gq4.E0(str2, "[Peer]", false)) {
                        z = true;
                    }
                } else {
                    Pattern compile = Pattern.compile("(?m)^\\s*remote\\s+\\S+");
                    compile.getClass();
                    z = compile.matcher(str2).find();
                }
                if (z) {
                    // Content that fails the check gives null; a missing filename becomes an empty
                    // name and does not reject the file.
                    String readString = readString("filename", json);
                    return new ConfigFile(readString != null ? readString : "", str2);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static boolean isSchemeUrl(String str, String str2) {
        if (nq4.B0(str, str2.concat(":"), true) && str.length() > str2.length() + 3) {
            // values containing whitespace are rejected
            for (int i = 0; i < str.length(); i++) {
                if (re8.C(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static SubscriptionLinks parseLinks(JSONObject json) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5 = null;
        json.getClass();
        // A status key that is present but not true by readBoolean rejects the whole object; an
        // absent status is accepted.
        if (!json.has("status") || readBoolean("status", json)) {
            String readString = readString("url", json);
            if (readString != null) {
                // The main url is required and must pass isSchemeUrl for https or the result is
                // null; every other link that is missing or fails its own scheme check becomes an
                // empty string.
                if (!isSchemeUrl(readString, "https")) {
                    readString = null;
                }
                if (readString != null) {
                    String readString2 = readString("url_json", json);
                    if (readString2 != null) {
                        if (!isSchemeUrl(readString2, "https")) {
                            readString2 = null;
                        }
                        str = readString2 != null ? readString2 : "";
                    } else {
                        str = "";
                    }
                    String readString3 = readString("happ_link", json);
                    if (readString3 != null) {
                        if (!isSchemeUrl(readString3, "happ")) {
                            readString3 = null;
                        }
                        str2 = readString3 != null ? readString3 : "";
                    } else {
                        str2 = "";
                    }
                    String readString4 = readString("incy_link", json);
                    if (readString4 != null) {
                        if (!isSchemeUrl(readString4, "incy")) {
                            readString4 = null;
                        }
                        str3 = readString4 != null ? readString4 : "";
                    } else {
                        str3 = "";
                    }
                    String readString5 = readString("conf_base", json);
                    if (readString5 != null) {
                        if (!isSchemeUrl(readString5, "https")) {
                            readString5 = null;
                        }
                        str4 = readString5 != null ? readString5 : "";
                    } else {
                        str4 = "";
                    }
                    String readString6 = readString("shadowrocket_link", json);
                    if (readString6 != null) {
                        if (isSchemeUrl(readString6, "shadowrocket")) {
                            str5 = readString6;
                        }
                    }
                    return new SubscriptionLinks(readString, str, str2, str3, str4, str5 == null ? "" : str5);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    public static CountryServices parseCountryServices(JSONObject json) {
        json.getClass();
        // Without a servicesByCountry object the result is null; keys whose value is not an array,
        // and array items that are not objects, are skipped.
        JSONObject optJSONObject = json.optJSONObject("servicesByCountry");
        if (optJSONObject == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<String> keys = optJSONObject.keys();
        keys.getClass();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONArray optJSONArray = optJSONObject.optJSONArray(next);
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    if (optJSONObject2 != null) {
                        String readString = readString("name", optJSONObject2);
                        // Entries without a name are dropped, and the loop moves on to the next
                        // item.
                        if (readString == null) {
                            continue;
                        } else {
                            String readString2 = readString("country_code", optJSONObject2);
                            // A missing country_code falls back to the map key after gq4.f1, and
                            // the entry is dropped when that is empty as well.
                            if (readString2 == null) {
                                next.getClass();
                                String obj = gq4.f1(next).toString();
                                if (obj.length() <= 0) {
                                    obj = null;
                                }
                                if (obj == null) {
                                    continue;
                                } else {
                                    readString2 = obj;
                                }
                            }
                            String readString3 = readString("country_name", optJSONObject2);
                            // A missing country_name becomes the code in upper case, so de gives
                            // DE; Locale.ROOT keeps this mapping the same under any device locale.
                            if (readString3 == null) {
                                String upperCase = readString2.toUpperCase(Locale.ROOT);
                                upperCase.getClass();
                                readString3 = upperCase;
                            }
                            arrayList.add(new CountryService(readString2, readString3, readString, readBoolean("stealth", optJSONObject2), readBoolean("adblock", optJSONObject2)));
                        }
                    }
                }
            }
        }
        // Both counts are read as long, cast to int and raised to zero when negative, so -3
        // becomes 0.
        int i2 = (int) readLong(json, "countries", 0L);
        if (i2 < 0) {
            i2 = 0;
        }
        int servers = (int) readLong(json, "servers", 0L);
        if (servers < 0) {
            servers = 0;
        }
        return new CountryServices(arrayList, i2, servers);
    }

    public static ServerCatalog parseServers(JSONObject json) {
        json.getClass();
        JSONArray optJSONArray = json.optJSONArray("servers");
        JSONArray optJSONArray2 = json.optJSONArray("ovpn_servers");
        // null is returned only when neither array exists; arrays with no usable items still give
        // a catalog with empty lists.
        if (optJSONArray != null || optJSONArray2 != null) {
            ArrayList arrayList = new ArrayList();
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                    if (optJSONObject != null) {
                        String readString = readString("id", optJSONObject);
                        // A server needs both id and name; country_code defaults to an empty
                        // string, and country_name to the upper-cased code, which may then be
                        // empty too.
                        if (readString != null) {
                            String readString2 = readString("name", optJSONObject);
                            if (readString2 == null) {
                                continue;
                            } else {
                                String readString3 = readString("country_code", optJSONObject);
                                if (readString3 == null) {
                                    readString3 = "";
                                }
                                String readString4 = readString("country_name", optJSONObject);
                                if (readString4 == null) {
                                    String upperCase = readString3.toUpperCase(Locale.ROOT);
                                    upperCase.getClass();
                                    readString4 = upperCase;
                                }
                                arrayList.add(new VpnServer(readBoolean("stealth", optJSONObject), readString, readBoolean("adblock", optJSONObject), readString3, readString4, readString2));
                            }
                        }
                    }
                }
            }
            ArrayList arrayList2 = new ArrayList();
            if (optJSONArray2 != null) {
                int length2 = optJSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                    if (optJSONObject2 != null) {
                        String readString5 = readString("id", optJSONObject2);
                        if (readString5 != null) {
                            String readString6 = readString("name", optJSONObject2);
                            if (readString6 == null) {
                                continue;
                            } else {
                                String readString7 = readString("country_code", optJSONObject2);
                                if (readString7 == null) {
                                    readString7 = "";
                                }
                                String readString8 = readString("country_name", optJSONObject2);
                                if (readString8 == null) {
                                    String upperCase2 = readString7.toUpperCase(Locale.ROOT);
                                    upperCase2.getClass();
                                    readString8 = upperCase2;
                                }
                                // ovpn_servers entries also read protocol, lower-cased with
                                // Locale.ROOT so UDP becomes udp, and use udp when it is missing.
                                String readString9 = readString("protocol", optJSONObject2);
                                if (readString9 != null) {
                                    String lowerCase = readString9.toLowerCase(Locale.ROOT);
                                    lowerCase.getClass();
                                    readString9 = lowerCase;
                                } else {
                                    readString9 = "udp";
                                }
                                arrayList2.add(new OpenVpnServer(readString5, readString7, readString8, readString6, readString9));
                            }
                        }
                    }
                }
            }
            return new ServerCatalog(arrayList, arrayList2);
        }
        return null;
    }

    public static AccountStatus parseUserInfo(JSONObject json) {
        String inviteLink;
        json.getClass();
        // The object counts as account data only when it has balance or paid; otherwise the result
        // is null.
        if (!json.has("balance") && !json.has("paid")) {
            return null;
        }
        JSONObject optJSONObject = json.optJSONObject("session");
        JSONObject optJSONObject2 = json.optJSONObject("bonuses");
        JSONObject optJSONObject3 = json.optJSONObject("flags");
        JSONObject optJSONObject4 = json.optJSONObject("telegram");
        JSONObject optJSONObject5 = json.optJSONObject("referrals");
        boolean readBoolean = readBoolean("paid", json);
        long readLong = readLong(json, "balance", 0L);
        // A negative balance is raised to zero; server_time is passed on as read, with 0 when
        // missing.
        if (readLong < 0) {
            readLong = 0;
        }
        long readLong2 = readLong(json, "server_time", 0L);
        boolean readBoolean2 = optJSONObject != null ? readBoolean("active", optJSONObject) : false;
        // deadline is kept only when session exists and the value is positive; zero or less,
        // including a missing deadline read as 0, becomes null.
        Long valueOf = optJSONObject != null ? Long.valueOf(readLong(optJSONObject, "deadline", 0L)) : null;
        if (valueOf != null && valueOf.longValue() <= 0) {
            valueOf = null;
        }
        long readLong3 = readLong(json, "pass_until", 0L);
        if (readLong3 < 0) {
            readLong3 = 0;
        }
        int adsLeft = (int) readLong(json, "ads_left_today", 0L);
        if (adsLeft < 0) {
            adsLeft = 0;
        }
        // ad_reward_seconds defaults to 300 when missing or unreadable by readLong, and ad_nonce
        // to an empty string.
        long readLong5 = readLong(json, "ad_reward_seconds", 300L);
        String readString = readString("ad_nonce", json);
        if (readString == null) {
            readString = "";
        }
        BonusStatus.Companion.getClass();
        // A missing bonuses object or key passes null to fromValue, which then decides the status.
        BonusStatus emailBonus = BonusStatusParser.fromValue(optJSONObject2 != null ? readString("email", optJSONObject2) : null);
        BonusStatus telegramBonus = BonusStatusParser.fromValue(optJSONObject2 != null ? readString("telegram", optJSONObject2) : null);
        boolean readBoolean3 = optJSONObject3 != null ? readBoolean("email_bonus", optJSONObject3) : false;
        boolean readBoolean4 = optJSONObject3 != null ? readBoolean("telegram_bonus", optJSONObject3) : false;
        String readString2 = readString("telegram_link", json);
        if (readString2 == null) {
            readString2 = "";
        }
        boolean readBoolean5 = optJSONObject4 != null ? readBoolean("linked", optJSONObject4) : false;
        String readString3 = readString("invite_code", json);
        if (readString3 == null) {
            readString3 = "";
        }
        String readString4 = readString("invite_link", json);
        if (readString4 != null) {
            inviteLink = readString4;
        } else {
            inviteLink = "";
        }
        // Referral count and seconds come from the referrals object, default to 0 without it and
        // are raised to zero when negative; count is cast to int first.
        int i = (int) (optJSONObject5 != null ? readLong(optJSONObject5, "count", 0L) : 0L);
        if (i < 0) {
            i = 0;
        }
        long readLong7 = optJSONObject5 != null ? readLong(optJSONObject5, "seconds", 0L) : 0L;
        return new AccountStatus(readBoolean, readLong, readLong2, readBoolean2, valueOf, readLong3, adsLeft, readLong5, readString, emailBonus, telegramBonus, readBoolean3, readBoolean4, readString2, readBoolean5, readString3, inviteLink, i, readLong7 >= 0 ? readLong7 : 0L);
    }
}
