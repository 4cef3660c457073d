/*
 * Reacts to ad view state changes for a host in one of two ways chosen by kind: kind 0 reports
 * visibility as an event, and every other kind moves the host's position controller to the left
 * and top of the view bounds.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashMap;

public final class AdVisibilityListener implements EventListener {
    public final int kind;
    public final AdHost host;

    public AdVisibilityListener(AdHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onStateChanged(AdViewState state) {
        switch (this.kind) {
            case 0:
                {
                    HashMap hashMap = new HashMap();
                    // Visibility is sent as the string "1" or "0" rather than a boolean, e.g.
                    // isVisible false gives {"isVisible": "0"}.
                    hashMap.put("isVisible", true != state.isVisible ? "0" : "1");
                    this.host.sendEvent("onAdVisibilityChanged", hashMap);
                    break;
                }
            case 1:
                {
                    Rect bounds = state.bounds;
                    this.host.getPositionController().updatePosition(bounds.left, bounds.top);
                    break;
                }
            default:
                {
                    Rect bounds = state.bounds;
                    this.host.getPositionController().updatePosition(bounds.left, bounds.top);
                    break;
                }
        }
    }
}
