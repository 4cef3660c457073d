/*
 * Mutable builder for a session counters protobuf message. Each setter first calls copyOnWrite,
 * which in protobuf lite gives the builder its own copy of the message, so messages built earlier
 * keep their values; it then sets one counter on that copy. Getters read the current instance
 * directly without copying. The counters cover load requests, successes, errors, banner activity,
 * focus changes and latencies.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    /**
     * The message passed in is the instance this builder starts from and copies on its first
     * write.
     */
    public SessionCountersBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setLastLoadLatency2(int i) {
        // Without copyOnWrite, this write could change a message that build() has already handed
        // out.
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLastLoadLatency(i);
    }

    public final void setLoadRequests2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequests(i);
    }

    public final void setLoadRequestsAdm2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequestsAdm(i);
    }

    public final void setSuccessCount2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setSuccessCount(i);
    }

    /**
     * Reads change nothing, so they skip the copy.
     */
    public final int getAllErrorsCount2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getAllErrorsCount();
    }

    public final int getBannerImpressions2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getBannerImpressions();
    }

    public final int getBannerLoadRequests2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getBannerLoadRequests();
    }

    public final int getBannerRequestsAdm2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getBannerRequestsAdm();
    }

    public final int getCacheTimeoutErrorsCount2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getCacheTimeoutErrorsCount();
    }

    public final int getFocusChangeCount2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getFocusChangeCount();
    }

    public final int getGlobalAdsFocusChangeCount2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getGlobalAdsFocusChangeCount();
    }

    public final int getGlobalAdsFocusTime2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getGlobalAdsFocusTime();
    }

    public final int getLoadRequests2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequests();
    }

    public final int getLoadRequestsAdm2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequestsAdm();
    }

    public final int getSuccessCount2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getSuccessCount();
    }

    /**
     * Counter setters store the given int as it is, with no check in this builder for negative or
     * overflowing values; to increment a counter, read it with the matching getter, add, and set
     * it.
     */
    public final void setAllErrorsCount2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setAllErrorsCount(i);
    }

    public final void setBannerImpressions2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setBannerImpressions(i);
    }

    public final void setBannerLoadRequests2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setBannerLoadRequests(i);
    }

    public final void setBannerRequestsAdm2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setBannerRequestsAdm(i);
    }

    public final void setCacheTimeoutErrorsCount2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setCacheTimeoutErrorsCount(i);
    }

    public final void setFocusChangeCount2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setFocusChangeCount(i);
    }

    public final void setGlobalAdsFocusChangeCount2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setGlobalAdsFocusChangeCount(i);
    }

    public final void setGlobalAdsFocusTime2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setGlobalAdsFocusTime(i);
    }

    /**
     * This builder has setters but no getters for initialization latency and last load latency.
     */
    public final void setInitializationLatency2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setInitializationLatency(i);
    }
}
