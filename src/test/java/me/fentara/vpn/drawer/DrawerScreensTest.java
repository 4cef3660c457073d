/*
 * Drives MainActivity under Robolectric against an in-process API server to check the drawer's
 * screens end to end. Each test registers a fresh account on the server, stores its credentials
 * locally, launches the activity, opens a drawer entry and then inspects the fragment shown, the
 * preferences written, the activities started and the server's records. The server is started once
 * for the whole class and shared by every test, so tests compare counts with values read at their
 * own start. Work the app finishes off the main thread is awaited with waitFor, which keeps
 * running the paused main looper until a condition holds or 20 seconds pass.
 */
package me.fentara.vpn.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import me.fentara.vpn.ApiClient;
import me.fentara.vpn.R;
import me.fentara.vpn.VPNApplication;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.model.TunnelState;
import me.fentara.vpn.model.VPNSWGInstance;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.ui.activities.MainActivity;
import me.fentara.vpn.ui.activities.SubscriptionActivity;
import me.fentara.vpn.ui.fragments.PaymentsFragment;
import me.fentara.vpn.ui.fragments.ProfileFragment;
import me.fentara.vpn.ui.fragments.ServerListFragment;
import me.fentara.vpn.ui.fragments.SettingsFragment;
import me.fentara.vpn.ui.fragments.SliderFragment;
import me.fentara.vpn.ui.fragments.SupportFragment;
import me.fentara.vpn.util.Analytics;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The drawer screens in the running app: MainActivity's drawer entries, Profile,
 * Settings (saved in the "settings" preferences), Support (tickets to the stand-in ticket API on
 * 127.0.0.1:443), Payments and the Slider, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    /**
     * Static so it outlives each test instance; supportTicketReachesTheTicketApi stops it and
     * stores a restarted instance back here.
     */
    private static ApiServer server;
    private Application app;
    private CredentialsRepository credentials;
    private String username;

    /** Before the application is made, so its API client trusts the stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(443);
    }

    @Before
    public void setUp() throws Exception {
        // Runs before CredentialsRepository is created below, so that repository already finds the
        // provider in place.
        androidkeystore.AndroidKeyStoreProvider.install();
        // The user has already given the VPN consent (the system dialog of VpnService.prepare).
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        app = RuntimeEnvironment.getApplication();
        // A second handle on the credentials the app reads, so a test can write them before launch
        // and watch them being cleared after logout.
        credentials = new CredentialsRepository(app);
    }

    /** Registers an account on the stand-in server and signs it in locally. */
    private void signIn() {
        // System.nanoTime in hex gives every sign-in a new name, so several sign-ins in one test
        // register distinct accounts on the shared server.
        username = "drawer" + Long.toHexString(System.nanoTime());
        Map<String, String> form = new HashMap<>();
        form.put("email", username + "@mail.example");
        form.put("username", username);
        form.put("password", "Secret123");
        // Registration goes through the app's own API client; its reply is not checked.
        new ApiClient(app, new Analytics(app)).postForm("input/registeruser.json", form);
        // No session is opened here; the app works with these stored values itself once launched.
        credentials.setUsername(username);
        credentials.setPassword("Secret123");
    }

    /** Signs in an account that has paid for 30 days. */
    private void signInPaid() {
        signIn();
        // Thirty days is 30 × 86,400,000 = 2,592,000,000 ms past now, written straight onto the
        // server's user record after registration.
        server.users.get(username).paidUntil = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30);
    }

    private StatusRepository status() {
        return ((VPNApplication) app).vpnServers;
    }

    private static void idle() {
        // Robolectric's main looper is paused, so posted work such as fragment commits, callbacks
        // and toasts only runs when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 20,000 ms deadline; the assertion fails with "timed out" on the first pass after it
        // expires.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling inside the loop matters: results background threads post to the main thread
            // would otherwise never be delivered while the test thread sleeps.
            idle();
            Thread.sleep(20);
        }
    }

    private ActivityController<MainActivity> launch() {
        // setup() takes the activity through create, start, resume and visible, and the idle then
        // lets its first fragment and startup work run.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    private static Fragment shown(MainActivity activity) {
        // Idling first lets any pending fragment transaction commit before the container is read.
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fcScreenContainer);
    }

    private static void drawer(MainActivity activity, int itemId) {
        NavigationView nav = activity.findViewById(R.id.nvMainNav);
        // performIdentifierAction returns true only when the item was found and handled, so a
        // missing or disabled entry fails here.
        assertTrue(nav.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** The next activity this one started with a component (the permission and VPN consent
     *  requests go first). */
    private static Intent nextScreen(MainActivity activity) {
        // Started activities come out in order; implicit intents with no component, such as the
        // permission and consent requests made on start, are skipped.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no activity started", next);
        return next;
    }

    private static String toolbarTitle(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString();
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        signIn();
        MainActivity activity = launch().get();
        // A signed-in start lands on the server list.
        assertTrue(shown(activity) instanceof ServerListFragment);
        // Home on the first screen (an empty back stack) shows the server list again.
        drawer(activity, R.id.actionHome);
        assertTrue(shown(activity) instanceof ServerListFragment);
        // The drawer header is view 0 of the navigation view, and it shows the stored username.
        TextView header = ((NavigationView) activity.findViewById(R.id.nvMainNav)).getHeaderView(0)
                .findViewById(R.id.txtView_usernameInside);
        assertEquals(username, header.getText().toString());

        drawer(activity, R.id.actionMyAccount);
        assertTrue(shown(activity) instanceof ProfileFragment);
        assertEquals(activity.getString(R.string.main_drawer_profile), toolbarTitle(activity));

        drawer(activity, R.id.actionServiceDetails);
        // Service details does not get a screen of its own; it leads back to the server list.
        assertTrue(shown(activity) instanceof ServerListFragment);

        drawer(activity, R.id.actionPayments);
        assertTrue(shown(activity) instanceof PaymentsFragment);

        drawer(activity, R.id.actionSupport);
        assertTrue(shown(activity) instanceof SupportFragment);
        assertEquals(activity.getString(R.string.main_drawer_support), toolbarTitle(activity));

        drawer(activity, R.id.actionSettings);
        assertTrue(shown(activity) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.main_drawer_settings), toolbarTitle(activity));

        drawer(activity, R.id.actionHome);
        assertTrue(shown(activity) instanceof ServerListFragment);

        // Back (the toolbar's back button) returns to the screen before.
        drawer(activity, R.id.actionSettings);
        activity.findViewById(R.id.toolbarBack).performClick();
        // Only that Settings has gone is checked, not which screen came back.
        assertFalse(shown(activity) instanceof SettingsFragment);
    }

    @Test
    public void drawerLogoutSignsOutAndOpensSubscription() throws Exception {
        signIn();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        drawer(activity, R.id.actionLogout);
        // Logout starts SubscriptionActivity and finishes MainActivity, as the next assertion
        // checks.
        Intent next = nextScreen(activity);
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A device destroys the finishing activity (and clears its view models) right away.
        controller.pause().stop().destroy();
        // Credentials are cleared off the main thread, so the username is polled until empty
        // before the password is checked.
        waitFor(() -> credentials.getUsername().isEmpty());
        assertEquals("", credentials.getPassword());

        // The server's answer before the destroy: still one subscription screen.
        signIn();
        activity = launch().get();
        drawer(activity, R.id.actionLogout);
        nextScreen(activity);
        // This time the activity is not destroyed, so a late reply could still start a screen
        // after the credentials are gone.
        waitFor(() -> credentials.getUsername().isEmpty());
        idle();
        // Drains every remaining started activity; implicit ones are allowed, but any with a
        // component would be a second subscription screen.
        for (Intent more; (more = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull("a second screen", more.getComponent());
        }

        // A session the server no longer accepts ("Error validate") ends and opens the screen too.
        signIn();
        // Changing the password on the server leaves the stored one stale, so the launch alone,
        // without any drawer action, must end the session.
        server.users.get(username).password = "Changed123";
        activity = launch().get();
        waitFor(() -> credentials.getUsername().isEmpty());
        idle();
        assertEquals(SubscriptionActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }

    @Test
    public void profileShowsTheAccountAndOffersLogoutRenewSupport() throws Exception {
        signIn();
        MainActivity activity = launch().get();
        drawer(activity, R.id.actionMyAccount);
        View profile = shown(activity).requireView();
        assertEquals(username, ((TextView) profile.findViewById(R.id.tvProfileUsername)).getText().toString());
        // The plan comes from the membership the server holds (a new account is on the free plan).
        waitFor(() -> ((TextView) profile.findViewById(R.id.tvProfilePlan)).getText().toString().startsWith("Free"));

        profile.findViewById(R.id.btnRenewMembership).performClick();
        Intent renew = nextScreen(activity);
        assertEquals(SubscriptionActivity.class.getName(), renew.getComponent().getClassName());
        // The renew start carries mainScreen set to true; the false default in the lookup makes a
        // missing extra fail.
        assertTrue(renew.getBooleanExtra("mainScreen", false));

        profile.findViewById(R.id.btnProfileSupport).performClick();
        assertTrue(shown(activity) instanceof SupportFragment);

        drawer(activity, R.id.actionMyAccount);
        shown(activity).requireView().findViewById(R.id.btnLogout).performClick();
        Intent next = nextScreen(activity);
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        waitFor(() -> credentials.getUsername().isEmpty());
    }

    @Test
    public void settingsAreSavedAndSurviveActivityRestart() {
        signIn();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        drawer(activity, R.id.actionSettings);
        View settings = shown(activity).requireView();
        // The version label is compared as an exact literal string.
        assertEquals("Version 8.0.7", ((TextView) settings.findViewById(R.id.tvAppVersion)).getText().toString());

        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        boolean lan = ((MaterialSwitch) settings.findViewById(R.id.cbAllowLan)).isChecked();
        // The switch must match what is stored, or true when nothing is stored yet.
        assertEquals(prefs.getBoolean("allow_lan", true), lan);
        // Clicking the row, not the switch, flips the setting, and the write is visible at once
        // since the next checks read it without idling.
        settings.findViewById(R.id.cbAllowLanRow).performClick();
        settings.findViewById(R.id.cbConnectionSoundRow).performClick();
        assertEquals(!lan, prefs.getBoolean("allow_lan", true));
        // Turning sound on with no file chosen yet is what raises the toast checked next.
        assertTrue(prefs.getBoolean("sound", false));
        // No sound chosen yet: the user is asked to choose one.
        assertEquals("Please select the sound to play.", ShadowToast.getTextOfLatestToast());

        // Connection sound file: "Default" stores the default (empty) choice.
        settings.findViewById(R.id.btnChooseSound).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // An empty string rather than a missing key: null is the lookup default, so absence would
        // fail.
        assertEquals("", prefs.getString("sound_file", null));

        // A sound from a provider that gives no file path is refused, and the choice stays.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's permission and VPN consent requests
        }
        // With the queue drained, the next started activity is the chooser the positive button
        // opens.
        settings.findViewById(R.id.btnChooseSound).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // The returned content URI points at a provider with no file path, the case the app
        // refuses.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://downloads.example/document/7")));
        idle();
        assertEquals("Couldn't use the selected sound.", ShadowToast.getTextOfLatestToast());
        // The refused pick leaves the empty Default choice stored earlier.
        assertEquals("", prefs.getString("sound_file", null));

        SharedPreferences saved = app.getSharedPreferences("SavedInformation", Context.MODE_PRIVATE);
        // commit writes synchronously, so the list is stored before the clear button runs.
        saved.edit().putString("recentServicesList", "[\"London\"]").commit();
        settings.findViewById(R.id.btnClearServers).performClick();
        assertEquals("Recently used services were cleared.", ShadowToast.getTextOfLatestToast());
        // Clearing leaves an empty JSON array rather than removing the key.
        assertEquals("[]", saved.getString("recentServicesList", null));

        settings.findViewById(R.id.btnOpenVPNSettings).performClick();
        // VPN settings are opened through the platform's action string.
        assertEquals("android.settings.VPN_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // The TV rows stay hidden on a phone.
        assertEquals(View.GONE, settings.findViewById(R.id.cbAndroidTvNotificationView).getVisibility());

        // recreate destroys and rebuilds the activity; the restored Settings fragment must show
        // the values saved before.
        controller.recreate();
        idle();
        MainActivity again = controller.get();
        Fragment fragment = shown(again);
        assertTrue(fragment instanceof SettingsFragment);
        View restored = fragment.requireView();
        assertEquals(!lan, ((MaterialSwitch) restored.findViewById(R.id.cbAllowLan)).isChecked());
        assertTrue(((MaterialSwitch) restored.findViewById(R.id.cbConnectionSound)).isChecked());
    }

    @Test
    public void supportTicketReachesTheTicketApi() throws Exception {
        signIn();
        MainActivity activity = launch().get();
        drawer(activity, R.id.actionSupport);
        View support = shown(activity).requireView();
        // Counting from here keeps the check independent of tickets other tests left on the shared
        // server.
        int before = server.tickets.size();

        ((EditText) support.findViewById(R.id.etContactEmail)).setText(username + "@mail.example");
        ((EditText) support.findViewById(R.id.etTextToSupport)).setText("The VPN does not connect.");
        ((MaterialSwitch) support.findViewById(R.id.cbSendLog)).setChecked(true);
        // Sending is finished off the main thread, so the test waits for the success toast.
        support.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "We have received your message and will respond within the hour"
                .equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(before + 1, server.tickets.size());
        // The new ticket sits at index before, the first slot after the earlier count.
        ApiServer.Ticket ticket = server.tickets.get(before);
        assertEquals(username + "@mail.example", ticket.fields.get("email"));
        assertEquals(username, ticket.fields.get("name"));
        assertEquals(1, ticket.updates.size());
        String message = ticket.updates.get(0).get("message");
        assertTrue(message, message.trim().startsWith("The VPN does not connect."));
        // The message carries log text because cbSendLog was switched on.
        assertTrue(message, message.contains("LOG TEXT"));
        // The form is emptied after a successful submission.
        assertEquals("", ((EditText) support.findViewById(R.id.etTextToSupport)).getText().toString());

        // With the ticket API unreachable, the form says that the message was not sent.
        ((EditText) support.findViewById(R.id.etContactEmail)).setText(username + "@mail.example");
        ((EditText) support.findViewById(R.id.etTextToSupport)).setText("Still no connection.");
        // Stopping the server makes the ticket API unreachable for the next submit.
        server.stop();
        try {
            support.findViewById(R.id.btnSubmit).performClick();
            waitFor(() -> "Your message could not be sent. Please try again later"
                    .equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarted in finally so the remaining tests, which share this field, still have a
            // server even if the wait fails.
            server = ApiServer.start(443);
        }
        // On failure the form keeps the message so it can be sent again.
        assertEquals("Still no connection.", ((EditText) support.findViewById(R.id.etTextToSupport)).getText().toString());
    }

    @Test
    public void supportOpensTheHelpCentreAndRefusesAnEmptyMessage() throws Exception {
        signIn();
        MainActivity activity = launch().get();
        drawer(activity, R.id.actionSupport);
        View support = shown(activity).requireView();
        int before = server.tickets.size();

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's permission and VPN consent requests
        }
        // The queue was drained above, so the next started activity is the help centre intent.
        support.findViewById(R.id.tvVisitSupportCentre).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // The help centre is opened as a VIEW intent with this address.
        assertEquals("https://help.example", help.getDataString());

        ((EditText) support.findViewById(R.id.etContactEmail)).setText(username + "@mail.example");
        ((EditText) support.findViewById(R.id.etTextToSupport)).setText("");
        support.findViewById(R.id.btnSubmit).performClick();
        idle();
        // The empty message is refused on the main thread with a toast.
        assertEquals("Please enter your email and message before submitting", ShadowToast.getTextOfLatestToast());
        // The short sleep and idle give any request that slipped through time to reach the server
        // before the count is compared.
        Thread.sleep(300);
        idle();
        assertEquals(before, server.tickets.size());
    }

    @Test
    public void paymentsShowsItsProgressViewAndSliderItsStaticView() {
        signIn();
        MainActivity activity = launch().get();
        drawer(activity, R.id.actionPayments);
        ViewGroup payments = (ViewGroup) shown(activity).requireView();
        // Payments' first child is a progress bar.
        assertTrue(payments.getChildAt(0) instanceof ProgressBar);

        // The Slider is put into the container directly, and commitNow applies the swap before
        // shown reads it.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcScreenContainer, SliderFragment.class, null).commitNow();
        View slider = shown(activity).requireView();
        assertNotNull(slider.findViewById(R.id.btnSliderBottom));
        assertNotNull(slider.findViewById(R.id.tvIPAddress));
        assertNotNull(slider.findViewById(R.id.tvRemainingDays));
    }

    @Test
    public void quickConnectServerIsSavedAndAllowLanReconnects() throws Exception {
        // A paid account is used because this test connects the tunnel.
        signInPaid();
        MainActivity activity = launch().get();
        ServerListFragment home = (ServerListFragment) shown(activity);
        // Waits until the list has more than one row before opening Settings.
        waitFor(() -> home.getRows().getCurrentList().size() > 1);

        drawer(activity, R.id.actionSettings);
        View settings = shown(activity).requireView();
        settings.findViewById(R.id.favoriteServer).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is "no quick-connect server"; item 1 the first server of the list.
        String option = list.getListView().getAdapter().getItem(1).toString();
        shadowOf(list).clickOnItem(1);
        idle();
        // A new repository reads the favourite back from storage, which shows the pick was saved.
        VPNSWGInstance favourite = new me.fentara.vpn.model.PreferenceRepository(app).getFavoriteServer();
        assertNotNull(favourite);
        // The dialog label starts with the server's name, and the Settings subtitle starts with
        // that label.
        assertTrue(option, option.startsWith(favourite.getName()));
        assertTrue(((TextView) settings.findViewById(R.id.tvQuickConnectSub)).getText().toString().startsWith(option));

        // Connected, a change of Allow LAN reconnects the tunnel to the same server.
        drawer(activity, R.id.actionHome);
        ServerListFragment again = (ServerListFragment) shown(activity);
        waitFor(() -> again.getRows().getCurrentList().size() > 1);
        // The ring button connects; the tunnel state is then polled until UP.
        again.getBinding().btnRing.performClick();
        waitFor(() -> status().getTunnelState().getValue() == TunnelState.UP);
        // Kept to compare with the server after the reconnect.
        String connected = status().getConnectedServer().getValue().getName();

        drawer(activity, R.id.actionSettings);
        shown(activity).requireView().findViewById(R.id.cbAllowLanRow).performClick();
        // While connected, flipping Allow LAN raises the reconnecting toast.
        assertEquals(activity.getString(R.string.nf_allow_lan_reconnecting), ShadowToast.getTextOfLatestToast());
        // Both conditions are awaited, so the check below reads a connected server rather than a
        // state between down and up.
        waitFor(() -> status().getTunnelState().getValue() == TunnelState.UP
                && status().getConnectedServer().getValue() != null);
        assertEquals(connected, status().getConnectedServer().getValue().getName());
        drawer(activity, R.id.actionHome);
        ((ServerListFragment) shown(activity)).getBinding().btnRing.performClick();
        // The ring click above disconnects, and the test ends only once the tunnel reads DOWN.
        waitFor(() -> status().getTunnelState().getValue() == TunnelState.DOWN);
    }

    @Test
    public void tvNotificationToggleOnTv() {
        // FEATURE_LEANBACK marks the device as a TV, which is what makes the TV rows visible.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
        signIn();
        MainActivity activity = launch().get();
        drawer(activity, R.id.actionSettings);
        View settings = shown(activity).requireView();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.cbAndroidTvNotificationView).getVisibility());
        SharedPreferences prefs = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Reading the value first makes the toggle check hold whichever way it started.
        boolean before = prefs.getBoolean("bAndroid_tv_notification", false);
        settings.findViewById(R.id.cbAndroidTvNotificationView).performClick();
        assertEquals(!before, prefs.getBoolean("bAndroid_tv_notification", false));
        assertEquals(!before, ((MaterialSwitch) settings.findViewById(R.id.cbAndroidTvNotification)).isChecked());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the start's permission and VPN consent requests
        }
        // This row asks first in a dialog; its positive button then opens the app's details page
        // in system settings.
        settings.findViewById(R.id.redirectSettingsView).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
