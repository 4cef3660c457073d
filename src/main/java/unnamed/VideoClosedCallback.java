package unnamed;

import io.bidmachine.nativead.view.MediaView;

/**
 * Carries a position and a finished flag. get_2 formats them into a message, and invoke forwards
 * both, with its argument, to a static handler.
 */
public final class VideoClosedCallback implements ShuffleListener, yads.r13 {
    public final int position;
    public final boolean finished;

    public VideoClosedCallback(int i, boolean z) {
        this.position = i;
        this.finished = z;
    }

    @Override
    public Object get_2() {
        int i = MediaView.E;
        return "MediaView videoPlayerActivityClosed, position: " + this.position + ", finished: " + this.finished;
    }

    @Override
    public void invoke(Object arg) {
        // The argument is cast without a check, so another type throws ClassCastException.
        yads.t34 post = (yads.t34) arg;
        boolean isFinished = finished;
        yads.ux1.a(position, isFinished, post);
    }
}
