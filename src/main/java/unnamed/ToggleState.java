/*
 * Mutable holder for a count starting at 0 and a visible flag starting false.
 */
package unnamed;

public final class ToggleState {
    public int count = 0;
    public boolean visible = false;
}
