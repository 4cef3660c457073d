package me.fentara.vpn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import me.fentara.vpn.ApiClient;
import me.fentara.vpn.FetchServiceResult;
import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.ConnectResult;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.ServiceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.model.TunnelState;
import me.fentara.vpn.model.VPNSWGInstance;
import me.fentara.vpn.util.Analytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home screen's repositories against the stand-in API server: the server list of a paid
 * account, connect and disconnect through the tunnel stand-in, and an unpaid account refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeRepositoryTest {
    private ApiServer server;
    private Application app;
    private ApiClient client;
    private CredentialsRepository credentials;
    private PreferenceRepository preferences;
    private StatusRepository status;
    private ServiceRepository services;

    @Before
    public void setUp() throws Exception {
        androidkeystore.AndroidKeyStoreProvider.install();
        // The user has given the VPN consent (the system dialog of VpnService.prepare).
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        server = ApiServer.start(443);
        app = RuntimeEnvironment.getApplication();
        Analytics analytics = new Analytics(app);
        client = new ApiClient(app, analytics);
        VPNSApi api = new VPNSApi(client);
        credentials = new CredentialsRepository(app);
        preferences = new PreferenceRepository(app);
        status = new StatusRepository(app, credentials, preferences, api, analytics);
        services = new ServiceRepository(credentials, status, app, api);
    }

    /** Registers an account on the server and signs it in locally; paid for 30 days or not. */
    private void signIn(String username, boolean paid) {
        Map<String, String> form = new HashMap<>();
        form.put("email", username + "@mail.example");
        form.put("username", username);
        form.put("password", "Secret123");
        client.postForm("input/registeruser.json", form);
        server.users.get(username).paidUntil = paid ? System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30) : 0;
        credentials.setUsername(username);
        credentials.setPassword("Secret123");
    }

    private FetchServiceResult fetch() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> services.fetchServices(true, cont));
    }

    private ConnectResult connect(VPNSWGInstance instance) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> services.connect(instance, cont));
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not reached in time; message: " + status.getMessages().getValue(), condition.getAsBoolean());
    }

    @Test
    public void paidAccountListsServersAndConnects() throws Exception {
        signIn("alice" + System.nanoTime(), true);

        FetchServiceResult result = fetch();
        assertTrue(result.toString(), result instanceof FetchServiceResult.Configs);
        FetchServiceResult.Configs configs = (FetchServiceResult.Configs) result;
        assertEquals(10, configs.getServices().size());
        assertTrue(configs.getWgUserPrivateKey().length() > 20);
        VPNSWGInstance frankfurt = configs.getServices().get(0);
        assertEquals("Frankfurt", frankfurt.getName());
        assertEquals("de", frankfurt.getCountryCode());

        assertEquals(ConnectResult.STARTED, connect(frankfurt));
        await(() -> status.getTunnelState().getValue() == TunnelState.UP);
        assertEquals(frankfurt, status.getConnectedServer().getValue());
        assertEquals(frankfurt, preferences.getLastConnectedServer());
        assertEquals("udp", status.getTransport().getValue());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> status.disconnect("test", cont));
        assertEquals(TunnelState.DOWN, status.getTunnelState().getValue());
        assertNull(status.getConnectedServer().getValue());
    }

    @Test
    public void unpaidAccountIsRefused() throws Exception {
        signIn("bob" + System.nanoTime(), false);

        assertEquals(FetchServiceResult.RenewMembership.INSTANCE, fetch());

        VPNSWGInstance any = VPNSWGInstance.Companion.fromSummary(new unnamed.ServerListing("de", "Germany", "Frankfurt", false, false));
        assertEquals(ConnectResult.NOT_PAID, connect(any));
        assertEquals(TunnelState.DOWN, status.getTunnelState().getValue());
        assertNotNull(status.getMessages().getValue());
        assertTrue(status.getMessages().getValue(), status.getMessages().getValue().contains("membership has expired"));
    }

    @Test
    public void snapshotListingShownBeforeSignIn() {
        assertEquals(10, services.getListing().getValue().size());
        assertTrue(services.getListing().getValue().get(0).isIncomplete());
    }
}
