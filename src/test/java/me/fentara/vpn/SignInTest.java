/*
 * Drives the sign-in screens end to end under Robolectric, with ApiServer answering requests
 * in-process. The helpers walk from MainActivity through the screens each activity starts, type
 * into form fields and click buttons. The waitFor helper pumps the main looper until background
 * requests have posted their results. The server is shared by the whole class, so every test makes
 * its own user name from System.nanoTime and never collides with accounts made earlier.
 */
package me.fentara.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;

import java.util.Map;
import java.util.function.BooleanSupplier;

import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.ui.activities.LoginActivity;
import me.fentara.vpn.ui.activities.MainActivity;
import me.fentara.vpn.ui.activities.RegisterActivity;
import me.fentara.vpn.ui.activities.SubscriptionActivity;
import me.fentara.vpn.util.Analytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in flow from the start (VPNApplication, MainActivity, the subscription screen's "I
 * already have an account") through the login and register screens, against the stand-in API
 * server on 127.0.0.1:443, and the logout that follows. The drawer's logout is in DrawerScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, so accounts, sessions and mails made by one test stay on the
        // server for the others. The key store provider is installed before any activity is built.
        server = ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The 20 s deadline is checked before each pass, so a condition that never holds fails
        // with "timed out" instead of hanging. The do-while idles the looper at least once even
        // when the condition already holds.
        long end = System.currentTimeMillis() + 20000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs main-thread work posted so far, such as callbacks from requests that
            // finished on other threads, and the 20 ms sleep gives those threads time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!done.getAsBoolean());
    }

    /** The next screen `from` started (the permission and VPN consent requests go first). */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next;
        do {
            // Intents with no component are the system permission and consent requests, so they
            // are skipped until the first explicit screen.
            next = shadowOf(from).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the found Intent gives the new screen the extras its caller sent. setup()
        // takes it through its lifecycle to a resumed, visible activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static LoginActivity loginScreen() {
        // A fresh MainActivity is expected to start the subscription screen, and next asserts that
        // before the existing-member button is clicked.
        SubscriptionActivity subscription = next(Robolectric.buildActivity(MainActivity.class).setup().get(),
                SubscriptionActivity.class);
        subscription.getBinding().existingMemberLoginButton.performClick();
        return next(subscription, LoginActivity.class);
    }

    private static RegisterActivity registerScreen() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.btnRegister).performClick();
        return next(login, RegisterActivity.class);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static void register(RegisterActivity screen, String user, String password, String confirm) {
        type(screen, R.id.etRegisterEmail, user + "@mail.test");
        type(screen, R.id.etRegisterUsername, user);
        type(screen, R.id.etRegisterPassword, password);
        type(screen, R.id.etRegisterConfirmPassword, confirm);
        screen.findViewById(R.id.btnRegisterUser).performClick();
    }

    private static void signIn(LoginActivity screen, String user, String password) {
        type(screen, R.id.etUsername, user);
        type(screen, R.id.etPassword, password);
        screen.findViewById(R.id.btnSignIn).performClick();
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an older toast with the same text still satisfies
        // this until ShadowToast.reset() clears it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An account made on the server with password Secret123. */
    private static String account() {
        // The nanoTime hex suffix makes each name unique, so runs against the shared server don't
        // hit an existing username.
        String user = "sign" + Long.toHexString(System.nanoTime());
        Application app = RuntimeEnvironment.getApplication();
        // The account is registered directly through ApiClient rather than the register form, so
        // tests that need an existing user don't depend on that screen. The reply is not checked.
        new ApiClient(app, new Analytics(app)).postForm("input/registeruser.json",
                Map.of("email", user + "@mail.test", "username", user, "password", "Secret123"));
        return user;
    }

    @Test
    public void newUserRegistersAndLandsOnHome() throws Exception {
        RegisterActivity screen = registerScreen();
        String user = "reg" + Long.toHexString(System.nanoTime());
        register(screen, user, "Secret123", "Secret123");
        // A successful registration finishes the register screen and starts MainActivity.
        // CredentialsRepository on the same application then holds the new username.
        waitFor(screen::isFinishing);
        assertFalse(next(screen, MainActivity.class).isFinishing());
        assertEquals(user, new CredentialsRepository(screen.getApplication()).getUsername());
    }

    @Test
    public void registerRefusesWeakPasswordMismatchAndTakenNames() throws Exception {
        RegisterActivity screen = registerScreen();
        TextView status = screen.findViewById(R.id.tvLoginStatus);
        // The status line starts empty and each attempt below expects a different message, so each
        // wait can only pass on the reply to its own attempt.
        assertEquals("", status.getText().toString());
        String user = account();
        // "secret" has six characters, one short of the seven the message names.
        register(screen, "new" + user, "secret", "secret");
        waitFor(() -> status.getText().toString().startsWith("Password should be 7 Characters"));
        register(screen, "new" + user, "Secret123", "Secret124");
        waitFor(() -> status.getText().toString().equals("Passwords don't match!"));
        // Reusing the existing account's username and email makes the reply name both as taken,
        // joined by a newline.
        register(screen, user, "Secret123", "Secret123");
        waitFor(() -> status.getText().toString().equals("This email is already associated with an account!\n"
                + "This username is already taken please choose another one!"));
        // None of the three refusals finishes the screen.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void rightPasswordOpensHomeAndLogoutEndsTheSession() throws Exception {
        // The email signs in as the username does.
        String user = account();
        LoginActivity screen = loginScreen();
        signIn(screen, user + "@mail.test", "Secret123");
        waitFor(screen::isFinishing);
        MainActivity home = next(screen, MainActivity.class);
        assertFalse(home.isFinishing());
        CredentialsRepository credentials = new CredentialsRepository(home.getApplication());
        // The cookie id stored at sign-in must be a live session on the server. The logout must
        // both clear the stored username and end that session.
        String cookie = credentials.getCookieId();
        assertTrue(server.sessions.containsKey(cookie));
        home.logoutFromUi();
        // The logout completes asynchronously, so the test polls for the cleared username before
        // checking the server side.
        waitFor(() -> credentials.getUsername().isEmpty());
        assertFalse(server.sessions.containsKey(cookie));
    }

    @Test
    public void wrongPasswordShowsTheFailureMessage() throws Exception {
        LoginActivity screen = loginScreen();
        // account() registers a fresh user with Secret123, so Wrong1234 fails on the password and
        // not on an unknown name.
        signIn(screen, account(), "Wrong1234");
        waitForToast("Wrong username or password.");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheEmptyFieldsMessage() throws Exception {
        LoginActivity screen = loginScreen();
        // A single space still gets the empty-fields message, as does the empty password below.
        signIn(screen, " ", "Secret123");
        waitForToast("Please enter your username and password.");
        // Clearing the toast record keeps the second wait from passing on the first message.
        ShadowToast.reset();
        signIn(screen, "someone", "");
        waitForToast("Please enter your username and password.");
    }

    @Test
    public void resetRequestIsAcknowledged() throws Exception {
        String user = account();
        // The mail count is taken before the request, so the reset mail is read at that index
        // whatever earlier tests sent.
        int mails = server.mails.size();
        LoginActivity screen = loginScreen();
        type(screen, R.id.etUsername, user);
        screen.findViewById(R.id.btnForgot).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("Reset Successful.\nWe just sent you an email with your temporary password!");
        // The temporary password is mailed to the address the account was registered with.
        assertEquals(user + "@mail.test", server.mails.get(mails).to);
    }
}
