/*
 * Holds two integer resource identifiers for the player's fast-forward and rewind descriptions.
 */
package unnamed;

public abstract class StringResources {
    public static int exo_controls_fastforward_by_amount_description = 2131820545;
    public static int exo_controls_rewind_by_amount_description = 2131820546;
}
