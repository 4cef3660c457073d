package me.fentara.vpn.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

import kotlin.Pair;
import me.fentara.vpn.ApiClient;
import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.BillingRepository;
import me.fentara.vpn.util.Analytics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Play Billing through BillingRepository. Under Robolectric no store answers, so billing is
 * unpaid; only the test that installs a PaidStoreBillingClient gets a store where the user pays,
 * and then access comes only from the server's verification (input/verifytxnandroid.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingRepositoryTest {
    private static ApiServer server;
    private Application app;
    private VPNSApi api;
    private Analytics analytics;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(443);
        PaidStoreBillingClient.server = server;
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        analytics = new Analytics(app);
        api = new VPNSApi(new ApiClient(app, analytics));
    }

    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unknownPurchaseTokenIsRefused() {
        assertEquals(me.fentara.vpn.NotifyServerResult.SubscriptionValidationFailed.INSTANCE,
                api.notifyServerOfPurchase("not-a-play-token"));
    }

    /** Restore on a new start finds the store's earlier purchase and its account (the purchase
     *  itself is tested from the screen in SubscriptionPaidTest). */
    @Test
    public void restoreFindsTheEarlierPurchase() throws Exception {
        PaidStoreBillingClient.newAccount();
        BillingRepository billing = new BillingRepository(app, api, analytics);
        PaidStoreBillingClient.install(billing);
        billing.launchBillingFlow(Robolectric.buildActivity(Activity.class).setup().get());
        waitFor(() -> billing.getCredentials().getValue() != null, 20000);
        Pair<String, String> credentials = billing.getCredentials().getValue();
        assertNotNull("no credentials after the purchase", credentials);

        BillingRepository again = new BillingRepository(app, api, analytics);
        PaidStoreBillingClient.install(again);
        again.restorePurchase();
        waitFor(() -> again.getCredentials().getValue() != null, 20000);
        assertEquals(credentials, again.getCredentials().getValue());
    }
}
