package me.fentara.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidkeystore.AndroidKeyStoreProvider;
import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.ui.viewmodels.LoginResult;
import me.fentara.vpn.ui.viewmodels.LoginUiState;
import me.fentara.vpn.ui.viewmodels.LoginViewModel;
import me.fentara.vpn.ui.viewmodels.RegisterUiState;
import me.fentara.vpn.ui.viewmodels.RegisterViewModel;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.Utils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sign-in jobs (register, login, reset password, session, logout, membership) through the
 * view models and VPNSApi, against the stand-in API server on 127.0.0.1:443.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {
    private static ApiServer server;
    private Application app;
    private CredentialsRepository credentials;
    private Utils utils;
    private VPNSApi api;
    private Analytics analytics;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(443);
        AndroidKeyStoreProvider.install();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        credentials = new CredentialsRepository(app);
        utils = new Utils(app);
        analytics = new Analytics(app);
        api = new VPNSApi(new ApiClient(app, analytics));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String unique(String base) {
        return base + Long.toHexString(System.nanoTime());
    }

    private RegisterUiState register(String email, String username, String password, String confirm)
            throws InterruptedException {
        RegisterViewModel vm = new RegisterViewModel(app, credentials, utils, api, analytics);
        vm.setEmail(email);
        vm.setUsername(username);
        vm.setPassword(password);
        vm.setPasswordConfirm(confirm);
        vm.registerUser();
        waitFor(() -> {
            RegisterUiState s = vm.getUiState().getValue();
            return s.isLoggedIn() || (s.getCurrentTask() == null && s.getDialogErrorMessage() != null);
        });
        return vm.getUiState().getValue();
    }

    private LoginUiState login(String username, String password) throws InterruptedException {
        LoginViewModel vm = new LoginViewModel(credentials, utils, api, analytics);
        vm.setUsername(username);
        vm.setPassword(password);
        vm.login();
        waitFor(() -> {
            LoginResult r = vm.getUiState().getValue().getLoginResult();
            return r != null && r != LoginResult.InProgress.INSTANCE;
        });
        return vm.getUiState().getValue();
    }

    @Test
    public void registerLogsTheNewUserIn() throws Exception {
        String user = unique("reg");
        RegisterUiState state = register(user + "@mail.test", user, "Secret123", "Secret123");
        assertTrue(state.getDialogErrorMessage(), state.isLoggedIn());
        assertEquals(user, credentials.getUsername());
        assertEquals("Secret123", credentials.getPassword());
        assertEquals(user, server.sessions.get(credentials.getCookieId()));
    }

    @Test
    public void registerRejectsWeakPasswordMismatchAndTakenNames() throws Exception {
        String user = unique("weak");
        assertEquals("Password should be 7 Characters in Length, contain UpperCase and Numbers!",
                register(user + "@mail.test", user, "short", "short").getDialogErrorMessage());
        assertEquals("Passwords don't match!",
                register(user + "@mail.test", user, "Secret123", "Secret124").getDialogErrorMessage());
        assertFalse(server.users.containsKey(user));

        assertTrue(register(user + "@mail.test", user, "Secret123", "Secret123").isLoggedIn());
        RegisterUiState again = register(user + "@mail.test", user, "Secret123", "Secret123");
        assertFalse(again.isLoggedIn());
        assertEquals("This email is already associated with an account!\n"
                + "This username is already taken please choose another one!", again.getDialogErrorMessage());
    }

    @Test
    public void loginOkWrongAndEmpty() throws Exception {
        String user = unique("log");
        assertTrue(register(user + "@mail.test", user, "Secret123", "Secret123").isLoggedIn());
        credentials.setCookieId("");

        assertEquals(LoginResult.InvalidUsernameOrPassword.INSTANCE, login(user, "Wrong1234").getLoginResult());
        assertEquals("", credentials.getCookieId());
        assertEquals(LoginResult.UserMissing.INSTANCE, login("  ", "Secret123").getLoginResult());
        assertEquals(LoginResult.PasswordMissing.INSTANCE, login(user, "").getLoginResult());

        assertEquals(LoginResult.Success.INSTANCE, login(user, "Secret123").getLoginResult());
        assertNotNull(server.sessions.get(credentials.getCookieId()));
    }

    @Test
    public void resetPasswordMailsATemporaryPassword() throws Exception {
        String user = unique("rst");
        assertTrue(register(user + "@mail.test", user, "Secret123", "Secret123").isLoggedIn());
        int mails = server.mails.size();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginViewModel vm = new LoginViewModel(credentials, utils, api, analytics);
        vm.resetPassword(activity, user);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> vm.getUiState().getValue().getLastDialogMessage() != null);
        assertEquals("Reset Successful.\nWe just sent you an email with your temporary password!",
                vm.getUiState().getValue().getLastDialogMessage());

        assertEquals(mails + 1, server.mails.size());
        ApiServer.Mail mail = server.mails.get(mails);
        assertEquals(user + "@mail.test", mail.to);
        String temporary = mail.body.substring(mail.body.lastIndexOf(' ') + 1);
        assertEquals(LoginResult.InvalidUsernameOrPassword.INSTANCE, login(user, "Secret123").getLoginResult());
        assertEquals(LoginResult.Success.INSTANCE, login(user, temporary).getLoginResult());

        assertFalse(api.resetPassword(unique("nobody")));
    }

    @Test
    public void sessionLogoutAndMembership() throws Exception {
        String user = unique("out");
        assertTrue(register(user + "@mail.test", user, "Secret123", "Secret123").isLoggedIn());
        String cookie = credentials.getCookieId();

        // The session survives a new repository (as after a restart), read back from the SecureStore.
        CredentialsRepository reloaded = new CredentialsRepository(app);
        assertEquals(cookie, reloaded.getCookieId());
        assertEquals(user, reloaded.getUsername());

        MembershipInfoResult membership = api.getMembershipInfos(user, "Secret123");
        assertEquals(new MembershipInfoResult.MembershipInfo("0 Days Remaining", "Free", false), membership);
        assertEquals(MembershipInfoResult.IncorrectUsernameOrPassword.INSTANCE, api.getMembershipInfos(user, "Nope1234"));

        assertTrue(api.logout(user, cookie));
        assertNull(server.sessions.get(cookie));
        assertFalse(api.logout(user, cookie));
    }
}
