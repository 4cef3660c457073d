/*
 * Exposes four account operations as calls that return an ApiResult instead of throwing. The
 * operations are register, status, redeem and adclaim. Each one builds a map of form fields and
 * sends it through the shared ApiService client. Each also turns the JSON reply into ApiOk holding
 * the parsed value, an error carrying the server's code or MALFORMED, or the shared NetworkError
 * instance when the API is unreachable. Authenticated calls start from the username and password
 * pair made by buildCredentials and add their own fields. Register needs no account and yields the
 * credentials the others use.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONObject;

public final class FreeApi {

    private static final String TAG = "FreeApi";

    /**
     * Used by status, redeem and adClaim through its http field, and by register directly.
     */
    public final ApiService client;

    public FreeApi(ApiService client) {
        // Dereferencing with getClass() makes a null client fail here with NullPointerException
        // rather than on the first request.
        client.getClass();
        this.client = client;
    }

    /**
     * The token is sent as username and the deviceId as password.
     */
    public static Map buildCredentials(String token, String deviceId) {
        return ByteStringUtils.linkedMap(new Pair("username", token), new Pair("password", deviceId));
    }

    /**
     * Sends credentials plus nonce, network and txid, taken from the nonce, secret and signature
     * arguments. For example, a non-null hash "u1" also adds test=1 and unit=u1.
     */
    public final ApiResult adClaim(String token, String deviceId, String nonce, String secret, String signature, String hash) {
        // Each argument except hash must be non-null: getClass() throws NullPointerException
        // before any request is built.
        token.getClass();
        deviceId.getClass();
        nonce.getClass();
        secret.getClass();
        signature.getClass();
        Map fields = ByteStringUtils.linkedMap(new Pair("nonce", nonce), new Pair("network", secret), new Pair("txid", signature));

        Map testFields;
        // A null hash adds no test fields, because the shared empty map is merged instead.
        if(hash != null) {
            Pair first = new Pair("test", "1");
            Pair second = new Pair("unit", hash);
            testFields = ByteStringUtils.linkedMap(first, second);
        } else {
            testFields = KotlinExceptionFilter.emptyMap;
        }

        LinkedHashMap payload = ByteStringUtils.plus(fields, testFields);

        // Credentials are merged first, then the claim fields and then the optional test fields.
        LinkedHashMap credentials = ByteStringUtils.plus(buildCredentials(token, deviceId), payload);
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            if (false) {
                throw (NetworkException) null;
            }
            // A null claim means the reply lacked what parseAdReward requires.
            AdClaim claim = ResponseParser2.parseAdReward(ApiClient.request(this.client.http, "free/adclaim.json", credentials, 8).body);
            // A reply that fails the contract is reported as MALFORMED, kept apart from codes the
            // server sends.
            if(claim == null) {
                String error = "adclaim: response does not match the contract";
                AppLog.logEvent(TAG, error, (Throwable)null, false);
                Log.w(TAG, error, (Throwable)null);
                return new ApiError("MALFORMED");
            }
            return new ApiOk(claim);
        } catch(ApiErrorException secondaryException) {
            String message = "adclaim: ".concat(secondaryException.code);
            AppLog.logEvent(TAG, message, (Throwable)null, false);
            return CommonUtils.warnAndCreateError(TAG, message, (Throwable)null, secondaryException.code);
        } catch(NetworkException networkException) {
            String error = "adclaim: API unreachable";
            AppLog.logEvent(TAG, error, (Throwable)null, false);
            Log.w(TAG, error, (Throwable)null);
            return NetworkError.INSTANCE;
        } catch(Exception exception) {
            return CommonUtils.warnAndCreateError(TAG, CommonUtils.logExceptionName(exception, "adclaim: ", false, TAG, (Throwable)null), (Throwable)null, "MALFORMED");
        }
    }

    /**
     * Sends a redeem code with the credentials and returns the number of seconds granted as a
     * long.
     */
    public final ApiResult redeem(String token, String deviceId, String code) {
        token.getClass();
        deviceId.getClass();
        code.getClass();
        LinkedHashMap credentials = ByteStringUtils.plus(buildCredentials(token, deviceId), SingletonMaps.singletonMap(new Pair("code", code)));
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            if (false) {
                throw (NetworkException) null;
            }
            JSONObject body = ApiClient.request(this.client.http, "free/redeem.json", credentials, 8).body;
            // 1800 is passed as getLong's fallback, and a zero or negative value is also replaced
            // by 1800. So seconds=-5 gives ApiOk(1800), and the ok value is always positive.
            long seconds = ResponseParser2.getLong(body, "seconds", 1800L);
            if(seconds <= 0L) {
                seconds = 1800L;
            }
            return new ApiOk(seconds);
        } catch(ApiErrorException apiErrorException) {
            String message = "redeem: ".concat(apiErrorException.code);
            AppLog.logEvent(TAG, message, null, false);
            return CommonUtils.warnAndCreateError(TAG, message, null, apiErrorException.code);
        } catch(NetworkException networkException) {
            String error = "redeem: API unreachable";
            AppLog.logEvent(TAG, error, null, false);
            Log.w(TAG, error, null);
            return NetworkError.INSTANCE;
        } catch(Exception exception) {
            return CommonUtils.warnAndCreateError(TAG, CommonUtils.logExceptionName(exception, "redeem: ", false, TAG, null), null, "MALFORMED");
        }
    }

    /**
     * Sends only the credentials and returns the parsed FreeStatus.
     */
    public final ApiResult status(String token, String deviceId) {
        token.getClass();
        deviceId.getClass();
        Map credentials = buildCredentials(token, deviceId);
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            if (false) {
                throw (NetworkException) null;
            }
            FreeStatus status = ResponseParser2.parseSession(ApiClient.request(this.client.http, "free/status.json", credentials, 12).body);
            // A null from parseSession means the reply did not match the expected shape, which is
            // reported as MALFORMED.
            if(status == null) {
                String message = "status: response does not match the contract";
                AppLog.logEvent(TAG, message, (Throwable)null, false);
                Log.w(TAG, message, (Throwable)null);
                return new ApiError("MALFORMED");
            }
            return new ApiOk(status);
        } catch(ApiErrorException secondaryException) {
            String message = "status: ".concat(secondaryException.code);
            AppLog.logEvent(TAG, message, (Throwable)null, false);
            return CommonUtils.warnAndCreateError(TAG, message, (Throwable)null, secondaryException.code);
        } catch(NetworkException networkException) {
            String message = "status: API unreachable";
            AppLog.logEvent(TAG, message, (Throwable)null, false);
            Log.w(TAG, message, (Throwable)null);
            return NetworkError.INSTANCE;
        } catch(Exception exception) {
            return CommonUtils.warnAndCreateError(TAG, CommonUtils.logExceptionName(exception, "status: ", false, TAG, (Throwable)null), (Throwable)null, "MALFORMED");
        }
    }

    /**
     * Static and account-free: it sends only device_id and a fixed android platform, and returns a
     * FreeAccount whose username and password feed buildCredentials.
     */
    public static ApiResult register(FreeApi api, String deviceId) {
        // Fails with NullPointerException on a null api before anything is sent.
        api.getClass();
        Map credentials = ByteStringUtils.linkedMap(new Pair("device_id", deviceId), new Pair("platform", "android"));
        try {
            if (false) {
                throw (ApiErrorException) null;
            }
            if (false) {
                throw (NetworkException) null;
            }
            // Goes through client.register rather than ApiClient.request, so no endpoint path is
            // named here.
            JSONObject response = api.client.register(credentials);
            // An account is built only when both username and password are present. Created and
            // balance are read after that, with balance falling back to 0.
            FreeAccount anonymous = null;
            String username = ResponseParser2.getString("username", response);
            if(username != null) {
                String password = ResponseParser2.getString("password", response);
                if(password != null) {
                    boolean created = ResponseParser2.getBoolean("created", response);
                    long balance = ResponseParser2.getLong(response, "balance", 0L);
                    anonymous = new FreeAccount(username, password, balance, created);
                }
            }
            // A missing username or password leaves anonymous null, which is reported as
            // MALFORMED.
            if(anonymous == null) {
                String error = "register: response does not match the contract";
                AppLog.logEvent(TAG, error, (Throwable)null, false);
                Log.w(TAG, error, (Throwable)null);
                return new ApiError("MALFORMED");
            }
            return new ApiOk(anonymous);
        } catch(ApiErrorException apiErrorException) {
            String message = "register: ".concat(apiErrorException.code);
            AppLog.logEvent(TAG, message, (Throwable)null, false);
            return CommonUtils.warnAndCreateError(TAG, message, (Throwable)null, apiErrorException.code);
        } catch(NetworkException networkException) {
            String message = "register: API unreachable";
            AppLog.logEvent(TAG, message, (Throwable)null, false);
            Log.w(TAG, message, (Throwable)null);
            return NetworkError.INSTANCE;
        } catch(Exception exception) {
            return CommonUtils.warnAndCreateError(TAG, CommonUtils.logExceptionName(exception, "register: ", false, TAG, (Throwable)null), (Throwable)null, "MALFORMED");
        }
    }
}
