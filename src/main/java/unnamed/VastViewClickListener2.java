/*
 * Routes clicks to the VastView in the holder. Kind 0 calls w() and then r(), and every other kind
 * calls only w(). Kind is fixed at construction, so one class serves both behaviours.
 */
package unnamed;

import android.view.View;

import com.explorestack.iab.vast.activity.VastView;

public final class VastViewClickListener2 implements View.OnClickListener {
    public final int kind;
    public final VastViewHolder holder;

    public VastViewClickListener2(VastViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        VastViewHolder vastViewHolder = this.holder;
        // Cast on each click; holder.vastView must be a VastView by then.
        VastView vastView = (VastView) vastViewHolder.vastView;
        switch (kind) {
            case 0: {
                int ignored = VastView.i0;
                vastView.w();
                vastView.r();
                return;
            }
            default: {
                int ignored = VastView.i0;
                vastView.w();
                return;
            }
        }
    }
}
