/*
 * Runs one of several attach or detach reactions, chosen by the caseId fixed at construction,
 * against a stored view and target. Case 1 inserts an OverlayView at index 0 of the stored
 * container on either event, then unregisters itself. Case 2 ties a VAST player view to its
 * presenter on attach. On detach it unregisters and runs a presenter action on the view the
 * presenter still holds. Case 0 and any other value act only on detach: they unregister from the
 * stored view, then launch a page watcher or dismiss the target.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

import java.lang.ref.WeakReference;

public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int caseId;
    public final View view;
    public final Object target;

    /**
     * Fixes caseId to 2, so the target must be a VastVideoPlayer and the view a
     * VastVideoAdPlayerView.
     */
    public AttachStateListener(final VastVideoPlayer target, final VastVideoAdPlayerView view) {
        this.caseId = 2;
        this.target = target;
        this.view = view;
    }

    private void noOp(final View view) {
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        final int caseId = this.caseId;
        final View view2 = this.view;
        final Object target = this.target;
        // Each case casts target and view2 to the types it needs. A caseId that does not match the
        // objects given at construction ends in a ClassCastException.
        switch (caseId) {
            case 0 -> view.getClass();
            case 1 -> {
                ((ViewGroup)view2).addView((OverlayView)target, 0);
                view.removeOnAttachStateChangeListener(this);
            }
            case 2 -> {
                final VastVideoPlayerPresenter presenter = ((VastVideoPlayer)target).a;
                final VastVideoAdPlayerView playerView = (VastVideoAdPlayerView)view2;
                // Runs action 28 on the view the presenter held before, if that reference still
                // yields one. Only then does it store a weak reference to the new view, so the old
                // view is handled before it is replaced.
                Objects.onNotNull((VastVideoAdPlayerView)presenter.g.get(), new PresenterAction(presenter, 28));
                presenter.g = new WeakReference<>(playerView);
                playerView.getIconView().setPresenter(presenter.d);
                playerView.getCompanionAdView().setPresenter(presenter.e);
                presenter.b((PresenterState)presenter.f.getCurrentState());
            }
            default -> {
            }
        }
    }

    public AttachStateListener( final View view,  final Object target,  final int caseId) {
        super();
        this.caseId = caseId;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final int caseId = this.caseId;
        final View view2 = this.view;
        final Object target = this.target;
        switch (caseId) {
            case 0 -> {
                view.getClass();
                view2.removeOnAttachStateChangeListener(this);
                final StateHolder holder = (StateHolder)target;
                CoroutineLauncher.launch(holder.controller.scope, null, null, new PageWatcher(holder, null, 1), 3);
            }
            case 1 -> {
                ((ViewGroup)view2).addView((OverlayView)target, 0);
                view.removeOnAttachStateChangeListener(this);
            }
            case 2 -> {
                view.removeOnAttachStateChangeListener(this);
                final VastVideoPlayerPresenter presenter = ((VastVideoPlayer)target).a;
                Objects.onNotNull((VastVideoAdPlayerView)presenter.g.get(), new PresenterAction(presenter, 28));
            }
            default -> {
                view2.removeOnAttachStateChangeListener(this);
                ((Dismissable)target).dismiss();
            }
        }
    }
}
