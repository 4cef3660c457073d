/*
 * Reads and sets the expanded state of a given MenuModel.
 */
package unnamed;

public interface ExpansionCallback {
    boolean isExpanded(MenuModel menu);

    void setExpanded(MenuModel menu, boolean expanded);
}
