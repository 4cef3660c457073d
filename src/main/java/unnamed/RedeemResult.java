/*
 * Enumerates the seven outcomes a redeem operation can report.
 */
package unnamed;

public enum RedeemResult {
    DONE,
    DONE_UNPAID,
    INVALID_CODE,
    EXPIRED,
    RATE_LIMITED,
    NETWORK,
    FAILED
}
