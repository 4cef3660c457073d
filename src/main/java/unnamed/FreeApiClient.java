package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class FreeApiClient {
    public final ApiClient2 api;

    public FreeApiClient(ApiClient2 apiClient2) {
        // Fails fast with a NullPointerException when no client is given.
        apiClient2.getClass();
        this.api = apiClient2;
    }

    /**
     * Username and password pair sent with every call except register.
     */
    public static Map credentials(String str, String str2) {
        return MapUtils.of(new KeyValuePair("username", str), new KeyValuePair("password", str2));
    }

    /**
     * Registers a device and returns one of four outcomes. A RegisterResponse on success.
     * MALFORMED when the body breaks the contract or parsing throws. The server's own error code
     * on an API error. The shared unreachable result when the API cannot be reached.
     */
    public static ApiResult register(FreeApiClient freeApiClient, String str) {
        freeApiClient.getClass();
        Map of = MapUtils.of(new KeyValuePair("device_id", str), new KeyValuePair("platform", "android"));
        try {
            JSONObject jSONObject = (JSONObject) freeApiClient.api.api.request("free/register.json", of).body;
            // Stays null unless both username and password are present, which sends the call down
            // the MALFORMED path.
            RegisterResponse registerResponse = null;
            String readString = ConfigParser.readString("username", jSONObject);
            if (readString != null) {
                String readString2 = ConfigParser.readString("password", jSONObject);
                // A missing balance is read as 0.
                registerResponse = readString2 != null ? new RegisterResponse(ConfigParser.readLong(jSONObject, "balance", 0L), readString, readString2, ConfigParser.readBoolean("created", jSONObject)) : null;
            }
            if (registerResponse != null) {
                return new ResultSuccess(registerResponse);
            }
            AnalyticsLogger.log(false, "FreeApi", "register: response does not match the contract", null);
            Log.w("FreeApi", "register: response does not match the contract", null);
            return new ErrorResult2("MALFORMED");
        } catch (ApiErrorException apiError) {
            // The server's error code is passed through unchanged as the result's code.
            String str2 = apiError.errorCode;
            String m = "register: ".concat(str2);
            AnalyticsLogger.log(false, "FreeApi", m, null);
            return ResultUtils.error("FreeApi", m, null, str2);
        } catch (ApiUnreachableException unreachable) {
            AnalyticsLogger.log(false, "FreeApi", "register: API unreachable", null);
            Log.w("FreeApi", "register: API unreachable", null);
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "register: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }

    /**
     * All three arguments are required. A null one throws before any request is made.
     */
    public final ApiResult redeem(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        Map credentials = credentials(str, str2);
        Map singletonMap = Collections.singletonMap("code", str3);
        singletonMap.getClass();
        // The code field is added on top of the credentials, so the redeem request carries
        // username, password and code.
        LinkedHashMap merge = MapUtils.merge(credentials, singletonMap);
        try {
            JSONObject body = (JSONObject) this.api.api.request("free/redeem.json", merge).body;
            // A missing, zero or negative seconds value falls back to 1800. For example, 600 stays
            // 600, while -5 or 0 becomes 1800.
            long readLong = ConfigParser.readLong(body, "seconds", 1800L);
            Long valueOf = Long.valueOf(readLong);
            if (!(readLong > 0)) {
                valueOf = null;
            }
            return new ResultSuccess(Long.valueOf(valueOf != null ? valueOf.longValue() : 1800L));
        } catch (ApiErrorException apiError) {
            String str4 = apiError.errorCode;
            String m = "redeem: ".concat(str4);
            AnalyticsLogger.log(false, "FreeApi", m, null);
            return ResultUtils.error("FreeApi", m, null, str4);
        } catch (ApiUnreachableException unreachable) {
            AnalyticsLogger.log(false, "FreeApi", "redeem: API unreachable", null);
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
            // A null from parseUserInfo means the body does not match the contract.
            RecordUpdate parseUserInfo = ConfigParser.parseUserInfo((JSONObject) this.api.api.request("free/status.json", credentials).body);
            if (parseUserInfo != null) {
                return new ResultSuccess(parseUserInfo);
            }
            AnalyticsLogger.log(false, "FreeApi", "status: response does not match the contract", null);
            Log.w("FreeApi", "status: response does not match the contract", null);
            return new ErrorResult2("MALFORMED");
        } catch (ApiErrorException apiError) {
            String str3 = apiError.errorCode;
            String m = "status: ".concat(str3);
            AnalyticsLogger.log(false, "FreeApi", m, null);
            return ResultUtils.error("FreeApi", m, null, str3);
        } catch (ApiUnreachableException unreachable) {
            AnalyticsLogger.log(false, "FreeApi", "status: API unreachable", null);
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
            JSONObject body = (JSONObject) this.api.api.request("free/stop.json", credentials).body;
            // Success carries the remaining balance, or 0 when the field is absent.
            return new ResultSuccess(Long.valueOf(ConfigParser.readLong(body, "balance", 0L)));
        } catch (ApiErrorException apiError) {
            String str3 = apiError.errorCode;
            String m = "stop: ".concat(str3);
            AnalyticsLogger.log(false, "FreeApi", m, null);
            return ResultUtils.error("FreeApi", m, null, str3);
        } catch (ApiUnreachableException unreachable) {
            AnalyticsLogger.log(false, "FreeApi", "stop: API unreachable", null);
            Log.w("FreeApi", "stop: API unreachable", null);
            return ApiUnreachableResult.INSTANCE;
        } catch (Exception e) {
            return ResultUtils.error("FreeApi", ResultUtils.message(e, "stop: ", false, "FreeApi", null), null, "MALFORMED");
        }
    }
}
