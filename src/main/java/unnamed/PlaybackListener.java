package unnamed;

import android.media.session.PlaybackState;

/**
 * Implementations receive start, tick, finish, resume, cancel and stop events.
 */
public interface PlaybackListener {
    void onStart();

    void onTick(long millis);

    void onFinish(long millis, PlaybackState state);

    void onResume();

    void onCancel();

    void onStop();
}
