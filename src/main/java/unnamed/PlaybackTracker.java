/*
 * A Runnable posted on a VastView that does one of two jobs, chosen by mode. Mode 0 calls q() once
 * if z() is true. Any other mode reads duration and position from p while p.isPlaying() holds,
 * passes them with a percentage to R, S and W, and reposts itself every 16 ms.
 */
package unnamed;

import com.explorestack.iab.vast.activity.VastView;

public final class PlaybackTracker
        implements Runnable {

    public final int mode;

    public final VastView view;

    public PlaybackTracker(final VastView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode1 = mode;
        VastView view1 = view;
        switch(mode1) {
        case 0:
            if(view1.z())
                view1.q();
            break;
        default:
            {
                String tag = view1.c;
                try {
                    if(view1.z() && view1.p.isPlaying()) {
                            int duration = view1.p.getDuration();
                            int currentPosition = view1.p.getCurrentPosition();
                            if(currentPosition > 0) {
                                // For example, 4500 of 9000 gives 50. Since this is float
                                // division, a duration of 0 gives Infinity, which then exceeds
                                // 105.
                                float percent = ((float)currentPosition * 100F) / (float)duration;
                                view1.R.a(duration, currentPosition, percent);
                                view1.S.a(duration, currentPosition, percent);
                                view1.W.b(duration, currentPosition, percent);
                                // Above 105 percent the position has run past the reported
                                // duration, so the hang is logged and t() is called.
                                if(percent > 105F) {
                                    VastLog.error(tag, "Playback tracking: video hang detected");
                                    view1.t();
                                }
                            }
                    }
                } catch(Exception exception) {
                    // Only the message is logged; the repost below still runs after an exception,
                    // and also when nothing is playing.
                    VastLog.error(tag, "Playback tracking exception: %s", exception.getMessage());
                }
                // poll roughly once per frame
                view1.postDelayed(this, 16L);
            }
            break;
        }
    }
}
