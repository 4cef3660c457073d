/*
 * Runnable that abandons audio focus with a null listener; any throwable is reported to both
 * loggers rather than thrown.
 */
package unnamed;

import android.media.AudioManager;

import com.ironsource.C4;
import com.ironsource.mediationsdk.logger.IronLog;

public final class AudioFocusReleaser implements Runnable {

    public final AudioManager audioManager;

    public AudioFocusReleaser(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void run() {
        // Catching Throwable keeps a failure from escaping the thread that runs this.
        try {
            audioManager.abandonAudioFocus(null);
        } catch (Throwable throwable) {
            C4.d().a(throwable);
            IronLog.INTERNAL.error(throwable.toString());
        }
    }
}
