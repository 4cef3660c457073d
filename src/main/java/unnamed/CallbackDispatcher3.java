/*
 * Dispatches a single result to registered listeners, with a mode chosen at construction by
 * whether the holder is an ExtendedHolder.
 */
package unnamed;

import java.util.ArrayList;

public class CallbackDispatcher3 extends BaseCallbackDispatcher {
    public int count;

    public CallbackDispatcher3(ExtraDataHolder extraDataHolder) {
        super(extraDataHolder);
        if (extraDataHolder instanceof ExtendedHolder) {
            this.mode = 2;
        } else {
            this.mode = 3;
        }
    }

    @Override
    public final void onResult(int i) {
        // The done flag makes delivery one-shot, so a second onResult call returns before changing
        // result or notifying anyone.
        if (this.done) {
            return;
        }
        this.done = true;
        this.result = i;
        for (Listener listener : (ArrayList<Listener>) this.listeners) {
            listener.onNotify(listener);
        }
    }
}
