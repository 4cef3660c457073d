/*
 * Sends a view click to one of five static handlers on the owner, based on an action code fixed at
 * construction; any code other than 0 to 3 goes to the last handler.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final com.my.target.de owner;

    public ButtonClickListener(com.my.target.de owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The code is compared on every click, so one class serves several buttons that differ
        // only in the code they were built with.
        switch (this.action) {
            case 0:
                com.my.target.de.g(this.owner, view);
                break;
            case 1:
                com.my.target.de.e(this.owner, view);
                break;
            case 2:
                com.my.target.de.f(this.owner, view);
                break;
            case 3:
                com.my.target.de.a(this.owner, view);
                break;
            default:
                com.my.target.de.b(this.owner, view);
                break;
        }
    }
}
