/*
 * Bridges the platform floating action mode to an ActionMenuDelegate. The delegate's
 * contentRectProvider supplies the rectangle the mode positions itself around, and its prepareMenu
 * both builds the menu at creation and refreshes it on later prepare calls. Item clicks are not
 * consumed here, and ending the mode closes the delegate's session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionMenuDelegate delegate;

    public ActionModeCallbackAdapter(ActionMenuDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        // The provider returns float edges, and each is rounded to the nearest pixel; e.g. left
        // 10.5 becomes 11 and bottom 40.4 becomes 40.
        Rect2 rect2 = (Rect2) this.delegate.contentRectProvider.invoke();
        rect.set(Math.round(rect2.left), Math.round(rect2.top), Math.round(rect2.right), Math.round(rect2.bottom));
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.delegate.prepareMenu(menu);
        // The mode starts only if the delegate put at least one item in the menu; an empty menu
        // makes creation fail.
        return menu.size() > 0;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.delegate.prepareMenu(menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        // Runs on every teardown of the mode, so the session ends together with the menu.
        this.delegate.session.close();
    }
}
