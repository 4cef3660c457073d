/*
 * Checks downloaded configuration bodies and parses network-info JSON. validateBody accepts a body
 * only for a 2xx status and only when it matches the shape expected for JSON or YAML. parseNetInfo
 * reads recommended country codes, VLESS server entries and a detected country, with
 * optNonEmptyString normalizing every string field it reads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.fentara.vpn.model.VpnServer;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ServerResponseParser {
	/**
	 * Returns the body unchanged when the status is 2xx and the body looks like the expected format, otherwise null.
	 */
	public static String validateBody(
		final int statusCode,
		final ConfigFormat configFormat,
		final String body
	) {
		// Only 200–299 continue, so 204 goes on to the format check while 301 returns null.
		if (200 <= statusCode && statusCode < 300) {
			// The trimmed copy is used only for the prefix checks, so leading whitespace does not
			// hide a '{' or '['.
			final String trimmed = StringUtils.trim(body).toString();
			switch (configFormat) {
				case JSON: {
					try {
						Object parsed;
						// An object is accepted even when empty, such as "{}", but an array must
						// have at least one element, so "[]" returns null; any parse exception
						// also returns null.
						if (StringReplacer.startsWith(trimmed, "{", false)) {
							parsed = new JSONObject(trimmed);
						}
						else if (StringReplacer.startsWith(trimmed, "[", false)) {
							final JSONArray jsonArray = new JSONArray(trimmed);
							if (jsonArray.length() > 0) {
								parsed = jsonArray;
							}
							else {
								parsed = null;
							}
						}
						else {
							parsed = null;
						}
						if (parsed == null) {
							return null;
						}
						// Returns the original body, not the trimmed copy.
						return body;
					}
					catch (final Exception ex) {
						return null;
					}
				}
				case YAML: {
					// (?m) lets ^ match at the start of any line, but the pattern runs on the
					// untrimmed body, so an indented "  proxies:" does not match.
					final Pattern compile = Pattern.compile("(?m)^proxies:");
					// A body starting with '<' is rejected even when it contains a proxies: line.
					if (compile.matcher(body).find() && !StringReplacer.startsWith(trimmed, "<", false)) {
						return body;
					}
					return null;
				}
				// Any other format returns null, even for a 2xx status.
				default: {
					return null;
				}
			}
		}
		return null;
	}
	
	/**
	 * Parses the recommended countries, the VLESS servers and the detected country, or returns null when none is present.
	 */
	public static NetInfo parseNetInfo(final String json) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(json);
		}
		catch (final Exception ex) {
			return null;
		}
		// When a "data" object exists, every field is read from it and top-level keys are ignored.
		final JSONObject data = jsonObject.optJSONObject("data");
		if (data != null) {
			jsonObject = data;
		}
		// Returns null only when all three keys are missing; if any one is present, a NetInfo is
		// built and the missing parts become empty lists or a null country.
		if (!jsonObject.has("recommended") && !jsonObject.has("vless") && !jsonObject.has("country")) {
			return null;
		}
		final JSONArray recommendedArray = jsonObject.optJSONArray("recommended");
		List<String> recommendedList;
		if (recommendedArray == null) {
			recommendedList = null;
		}
		else {
			recommendedList = new ArrayList<String>();
			final IntIntervalIterator iterator = ComposeUtilsKt.intRangeUntil(0, recommendedArray.length()).iterator();
			while (iterator.hasNext) {
				// Each code is trimmed and lowercased, so " DE " becomes "de", and blank entries
				// are dropped.
				final String code = StringUtils.trim(recommendedArray.optString(iterator.nextInt())).toString().toLowerCase(Locale.ROOT);
				if (code.length() > 0) {
					recommendedList.add(code);
				}
			}
		}
		// Absent arrays become the shared EmptyLists.INSTANCE, so NetInfo never receives null
		// lists.
		final List emptyList = EmptyLists.INSTANCE;
		List recommended = recommendedList;
		if (recommendedList == null) {
			recommended = emptyList;
		}
		final JSONArray vlessArray = jsonObject.optJSONArray("vless");
		List<VpnServer> serverList;
		if (vlessArray == null) {
			serverList = null;
		}
		else {
			serverList = new ArrayList<VpnServer>();
			final IntIntervalIterator iterator2 = ComposeUtilsKt.intRangeUntil(0, vlessArray.length()).iterator();
			while (iterator2.hasNext) {
				// Elements that are not JSON objects come back as null and are skipped.
				final JSONObject serverObject = vlessArray.optJSONObject(iterator2.nextInt());
				VpnServer vpnServer;
				parseServer: {
					String id;
					String name;
					String countryCode;
					// id, name and country_code must all be non-empty under optNonEmptyString,
					// otherwise the entry is skipped.
					if (serverObject != null
							&& (id = optNonEmptyString("id", serverObject)) != null
							&& (name = optNonEmptyString("name", serverObject)) != null
							&& (countryCode = optNonEmptyString("country_code", serverObject)) != null) {
						final String country = countryCode.toLowerCase(Locale.ROOT);
						// An entry without a protocol key is taken as vless; one with the key must
						// say vless in any letter case, and an empty or "null" protocol also fails
						// the check.
						if (serverObject.has("protocol")) {
							final String protocol = optNonEmptyString("protocol", serverObject);
							String normalizedProtocol;
							if (protocol != null) {
								normalizedProtocol = protocol.toLowerCase(Locale.ROOT);
							}
							else {
								normalizedProtocol = null;
							}
							// entries that declare another protocol are skipped
							if (!Objects2.areEqual(normalizedProtocol, "vless")) {
								vpnServer = null;
								break parseServer;
							}
						}
						// The country name falls back to the uppercased code, so "de" becomes
						// "DE".
						String countryName = optNonEmptyString("country_name", serverObject);
						if (countryName == null) {
							countryName = country.toUpperCase(Locale.ROOT);
						}
						final ServerLoad load = ServerLoad.Companion.parse(serverObject);
						final Boolean free = ServerLoad.Companion.parseFree(serverObject);
						// Only the country, both names, the load, the free flag, the protocol and
						// the id come from the entry, and every other constructor argument is a
						// constant.
						vpnServer = new VpnServer(country, countryName, name, "", 0, "", null, "", "", null, null, false, null, null, false, load, free, "vless", id, 30720, null);
					}
					else {
						vpnServer = null;
					}
				}
				if (vpnServer != null) {
					serverList.add(vpnServer);
				}
			}
		}
		List servers = emptyList;
		if (serverList != null) {
			servers = serverList;
		}
		// The detected country is uppercased, while recommended codes and server countries are
		// lowercased, so "us" here becomes "US".
		final String countryValue = optNonEmptyString("country", jsonObject);
		String country;
		if (countryValue == null) {
			country = null;
		}
		else {
			country = countryValue.toUpperCase(Locale.ROOT);
		}
		return new NetInfo(country, recommended, servers);
	}
	
	/**
	 * Returns null when the key is absent or JSON null; otherwise the value's toString is trimmed,
	 * so a numeric id 42 becomes "42".
	 */
	public static String optNonEmptyString(final String key, final JSONObject jsonObject) {
		if (jsonObject.has(key) && !jsonObject.isNull(key)) {
			final Object opt = jsonObject.opt(key);
			if (opt == null) {
				return null;
			}
			final String string = opt.toString();
			if (string == null) {
				return null;
			}
			final String trimmed = StringUtils.trim(string).toString();
			// Empty text, the literal "null" and the literal "false" all count as missing, but
			// "true" is kept.
			if (trimmed.length() > 0 && !trimmed.equals("null") && !trimmed.equals("false")) {
				return trimmed;
			}
		}
		return null;
	}
}
