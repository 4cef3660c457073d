/*
 * Receives the result of a network adapter's initialization and forwards it to an io.bidmachine.j
 * held only weakly. When that object has been collected, both callbacks do nothing. On success it
 * logs, finishes or clears the HeaderBiddingNetworkInitialize event and removes the object through
 * the static k; on failure it passes the error to a.
 */
package unnamed;

import io.bidmachine.HeaderBiddingAdapter;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.TrackEventType;

import java.lang.ref.WeakReference;

public final class NetworkInitCallback implements InternalNetworkInitializationCallback {

    /**
     * A weak reference keeps this callback from holding the object in memory until initialization
     * reports back.
     */
    public final WeakReference<io.bidmachine.j> owner;

    public NetworkInitCallback(io.bidmachine.j owner) {
        this.owner = new WeakReference<>(owner);
    }

    // ===========================
    // InternalNetworkInitializationCallback
    // ===========================

    @Override
    public void onSuccess(NetworkAdapter networkAdapter) {
        io.bidmachine.j initializer = owner.get();
        if (initializer != null) {
            String tag = initializer.g;
            NetworkLog.log(tag, new AdapterLambda(networkAdapter, 23));
            // Only header-bidding adapters finish the tracked event, with the log tag inside the
            // TrackEventInfo; for other adapters the event is cleared without being reported.
            if (networkAdapter instanceof HeaderBiddingAdapter) {
                TrackEventInfo info = new TrackEventInfo();
                info.tag = tag;
                initializer.h.eventFinish(
                        TrackEventType.HeaderBiddingNetworkInitialize,
                        null,
                        info,
                        null
                );
            } else {
                initializer.h.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
            }
            // Called for either kind of adapter, but only on success; the failure path does not
            // call it.
            io.bidmachine.j.k.remove(initializer);
        }
    }

    @Override
    public void onFail(NetworkAdapter networkAdapter, String error) {
        io.bidmachine.j initializer = owner.get();
        if (initializer != null) {
            initializer.a(error);
        }
    }
}
