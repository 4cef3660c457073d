/*
 * Runs one of two actions on the presenter reached through the holder, chosen by kind. Kind 0
 * first reports a CLICKED event to presenter.f and then acts on the player view; any other kind
 * only acts on the view. In each case the view is read from presenter.g at run time and passed to
 * Objects.onNotNull along with a different ViewActions code.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastPlayerClickRunnable implements Runnable
{
    public final int kind;
    public final PresenterHolder holder;
    
    public VastPlayerClickRunnable(final PresenterHolder holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final VastVideoPlayerPresenter presenter = this.holder.presenter;
                presenter.f.onEvent(PlayerEvent.CLICKED);
                Objects.onNotNull((VastVideoAdPlayerView)presenter.g.get(), new ViewActions(19));
                return;
            }
            default: {
                Objects.onNotNull((VastVideoAdPlayerView)this.holder.presenter.g.get(), new ViewActions(20));
                return;
            }
        }
    }
}
