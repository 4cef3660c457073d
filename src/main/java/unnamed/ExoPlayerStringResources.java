/*
 * Two non-final static int fields that hold Android resource identifiers.
 */
package unnamed;

public abstract class ExoPlayerStringResources {
    public static int exo_controls_fastforward_by_amount_description = 2131820545;
    public static int exo_controls_rewind_by_amount_description = 2131820546;
}
