/*
 * Runnable that sends a rewarded-video reward callback. It first passes the instance id and the
 * method name to the eventLogger's a method, then calls onRewardedVideoAdRewarded on the listener
 * with the same id.
 */
package unnamed;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;

public final class RewardedVideoNotifier implements Runnable {
    public final ISDemandOnlyRewardedVideoListener listener;

    public final com.ironsource.p8 eventLogger;

    public final String instanceId;

    public RewardedVideoNotifier(com.ironsource.p8 p8Var, String str, ISDemandOnlyRewardedVideoListener iSDemandOnlyRewardedVideoListener) {
        this.eventLogger = p8Var;
        this.instanceId = str;
        this.listener = iSDemandOnlyRewardedVideoListener;
    }

    @Override
    public void run() {
        com.ironsource.o8.a logger = this.eventLogger;
        logger.a(this.instanceId, "onRewardedVideoAdRewarded()");
        this.listener.onRewardedVideoAdRewarded(this.instanceId);
    }
}
