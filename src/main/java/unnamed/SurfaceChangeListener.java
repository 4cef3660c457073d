/*
 * Relays surface changes from the VAST surface holder to the video player view. Each callback
 * wraps the surface, format and width in a SurfaceChangeForwarder and hands it, with the view's
 * field, to Objects.onNotNull.
 */
package unnamed;

import android.view.Surface;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangeListener implements VastSurfaceHolder.OnSurfaceChangedListener {

    public final VideoPlayerView playerView;

    public SurfaceChangeListener(VideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onSurfaceChanged(Surface surface, int format, int width) {
        int ignored = VideoPlayerView.i;
        Objects.onNotNull(this.playerView.h, new SurfaceChangeForwarder(surface, format, width));
    }
}
