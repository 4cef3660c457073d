/*
 * Value class for an auth token, its expiration timestamp and a response code. Code 0 stands
 * apart: in equals it matches only 0, and in hashCode it adds 0. Other codes go through
 * ObjectUtil. createEmpty returns a TokenErrorCode built with 3 and false, with its expiration set
 * to 0, not a TokenResult.
 */
package unnamed;

public final class TokenResult {
    public final int responseCode;
    public final String token;
    public final long tokenExpirationTimestamp;

    /**
     * The arguments are token, expiration, code, which differs from the field declaration order.
     */
    public TokenResult(String str, long j, int i) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    public static TokenErrorCode createEmpty() {
        TokenErrorCode tokenErrorCode = new TokenErrorCode(3, false);
        tokenErrorCode.tokenExpirationTimestamp = 0L;
        return tokenErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            String str = this.token;
            if (str != null ? str.equals(tokenResult.token) : tokenResult.token == null) {
                if (this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                    int i = this.responseCode;
                    int i2 = tokenResult.responseCode;
                    // Code 0 equals only code 0; nonzero codes are compared with
                    // ObjectUtil.sameOrdinal.
                    if (i == 0) {
                        if (i2 == 0) {
                            return true;
                        }
                    } else if (ObjectUtil.sameOrdinal(i, i2)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int hashCode = str == null ? 0 : str.hashCode();
        long j = this.tokenExpirationTimestamp;
        int i = this.responseCode;
        // Uses the usual multiply-by-1000003 and xor mixing. The long timestamp is folded by
        // xoring its high and low 32 bits.
        return (((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ (i != 0 ? ObjectUtil.ordinalHash(i) : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Codes 1, 2 and 3 print OK, BAD_CONFIG and AUTH_ERROR; every other code, 0 included,
        // prints null.
        sb.append(i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK");
        sb.append("}");
        return sb.toString();
    }
}
