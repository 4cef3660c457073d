/*
 * Runs one of several actions on a single View, chosen by kind. Kind 0 requests a new layout and
 * kind 1 hands the view to DateSelector.t. Kinds 2 and 3 both activate Omid with the view's
 * context when it is not already active. Kinds 4 and 5 show the soft keyboard for the view, and
 * any other kind makes the view disabled and not clickable.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;
import com.iab.omid.library.smaato.Omid;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                int appBarConstant = BottomAppBar.w0;
                view.requestLayout();
                return;
            case 1:
                DateSelector.t(view);
                return;
            case 2:
                // Checking isActive first means Omid.activate runs only when it is not active yet,
                // so repeated runs do not call it again.
                if (!Omid.isActive()) {
                    Omid.activate(view.getContext());
                    return;
                }
                return;
            case 3:
                if (!Omid.isActive()) {
                    Omid.activate(view.getContext());
                    return;
                }
                return;
            case 4:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                ((InputMethodManager) ContextServices.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                return;
            default:
                // Clickability is cleared as well as the enabled state.
                view.setEnabled(false);
                view.setClickable(false);
                return;
        }
    }
}
