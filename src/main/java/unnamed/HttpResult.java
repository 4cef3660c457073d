/*
 * Immutable record of one HTTP response. The constructor stores seven values, turns the payload
 * into a string and creates a holder whose value is read as the JSON error body. When
 * VpnUiHelpers.isSuccessful rejects the result, it also pulls an error code and message out of
 * that JSON. equals, hashCode and toString use only the seven values passed in, not the derived
 * fields.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

public final class HttpResult {
    public final ResponseVerification verificationResult;
    public final ResponseOrigin origin;
    public final String errorMessage;
    public final ResponsePayload payload;
    public final int responseCode;
    public final Date requestDate;
    public final boolean isLoadShedderResponse;
    public final boolean isFallbackUrl;
    public final LazyHolder errorBody;
    public final Integer errorCode;
    public final String payloadString;

    public HttpResult(int responseCode, ResponsePayload payload, ResponseOrigin origin, Date requestDate, ResponseVerification verificationResult, boolean isLoadShedderResponse, boolean isFallbackUrl) {
        super();
        // Calling getClass is a null check: a null payload or origin throws NullPointerException
        // before any field is set.
        payload.getClass();
        origin.getClass();
        this.responseCode = responseCode;
        this.payload = payload;
        this.origin = origin;
        this.requestDate = requestDate;
        this.verificationResult = verificationResult;
        this.isLoadShedderResponse = isLoadShedderResponse;
        this.isFallbackUrl = isFallbackUrl;
        // A text payload keeps its string and an empty payload becomes ""; any other payload type
        // ends construction with an exception.
        if (payload instanceof TextPayload) {
            this.payloadString = ((TextPayload) payload).value;
        } else if (!(payload instanceof EmptyPayload)) {
            ArgumentChecks.unreachable();
            throw null;
        } else {
            this.payloadString = "";
        }
        // Created before the error fields because the checks below read the body through
        // getErrorBody; the thunk is given this result after the fields it could need are already
        // set.
        this.errorBody = new LazyHolder(new MultiTaskThunk(this, 14));

        // Error details are only read from the body of unsuccessful responses.
        Integer code = null;
        if (!VpnUiHelpers.isSuccessful(this)) {
            int parsedCode = this.getErrorBody().optInt("code");
            // optInt gives 0 for a missing key, so only positive codes are kept; for example,
            // {"code":0} leaves errorCode null and {"code":42} gives 42.
            if (parsedCode > 0) {
                code = parsedCode;
            }
        }
        this.errorCode = code;

        String message = null;
        if (!VpnUiHelpers.isSuccessful(this)) {
            String parsedMessage = this.getErrorBody().optString("message");
            parsedMessage.getClass();
            // optString gives "" for a missing key; an empty or blank message leaves errorMessage
            // null.
            if (!StringUtils.isBlank(parsedMessage)) {
                message = parsedMessage;
            }
        }
        this.errorMessage = message;
    }

    public HttpResult(int responseCode, String payloadString, ResponseOrigin origin, Date requestDate, ResponseVerification verificationResult, boolean isLoadShedderResponse, boolean isFallbackUrl) {
        this(responseCode, new TextPayload(payloadString), origin, requestDate, verificationResult, isLoadShedderResponse, isFallbackUrl);
    }

    public java.lang.String toString() {
        // Lists the seven constructor values; the derived error fields and the payload string are
        // left out.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("HTTPResult(responseCode=").append(this.responseCode).append(", payload=").append(this.payload).append(", origin=").append(this.origin).append(", requestDate=").append(this.requestDate).append(", verificationResult=").append(this.verificationResult).append(", isLoadShedderResponse=").append(this.isLoadShedderResponse).append(", isFallbackURL="), this.isFallbackUrl, ')');
    }

    public int hashCode() {
        int codeHash = Integer.hashCode(this.responseCode);
        int payloadHash = this.payload.hashCode();
        int originHash = this.origin.hashCode();
        Date date = this.requestDate;
        int dateHash;
        if (date == null) {
            dateHash = 0;
        } else {
            dateHash = date.hashCode();
        }

        // Chains responseCode, payload, origin, date and verificationResult with 31 as the
        // multiplier, then mixes in both flags; a null requestDate counts as 0.
        return Boolean.hashCode(this.isFallbackUrl) + HashCombiner.mixFlag((((((codeHash * 31 + payloadHash) * 31 + originHash) * 31 + dateHash) * 31 + this.verificationResult.hashCode()) * 31), 31, this.isLoadShedderResponse);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HttpResult)) {
            return false;
        } else {
            HttpResult other = (HttpResult) o;
            if (this.responseCode != other.responseCode) {
                return false;
            } else if (!Objects2.areEqual(this.payload, other.payload)) {
                return false;
            } else if (this.origin != other.origin) {
                return false;
            } else if (!Objects2.areEqual(this.requestDate, other.requestDate)) {
                return false;
            } else if (!Objects2.areEqual(this.verificationResult, other.verificationResult)) {
                return false;
            } else if (this.isLoadShedderResponse != other.isLoadShedderResponse) {
                return false;
            } else {
                return this.isFallbackUrl == other.isFallbackUrl;
            }
        }
    }

    public JSONObject getErrorBody() {
        return (JSONObject) this.errorBody.getValue();
    }
}
