/*
 * Exercises SubscriptionActivity while store billing is unavailable, against a local API server
 * started for the class. Each test builds and resumes a fresh activity through launch and drains
 * the main looper. It then checks views, view-model state or the next started activity. The checks
 * cover the no-price message, buy and restore leaving the user logged out with no cookie, the
 * member and register buttons opening login and the register URL, and the legal links opening a
 * dialog with the right document.
 */
package me.fentara.vpn.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;
import me.fentara.vpn.R;
import me.fentara.vpn.model.CredentialsRepository;

/**
 * The subscription screen with no store (as under Robolectric: Play Billing cannot connect), so
 * billing answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept, because these tests only need it running.
        ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    private SubscriptionActivity launch() {
        // setup() runs create, start and resume; the idle then runs work posted during those
        // steps.
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutStoreShowsTheNoPriceMessage() {
        SubscriptionActivity activity = launch();
        // Without billing, the status line shows the internet-failed text, the demo login and
        // supported-services views are hidden, and the start button stays visible.
        assertFalse(activity.getViewModel().getHasStoreBilling());
        assertEquals(activity.getString(R.string.context_error_internet_failed),
                activity.getBinding().connectionStatus.getText().toString());
        assertEquals(View.GONE, activity.getBinding().subDemoLogin.getVisibility());
        assertEquals(View.GONE, activity.getBinding().supportedServices.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().startSubscriptionButton.getVisibility());
    }

    @Test
    public void buyAndRestoreEndUnpaid() {
        SubscriptionActivity activity = launch();
        // Both clicks happen before a single idle; neither may start another activity or finish
        // the screen.
        activity.getBinding().startSubscriptionButton.performClick();
        activity.getBinding().restorePurchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // isLoggedIn stays null, and the stored credentials hold no cookie id.
        assertNull(activity.getViewModel().getUiState().getValue().isLoggedIn());
        CredentialsRepository credentials = new CredentialsRepository(RuntimeEnvironment.getApplication());
        assertEquals("", credentials.getCookieId());
    }

    @Test
    public void existingMemberButtonOpensLogin() {
        SubscriptionActivity activity = launch();
        activity.getBinding().existingMemberLoginButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void registerLinkOpensTheRegisterPage() {
        SubscriptionActivity activity = launch();
        // The click handler is called directly, and any view serves as its argument.
        activity.clickRegister(activity.getBinding().getRoot());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Expects an ACTION_VIEW intent whose data is the register_url string resource.
        assertEquals(activity.getString(R.string.register_url), next.getDataString());
    }

    @Test
    public void legalLinkShowsItsDocument() throws Exception {
        SubscriptionActivity activity = launch();
        View[] links = {activity.getBinding().termsAndConditionsButton, activity.getBinding().privacyPolicyButton};
        int[] titles = {R.string.legal_terms_title, R.string.legal_privacy_title};
        // Phrases that span a line break of the page: its lines are joined with nothing between them.
        String[] phrases = {"every month until", "subscription. Payments"};
        // For each link, the previous latest dialog is remembered so the loop waits for a new one
        // instead of stopping on the dialog from the earlier pass; it polls for up to 10 seconds.
        for (int i = 0; i < links.length; i++) {
            android.app.Dialog previous = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            links[i].performClick();
            long until = System.currentTimeMillis() + 10_000;
            while (org.robolectric.shadows.ShadowDialog.getLatestDialog() == previous && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // If no new dialog appeared in time, the checks below run against the old dialog or
            // null and fail.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            android.widget.TextView title = dialog.findViewById(R.id.titleText);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
            // contactText holds the document body, and the title view must show the link's own
            // title resource.
            android.widget.TextView text = dialog.findViewById(R.id.contactText);
            assertTrue(text.getText().toString().contains(phrases[i]));
        }
    }
}
