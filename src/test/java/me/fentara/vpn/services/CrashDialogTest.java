package me.fentara.vpn.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import me.fentara.vpn.VPNApplication;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A crash shows ACRA's report dialog (set up in VPNApplication.attachBaseContext). */
@RunWith(RobolectricTestRunner.class)
public class CrashDialogTest {
    @Test
    public void crashShowsTheReportDialog() throws Exception {
        VPNApplication app = (VPNApplication) RuntimeEnvironment.getApplication();
        // What the uncaught-exception handler does with a crash, without ending this process
        // (ending it would end the test JVM).
        ACRA.getErrorReporter().handleException(new IllegalStateException("boom"), false);
        Intent dialog = null;
        long end = System.currentTimeMillis() + 20000;
        while (dialog == null && System.currentTimeMillis() < end) {
            ServicesTestSupport.waitFor(() -> true);
            dialog = shadowOf(app).getNextStartedActivity();
            if (dialog == null) Thread.sleep(50);
        }
        assertNotNull("no dialog started", dialog);
        assertEquals("org.acra.dialog.CrashReportDialog", dialog.getComponent().getClassName());
    }
}
