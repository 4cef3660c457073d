/*
 * Handles taps on items in an alert dialog's list. The tapped position goes to the params' neutral
 * listener, and the dialog is then dismissed unless the params are marked cancelable.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final AlertController dialogHolder;

    public DialogItemClickListener(AlertParams p, AlertController dialogHolder) {
        this.params = p;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AlertParams alertParams = this.params;
        DialogInterface.OnClickListener onClickListener = alertParams.neutralListener;
        AlertController controller = this.dialogHolder;
        // neutralListener must be set. If it is null, this call throws NullPointerException before
        // any dismissal.
        onClickListener.onClick(controller.dialog, i);
        if (!alertParams.cancelable) {
            controller.dialog.dismiss();
        }
    }
}
