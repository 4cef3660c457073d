/*
 * Contract: accept an int-array state for a boolean result, refresh, and return the current array.
 */
package unnamed;

public interface StateTarget {
    boolean onStateChange(int[] state);

    void refreshState();

    int[] getState();
}
