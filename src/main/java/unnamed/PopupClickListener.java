/*
 * Click listener that passes the clicked view to one of two popup handlers, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {

    public final int kind;

    public final com.vallania.sdk.flow.components.video.popup.i popup;

    public PopupClickListener(com.vallania.sdk.flow.components.video.popup.i popup, int i) {
        this.kind = i;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        com.vallania.sdk.flow.components.video.popup.i popup = this.popup;
        // Kind 0 calls a; every other kind calls b.
        switch (kind) {
            case 0:
                popup.a(v);
                break;
            default:
                popup.b(v);
                break;
        }
    }
}
