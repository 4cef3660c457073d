/*
 * Routes a view click to one of two static methods of com.my.target.c8, c or d, chosen by the
 * integer fixed at construction and given the stored owner plus the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final int kind;
    public final com.my.target.c8.a owner;

    /**
     * The first argument becomes the owner field and the second the selector.
     */
    public ClickDispatcher2(com.my.target.c8.a kindKey, int owner) {
        this.kind = owner;
        this.owner = kindKey;
    }

    public final void onClick(View click) {
        int clickType = this.kind;
        com.my.target.c8.a owner = this.owner;
        // Selector 0 goes to c; every other value goes to d.
        switch (clickType) {
            case 0:
                com.my.target.c8.c(owner, click);
                return;
            default:
                com.my.target.c8.d(owner, click);
                return;
        }
    }
}
