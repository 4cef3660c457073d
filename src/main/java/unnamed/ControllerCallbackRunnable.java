/*
 * When run, hands the stored callback to the controller's listener field, and does nothing if that
 * field is null at that moment.
 */
package unnamed;

public final class ControllerCallbackRunnable implements Runnable {
    public final com.ironsource.sdk.controller.e controller;
    public final com.ironsource.i5 callback;

    public ControllerCallbackRunnable(com.ironsource.sdk.controller.e controller, com.ironsource.i5 callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The listener is read at run time, not at construction, so whatever the controller holds
        // when the task runs is what gets called.
        com.ironsource.sdk.controller.l listener = this.controller.a;
        if (listener != null) {
            listener.a(this.callback);
        }
    }
}
