/*
 * Lists three tracking policies. Their ordinals follow the order of declaration: NEVER is 0,
 * ALWAYS 1 and IDENTIFIED_ONLY 2.
 */
package unnamed;

public enum TrackingPolicy {
    NEVER,
    ALWAYS,
    IDENTIFIED_ONLY
}
