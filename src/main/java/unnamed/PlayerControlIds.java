/*
 * Holds one resource identifier in a mutable static int field.
 */
package unnamed;

public abstract class PlayerControlIds {
    public static int exo_controls_playback_speeds = 2130903044;
}
