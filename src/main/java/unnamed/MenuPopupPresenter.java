/*
 * Shared base for popup menu presenters. The presenter callbacks are fixed: view init does
 * nothing, the id is 0, and expand and collapse report false. Subclasses supply the menus, anchor,
 * gravity, offsets, icon and title options. Clicks on list items are routed back to the menu model
 * that owns the adapter. A static helper measures item widths so a popup can be sized to its
 * widest entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupPresenter implements MenuPresenterCallbacks, ShowableMenu, AdapterView.OnItemClickListener {
    public Rect bounds;

    @Override
    public final void initMenuView(Context context, MenuModel menuModel) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final boolean expandItem(MenuItem3 menuItem3) {
        return false;
    }

    @Override
    public final boolean collapseItem(MenuItem3 menuItem3) {
        return false;
    }

    /**
     * Returns the widest item width, capped at i; measuring stops as soon as an item reaches i.
     * Example: widths 80, 150, 120 with i = 140 stop at the second item and return 140. With i =
     * 200, all three are measured and 150 is returned. An empty adapter returns 0.
     */
    public static int measureItemWidth(ListAdapter listAdapter, Context context, int i) {
        // Both specs are UNSPECIFIED with size 0, so each item reports its natural size.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int i2 = 0;
        FrameLayout frameLayout = null;
        View view = null;
        int i3 = 0;
        for (int i4 = 0; i4 < count; i4++) {
            int itemViewType = listAdapter.getItemViewType(i4);
            // A view is reused only for items of the same view type; a change of type drops it so
            // getView builds a fresh one.
            if (itemViewType != i3) {
                view = null;
                i3 = itemViewType;
            }
            // One throwaway parent is created lazily and handed to every getView call; it is never
            // attached to a window.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i4, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        return i2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MenuListAdapter menuAdapter;
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // Header or footer rows wrap the adapter, and the menu lives on the inner MenuListAdapter.
        if (listAdapter instanceof HeaderViewListAdapter) {
            menuAdapter = (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        // The item comes from the outer adapter at the clicked position, which accounts for any
        // header rows. The flag passed on is 4 for CascadingPopupPresenter instances and 0
        // otherwise.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(i), this, !(this instanceof CascadingPopupPresenter) ? 0 : 4);
    }

    public abstract void addMenu(MenuModel menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setShowTitle(boolean showTitle);

    public abstract void setVerticalOffset(int offset);
}
