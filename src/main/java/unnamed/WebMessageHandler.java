/*
 * Message callback that hands every incoming message to WebMessageSupport.unsupported; kind
 * selects between two branches that do the same thing.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
    public final int kind;

    public WebMessageHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        switch (this.kind) {
            case 0:
                WebMessageSupport.unsupported(webMessage);
                // If unsupported returns, throw null raises a NullPointerException, so onMessage
                // never completes normally.
                throw null;
            default:
                WebMessageSupport.unsupported(webMessage);
                throw null;
        }
    }
}
