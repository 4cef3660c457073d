/*
 * Sends form POSTs for the free tier (register, redeem, status, stop) through a shared ApiClient
 * and turns every outcome into an ApiResult instead of throwing. Each call builds a form map,
 * which except for register holds username and password credentials, posts it, and reads the
 * returned JSON data. An ApiError becomes an error result carrying the server's code. An
 * unreachable API becomes a single shared result. Any other exception, or a response that lacks
 * required fields, becomes a MALFORMED error.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import me.fentara.vpn.ApiClient;

import org.json.JSONObject;

public final class FreeApiClient {
    public final ApiClient api;

    public FreeApiClient(ApiClient apiClient2) {
        // getClass() throws NullPointerException on null, so a null client fails here rather than
        // on the first request.
        apiClient2.getClass();
        this.api = apiClient2;
    }

    /**
     * Builds the two-entry credential form that redeem, status and stop all send.
     */
    public static Map<String, String> credentials(String str, String str2) {
        return MapsKt.mapOf(new Pair("username", str), new Pair("password", str2));
    }

    /**
     * Static, so the client is passed explicitly; only a device id and the fixed platform
     * "android" are sent, and the response carries the credentials.
     */
    public static ApiResult register(FreeApiClient freeApiClient, String str) {
        freeApiClient.getClass();
        Map of = MapsKt.mapOf(new Pair("device_id", str), new Pair("platform", "android"));
        try {
            // postForm is Kotlin and declares no exceptions; these tell javac what it throws.
            if (false) {
                throw (ApiClient.ApiError) null;
            }
            if (false) {
                throw (ApiClient.ApiUnreachable) null;
            }
            JSONObject jSONObject = freeApiClient.api.postForm("free/register.json", of).getData();
            RegisterResponse registerResponse = null;
            // Success requires both username and password. balance defaults to 0 and created to
            // false, so {"username":"a","password":"b"} yields RegisterResponse(0, "a", "b",
            // false).
            String readString = PreferenceRepository.Companion.getStringOrNull("username", jSONObject);
            if (readString != null) {
                String readString2 = PreferenceRepository.Companion.getStringOrNull("password", jSONObject);
                registerResponse = readString2 != null ? new RegisterResponse(jSONObject.optLong("balance", 0L), readString, readString2, jSONObject.optBoolean("created", false)) : null;
            }
            if (registerResponse != null) {
                return new ResultSuccess(registerResponse);
            }
            LogRedactor.logEvent("FreeApi", "register: response does not match the contract", null, false);
            Log.w("FreeApi", "register: response does not match the contract", null);
            // A missing username or password is logged as a warning and reported as MALFORMED.
            return new ErrorCodeResult("MALFORMED");
        } catch (ApiClient.ApiError apiError) {
            // The server's code is used both as the log suffix and as the result's code, so code X
            // gives the message "register: X" with code X.
            String str2 = apiError.getCode();
            String m = "register: ".concat(str2);
            LogRedactor.logEvent("FreeApi", m, null, false);
            return ResultUtils.error("FreeApi", m, null, str2);
        } catch (ApiClient.ApiUnreachable unreachable) {
            LogRedactor.logEvent("FreeApi", "register: API unreachable", null, false);
            Log.w("FreeApi", "register: API unreachable", null);
            // Unreachable failures carry no detail and all share this one instance.
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            // Any other exception gets a message built from the exception and is reported as
            // MALFORMED.
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "register: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }

    public final ApiResult redeem(String str, String str2, String str3) {
        // Each argument is checked for null before any request is built.
        str.getClass();
        str2.getClass();
        str3.getClass();
        Map credentials = credentials(str, str2);
        Map singletonMap = Collections.singletonMap("code", str3);
        singletonMap.getClass();
        // The redeem code is added after the credentials; since its key differs, all three fields
        // are sent.
        Map merge = MapsKt.plus(credentials, singletonMap);
        try {
            // postForm is Kotlin and declares no exceptions; these tell javac what it throws.
            if (false) {
                throw (ApiClient.ApiError) null;
            }
            if (false) {
                throw (ApiClient.ApiUnreachable) null;
            }
            JSONObject body = this.api.postForm("free/redeem.json", merge).getData();
            // A missing or unconvertible "seconds" falls back to 1800. A value that is not
            // positive also ends at 1800 through the null below: 0 gives 1800, while 600 stays
            // 600.
            long readLong = body.optLong("seconds", 1800L);
            Long valueOf = Long.valueOf(readLong);
            if (!(readLong > 0)) {
                valueOf = null;
            }
            return new ResultSuccess(Long.valueOf(valueOf != null ? valueOf.longValue() : 1800L));
        } catch (ApiClient.ApiError apiError) {
            String str4 = apiError.getCode();
            String m = "redeem: ".concat(str4);
            LogRedactor.logEvent("FreeApi", m, null, false);
            return ResultUtils.error("FreeApi", m, null, str4);
        } catch (ApiClient.ApiUnreachable unreachable) {
            LogRedactor.logEvent("FreeApi", "redeem: API unreachable", null, false);
            Log.w("FreeApi", "redeem: API unreachable", null);
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "redeem: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }

    public final ApiResult status(String str, String str2) {
        str.getClass();
        str2.getClass();
        Map credentials = credentials(str, str2);
        try {
            // postForm is Kotlin and declares no exceptions; these tell javac what it throws.
            if (false) {
                throw (ApiClient.ApiError) null;
            }
            if (false) {
                throw (ApiClient.ApiUnreachable) null;
            }
            // A null from parse is treated as a contract mismatch and handled below as MALFORMED.
            RecordUpdate parseUserInfo = RecordUpdate.parse(this.api.postForm("free/status.json", credentials).getData());
            if (parseUserInfo != null) {
                return new ResultSuccess(parseUserInfo);
            }
            LogRedactor.logEvent("FreeApi", "status: response does not match the contract", null, false);
            Log.w("FreeApi", "status: response does not match the contract", null);
            return new ErrorCodeResult("MALFORMED");
        } catch (ApiClient.ApiError apiError) {
            String str3 = apiError.getCode();
            String m = "status: ".concat(str3);
            LogRedactor.logEvent("FreeApi", m, null, false);
            return ResultUtils.error("FreeApi", m, null, str3);
        } catch (ApiClient.ApiUnreachable unreachable) {
            LogRedactor.logEvent("FreeApi", "status: API unreachable", null, false);
            Log.w("FreeApi", "status: API unreachable", null);
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "status: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }

    public final ApiResult stop(String str, String str2) {
        str.getClass();
        str2.getClass();
        Map credentials = credentials(str, str2);
        try {
            // postForm is Kotlin and declares no exceptions; these tell javac what it throws.
            if (false) {
                throw (ApiClient.ApiError) null;
            }
            if (false) {
                throw (ApiClient.ApiUnreachable) null;
            }
            JSONObject body = this.api.postForm("free/stop.json", credentials).getData();
            // There is no contract check here, so a response without "balance" still succeeds,
            // with a balance of 0.
            return new ResultSuccess(Long.valueOf(body.optLong("balance", 0L)));
        } catch (ApiClient.ApiError apiError) {
            String str3 = apiError.getCode();
            String m = "stop: ".concat(str3);
            LogRedactor.logEvent("FreeApi", m, null, false);
            return ResultUtils.error("FreeApi", m, null, str3);
        } catch (ApiClient.ApiUnreachable unreachable) {
            LogRedactor.logEvent("FreeApi", "stop: API unreachable", null, false);
            Log.w("FreeApi", "stop: API unreachable", null);
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "stop: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }
}
