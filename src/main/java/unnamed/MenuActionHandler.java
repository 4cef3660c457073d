/*
 * Implements a by passing each MenuAction unchanged to the stored listener's onActionClick;
 * position is stored alongside but a does not read it.
 */
package unnamed;

import com.my.target.common.menu.MenuAction;

public final class MenuActionHandler implements com.my.target.d.a {
    public final int position;
    public final com.my.target.i.a actionListener;

    public MenuActionHandler(com.my.target.i.a actionListener, int position) {
        this.position = position;
        this.actionListener = actionListener;
    }

    @Override
    public final void a(MenuAction menuAction) {
        this.actionListener.onActionClick(menuAction);
    }
}
