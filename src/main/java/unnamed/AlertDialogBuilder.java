/*
 * Collects dialog settings in one DialogParams object through chained setters, then copies them
 * onto the controller of a new AppAlertDialog in create(). The setters only write to params, so
 * nothing reaches a dialog until create() runs. Each create() call builds a fresh dialog from the
 * same params. The constructor wraps the context in a ContextThemeWrapper, so both the layout
 * inflation in create() and the resource text lookups in the setters use the resolved theme.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class AlertDialogBuilder {
    public final DialogParams params;
    public final int themeResId;

    /**
     * The wrapper gets the resolved theme, but themeResId keeps the raw argument, and create()
     * passes that raw value to AppAlertDialog.
     */
    public AlertDialogBuilder(final Context context, int themeResId) {
        this.params = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(themeResId, context)));
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder(Context ctx) {
        // Resolves the theme from 0 first, and the two-argument constructor then resolves that
        // result a second time.
        this(ctx, AppAlertDialog.resolveDialogTheme(0, ctx));
    }

    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(this.params.context, this.themeResId);
        DialogParams params = this.params;
        DialogController alert = dialog.controller;
        View view = params.customTitleView;
        // A custom title view takes precedence, so params.title and params.icon are ignored
        // whenever it is set.
        if (view != null) {
            alert.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                alert.title = title;
                // The title view may not exist yet; the title is still stored on the controller
                // and set on the window.
                TextView textView = alert.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
                alert.window.setTitle(title);
            }
            Drawable icon = params.icon;
            if (icon != null) {
                alert.icon = icon;
                ImageView iconView = alert.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE, which reveals the icon view before the drawable is
                    // assigned.
                    iconView.setVisibility(0);
                    alert.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence charSequence = params.positiveButtonText;
        if (charSequence != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
            // only when its text was set.
            alert.setButton(-1, charSequence, params.positiveListener);
        }
        CharSequence charSequence2 = params.negativeButtonText;
        if (charSequence2 != null) {
            alert.setButton(-2, charSequence2, params.negativeListener);
        }
        if (params.adapter != null) {
            AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) params.inflater.inflate(alert.listLayout, null);
            // Single-choice lists use the controller's single-choice row layout, and other lists
            // use its plain item layout.
            int layoutId = params.isSingleChoice ? alert.singleChoiceItemLayout : alert.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            ListAdapter listAdapter2 = listAdapter;
            if (listAdapter == null) {
                listAdapter2 = new ListAdapterImpl(params.context, layoutId, android.R.id.text1, null);
            }
            alert.adapter = listAdapter2;
            alert.checkedItem = params.checkedItem;
            if (params.itemClickListener != null) {
                // The click listener gets both params and controller, so it can reach the item
                // listener and the list state.
                recycleListView.setOnItemClickListener(new DialogItemClickListener(params, alert));
            }
            if (params.isSingleChoice) {
                // 1 is AbsListView.CHOICE_MODE_SINGLE, which lets the list keep one checked row.
                recycleListView.setChoiceMode(1);
            }
            alert.listView = recycleListView;
        }
        View view2 = params.contentView;
        if (view2 != null) {
            alert.view = view2;
            // A custom content view turns off the controller's explicit view spacing.
            alert.viewSpacingSpecified = false;
        }
        // These defaults apply to every built dialog whatever params holds: it is cancelable, it
        // cancels on an outside touch, and it has no cancel or dismiss listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.keyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    public Context getContext() {
        return this.params.context;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        DialogParams ctx = this.params;
        // The string is resolved right away from the themed context, so later theme or locale
        // changes do not update it.
        ctx.negativeButtonText = ctx.context.getText(textId);
        ctx.negativeListener = listener;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        DialogParams alertParams = this.params;
        alertParams.positiveButtonText = alertParams.context.getText(textId);
        alertParams.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        this.params.title = title;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        this.params.contentView = view;
        return this;
    }
}
