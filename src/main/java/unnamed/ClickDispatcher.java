/*
 * Routes a view click to one of several static handler methods. The handler is chosen by the
 * integer type fixed at construction, and it receives the stored target, cast to that handler's
 * class, along with the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. Values 0 to 11 each map to their own case, and any other
     * value goes to the default handler.
     */
    public final int type;
    /**
     * Cast to the class that the selected case expects. A target of another class makes that cast
     * throw ClassCastException when the view is clicked.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                com.my.target.n3.h((com.my.target.n3) this.target, view);
                break;
            case 1:
                com.my.target.oa.b((com.my.target.oa) this.target, view);
                break;
            case 2:
                com.my.target.p1.b((com.my.target.wf.b) this.target, view);
                break;
            case 3:
                com.applovin.impl.p1.a((com.applovin.impl.p1) this.target, view);
                break;
            case 4:
                yads.pz4.a((yads.pz4) this.target, view);
                break;
            case 5:
                yads.ra.a((yads.ra) this.target, view);
                break;
            case 6:
                yads.tm2.a((yads.tm2) this.target, view);
                break;
            case 7:
                com.inmobi.media.u9.a((com.inmobi.media.u9) this.target, view);
                break;
            case 8:
                com.my.target.w4.a((com.my.target.w4) this.target, view);
                break;
            case 9:
                com.chartboost.sdk.impl.w8.a((com.chartboost.sdk.impl.w8) this.target, view);
                break;
            case 10:
                com.ogury.ad.internal.y1.a((com.ogury.ad.internal.y1) this.target, view);
                break;
            case 11:
                com.applovin.impl.y1.b((com.applovin.impl.y1) this.target, view);
                break;
            // Every type outside 0 to 11, including negative ones, reaches this handler.
            default:
                yads.yv1.a((yads.yv1) this.target, view);
                break;
        }
    }
}
