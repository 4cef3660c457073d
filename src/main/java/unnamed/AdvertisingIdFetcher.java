/*
 * Reads device advertising identifiers by binding to an identifier service, asking it for the ID
 * and limit-tracking flag, and unbinding again. It then repeats this with a second OpenID service
 * when the manufacturer check passes. Values are written into the shared objects returned by
 * AdvertisingIdInfo.getInstance() and OpenIdInfo.getInstance(), so other readers see them only as
 * fetch fills them in. The inProgress flag lets one fetch run at a time and stays set after a
 * successful read, so later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdvertisingIdFetcher {
    public final ContextProvider appContext;
    public final ConfigSource logger;
    public final StateHolder settings;
    public final NetworkSession reporter;
    /**
     * Set while a fetch runs, and left set once any identifier has been read; fetch only does work
     * while this is false.
     */
    public final AtomicBoolean inProgress = new AtomicBoolean(false);

    public AdvertisingIdFetcher(ContextProvider contextProvider, ConfigSource configSource, StateHolder stateHolder, NetworkSession networkSession) {
        this.appContext = contextProvider;
        this.logger = configSource;
        this.settings = stateHolder;
        this.reporter = networkSession;
    }

    // Reads the Google advertising ID and, on Huawei devices, the OAID; the flag is cleared only if neither was read
    public final void fetch() {
        boolean bound;
        boolean googleLoaded = false;
        // The atomic test-and-set lets only one caller through; a concurrent or later call that
        // finds the flag true does nothing.
        if (this.inProgress.compareAndSet(false, true)) {
            Context context = AppContext.context;
            if (context == null) {
                this.reporter.report("initializeAdvertisingIds: ApplicationContext not initialized", null);
                // Cleared here so that a call made after the context is set can try again.
                this.inProgress.set(false);
                return;
            }
            AdvertisingIdInfo advertisingIdInfo = AdvertisingIdInfo.getInstance();
            BlockingServiceConnection connection = new BlockingServiceConnection(0);
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            boolean huaweiLoaded = false;
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE; a bind that throws counts as not bound, so
                // the service calls are skipped.
                bound = context.bindService(intent, connection, 1);
            } catch (Exception e) {
                DebugLog.debug("Couldn't bind to identifier service intent", e);
                bound = false;
            }
            if (bound) {
                try {
                    // getService() waits on the connection and can throw TimeoutException, which
                    // is logged like any other failure and leaves googleLoaded false.
                    AdvertisingIdService service = (AdvertisingIdService) AdvertisingIdServiceStub.asInterface(connection.getService());
                    advertisingIdInfo.advertisingId = service.getId();
                    advertisingIdInfo.limitAdTracking = service.isLimitAdTrackingEnabled();
                    googleLoaded = true;
                } catch (TimeoutException e) {
                    DebugLog.debug("Timed out getting advertising ID service connection", e);
                } catch (Exception e) {
                    DebugLog.debug("Couldn't get advertising info", e);
                } finally {
                    if (bound) {
                        // Unbinding in finally releases the connection whether the read succeeded
                        // or threw.
                        context.unbindService(connection);
                    }
                }
            }
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the
            // comparison does not change with language settings.
            if (Build.MANUFACTURER.toUpperCase(Locale.ROOT).equals("HUAWEI")) {
                OpenIdInfo openIdInfo = OpenIdInfo.getInstance();
                BlockingServiceConnection huaweiConnection = new BlockingServiceConnection(1);
                Intent intent2 = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent2.setPackage("com.huawei.hwid");
                boolean huaweiBound = false;
                try {
                    huaweiBound = context.bindService(intent2, huaweiConnection, 1);
                } catch (Exception e) {
                    DebugLog.debug("Couldn't bind to identifier service intent", e);
                }
                if (huaweiBound) {
                    try {
                        OpenIdService service = (OpenIdService) OpenIdServiceStub.asInterface(huaweiConnection.getService());
                        openIdInfo.oaid = service.getOaid();
                        openIdInfo.limitTracking = service.isOaidTrackLimited();
                        huaweiLoaded = true;
                    } catch (TimeoutException e) {
                        DebugLog.debug("Timed out getting Huawei OAID service connection", e);
                    } catch (Exception e) {
                        DebugLog.debug("Couldn't get openAdvertising info", e);
                    } finally {
                        context.unbindService(huaweiConnection);
                    }
                }
            }
            if (googleLoaded || huaweiLoaded) {
                return;
            }
            this.inProgress.set(false);
        }
    }
}
