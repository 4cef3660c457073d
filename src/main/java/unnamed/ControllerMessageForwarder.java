/*
 * Adapts the controller to ControllerMessageSink: sendMessage hands the message, its type and the
 * listener to the controller unchanged, adding no state or checks.
 */
package unnamed;

import com.ironsource.F8;

public final class ControllerMessageForwarder implements ControllerMessageSink {
    public final com.ironsource.sdk.controller.v controller;

    public ControllerMessageForwarder(com.ironsource.sdk.controller.v controller) {
        this.controller = controller;
    }

    @Override
    public void sendMessage(String message, F8.e messageType, com.ironsource.i5 listener) {
        this.controller.h(message, messageType, listener);
    }
}
