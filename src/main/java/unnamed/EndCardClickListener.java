/*
 * Click listener that passes each click, with the clicked view, to one of two methods on the held
 * target object, chosen by kind.
 */
package unnamed;

import android.view.View;

public final class EndCardClickListener implements View.OnClickListener {
    public final int kind;

    public EndCardClickListener(com.vallania.sdk.flow.components.endcard.u target, int i) {
        this.kind = i;
        this.endCard = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        com.vallania.sdk.flow.components.endcard.u endCard = this.endCard;
        // Kind 0 calls a; every other value, not just 1, calls b.
        switch (kind) {
            case 0:
                endCard.a(view);
                break;
            default:
                endCard.b(view);
                break;
        }
    }

    public final com.vallania.sdk.flow.components.endcard.u endCard;
}
