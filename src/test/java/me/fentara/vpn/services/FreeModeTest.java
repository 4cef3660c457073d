/*
 * Follows the free-time flow of a new, unpaid account against the local API server. FreeMode first
 * reports a free account with time left, and the connection controller's startFreeMode opens a
 * server-side session that scheduleStop then ends. Setting the balance to zero makes startSession
 * return Exhausted and startFreeMode return false. Suspend functions run to completion through
 * ServicesTestSupport.await, and the test reads and edits the server's freeSessions and
 * freeBalances maps directly.
 */
package me.fentara.vpn.services;

import static me.fentara.vpn.services.ServicesTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;

import java.util.HashMap;
import java.util.Map;

import me.fentara.vpn.VPNApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FreeMode;
import unnamed.FreeSessionResult;

/** Free mode against the stand-in API: the server's free/status, free/start and free/stop. */
@RunWith(RobolectricTestRunner.class)
public class FreeModeTest {
    /**
     * Static, so the test can inspect and change the server's free sessions and balances.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void freeAccountStartsAndStopsSessionsOnItsBalance() throws Exception {
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        // The nanosecond clock in hex keeps the username unique on the shared server.
        String user = "free" + Long.toHexString(System.nanoTime());
        // A new account (not paid) through the app's own API client.
        Map<String, String> form = new HashMap<>();
        form.put("email", user + "@mail.test");
        form.put("username", user);
        form.put("password", "Secret123");
        new me.fentara.vpn.ApiClient(app, app.analytics).postForm("input/registeruser.json", form);
        app.sessionRepository.setUsername(user);
        app.sessionRepository.setPassword("Secret123");

        FreeMode freeMode = app.freeModeRepository;
        // Awaited before the checks below, so they read the account's state after this call has
        // completed.
        await(freeMode::initializeAdminIfNeeded);
        assertTrue(freeMode.isFreeAccount());
        assertTrue(freeMode.hasTimeLeft());

        // The connection controller opens the free session before connecting.
        assertTrue(ServicesTestSupport.<Boolean>await(app.connection::startFreeMode));
        assertTrue(server.freeSessions.containsKey(user));

        freeMode.scheduleStop();
        // The stop reaches the server asynchronously, so the test polls the server's session map.
        ServicesTestSupport.waitFor(() -> !server.freeSessions.containsKey(user));

        // Out of free time: the server refuses, the controller asks for the paywall.
        server.freeBalances.put(user, 0L);
        // With the balance at 0, the server refuses and startSession yields the Exhausted
        // singleton; hasTimeLeft turns false afterwards.
        assertEquals(FreeSessionResult.Exhausted.INSTANCE, ServicesTestSupport.<FreeSessionResult>await(freeMode::startSession));
        assertFalse(freeMode.hasTimeLeft());
        assertFalse(ServicesTestSupport.<Boolean>await(app.connection::startFreeMode));
    }
}
