package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import me.fentara.vpn.R;
import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.model.TunnelState;

@Singleton
public final class ConnectionSounds {

    public final Application application;
    public final StatusRepository repository;
    public final PreferenceRepository settings;
    public final CoroutineScope scope;

    @Inject
    public ConnectionSounds(Application app, StatusRepository vpnRepository, PreferenceRepository settings, CoroutineScope scope) {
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
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        } catch (Exception e) {
            LogRedactor.logEvent("ConnectionSounds", "Cannot play sound", e, false);
            Log.w("ConnectionSounds", "Cannot play sound", e);
        }
    }

    /** Plays the sound file chosen in the settings ("sound_file"), the same way. */
    public final void playSound(String path) {
        try {
            MediaPlayer player = MediaPlayer.create(application, Uri.fromFile(new File(path)));
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        } catch (Exception e) {
            LogRedactor.logEvent("ConnectionSounds", "Cannot play sound", e, false);
            Log.w("ConnectionSounds", "Cannot play sound", e);
        }
    }

    /**
     * Follows the tunnel state until the scope ends. Plays only when the state changes and the
     * settings screen's connection sound is on. UP plays the chosen sound
     * file, or the built-in one when none is chosen. DOWN plays the disconnect sound only after
     * UP, so a drop from CONNECTING stays silent.
     */
    public final Object observe(Continuation<? super Unit> continuation) {
        FlowCollector<TunnelState> collector = new FlowCollector<TunnelState>() {
            // The last state seen; updated even when sound is off, so turning sound on later
            // compares against the real last state.
            private TunnelState last;

            @Override
            public Object emit(TunnelState state, Continuation<? super Unit> c) {
                if (state != last && settings.getPlaySoundUponConnection()) {
                    if (state == TunnelState.UP) {
                        String file = settings.getSoundFile();
                        if (file != null && !file.isEmpty()) {
                            playSound(file);
                        } else {
                            playSound(R.raw.connect);
                        }
                    } else if (state == TunnelState.DOWN && last == TunnelState.UP) {
                        playSound(R.raw.disconnect);
                    }
                }
                last = state;
                return Unit.INSTANCE;
            }
        };
        return repository.getTunnelState().collect(collector, continuation);
    }
}
