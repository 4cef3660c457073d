/*
 * invoke builds a fresh copy through create and runs invokeSuspend, which finishes without
 * suspending. It posts a form map to free/social.json through the client's transport and turns the
 * JSON reply or the exception into an ApiResult. Both variants map errors the same way. A server
 * error code becomes a failure tagged with that code, an unreachable API yields the shared
 * ApiUnreachableResult, and any other exception becomes a MALFORMED failure.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts a Google ID token to the free social endpoint: variant 0 creates an
 * account, any other variant signs in.
 */
public final class SocialSignInCoroutine extends SuspendTask implements SuspendFunction2 {
    public final String idToken;
    /**
     * 0 selects account creation and any other value selects sign-in; create turns every non-zero
     * value into 1.
     */
    public final int variant;
    public final AuthViewModel api;
    /**
     * Sent with the credentials. In create mode the server's username replaces it when the reply
     * has one.
     */
    public final String name;
    public final String email;

    public SocialSignInCoroutine(AuthViewModel api, String idToken, String name, String email, TaskContinuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.api = api;
        this.idToken = idToken;
        this.name = name;
        this.email = email;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final int variant = this.variant;
        final CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;

        TaskScope taskScope = (TaskScope) scope;
        TaskContinuation continuation = (TaskContinuation) completion;
        switch (variant) {
            case 0:
                return ((SocialSignInCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                return ((SocialSignInCoroutine) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final TaskContinuation create(final TaskContinuation completion, final Object value) {
        switch (this.variant) {
            case 0:
                String modifier = name;
                return new SocialSignInCoroutine(this.api, this.idToken, modifier, this.email, completion, 0);
            default:
                String modifier2 = name;
                return new SocialSignInCoroutine(this.api, this.idToken, modifier2, this.email, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(final Object outcome) {
        final int variant = this.variant;

        final ApiUnreachableResult unreachable = ApiUnreachableResult.INSTANCE;
        String email = this.email;
        String name = this.name;
        String idToken = this.idToken;

        AuthViewModel api = this.api;
        switch (variant) {
            case 0: {
                ComposeSupport.throwIfFailed(outcome);
                FreeApiClient client = api.tokenStore;
                String modifier = name;
                ApiResult result;
                // The getClass calls act as null checks: a null client or idToken throws
                // NullPointerException before any request is built.
                client.getClass();
                idToken.getClass();
                // The request map is the credentials for name and email plus provider=google, the
                // id token and mode=create.
                LinkedHashMap map = MapUtils.plus(FreeApiClient.credentials(modifier, email),
                        MapUtils.mapOf(new KeyValuePair("provider", "google"), new KeyValuePair("id_token", idToken), new KeyValuePair("mode", "create")));
                try {
                    // These throws never run; they declare the checked exception types so that the
                    // catch clauses below are legal Java.
                    if (false) throw (ApiErrorException) null;
                    if (false) throw (ApiUnreachableException) null;
                    // The body is cast to JSONObject, and any other body type throws
                    // ClassCastException, which the general catch turns into MALFORMED.
                    JSONObject result2 = (JSONObject) client.api.transport.post("free/social.json", map).body;
                    String name2 = JsonFields.stringOrNull("username", result2);
                    if (name2 != null) {
                        // Example: sent name "ann" with reply username "ann2" gives
                        // CreatedAccount("ann2", ...); with no username it keeps "ann". A missing
                        // email becomes an empty string.
                        modifier = name2;
                    }
                    String email2 = JsonFields.stringOrNull("email", result2);
                    CreatedAccount rq = new CreatedAccount(modifier, email2 != null ? email2 : "");
                    result = new ResultSuccess(rq);
                } catch (ApiErrorException e) {
                    // Example: code X is logged and returned as a failure with the message
                    // "social: X" and the tag X.
                    String tag2 = e.code;
                    String msg2 = "social: ".concat(tag2);
                    AnalyticsLogger.log(false, "FreeApi", msg2, null);
                    result = ResultUtils.failure("FreeApi", msg2, null, tag2);
                } catch (ApiUnreachableException e) {
                    // Logged to analytics and logcat with no throwable; the shared unreachable
                    // result carries no detail.
                    Throwable tr2 = null;
                    String msg = "social: API unreachable";
                    AnalyticsLogger.log(false, "FreeApi", msg, tr2);
                    Log.w("FreeApi", msg, tr2);
                    result = unreachable;
                } catch (Exception e) {
                    // Any other exception, cast errors included, is described with the "social: "
                    // prefix and tagged MALFORMED.
                    String result2 = ResultUtils.describe(e, "social: ", false, "FreeApi", null);
                    result = ResultUtils.failure("FreeApi", result2, null, "MALFORMED");
                }
                return result;
            }
            default: {
                ComposeSupport.throwIfFailed(outcome);
                FreeApiClient client = api.tokenStore;
                client.getClass();
                idToken.getClass();
                // Credentials are sent only when both name and email are non-empty; otherwise
                // EventValue.EMPTY is used in their place. For example, name "ann" with an empty
                // email skips them.
                Map mutate = name.length() > 0 && email.length() > 0 ? FreeApiClient.credentials(name, email) : EventValue.EMPTY;
                LinkedHashMap map2 = MapUtils.plus(mutate,
                        MapUtils.mapOf(new KeyValuePair("provider", "google"), new KeyValuePair("id_token", idToken), new KeyValuePair("mode", "signin")));
                ApiResult result;
                try {
                    if (false) throw (ApiErrorException) null;
                    if (false) throw (ApiUnreachableException) null;
                    JSONObject result3 = (JSONObject) client.api.transport.post("free/social.json", map2).body;
                    String name4 = JsonFields.stringOrNull("username", result3);
                    SocialAccount rHashtag2 = null;
                    String password;
                    // A reply is accepted only with both username and password present. linked and
                    // email default to empty, and created is read as a boolean.
                    if (name4 != null && (password = JsonFields.stringOrNull("password", result3)) != null) {
                        String linked = JsonFields.stringOrNull("linked", result3);
                        if (linked == null) {
                            linked = "";
                        }
                        String email4;
                        rHashtag2 = new SocialAccount(name4, password, linked, JsonFields.bool("created", result3),
                                (email4 = JsonFields.stringOrNull("email", result3)) == null ? "" : email4);
                    }
                    // A reply missing username or password is logged and returned as ErrorResult2
                    // MALFORMED. The create path, by contrast, never fails on a missing field.
                    if (rHashtag2 == null) {
                        AnalyticsLogger.log(false, "FreeApi", "social: response does not match the contract", null);
                        Log.w("FreeApi", "social: response does not match the contract", null);
                        result = new ErrorResult2("MALFORMED");
                    } else {
                        result = new ResultSuccess(rHashtag2);
                    }
                } catch (ApiErrorException e) {
                    String tag3 = e.code;
                    String msg3 = "social: ".concat(tag3);
                    AnalyticsLogger.log(false, "FreeApi", msg3, null);
                    result = ResultUtils.failure("FreeApi", msg3, null, tag3);
                } catch (ApiUnreachableException ignored) {
                    Throwable throwable2 = null;
                    String throwable = "social: API unreachable";
                    AnalyticsLogger.log(false, "FreeApi", throwable, throwable2);
                    Log.w("FreeApi", throwable, throwable2);
                    result = unreachable;
                } catch (Exception e) {
                    String s2 = ResultUtils.describe(e, "social: ", false, "FreeApi", null);
                    result = ResultUtils.failure("FreeApi", s2, null, "MALFORMED");
                }
                return result;
            }
        }
    }
}
