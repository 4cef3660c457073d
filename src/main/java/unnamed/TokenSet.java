/*
 * Immutable holder of an access, refresh and id token, with value equality, hashing and a string
 * form.
 */
package unnamed;

public final class TokenSet {

    public final String accessToken;
    public final String refreshToken;
    public final String idToken;

    public TokenSet(String accessToken, String refreshToken, String idToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // accessToken is compared with String.equals, so a null access token on this side
            // throws NullPointerException; the other two tokens go through d95.f.
            return (obj instanceof TokenSet) && this.accessToken.equals(((TokenSet) obj).accessToken) && d95.f(this.refreshToken, ((TokenSet) obj).refreshToken) && d95.f(this.idToken, ((TokenSet) obj).idToken);
        }
        return true;
    }

    public int hashCode() {
        // A null refresh or id token contributes 0 to the hash, but the access token has no such
        // guard.
        int hash = this.accessToken.hashCode() * 31;
        String refresh = this.refreshToken;
        int refreshHash = (hash + (refresh == null ? 0 : refresh.hashCode())) * 31;
        String id = this.idToken;
        return refreshHash + (id != null ? id.hashCode() : 0);
    }

    public String toString() {
        return CommonUtils.appendWithChar(new StringBuilder("TokenSet(accessToken=").append(this.accessToken).append(", refreshToken=").append(this.refreshToken).append(", idToken="), this.idToken, ')');
    }
}
