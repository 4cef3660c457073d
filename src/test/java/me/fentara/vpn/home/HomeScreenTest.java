/*
 * Drives the app's home screen under Robolectric against a local API server that is started once
 * for the class. Each test first registers a fresh account through the app's own ApiClient, stores
 * its credentials, and then launches MainActivity. List loading, connecting and status updates
 * finish asynchronously, so most checks go through waitFor, which drains the main looper until a
 * condition holds or twenty seconds pass. The helpers servers and sections split the fragment's
 * current rows into server entries and section titles. status reads the tunnel state and connected
 * server from the application-wide StatusRepository.
 */
package me.fentara.vpn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.fentara.vpn.ApiClient;
import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.adapters.ServerRow;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.model.TunnelState;
import me.fentara.vpn.model.VPNSWGInstance;
import me.fentara.vpn.ui.activities.MainActivity;
import me.fentara.vpn.ui.fragments.ServerListFragment;
import me.fentara.vpn.util.Analytics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The home screen in the running app (VPNApplication, MainActivity, ServerListFragment) against
 * the stand-in API server: the list with sections, filter chips and search; connect and
 * disconnect by the ring and by a row; an unpaid account refused; the boot reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Static, so tests can edit account records in users and inspect the peer map wgPeers on the
     * same running server.
     */
    private static ApiServer server;
    private Application app;
    private ApiClient client;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class, so every test shares its accumulated accounts; this is why
        // signIn makes each username unique.
        server = ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        // The user has given the VPN consent (the system dialog of VpnService.prepare).
        ShadowVpnService.setPrepareResult(null);
        app = RuntimeEnvironment.getApplication();
        // A fresh client per test, bound to this test's application instance.
        client = new ApiClient(app, new Analytics(app));
    }

    /** Registers an account on the server and stores its credentials, as a login does. */
    private void signIn(boolean paid) {
        // The nanosecond clock in hex keeps each registered name distinct on the shared server.
        String username = "home" + Long.toHexString(System.nanoTime());
        Map<String, String> form = new HashMap<>();
        form.put("email", username + "@mail.example");
        form.put("username", username);
        form.put("password", "Secret123");
        // Registering first is required: the next line reads the server's record for this name,
        // and get would return null without it.
        client.postForm("input/registeruser.json", form);
        // A paid account gets paidUntil thirty days ahead (30 × 86,400,000 ms past now); an unpaid
        // one gets 0, the lapsed membership that unpaidAccountIsRefused relies on.
        server.users.get(username).paidUntil = paid ? System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30) : 0;
        // Stores the credentials where the app reads them at launch, in place of going through the
        // login screen.
        CredentialsRepository credentials = new CredentialsRepository(app);
        credentials.setUsername(username);
        credentials.setPassword("Secret123");
    }

    /**
     * Polls the condition, idling the main looper between checks so posted callbacks and LiveData
     * updates run, and sleeping 20 ms so background threads can progress; it fails with the
     * description after 20 seconds.
     */
    private static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private ServerListFragment launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume; the idle then runs work
        // posted during those steps, such as the fragment transaction.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is found by its tag; null means MainActivity is showing some other
        // screen.
        ServerListFragment fragment = (ServerListFragment) activity.getSupportFragmentManager().findFragmentByTag("select_service");
        assertNotNull(fragment);
        return fragment;
    }

    private static List<VPNSWGInstance> servers(ServerListFragment fragment) {
        List<VPNSWGInstance> out = new ArrayList<>();
        // The adapter's submitted rows mix Section headers with Server entries; only the server
        // entries are collected here.
        for (ServerRow row : fragment.getRows().getCurrentList()) {
            if (row instanceof ServerRow.Server) out.add(((ServerRow.Server) row).getInstance());
        }
        return out;
    }

    private static List<String> sections(ServerListFragment fragment) {
        List<String> out = new ArrayList<>();
        for (ServerRow row : fragment.getRows().getCurrentList()) {
            if (row instanceof ServerRow.Section) out.add(((ServerRow.Section) row).getTitle());
        }
        return out;
    }

    private StatusRepository status() {
        // This is the same repository the fragment observes, so the state read here is what drives
        // the screen.
        return ((VPNApplication) app).vpnServers;
    }

    @Test
    public void listSectionsFiltersAndSearch() throws Exception {
        signIn(true);
        ServerListFragment fragment = launch();
        // With no recent servers yet, the ten servers sit under one section per country, sorted by
        // name.
        waitFor("the server list", () -> servers(fragment).size() == 10);
        assertEquals(List.of("Germany", "Japan", "Netherlands", "Singapore", "Switzerland", "United Kingdom", "United States"),
                sections(fragment));

        // Each chip replaces the filter rather than narrowing it further: stealth leaves 3
        // servers, then adblock leaves 4, which is more than 3.
        fragment.getBinding().chipStealth.performClick();
        waitFor("the stealth filter", () -> servers(fragment).size() == 3);
        for (VPNSWGInstance s : servers(fragment)) assertTrue(s.getName(), s.getStealth());

        fragment.getBinding().chipAdblock.performClick();
        waitFor("the adblock filter", () -> servers(fragment).size() == 4);
        for (VPNSWGInstance s : servers(fragment)) assertTrue(s.getName(), s.getAdblock());

        // All is restored first so the adblock filter does not narrow the search; "tok" then
        // matches only Tokyo, leaving a single Japan section.
        fragment.getBinding().chipAll.performClick();
        fragment.getBinding().etSearch.setText("tok");
        waitFor("the search", () -> servers(fragment).size() == 1);
        assertEquals("Tokyo", servers(fragment).get(0).getName());
        assertEquals(List.of("Japan"), sections(fragment));

        // The stats show the address and country the API sees and the membership from the API.
        waitFor("the plan", () -> fragment.getBinding().statPlan.statValue.getText().toString().contains("days left"));
        waitFor("the IP", () -> fragment.getBinding().statIp.statValue.getText().toString().equals("127.0.0.1"));
        assertEquals(java.util.Locale.getDefault().getCountry().toUpperCase(),
                fragment.getBinding().statLocation.statValue.getText().toString());
    }

    @Test
    public void ringAndRowConnectAndDisconnect() throws Exception {
        signIn(true);
        ServerListFragment fragment = launch();
        waitFor("the server list", () -> servers(fragment).size() == 10);
        // Before any connect, the headline reads Not protected.
        assertEquals("Not protected", fragment.getBinding().tvStatusHeadline.getText().toString());

        // The ring quick-connects (no favourite or last server yet: nearest or random).
        fragment.getBinding().btnRing.performClick();
        waitFor("the tunnel", () -> status().getTunnelState().getValue() == TunnelState.UP);
        // The headline can lag the repository's state, so it gets a wait of its own.
        waitFor("the status text", () -> fragment.getBinding().tvStatusHeadline.getText().toString().equals("Protected"));
        VPNSWGInstance connected = status().getConnectedServer().getValue();
        assertNotNull(connected);
        assertEquals(connected.getName(), fragment.getBinding().tvStatusLine.getText().toString());
        // After a pull to refresh the recent section lists it, and its rows are marked connected.
        fragment.getViewModel().fetchServices(true);
        waitFor("the recent section", () -> sections(fragment).contains("Recent"));
        // At least one server row has to carry the connected flag.
        boolean marked = false;
        for (ServerRow row : fragment.getRows().getCurrentList()) {
            if (row instanceof ServerRow.Server && ((ServerRow.Server) row).getConnected()) marked = true;
        }
        assertTrue(marked);

        // A second ring click while the tunnel is UP disconnects.
        fragment.getBinding().btnRing.performClick();
        waitFor("the disconnect", () -> status().getTunnelState().getValue() == TunnelState.DOWN);
        waitFor("the status text", () -> fragment.getBinding().tvStatusHeadline.getText().toString().equals("Not protected"));

        // A row tap connects to that server, or switches to it from the one connected.
        for (String name : List.of("Frankfurt", "Amsterdam", "New York", "London", "Tokyo", "Zurich")) {
            // Each search leaves one section with the named server under it, so adapter position 0
            // is the header and position 1 is that server's row.
            fragment.getBinding().etSearch.setText(name);
            waitFor("the search", () -> sections(fragment).size() == 1 && servers(fragment).get(0).getName().equals(name));
            // The RecyclerView binds view holders only after measure and layout, and
            // findViewHolderForAdapterPosition returns null without them; 1000×2000 leaves room
            // for the header and the row.
            fragment.getBinding().serverList.measure(0, 0);
            fragment.getBinding().serverList.layout(0, 0, 1000, 2000);
            fragment.getBinding().serverList.findViewHolderForAdapterPosition(1).itemView.performClick();
            // After the first tap the state is already UP from the previous server, so the wait
            // also requires the connected name to match.
            waitFor("the tunnel to " + name, () -> status().getTunnelState().getValue() == TunnelState.UP
                    && name.equals(status().getConnectedServer().getValue().getName()));
        }
        assertEquals("Zurich", new PreferenceRepository(app).getLastConnectedServer().getName());
        fragment.getBinding().btnRing.performClick();
        waitFor("the disconnect", () -> status().getTunnelState().getValue() == TunnelState.DOWN);
        // Recent holds the five servers used last, in the list's order.
        fragment.getBinding().etSearch.setText("");
        fragment.getViewModel().fetchServices(true);
        waitFor("the recent section", () -> servers(fragment).size() == 15);
        List<String> recent = new ArrayList<>();
        // Recent rows come first in the list. Six servers were used with Frankfurt first, and only
        // the last five in connection order remain, so Frankfurt drops out.
        for (VPNSWGInstance s : servers(fragment).subList(0, 5)) recent.add(s.getName());
        assertEquals(List.of("Amsterdam", "New York", "London", "Tokyo", "Zurich"), recent);
    }

    @Test
    public void unpaidAccountIsRefused() throws Exception {
        // Unpaid: paidUntil is 0.
        signIn(false);
        ServerListFragment fragment = launch();
        // The expired membership offers the subscription screen instead of a list.
        waitFor("the subscription offer", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(servers(fragment).isEmpty());
        // The ring must not connect: the tunnel stays DOWN, and the server holds no peer entry
        // under this username.
        fragment.getBinding().btnRing.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TunnelState.DOWN, status().getTunnelState().getValue());
        assertFalse(server.wgPeers.containsKey(new CredentialsRepository(app).getUsername()));
    }

    @Test
    public void bootReconnectsToTheFavourite() throws Exception {
        signIn(true);
        ServerListFragment fragment = launch();
        waitFor("the server list", () -> servers(fragment).size() == 10);
        VPNSWGInstance favourite = null;
        // London must be among the loaded servers; otherwise setFavoriteServer receives null.
        for (VPNSWGInstance s : servers(fragment)) if (s.getName().equals("London")) favourite = s;
        new PreferenceRepository(app).setFavoriteServer(favourite);

        // Setting the app's own package routes the boot-completed broadcast to the app's
        // receivers, as the system's broadcast at boot would.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        waitFor("the boot reconnect", () -> status().getTunnelState().getValue() == TunnelState.UP);
        // The reconnect uses the saved favourite, not a quick-connect choice.
        assertEquals("London", status().getConnectedServer().getValue().getName());
    }
}
