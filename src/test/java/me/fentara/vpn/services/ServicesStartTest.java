package me.fentara.vpn.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import androidx.appcompat.app.AppCompatDelegate;
import org.robolectric.RuntimeEnvironment;

import com.posthog.PostHog;
import com.revenuecat.purchases.Purchases;

import me.fentara.vpn.VPNApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.UsageTracking;

/** The app opens with the services that VPNApplication starts. */
@RunWith(RobolectricTestRunner.class)
public class ServicesStartTest {
    @Test
    public void appOpensWithServicesStarted() {
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        ShadowLooper.idleMainLooper();

        // analytics set up once, sharing on by default
        assertTrue(UsageTracking.initialized);
        assertTrue(UsageTracking.shareUsageData);
        assertEquals(false, PostHog.Companion.isOptOut());
        // appearance: the "system" default follows the system on a phone
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        // the status notifier made its channel
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("vpn_status"));
        // RevenueCat: Purchases refuses to configure without the INTERNET permission, which a
        // device grants at install and Robolectric leaves to the host; once granted, a later start
        // configures it (a failed configure is retried).
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        app.purchaseObserver.start();
        assertTrue(Purchases.isConfigured());
    }
}
