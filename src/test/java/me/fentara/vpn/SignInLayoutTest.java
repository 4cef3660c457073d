package me.fentara.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import me.fentara.client.databinding.RegisterLayoutBinding;
import me.fentara.client.databinding.SignInLayoutBinding;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.ui.viewmodels.LoginViewModel;
import me.fentara.vpn.ui.viewmodels.RegisterViewModel;
import me.fentara.vpn.util.Analytics;
import me.fentara.vpn.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The login and register layouts through data binding: the fields are bound two-way to the view
 * models (no server is called).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInLayoutTest {

    private Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_App);
        return activity;
    }

    @Test
    public void signInLayoutBindsUsernameAndPassword() {
        Activity activity = activity();
        Application app = activity.getApplication();
        Analytics analytics = new Analytics(app);
        LoginViewModel vm = new LoginViewModel(new CredentialsRepository(app), new Utils(app),
                new VPNSApi(new ApiClient(app, analytics)), analytics);
        vm.setUsername("alice");
        SignInLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.sign_in_layout, null, false);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals("alice", binding.etUsername.getText().toString());
        binding.etPassword.setText("Secret123");
        binding.etUsername.setText("bob");
        assertEquals("Secret123", vm.getPassword());
        assertEquals("bob", vm.getUsername());
        assertNotNull(binding.loadingOverlay.loadingText);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void registerLayoutBindsTheFourFields() {
        Activity activity = activity();
        Application app = activity.getApplication();
        Analytics analytics = new Analytics(app);
        RegisterViewModel vm = new RegisterViewModel(app, new CredentialsRepository(app), new Utils(app),
                new VPNSApi(new ApiClient(app, analytics)), analytics);
        RegisterLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.register_layout, null, false);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        binding.etRegisterEmail.setText("a@b.c");
        binding.etRegisterUsername.setText("carol");
        binding.etRegisterPassword.setText("Secret123");
        binding.etRegisterConfirmPassword.setText("Secret124");
        assertEquals("a@b.c", vm.getEmail());
        assertEquals("carol", vm.getUsername());
        assertEquals("Secret123", vm.getPassword());
        assertEquals("Secret124", vm.getPasswordConfirm());
    }
}
