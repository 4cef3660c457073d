/*
 * Handles clicks on a VastView reached through a VastViewHolder: action 0 calls y and then t on
 * the view, and any other action calls only y.
 */
package unnamed;

import android.view.View;

import io.bidmachine.iab.vast.activity.VastView;

public final class VastViewClickListener implements View.OnClickListener {
    public final int action;
    public final VastViewHolder host;

    public VastViewClickListener(VastViewHolder host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VastViewHolder host = this.host;
        switch (action) {
            case 0:
                {
                    // The view is read from the holder at click time, so a view stored after
                    // construction is the one acted on.
                    VastView vastView = (VastView) host.view;
                    int viewState = VastView.k0;
                    vastView.y();
                    vastView.t();
                    return;
                }
            default:
                {
                    VastView vastView = (VastView) host.view;
                    int viewState = VastView.k0;
                    vastView.y();
                    return;
                }
        }
    }
}
