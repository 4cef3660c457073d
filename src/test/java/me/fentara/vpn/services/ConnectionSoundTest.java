package me.fentara.vpn.services;

import static me.fentara.vpn.services.ServicesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.model.TunnelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** With the connection sound on, connecting plays the chosen sound file. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSoundTest {
    @Test
    public void connectingPlaysTheChosenSound() throws Exception {
        // The user has given the VPN consent (the system dialog of VpnService.prepare).
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        File sound = new File(app.getFilesDir(), "chime.mp3");
        sound.createNewFile();
        // The settings screen's "sound" switch and the chosen file.
        app.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("sound", true).putString("sound_file", sound.getPath()).commit();
        // The media the player will find at that path (Robolectric's media player plays no audio).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(sound)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<MediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        app.vpnServers.startConnection(ServicesTestSupport.server("Frankfurt 2"), ServicesTestSupport.PRIVATE_KEY, false);
        waitFor(() -> app.vpnServers.getTunnelState().getValue() == TunnelState.UP && !players.isEmpty());

        ShadowMediaPlayer played = Shadow.extract(players.get(0));
        assertEquals(DataSource.toDataSource(app, Uri.fromFile(sound)), played.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, played.getState());
    }
}
