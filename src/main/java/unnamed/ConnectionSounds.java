package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionSounds {

    public final Application application;
    public final AppStatus repository;
    public final PreferenceRepository settings;
    public final CoroutineScope scope;

    public ConnectionSounds(Application app, AppStatus vpnRepository, PreferenceRepository settings, CoroutineScope scope) {
        application = app;
        repository = vpnRepository;
        this.settings = settings;
        this.scope = scope;
    }

    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, and then nothing
     * plays. Failures are only logged, never rethrown, so a missing sound does not interrupt the
     * caller.
     */
    public final void playSound(int soundResId) {
        try {
            MediaPlayer player = MediaPlayer.create(application, soundResId);
            if (player != null) {
                player.setOnCompletionListener(new SoundCompletionListener());
                player.start();
            }
        } catch (Exception e) {
            LogRedactor.logEvent("ConnectionSounds", "Cannot play sound", e, false);
            Log.w("ConnectionSounds", "Cannot play sound", e);
        }
    }

}
