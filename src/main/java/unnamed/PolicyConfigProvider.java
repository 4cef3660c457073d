/*
 * Turns one section of the session configuration into a RequestContext of retry and timeout
 * settings. The constructor stores a policy type and the repository. toRetryPolicy then picks the
 * ad, init, operative-event or other policy by that type and copies ten values from it. Nothing is
 * cached here, so each call reads the repository again and reflects its current configuration.
 */
package unnamed;

public final class PolicyConfigProvider {
    /**
     * Selects the policy section read by toRetryPolicy: 0 ad, 1 init, 2 operative event, anything
     * else the other policy.
     */
    public final int configType;
    /**
     * Declared as ConfigHolder3 but cast to SessionRepository on every read, so a repository of
     * any other type fails with ClassCastException only when toRetryPolicy runs.
     */
    public final ConfigHolder3 policySource;

    public PolicyConfigProvider(ConfigHolder3 repo, int policyType) {
        this.configType = policyType;
        // getClass() rejects a null repository with NullPointerException.
        repo.getClass();
        // Every branch stores the same repository, so the type only matters in toRetryPolicy; no
        // range is enforced, and a type such as 7 is accepted and later treated like 3.
        switch (policyType) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                this.policySource = repo;
                break;
        }
    }

    /**
     * RequestContext takes its arguments by position. The retry policy supplies maximum duration,
     * retry max interval, retry wait base, jitter percent and scaling factor; the timeout policy
     * then supplies connect, read, write and overall timeouts; the retry policy's store-locally
     * flag comes last. All four branches keep this order and differ only in which policy getter
     * they call.
     */
    public final RequestContext toRetryPolicy() {
        switch (this.configType) {
            // Type 0 reads the ad policy; getConfiguration is called once per argument, ten times
            // in all.
            case 0:
                ConfigHolder3 resourceRepo = this.policySource;
                return new RequestContext(
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getMaxDuration(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getRetryMaxInterval(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getRetryWaitBase(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getRetryJitterPct(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getRetryScalingFactor(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getTimeoutPolicy().getConnectTimeoutMs(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getTimeoutPolicy().getReadTimeoutMs(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getTimeoutPolicy().getWriteTimeoutMs(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getTimeoutPolicy().getOverallTimeoutMs(),
                        ((SessionRepository) resourceRepo).getConfiguration().getAdPolicy().getRetryPolicy().getShouldStoreLocally());
            // Type 1 takes the same ten values from the init policy.
            case 1:
                ConfigHolder3 resourceRepo2 = this.policySource;
                return new RequestContext(
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getMaxDuration(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getRetryMaxInterval(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getRetryWaitBase(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getRetryJitterPct(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getRetryScalingFactor(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getTimeoutPolicy().getConnectTimeoutMs(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getTimeoutPolicy().getReadTimeoutMs(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getTimeoutPolicy().getWriteTimeoutMs(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getTimeoutPolicy().getOverallTimeoutMs(),
                        ((SessionRepository) resourceRepo2).getConfiguration().getInitPolicy().getRetryPolicy().getShouldStoreLocally());
            // Type 2 takes them from the operative event policy.
            case 2:
                ConfigHolder3 resourceRepo3 = this.policySource;
                return new RequestContext(
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getMaxDuration(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getRetryMaxInterval(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getRetryWaitBase(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getRetryJitterPct(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getRetryScalingFactor(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getTimeoutPolicy().getConnectTimeoutMs(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getTimeoutPolicy().getReadTimeoutMs(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getTimeoutPolicy().getWriteTimeoutMs(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getTimeoutPolicy().getOverallTimeoutMs(),
                        ((SessionRepository) resourceRepo3).getConfiguration().getOperativeEventPolicy().getRetryPolicy().getShouldStoreLocally());
            // Type 3 and every unlisted type, negative ones included, fall here and read the other
            // policy; for example a type of -1 yields the other policy's timeouts.
            default:
                ConfigHolder3 resourceRepo4 = this.policySource;
                return new RequestContext(
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getMaxDuration(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getRetryMaxInterval(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getRetryWaitBase(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getRetryJitterPct(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getRetryScalingFactor(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getTimeoutPolicy().getConnectTimeoutMs(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getTimeoutPolicy().getReadTimeoutMs(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getTimeoutPolicy().getWriteTimeoutMs(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getTimeoutPolicy().getOverallTimeoutMs(),
                        ((SessionRepository) resourceRepo4).getConfiguration().getOtherPolicy().getRetryPolicy().getShouldStoreLocally());
        }
    }
}
