/*
 * Binder proxy that passes the IBinder, an interface descriptor name and 5 to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingsProxy extends BaseProxy {
    public MobileAdsSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 5);
    }
}
