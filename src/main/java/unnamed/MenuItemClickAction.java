/*
 * Handles a menu item click with one of two actions chosen by kind, each reading its own types out
 * of target and payload. Kind 0 passes a menu entry's value to a MenuItem2 callback; any other
 * kind starts the activity of a text classification.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickAction implements MenuItem.OnMenuItemClickListener {
    public final int kind;

    public final Object payload;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes payload, in that order.
     */
    public MenuItemClickAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (i) {
            case 0:
                MenuItem2 menuItem2 = (MenuItem2) target;
                MenuEntry entry = (MenuEntry) payload;
                menuItem2.onItemSelected.invoke(entry.value);
                return true;
            default:
                Context context = (Context) target;
                TextClassification textClassification = (TextClassification) payload;
                String text = textClassification.getText();
                // The request code comes from the classified text's hash, or 0 when the text is
                // null, so items with different text get different PendingIntents. Every path
                // returns true to consume the click.
                LogResult.sendIntent(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592));
                return true;
        }
    }
}
