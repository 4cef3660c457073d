/*
 * Carries an event time, a string, two longs and a kind selector as a ListenerSet event. invoke
 * casts the listener to AnalyticsListener and passes all four payload fields, in the same order,
 * to a static DefaultAnalyticsCollector helper: m0 for kind 0 and n0 for every other kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String detail;
    public final long value;
    public final long extra;

    /**
     * kind comes last in the parameter list even though it is the value that picks the helper in
     * invoke.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, String detail, long value, long extra, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.detail = detail;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: {
                long extra = this.extra;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.m0(eventTime, detail, value, extra, listener);
                return;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                long extra = this.extra;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n0(eventTime, detail, value, extra, listener2);
                return;
            }
        }
    }
}
