/*
 * Connects to a test server entry and follows the status notification posted under id 1001. The
 * notification is absent at first, and once the tunnel is UP it is posted on channel vpn_status,
 * titled with the server name, with a single Disconnect action. Sending that action's
 * PendingIntent must bring the tunnel DOWN and remove the notification. Each wait combines the
 * repository's tunnel state with the notification manager's shadow state, because the two change
 * at different moments.
 */
package me.fentara.vpn.services;

import static me.fentara.vpn.services.ServicesTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;

import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.model.TunnelState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tunnel state change posts the "vpn_status" notification; its Disconnect action disconnects. */
@RunWith(RobolectricTestRunner.class)
public class StatusNotificationTest {
    @Test
    public void tunnelUpPostsNotificationAndDisconnectTakesItDown() throws Exception {
        // The user has given the VPN consent (the system dialog of VpnService.prepare).
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The user allowed notifications (MainActivity asks for it on API 33+).
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Drains startup work first, so any notification already posted would be seen by the check
        // below.
        waitFor(() -> true);
        assertNull(shadowOf(nm).getNotification(1001));

        // Connects directly through the repository with a fixed key, without going through the
        // home screen.
        app.vpnServers.startConnection(ServicesTestSupport.server("Frankfurt 1"), ServicesTestSupport.PRIVATE_KEY, false);
        // The title is checked as well, so the wait cannot end on a notification that does not yet
        // name Frankfurt 1.
        waitFor(() -> app.vpnServers.getTunnelState().getValue() == TunnelState.UP
                && shadowOf(nm).getNotification(1001) != null
                && "Connected to Frankfurt 1".contentEquals(shadowOf(nm).getNotification(1001).extras.getCharSequence(Notification.EXTRA_TITLE)));

        Notification notification = shadowOf(nm).getNotification(1001);
        assertEquals("vpn_status", notification.getChannelId());
        assertEquals(1, notification.actions.length);
        assertEquals("Disconnect", notification.actions[0].title.toString());

        // The user taps Disconnect: the broadcast goes to DisconnectReceiver.
        PendingIntent disconnect = notification.actions[0].actionIntent;
        assertNotNull(disconnect);
        // send() delivers the broadcast that the action wraps.
        disconnect.send();
        waitFor(() -> app.vpnServers.getTunnelState().getValue() == TunnelState.DOWN
                && shadowOf(nm).getNotification(1001) == null);
    }
}
