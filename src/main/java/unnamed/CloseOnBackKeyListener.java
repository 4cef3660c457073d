/*
 * Dialog key listener that acts when the back key is released. It runs the rich media view's close
 * handling, removes the close button as a friendly obstruction, and refreshes the ad view if the
 * stored state's flag is set. The key is never consumed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ImageButton;

import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class CloseOnBackKeyListener implements DialogInterface.OnKeyListener {

    public final com.smaato.sdk.richmedia.widget.d richMediaState;
    public final ClosableView closableView;

    public CloseOnBackKeyListener(
            com.smaato.sdk.richmedia.widget.a richMediaAdContentView,
            com.smaato.sdk.richmedia.widget.d richMediaState,
            ClosableView closableView
    ) {
        this.richMediaState = richMediaState;
        this.closableView = closableView;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Checking ACTION_UP keeps one press from acting twice, once on down and once on up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ImageButton closeButton = closableView.getCloseButton();

            com.smaato.sdk.richmedia.widget.d richMediaState = this.richMediaState;
            RichMediaAdContentView contentView = richMediaState.b;

            contentView.h.handleClose();
            RichMediaAdContentView.Callback callback = contentView.g;
            callback.removeFriendlyObstruction(closeButton);

            if (richMediaState.a) {
                callback.updateAdView(contentView.d);
            }
        }
        // Returning false leaves the event to the dialog's default handling.
        return false;
    }
}
