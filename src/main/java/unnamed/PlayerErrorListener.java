/*
 * Routes MediaPlayer playback errors by kind. Kinds 0 and 1 build an MraidError from the what and
 * extra codes and pass it to one of two VastView classes. Any other kind builds an AdEvent2 with
 * code 18 for a VideoPlayerController.
 */
package unnamed;

import android.media.MediaPlayer;

import io.bidmachine.iab.vast.activity.VastView;

/**
 * Implementation of {@link android.media.MediaPlayer.OnErrorListener}
 * that reports errors during video playback to the owning view or controller.
 */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object target;

    public PlayerErrorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                VastView vastView = (VastView) this.target;
                MraidError error = MraidError.fromMessage("MediaPlayer - onError: what - " + what + ", extra - " + extra);
                int unusedK0 = VastView.k0;
                vastView.n(error);
                // Returning true tells MediaPlayer the error was handled. Every branch here
                // returns true, so the default error handling never runs.
                return true;
            case 1:
                com.explorestack.iab.vast.activity.VastView vastView2 = (com.explorestack.iab.vast.activity.VastView) this.target;
                // Kind 1 uses the legacy-message factory and the older VastView class's o method.
                MraidError legacyError = MraidError.fromLegacyMessage("MediaPlayer - onError: what - " + what + ", extra - " + extra);
                int unusedI0 = com.explorestack.iab.vast.activity.VastView.i0;
                vastView2.o(legacyError);
                return true;
            default:
                VideoPlayerController controller = (VideoPlayerController) this.target;
                AdEvent2 adEvent2 = new AdEvent2(Logger2.concat("MediaPlayer - onError (what - ", what, ", extra - ", extra, ")"), 18);
                // An active controller handles the error itself. A released controller swallows
                // it. Otherwise, the error goes to the held listener if one exists and is dropped
                // if not.
                if (controller.isActive) {
                    controller.handleError(adEvent2);
                    return true;
                } else if (controller.released.get()) {
                    return true;
                } else {
                    ListenerHolder holder = controller.listenerHolder;
                    if (holder != null) {
                        ((PlayerListener) holder.listener).onPlayerError(adEvent2);
                        return true;
                    }
                    return true;
                }
        }
    }
}
