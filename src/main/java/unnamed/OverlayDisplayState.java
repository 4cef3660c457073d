/*
 * Immutable holder of four fields with field-by-field equality, a matching hash and a readable
 * string form, so instances can be compared or used as map keys.
 */
package unnamed;

public final class OverlayDisplayState {
   public final int statusCode;
   public final String sessionToken;
   public final int uiMode;
   public final Boolean userInteracted;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (other instanceof OverlayDisplayState) {
         OverlayDisplayState state = (OverlayDisplayState)other;
         if (this.statusCode == state.statusCode) {
            String token = this.sessionToken;
            // sessionToken and userInteracted may be null: two nulls count as equal, and a null
            // never equals a non-null.
            if ((token == null ? state.sessionToken == null : token.equals(state.sessionToken)) && this.uiMode == state.uiMode) {
               Boolean interacted = this.userInteracted;
               if (interacted == null ? state.userInteracted == null : interacted.equals(state.userInteracted)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0, matching the null handling in equals, so equal objects produce
      // equal hashes.
      int tokenHash = this.sessionToken == null ? 0 : this.sessionToken.hashCode();
      int interactedHash = this.userInteracted != null ? this.userInteracted.hashCode() : 0;
      // The fields are mixed by XOR and multiplication by 1000003 in the order statusCode,
      // sessionToken, uiMode, userInteracted. Int overflow simply wraps; for example, 1000003 *
      // 1000003 already exceeds the int range.
      int hash = (tokenHash ^ (this.statusCode ^ 1000003) * 1000003) * 1000003;
      return (this.uiMode ^ hash) * 1000003 ^ interactedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OverlayDisplayState{statusCode=");
      builder.append(this.statusCode);
      builder.append(", sessionToken=");
      builder.append(this.sessionToken);
      builder.append(", uiMode=");
      builder.append(this.uiMode);
      builder.append(", userInteracted=");
      builder.append(this.userInteracted);
      builder.append("}");
      return builder.toString();
   }

   public OverlayDisplayState(int statusCode, String sessionToken, int uiMode, Boolean userInteracted) {
      this.statusCode = statusCode;
      this.sessionToken = sessionToken;
      this.uiMode = uiMode;
      this.userInteracted = userInteracted;
   }
}
