/*
 * Mutable holder for the settings of an alert dialog: text, icon, custom views, list adapter and
 * button listeners, filled in field by field before a dialog is built from it.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    public final LayoutInflater inflater;
    public final ContextThemeWrapper context;
    public KeyListener listenerHolder;
    public View customView;
    public Drawable icon;
    public boolean cancelable;
    public CharSequence positiveText;
    public CharSequence title;
    public CharSequence negativeText;

    public ListAdapter adapter;
    /**
     * Defaults to -1, below any valid adapter position, until a caller assigns an index.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener neutralListener;
    public DialogInterface.OnClickListener positiveListener;

    public View contentView;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context, so views it inflates pick up that context's
        // theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
