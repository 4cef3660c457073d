/*
 * Raises per-session request counters kept in a MutableStateFlow of immutable SessionCounters
 * messages. Each increment reads the current message, copies it through its builder with one field
 * raised by one, and publishes the copy with compareAndSet, so concurrent callers never lose an
 * update. Both methods choose the field from their boolean argument. The counters dependency must
 * be a SessionRepository, since both methods cast it.
 */
package unnamed;

import quasavel.v1.SessionCountersOuterClass$SessionCounters;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionCounterUpdater {
    public final CoroutineDispatcher dispatcher;
    public final SessionStore sessionStore;
    public final SessionSource sessionSource;
    public final PolicyConfigProvider eventSink;
    public final ClockProvider clock;
    public final ConfigHolder3 counters;
    public final ScopeHolder3 scope;
    public final SourceWrapper analytics;
    public final Clock2 prefs;
    public final TimeProvider timeSource;

    public SessionCounterUpdater(CoroutineDispatcher dispatcher, SessionStore sessionStore, SessionSource sessionSource,
                                 PolicyConfigProvider eventSink, ClockProvider clock, ConfigHolder3 counters,
                                 ScopeHolder3 scope, SourceWrapper analytics, Clock2 prefs,
                                 TimeProvider timeSource) {
        // Each getClass call throws NullPointerException at construction if any dependency is
        // null, rather than at first use.
        dispatcher.getClass();
        sessionStore.getClass();
        sessionSource.getClass();
        eventSink.getClass();
        clock.getClass();
        counters.getClass();
        scope.getClass();
        analytics.getClass();
        prefs.getClass();
        timeSource.getClass();
        this.dispatcher = dispatcher;
        this.sessionStore = sessionStore;
        this.sessionSource = sessionSource;
        this.eventSink = eventSink;
        this.clock = clock;
        this.counters = counters;
        this.scope = scope;
        this.analytics = analytics;
        this.prefs = prefs;
        this.timeSource = timeSource;
    }

    /**
     * With isBanner true, the bannerRequestsAdm2 field is raised; otherwise loadRequestsAdm2 is.
     */
    public final void incrementSessionCount(boolean isBanner) {
        ConfigHolder3 counters = this.counters;
        // Each update retries until the compare-and-set succeeds.
        if (isBanner) {
            // The cast throws ClassCastException if counters is any other ConfigHolder3
            // implementation.
            SessionRepository repo = (SessionRepository) counters;
            MutableStateFlow state = repo.getSessionCountersState();
            Object expected;
            SessionCountersOuterClass$SessionCounters updated;
            // For example, if the flow holds a count of 4 and another thread publishes 5 first,
            // compareAndSet fails, and the loop rereads 5 and publishes 6.
            do {
                // This snapshot matters because compareAndSet below succeeds only if the flow
                // still holds this same value.
                expected = state.getValue();
                SessionCountersOuterClass$SessionCounters current =
                        (SessionCountersOuterClass$SessionCounters) expected;
                // toBuilder starts from a copy of the snapshot's fields, so the published old
                // value is not changed.
                SessionCountersBuilder builder = (SessionCountersBuilder) current.toBuilder();
                builder.setBannerRequestsAdm2(builder.getBannerRequestsAdm2() + 1);
                SessionCountersOuterClass$SessionCounters built =
                        (SessionCountersOuterClass$SessionCounters) builder.build();
                // Throws NullPointerException if build returns null, before the value can be
                // published.
                built.getClass();
                updated = built;
            } while (!state.compareAndSet(expected, updated));
        } else {
            // Uses the same retry loop as the banner branch, applied to loadRequestsAdm2.
            SessionRepository repo = (SessionRepository) counters;
            MutableStateFlow state = repo.getSessionCountersState();
            Object expected;
            SessionCountersOuterClass$SessionCounters updated;
            do {
                expected = state.getValue();
                SessionCountersOuterClass$SessionCounters current =
                        (SessionCountersOuterClass$SessionCounters) expected;
                SessionCountersBuilder builder = (SessionCountersBuilder) current.toBuilder();
                builder.setLoadRequestsAdm2(builder.getLoadRequestsAdm2() + 1);
                SessionCountersOuterClass$SessionCounters built =
                        (SessionCountersOuterClass$SessionCounters) builder.build();
                built.getClass();
                updated = built;
            } while (!state.compareAndSet(expected, updated));
        }
    }

    /**
     * Follows the same pattern: isBanner true raises bannerLoadRequests2, and false raises
     * loadRequests2.
     */
    public final void incrementActiveCount(boolean isBanner) {
        ConfigHolder3 counters = this.counters;
        if (isBanner) {
            SessionRepository repo = (SessionRepository) counters;
            MutableStateFlow state = repo.getSessionCountersState();
            Object expected;
            SessionCountersOuterClass$SessionCounters updated;
            do {
                // Reread on every pass, since a failed compareAndSet means another writer
                // published in between.
                expected = state.getValue();
                SessionCountersOuterClass$SessionCounters current =
                        (SessionCountersOuterClass$SessionCounters) expected;
                SessionCountersBuilder builder = (SessionCountersBuilder) current.toBuilder();
                builder.setBannerLoadRequests2(builder.getBannerLoadRequests2() + 1);
                SessionCountersOuterClass$SessionCounters built =
                        (SessionCountersOuterClass$SessionCounters) builder.build();
                built.getClass();
                updated = built;
            } while (!state.compareAndSet(expected, updated));
        } else {
            // The non-banner branch raises loadRequests2 with the same retry loop.
            SessionRepository repo = (SessionRepository) counters;
            MutableStateFlow state = repo.getSessionCountersState();
            Object expected;
            SessionCountersOuterClass$SessionCounters updated;
            do {
                expected = state.getValue();
                SessionCountersOuterClass$SessionCounters current =
                        (SessionCountersOuterClass$SessionCounters) expected;
                SessionCountersBuilder builder = (SessionCountersBuilder) current.toBuilder();
                builder.setLoadRequests2(builder.getLoadRequests2() + 1);
                SessionCountersOuterClass$SessionCounters built =
                        (SessionCountersOuterClass$SessionCounters) builder.build();
                built.getClass();
                updated = built;
            } while (!state.compareAndSet(expected, updated));
        }
    }
}
