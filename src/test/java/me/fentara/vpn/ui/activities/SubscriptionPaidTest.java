package me.fentara.vpn.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;
import me.fentara.vpn.R;
import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.billing.PaidStoreBillingClient;
import me.fentara.vpn.model.BillingRepository;
import me.fentara.vpn.model.CredentialsRepository;

/**
 * The one screen test where billing is paid: a PaidStoreBillingClient takes the place of the app's
 * Play Billing client, so the price shows, Buy ends in a purchase, and the app must have it
 * verified by the server (input/verifytxnandroid.json) before the user is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPaidTest {

    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(443);
        AndroidKeyStoreProvider.install();
        PaidStoreBillingClient.server = server;
    }

    @Test
    public void verifiedPurchaseLogsTheUserIn() throws Exception {
        // The store the application connected to at start becomes one where the user pays.
        BillingRepository billing = ((VPNApplication) RuntimeEnvironment.getApplication()).getBillingRepository();
        PaidStoreBillingClient.newAccount();
        PaidStoreBillingClient store = PaidStoreBillingClient.install(billing);
        billing.startConnection();

        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getViewModel().getHasStoreBilling());

        // The price comes from the store's product details.
        long until = System.currentTimeMillis() + 10_000;
        while (activity.getViewModel().getUiState().getValue().getMonthlySubPrice() == null
                && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.subscription_price, "€4.99"),
                activity.getBinding().connectionStatus.getText().toString());

        activity.getBinding().startSubscriptionButton.performClick();

        // Handling waits 3 s, then the server verifies the token, then the app logs in.
        Intent next = null;
        until = System.currentTimeMillis() + 30_000;
        while (next == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull("no login after the purchase", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", next.getStringExtra("newuser"));

        // The server holds the verified purchase and its paid account; the app saved them.
        String token = store.acknowledged.get(0);
        String owner = server.purchaseOwners.get(token);
        assertTrue(server.users.get(owner).isPaid());
        CredentialsRepository credentials = new CredentialsRepository(RuntimeEnvironment.getApplication());
        assertEquals(owner, credentials.getUsername());
        assertEquals(server.users.get(owner).password, credentials.getPassword());
        assertEquals(owner, server.sessions.get(credentials.getCookieId()));

        // After a logout, a new subscription screen stays: the purchase's login is not repeated.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.logoutFromUi();
        until = System.currentTimeMillis() + 10_000;
        while (!credentials.getUsername().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        SubscriptionActivity again = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("", credentials.getUsername());
        assertFalse(again.isFinishing());
    }
}
