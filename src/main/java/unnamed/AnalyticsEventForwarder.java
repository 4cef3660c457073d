/*
 * Captures a listener object plus a long and an int, then, when a() is handed a listener, forwards
 * all three to one of two static d.a overloads. The constructor chosen fixes kind, and kind fixes
 * the argument order of the forwarded call.
 */
package unnamed;

public final class AnalyticsEventForwarder implements com.vallania.sdk.video.exo.util.m {
    public final com.vallania.sdk.video.exo.analytics.a analyticsListener;
    public final long positionUs;
    public final int windowIndex;
    public final int kind;

    public AnalyticsEventForwarder(com.vallania.sdk.video.exo.analytics.a analyticsListener, long l, int n) {
        this.kind = 0;
        this.analyticsListener = analyticsListener;
        this.positionUs = l;
        this.windowIndex = n;
    }

    @Override
    public final void a(final Object object) {
        // Kind 0 returns from its case; every other kind falls through to the second call, which
        // passes the int before the long.
        switch (this.kind) {
            case 0: {
                int n = this.windowIndex;
                com.vallania.sdk.video.exo.analytics.b listener = (com.vallania.sdk.video.exo.analytics.b) object;
                com.vallania.sdk.video.exo.analytics.d.a(this.analyticsListener, this.positionUs, n, listener);
                return;
            }
        }
        long l = this.positionUs;
        com.vallania.sdk.video.exo.analytics.b listener = (com.vallania.sdk.video.exo.analytics.b) object;
        com.vallania.sdk.video.exo.analytics.d.a(this.analyticsListener, this.windowIndex, l, listener);
    }

    public AnalyticsEventForwarder(com.vallania.sdk.video.exo.analytics.a analyticsListener, int n, long l) {
        this.kind = 1;
        this.analyticsListener = analyticsListener;
        this.windowIndex = n;
        this.positionUs = l;
    }
}
