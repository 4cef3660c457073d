/*
 * Turns JSON objects from a server into app models: ad claims, server lists, config files,
 * per-country services, account status and subscription links. Three lenient readers, readBoolean,
 * readLong and readString, underlie every parser, so a field may arrive as a number, a string or
 * its native type and still be read. Each parser returns null when its marker field is absent,
 * clamps most negative counts and amounts to zero, and swaps missing optional strings for "". Most
 * public methods start with json.getClass(), so a null object throws NullPointerException before
 * any key is read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseParser2 {
    /**
     * The result depends on the value's type: a Boolean is returned as is; a Number is true only
     * when its int part is non-zero, so 0.7 truncates to 0 and gives false; a String is trimmed
     * and lower-cased, so " Yes " becomes "yes" and gives true. A missing key makes opt return
     * null, which, like any other type, gives false.
     */
    public static boolean readBoolean(final String key, final JSONObject json) {
        json.getClass();
        Object value = json.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            if (((Number) value).intValue() != 0) {
                return true;
            }
        } else if (value instanceof String) {
            // Only these three spellings count as true; "on", "y" or "2" all read false.
            Set truthy = SetFactory.setOf(new String[]{"1", "true", "yes"});
            String normalized = StringUtils.trim((String) value).toString().toLowerCase(Locale.ROOT);
            return truthy.contains(normalized);
        }
        return false;
    }

    /**
     * Numbers are narrowed with longValue, so 12.9 gives 12. A string is trimmed and first parsed
     * as a whole number; if that fails it is parsed as a double and truncated toward zero, so
     * "42.7" gives 42 and "1e3" gives 1000. Anything else, including a missing key, a boolean or
     * text such as "abc", returns fallback.
     */
    public static long readLong(final JSONObject json, final String key, final long fallback) {
        json.getClass();
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = (String) value;
            Long parsed = StringReplacer.toLongOrNull(StringUtils.trim(text).toString());
            if (parsed != null) {
                return parsed;
            }
            Double parsedDouble = FloatParser.toDoubleOrNull(StringUtils.trim(text).toString());
            Long truncated;
            if (parsedDouble != null) {
                truncated = (long) parsedDouble.doubleValue();
            } else {
                truncated = null;
            }
            if (truncated != null) {
                return truncated;
            }
        }
        return fallback;
    }

    // Accepts values of the form "<scheme>:..." that are long enough and contain no whitespace
    public static boolean isValidLink(final String value, final String scheme) {
        if (StringReplacer.startsWith(value, scheme.concat(":"), true) && value.length() > scheme.length() + 3) {
            for (int i = 0; i < value.length(); i++) {
                if (StringResources2.isWhitespace(value.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is built unless "ok" reads true, so a failed or malformed claim response yields null
     * rather than a zero-filled claim. Negative credits, balance and ad counts are floored at
     * zero, and a missing nonce becomes "".
     */
    public static AdClaim parseAdClaim(final JSONObject json) {
        json.getClass();
        if (!ResponseParser2.readBoolean("ok", json)) {
            return null;
        }
        long credited = ResponseParser2.readLong(json, "credited_seconds", 0L);
        long creditedSeconds = credited < 0L ? 0L : credited;
        long rawBalance = ResponseParser2.readLong(json, "balance", 0L);
        long balance = rawBalance < 0L ? 0L : rawBalance;
        // The long is cast to int before the floor, so values outside int range keep only their
        // low 32 bits and may turn negative and then clamp to 0.
        int adsLeft = (int) ResponseParser2.readLong(json, "ads_left_today", 0L);
        int adsLeftToday = adsLeft < 0 ? 0 : adsLeft;
        String nonce = ResponseParser2.readString("ad_nonce", json);
        String adNonce = nonce == null ? "" : nonce;
        boolean pending = ResponseParser2.readBoolean("pending", json);
        return new AdClaim(pending, adNonce, adsLeftToday, creditedSeconds, balance);
    }

    // Returns the trimmed value, or null when it is missing, blank or the literal "null"
    public static String readString(final String key, final JSONObject json) {
        json.getClass();
        // has plus isNull screens out both an absent key and an explicit JSON null before opt is
        // read. Non-string values are stringified, so 5 becomes "5" and true becomes "true". The
        // "null" check is case-sensitive, so "NULL" is returned as is.
        if (json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            if (value != null) {
                String text = value.toString();
                if (text != null) {
                    String trimmed = StringUtils.trim(text).toString();
                    if (trimmed != null && trimmed.length() > 0 && !trimmed.equals("null")) {
                        return trimmed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads two optional arrays, "servers" and "ovpn_servers", into separate lists; the result is
     * null only when both are missing, while an empty or all-invalid array still yields a
     * ServerList with empty lists. Within each array, non-object elements and entries lacking an
     * id or a name are skipped without error.
     */
    public static ServerList parseServers(final JSONObject json) {
        json.getClass();
        JSONArray servers = json.optJSONArray("servers");
        JSONArray ovpnServers = json.optJSONArray("ovpn_servers");
        if (servers == null && ovpnServers == null) {
            return null;
        }
        ArrayList tunnels = new ArrayList<>();
        if (servers != null) {
            int length = servers.length();
            for (int i = 0; i < length; i++) {
                JSONObject entry = servers.optJSONObject(i);
                if (entry != null) {
                    String id = ResponseParser2.readString("id", entry);
                    if (id != null) {
                        String name = ResponseParser2.readString("name", entry);
                        if (name != null) {
                            String countryCode = ResponseParser2.readString("country_code", entry);
                            // A missing code becomes "", which in turn makes the upper-cased
                            // fallback name "" too; a code "nl" with no name yields "NL".
                            if (countryCode == null) {
                                countryCode = "";
                            }
                            String countryName = ResponseParser2.readString("country_name", entry);
                            if (countryName == null) {
                                countryName = countryCode.toUpperCase(Locale.ROOT);
                            }
                            boolean stealth = ResponseParser2.readBoolean("stealth", entry);
                            boolean adblock = ResponseParser2.readBoolean("adblock", entry);
                            // Load data is read from the whole entry object by
                            // ServerLoad.Companion.parse.
                            ServerLoad load = ServerLoad.Companion.parse(entry);
                            tunnels.add(new TunnelRequest(id, countryCode, countryName, name, stealth, adblock, load));
                        }
                    }
                }
            }
        }
        ArrayList ovpn = new ArrayList<>();
        if (ovpnServers != null) {
            int length = ovpnServers.length();
            for (int i = 0; i < length; i++) {
                JSONObject entry = ovpnServers.optJSONObject(i);
                if (entry != null) {
                    String id = ResponseParser2.readString("id", entry);
                    if (id != null) {
                        String name = ResponseParser2.readString("name", entry);
                        if (name != null) {
                            String countryCode = ResponseParser2.readString("country_code", entry);
                            if (countryCode == null) {
                                countryCode = "";
                            }
                            String countryName = ResponseParser2.readString("country_name", entry);
                            if (countryName == null) {
                                countryName = countryCode.toUpperCase(Locale.ROOT);
                            }
                            // The protocol is lower-cased so "TCP" and "tcp" match, and it
                            // defaults to "udp" when missing or blank.
                            String rawProtocol = ResponseParser2.readString("protocol", entry);
                            String protocol;
                            if (rawProtocol != null) {
                                protocol = rawProtocol.toLowerCase(Locale.ROOT);
                            } else {
                                protocol = "udp";
                            }
                            ovpn.add(new OvpnServer(id, countryCode, countryName, name, protocol));
                        }
                    }
                }
            }
        }
        return new ServerList(tunnels, ovpn);
    }

    /**
     * key names both the field holding the config text and the validation rule. A value that is
     * missing, null or not a JSON string gives null. For "conf" the text must contain both
     * "[Interface]" and "[Peer]"; for every other key it must have a line starting, after optional
     * whitespace, with "remote" and a further non-space token, e.g. "  remote host 1194". Text
     * that fails its rule gives null; otherwise the sibling "filename" is attached, or "" if
     * absent.
     */
    public static ConfigFile parseConfigFile(final String key, final JSONObject json) {
        json.getClass();
        if (json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            String content;
            if (value instanceof String) {
                content = (String) value;
            } else {
                content = null;
            }
            if (content != null) {
                boolean valid;
                if (key.equals("conf")) {
                    valid = false;
                    if (StringUtils.contains(content, "[Interface]", false) && StringUtils.contains(content, "[Peer]", false)) {
                        valid = true;
                    }
                } else {
                    // The pattern is compiled on every call for a non-"conf" key; (?m) makes ^
                    // match at each line start rather than only at the start of the text.
                    Pattern pattern = Pattern.compile("(?m)^\\s*remote\\s+\\S+");
                    valid = pattern.matcher(content).find();
                }
                if (valid) {
                    String filename = ResponseParser2.readString("filename", json);
                    return new ConfigFile(filename == null ? "" : filename, content);
                }
            }
        }
        return null;
    }

    /**
     * Walks every key of the "servicesByCountry" object; keys whose value is not an array are
     * skipped, as are non-object entries and entries without a name. The "countries" and "servers"
     * totals come from the top level and are not derived from the list. Returns null only when the
     * object itself is missing.
     */
    public static ServiceCatalog parseServicesByCountry(final JSONObject json) {
        json.getClass();
        JSONObject byCountry = json.optJSONObject("servicesByCountry");
        if (byCountry == null) {
            return null;
        }
        ArrayList services = new ArrayList<>();
        Iterator<String> iterator = byCountry.keys();
        while (iterator.hasNext()) {
            String countryKey = iterator.next();
            JSONArray entries = byCountry.optJSONArray(countryKey);
            if (entries == null) {
                continue;
            }
            int length = entries.length();
            for (int i = 0; i < length; i++) {
                JSONObject entry = entries.optJSONObject(i);
                if (entry != null) {
                    String name = ResponseParser2.readString("name", entry);
                    if (name != null) {
                        String countryCode = ResponseParser2.readString("country_code", entry);
                        if (countryCode == null) {
                            // Without an entry-level code, the trimmed map key is used, so key "
                            // de " gives "de" and a default name "DE"; a blank key leaves no code
                            // and the entry is dropped.
                            countryCode = StringUtils.trim(countryKey).toString();
                            if (countryCode.length() <= 0) {
                                countryCode = null;
                            }
                            if (countryCode == null) {
                                continue;
                            }
                        }
                        String countryName = ResponseParser2.readString("country_name", entry);
                        if (countryName == null) {
                            countryName = countryCode.toUpperCase(Locale.ROOT);
                        }
                        boolean stealth = ResponseParser2.readBoolean("stealth", entry);
                        boolean adblock = ResponseParser2.readBoolean("adblock", entry);
                        ServerLoad load = ServerLoad.Companion.parse(entry);
                        // Besides load, this parser also reads a Boolean free flag through
                        // ServerLoad.Companion.parseFree.
                        Boolean free = ServerLoad.Companion.parseFree(entry);
                        services.add(new AdSource(countryCode, countryName, name, stealth, adblock, load, free));
                    }
                }
            }
        }
        // As with the ad count, the int casts narrow before the floor at zero.
        int countries = (int) ResponseParser2.readLong(json, "countries", 0L);
        int countryCount = countries < 0 ? 0 : countries;
        int servers = (int) ResponseParser2.readLong(json, "servers", 0L);
        int serverCount = servers >= 0 ? servers : 0;
        return new ServiceCatalog(services, countryCount, serverCount);
    }

    /**
     * Status is recognised by a "balance" or "paid" key; with neither, null is returned. The
     * session, bonuses, flags, telegram and referrals sub-objects are all optional, and each value
     * read from an absent one falls back to false, null, 0 or "", or to whatever
     * ClaimStateParser.fromValue makes of null.
     */
    public static AccountStatus parseStatus(final JSONObject json) {
        json.getClass();
        if (!json.has("balance") && !json.has("paid")) {
            return null;
        }
        JSONObject session = json.optJSONObject("session");
        JSONObject bonuses = json.optJSONObject("bonuses");
        JSONObject flags = json.optJSONObject("flags");
        JSONObject telegram = json.optJSONObject("telegram");
        JSONObject referrals = json.optJSONObject("referrals");
        boolean paid = ResponseParser2.readBoolean("paid", json);
        long balance = ResponseParser2.readLong(json, "balance", 0L);
        if (balance < 0L) {
            balance = 0L;
        }
        long serverTime = ResponseParser2.readLong(json, "server_time", 0L);
        boolean sessionActive;
        if (session != null) {
            sessionActive = ResponseParser2.readBoolean("active", session);
        } else {
            sessionActive = false;
        }
        Long deadline;
        // A deadline is kept only when positive; a missing session, a missing key or a value of 0
        // or below all give null.
        if (session != null) {
            long rawDeadline = ResponseParser2.readLong(session, "deadline", 0L);
            deadline = rawDeadline;
            if (rawDeadline <= 0L) {
                deadline = null;
            }
        } else {
            deadline = null;
        }
        long passUntil = ResponseParser2.readLong(json, "pass_until", 0L);
        if (passUntil < 0L) {
            passUntil = 0L;
        }
        int adsLeft = (int) ResponseParser2.readLong(json, "ads_left_today", 0L);
        if (adsLeft < 0) {
            adsLeft = 0;
        }
        // Unlike the other amounts, this one falls back to 300 when missing or unreadable, and it
        // has no zero floor.
        long adRewardSeconds = ResponseParser2.readLong(json, "ad_reward_seconds", 300L);
        String adNonce = ResponseParser2.readString("ad_nonce", json);
        if (adNonce == null) {
            adNonce = "";
        }
        String emailBonus = bonuses != null ? ResponseParser2.readString("email", bonuses) : null;
        ClaimState emailState = ClaimStateParser.fromValue(emailBonus);
        ClaimState telegramState = ClaimStateParser.fromValue(bonuses != null ? ResponseParser2.readString("telegram", bonuses) : null);
        boolean emailBonusFlag = flags != null ? ResponseParser2.readBoolean("email_bonus", flags) : false;
        boolean telegramBonusFlag = flags != null ? ResponseParser2.readBoolean("telegram_bonus", flags) : false;
        String rawTelegramLink = ResponseParser2.readString("telegram_link", json);
        String telegramLink = rawTelegramLink == null ? "" : rawTelegramLink;
        boolean telegramLinked = telegram != null ? ResponseParser2.readBoolean("linked", telegram) : false;
        String rawInviteCode = ResponseParser2.readString("invite_code", json);
        String inviteCode = rawInviteCode == null ? "" : rawInviteCode;
        String rawInviteLink = ResponseParser2.readString("invite_link", json);
        String inviteLink = rawInviteLink == null ? "" : rawInviteLink;
        int referralCountRaw = (int) (referrals != null ? ResponseParser2.readLong(referrals, "count", 0L) : 0L);
        int referralCount = referralCountRaw < 0 ? 0 : referralCountRaw;
        long referralSecondsRaw;
        if (referrals != null) {
            referralSecondsRaw = ResponseParser2.readLong(referrals, "seconds", 0L);
        } else {
            referralSecondsRaw = 0L;
        }
        long referralSeconds = referralSecondsRaw < 0L ? 0L : referralSecondsRaw;
        // networks is null when "ad_networks" is not an array, but an empty list when it is an
        // array with no usable items; non-string items and blank strings are dropped and the rest
        // are trimmed.
        Object rawNetworks = json.opt("ad_networks");
        ArrayList networks;
        if (rawNetworks instanceof JSONArray) {
            JSONArray array = (JSONArray) rawNetworks;
            IndexRange range = ComposeUtilsKt.intRangeUntil(0, array.length());
            networks = new ArrayList<>();
            IndexRangeIterator iterator = range.iterator();
            while (iterator.hasNext) {
                Object item = array.opt(iterator.nextInt());
                String text;
                if (item instanceof String) {
                    text = (String) item;
                } else {
                    text = null;
                }
                String trimmed;
                if (text == null || (trimmed = StringUtils.trim(text).toString()) == null || trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    networks.add(trimmed);
                }
            }
        } else {
            networks = null;
        }
        Object rawPlan = json.opt("ad_plan");
        JSONObject planJson;
        if (rawPlan instanceof JSONObject) {
            planJson = (JSONObject) rawPlan;
        } else {
            planJson = null;
        }
        AdPlan adPlan;
        // Without an "ad_plan" object adPlan stays null; with one, each numeric field that
        // optFiniteDouble returns is truncated to an integer and bounded by the coerceIn calls,
        // and absent fields take AdPlan.getDefault()'s values. Example: load_timeout_ms 250 gives
        // 1000, and race 7.9 gives 7 and then 4.
        if (planJson == null) {
            adPlan = null;
        } else {
            AdPlan defaults = AdPlan.getDefault();
            Double loadTimeout = AdPlan.Companion.optFiniteDouble("load_timeout_ms", planJson);
            long loadTimeoutMs;
            if (loadTimeout != null) {
                loadTimeoutMs = ComposeUtilsKt.coerceInLong((long) loadTimeout.doubleValue(), 1000L, 60000L);
            } else {
                loadTimeoutMs = defaults.getLoadTimeoutMs();
            }
            Double totalTimeout = AdPlan.Companion.optFiniteDouble("total_timeout_ms", planJson);
            long totalTimeoutMs = totalTimeout != null ? ComposeUtilsKt.coerceInLong((long) totalTimeout.doubleValue(), 1000L, 120000L) : defaults.getTotalTimeoutMs();
            Double rawRace = AdPlan.Companion.optFiniteDouble("race", planJson);
            int race = rawRace != null ? ComposeUtilsKt.coerceInInt((int) rawRace.doubleValue(), 1, 4) : defaults.getRace();
            // The total is raised to at least the load timeout: load 30000 and total 5000 give
            // 30000.
            long effectiveTotalMs = Math.max(totalTimeoutMs, loadTimeoutMs);
            // Parsed like readBoolean with one difference: unrecognised strings such as "maybe"
            // give null, which falls back to the default, while "", "0", "false" and "no" give an
            // explicit false.
            Object rawReport = planJson.opt("report");
            Boolean report;
            if (rawReport instanceof Boolean) {
                report = (Boolean) rawReport;
            } else if (rawReport instanceof Number) {
                report = ((Number) rawReport).intValue() != 0;
            } else if (rawReport instanceof String) {
                String text = StringUtils.trim((String) rawReport).toString().toLowerCase(Locale.ROOT);
                switch (text) {
                    case "1":
                    case "true":
                    case "yes":
                        report = Boolean.TRUE;
                        break;
                    case "":
                    case "0":
                    case "false":
                    case "no":
                        report = Boolean.FALSE;
                        break;
                    default:
                        report = null;
                        break;
                }
            } else {
                report = null;
            }
            boolean reportEnabled = report != null ? report.booleanValue() : defaults.getReport();
            Double rawBatch = AdPlan.Companion.optFiniteDouble("batch", planJson);
            int batch = rawBatch != null ? ComposeUtilsKt.coerceInInt((int) rawBatch.doubleValue(), 1, 50) : defaults.getBatch();
            Double rawFlush = AdPlan.Companion.optFiniteDouble("flush_s", planJson);
            int flushSeconds = rawFlush != null ? ComposeUtilsKt.coerceInInt((int) rawFlush.doubleValue(), 5, 3600) : defaults.getFlushS();
            adPlan = new AdPlan(race, loadTimeoutMs, effectiveTotalMs, reportEnabled, batch, flushSeconds);
        }
        // Ad unit ids and VAST sources are parsed from the raw values by their own helpers, which
        // receive null when the keys are absent.
        LinkedHashMap adIds = AdConfigUtils.parseAdUnits(json.opt("ad_ids"));
        ArrayList vast = VastSource.Companion.parseList(json.opt("vast"));
        boolean passMetered = ResponseParser2.readBoolean("pass_metered", json);
        long rawPassSeconds = ResponseParser2.readLong(json, "pass_seconds", 0L);
        long passSeconds = rawPassSeconds < 0L ? 0L : rawPassSeconds;
        return new AccountStatus(paid, balance, serverTime, sessionActive, deadline, passUntil, adsLeft, adRewardSeconds, adNonce, emailState, telegramState,
                emailBonusFlag, telegramBonusFlag, telegramLink, telegramLinked, inviteCode, inviteLink, referralCount, referralSeconds, networks, adPlan, adIds,
                vast, passMetered, passSeconds);
    }

    /**
     * A "status" field, when present, must read true; without it the response is still accepted.
     * "url" is required and must pass isValidLink for "https", or the whole result is null. Each
     * optional link is checked against its own scheme, "https", "happ", "incy", "https" and
     * "shadowrocket" in turn, and an invalid or missing one becomes "" rather than failing.
     */
    public static SubscriptionLinks parseSubscriptionLinks(final JSONObject json) {
        json.getClass();
        boolean hasStatus = json.has("status");
        String shadowrocketLink = null;
        if (!hasStatus || ResponseParser2.readBoolean("status", json)) {
            String url = ResponseParser2.readString("url", json);
            if (url != null) {
                if (!ResponseParser2.isValidLink(url, "https")) {
                    url = null;
                }
                if (url != null) {
                    String urlJson = ResponseParser2.readString("url_json", json);
                    if (urlJson != null) {
                        if (!ResponseParser2.isValidLink(urlJson, "https")) {
                            urlJson = null;
                        }
                        if (urlJson == null) {
                            urlJson = "";
                        }
                    } else {
                        urlJson = "";
                    }
                    String happLink = ResponseParser2.readString("happ_link", json);
                    if (happLink != null) {
                        if (!ResponseParser2.isValidLink(happLink, "happ")) {
                            happLink = null;
                        }
                        if (happLink == null) {
                            happLink = "";
                        }
                    } else {
                        happLink = "";
                    }
                    String incyLink = ResponseParser2.readString("incy_link", json);
                    if (incyLink != null) {
                        if (!ResponseParser2.isValidLink(incyLink, "incy")) {
                            incyLink = null;
                        }
                        if (incyLink == null) {
                            incyLink = "";
                        }
                    } else {
                        incyLink = "";
                    }
                    String confBase = ResponseParser2.readString("conf_base", json);
                    if (confBase != null) {
                        if (!ResponseParser2.isValidLink(confBase, "https")) {
                            confBase = null;
                        }
                        if (confBase == null) {
                            confBase = "";
                        }
                    } else {
                        confBase = "";
                    }
                    String rawShadowrocket = ResponseParser2.readString("shadowrocket_link", json);
                    if (rawShadowrocket != null) {
                        // Same outcome as the blocks above, written the other way round:
                        // shadowrocketLink starts null and is set only for a valid link, then a
                        // remaining null becomes "".
                        if (ResponseParser2.isValidLink(rawShadowrocket, "shadowrocket")) {
                            shadowrocketLink = rawShadowrocket;
                        }
                        if (shadowrocketLink == null) {
                            shadowrocketLink = "";
                        }
                    } else {
                        shadowrocketLink = "";
                    }
                    return new SubscriptionLinks(url, urlJson, happLink, incyLink, confBase, shadowrocketLink);
                }
            }
        }
        return null;
    }
}
