package me.fentara.vpn.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import me.fentara.vpn.ApiClient;
import me.fentara.vpn.VPNSApi;
import me.fentara.vpn.model.CredentialsRepository;
import me.fentara.vpn.model.PreferenceRepository;
import me.fentara.vpn.model.ServiceRepository;
import me.fentara.vpn.model.StatusRepository;
import me.fentara.vpn.util.Analytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The listing ServiceRepository shows before anyone signs in: the snapshot asset shipped with the
 * app (connect, disconnect and the paid check are tested from the screen in HomeScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeRepositoryTest {
    @Test
    public void snapshotListingShownBeforeSignIn() {
        androidkeystore.AndroidKeyStoreProvider.install();
        Application app = RuntimeEnvironment.getApplication();
        Analytics analytics = new Analytics(app);
        VPNSApi api = new VPNSApi(new ApiClient(app, analytics));
        CredentialsRepository credentials = new CredentialsRepository(app);
        StatusRepository status = new StatusRepository(app, credentials, new PreferenceRepository(app), api, analytics);
        ServiceRepository services = new ServiceRepository(credentials, status, app, api);
        assertEquals(10, services.getListing().getValue().size());
        assertTrue(services.getListing().getValue().get(0).isIncomplete());
    }
}
