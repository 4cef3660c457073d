/*
 * Callbacks that a menu mode invokes when an action item is clicked and when the mode changes.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onActionItemClicked(MenuModel menuModel, MenuItem menuItem);

    void onMenuModeChange(MenuModel menuModel);
}
