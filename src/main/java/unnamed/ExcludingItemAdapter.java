/*
 * Adapts the host menu's items for a list while hiding the menu's currently selected item.
 * selectedIndex holds that item's position in the menu's items, or -1, and getCount and getItem
 * use it to skip exactly one slot. notifyDataSetChanged recomputes it first, so the count and
 * positions stay in step with the menu.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExcludingItemAdapter extends BaseAdapter {
    public final MenuHost2 host;
    /**
     * -1 means no item is hidden.
     */
    public int selectedIndex;

    public ExcludingItemAdapter(MenuHost2 host) {
        super();
        this.selectedIndex = -1;
        this.host = host;
        this.updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuModel menu = this.host.menu;
        MenuItem3 selectedItem = menu.selectedItem;
        if(selectedItem != null) {
            menu.refreshItems();
            ArrayList items = menu.items;
            int size = items.size();
            for(int i = 0; i < size; ++i) {
                // Matches by identity, not equals; if the selected item is not in the list, the
                // index falls back to -1.
                if(((MenuItem3)items.get(i)) == selectedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }

        this.selectedIndex = -1;
    }

    @Override  // android.widget.Adapter
    public final MenuItem3 getItem(int position) {
        MenuModel menu = this.host.menu;
        menu.refreshItems();
        ArrayList items = menu.items;
        int index = this.selectedIndex;
        // Positions at or past the hidden item shift up by one: with items A, B and C and B
        // selected at index 1, position 0 gives A and position 1 gives C.
        if(index >= 0 && position >= index) {
            ++position;
        }
        return (MenuItem3)items.get(position);
    }

    @Override  // android.widget.Adapter
    public final int getCount() {
        MenuModel menu = this.host.menu;
        menu.refreshItems();
        int size = menu.items.size();
        // With the selected item found, a menu of three items reports a count of 2.
        if(this.selectedIndex >= 0) {
            --size;
        }
        return size;
    }

    @Override  // android.widget.Adapter
    public final long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when the hidden slot moves.
        return (long)position;
    }

    @Override  // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        if(convertView == null) {
            itemView = this.host.inflater.inflate(this.host.itemLayout, parent, false);
        }
        else {
            itemView = convertView;
        }
        // The item layout must inflate to a MenuItemView, otherwise this cast throws
        // ClassCastException.
        MenuItemView menuItemView = (MenuItemView)itemView;
        menuItemView.bind(this.getItem(position));
        return itemView;
    }

    @Override  // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        this.updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
