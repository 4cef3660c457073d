/*
 * Lists the four causes an authentication attempt can fail with.
 */
package unnamed;

public enum AuthFailureReason {
    NETWORK,
    CREDENTIALS,
    EXPIRED,
    OTHER;

    AuthFailureReason() {}
}
