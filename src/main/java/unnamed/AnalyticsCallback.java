/*
 * Routes each callback to one of three static handlers, chosen by the index fixed at construction.
 * The listener and flag captured with it are passed to that handler along with the event.
 */
package unnamed;

public final class AnalyticsCallback implements com.vallania.sdk.video.exo.util.m {
    /**
     * Index 0 selects the first handler and 1 the second; any other value, such as 2 or -1, falls
     * through to the default handler.
     */
    public final int index;
    public final com.vallania.sdk.video.exo.analytics.a listener;
    public final boolean flag;

    public AnalyticsCallback(com.vallania.sdk.video.exo.analytics.a listener, boolean flag, int index) {
        this.index = index;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void a(Object t) {
        int i = index;
        boolean flagValue = this.flag;
        // The argument is cast without a check, so an object of another type throws
        // ClassCastException before any handler runs.
        com.vallania.sdk.video.exo.analytics.b analyticsEvent = (com.vallania.sdk.video.exo.analytics.b) t;
        com.vallania.sdk.video.exo.analytics.a analyticsListener = this.listener;
        switch (i) {
            case 0:
                com.vallania.sdk.video.exo.analytics.d.c(analyticsListener, flagValue, analyticsEvent);
                return;
            case 1:
                com.vallania.sdk.video.exo.analytics.d.a(analyticsListener, flagValue, analyticsEvent);
                return;
            default:
                com.vallania.sdk.video.exo.analytics.d.b(analyticsListener, flagValue, analyticsEvent);
                return;
        }
    }
}
