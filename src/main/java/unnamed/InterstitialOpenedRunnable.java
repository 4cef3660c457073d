/*
 * Delivers an interstitial-opened event for one instance id, first passing the id and event name
 * to the bridge, then notifying the ironSource demand-only listener.
 */
package unnamed;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;

public final class InterstitialOpenedRunnable implements Runnable {
    public final com.ironsource.m8 bridge;
    public final String instanceId;
    public final ISDemandOnlyInterstitialListener listener;

    public InterstitialOpenedRunnable(com.ironsource.m8 bridge, String instanceId, ISDemandOnlyInterstitialListener listener) {
        this.bridge = bridge;
        this.instanceId = instanceId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.ironsource.o8.a bridge = this.bridge;
        String instanceId = this.instanceId;
        // Runs before the listener callback, so it still happens if the listener throws.
        bridge.a(instanceId, "onInterstitialAdOpened()");
        this.listener.onInterstitialAdOpened(instanceId);
    }
}
