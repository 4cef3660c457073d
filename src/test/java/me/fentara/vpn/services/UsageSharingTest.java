package me.fentara.vpn.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.posthog.PostHog;

import me.fentara.vpn.VPNApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UsageTracking;

/** With usage sharing turned off, the analytics set up at start are opted out. */
@RunWith(RobolectricTestRunner.class)
public class UsageSharingTest {
    @Test
    public void usageSharingOffOptsAnalyticsOut() {
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        assertFalse(PostHog.Companion.isOptOut());

        // The user turns "share usage data" off; the next start of the process reads it.
        app.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE).edit().putBoolean("share_usage_data", false).commit();
        PostHog.Companion.close();
        UsageTracking.initialized = false;
        app.onCreate();

        assertFalse(UsageTracking.shareUsageData);
        assertTrue(PostHog.Companion.isOptOut());
    }

    /** The analytics setup is once per process: the next test's start sets it up afresh. */
    @After
    public void resetAnalytics() {
        PostHog.Companion.close();
        UsageTracking.initialized = false;
        UsageTracking.shareUsageData = true;
    }
}
