/*
 * Checks the first launch. A MainActivity built with no signed-in user first starts the system
 * permission and consent requests, then the subscription screen, and that screen must show the
 * start-subscription button. The server and key store provider are set up once for the class
 * before any activity is built.
 */
package me.fentara.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;

import me.fentara.vpn.ui.activities.MainActivity;
import me.fentara.vpn.ui.activities.SubscriptionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: VPNApplication from the manifest, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void loggedOutUserLandsOnSubscriptionScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission and VPN consent requests go first; the subscription screen is the screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        // Started intents without a component are the system requests, so they are skipped. The
        // first explicit intent must then be the subscription screen.
        while (next.getComponent() == null) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        // Building from the same Intent gives the subscription screen the extras MainActivity
        // sent.
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        // The button id is looked up through the me.fentara.client R class, not the app's own R.
        assertNotNull(subscription.findViewById(me.fentara.client.R.id.startSubscriptionButton));
    }
}
