/*
 * Broadcast receiver that records whether the screen is on and then calls every view held by a
 * weak listener registry. Mode 0 updates one registry and its listeners, and any other mode
 * updates a second registry of the same shape.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.bidmachine.iab.vast.activity.VastView;

import java.util.Collection;
import java.util.WeakHashMap;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final int mode;

    public ScreenStateReceiver(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch (mode) {
            case 0: {
                synchronized (VastScreenStateRegistry.class) {
                    // The flag becomes true only for the screen-on action; any other action, such
                    // as screen-off, stores false. The write is done under the registry's class
                    // lock.
                    VastScreenStateRegistry.screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
                }
                WeakHashMap listeners = VastScreenStateRegistry.listeners;
                // The loop holds the map's monitor, so other code that synchronizes on the same
                // map cannot change it while its values are being iterated.
                synchronized (listeners) {
                    for (final VastViewScreenListener listener : (Collection<VastViewScreenListener>) listeners.values()) {
                        WeakHashMap current = VastScreenStateRegistry.listeners;
                        final int ignored = VastView.k0;
                        // Each listener's view is called with no arguments, so the new screen
                        // state is not passed in the call itself.
                        listener.vastView.L();
                    }
                }
                return;
            }
            // Same steps as mode 0, but against the second registry, whose listeners hold a
            // different view type.
            default: {
                synchronized (LegacyVastScreenStateRegistry.class) {
                    LegacyVastScreenStateRegistry.screenOn = "android.intent.action.SCREEN_ON".equals(intent.getAction());
                }
                WeakHashMap listeners = LegacyVastScreenStateRegistry.listeners;
                synchronized (listeners) {
                    for (LegacyVastViewScreenListener next : (Collection<LegacyVastViewScreenListener>) listeners.values()) {
                        boolean active = LegacyVastScreenStateRegistry.active;
                        com.explorestack.iab.vast.activity.VastView vastView = next.vastView;
                        int ignored = com.explorestack.iab.vast.activity.VastView.i0;
                        vastView.J();
                    }
                }
                return;
            }
        }
    }
}
