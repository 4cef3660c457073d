/*
 * Reads one device property from the `DeviceInfo`'s application context each time `invoke()` runs,
 * with `variant` selecting which one. The properties are: device class, roaming flag, tablet flag,
 * network operator name, formatted operator code, display density, density dpi, SIM operator name
 * and SIM country ISO. The telephony-based variants return null when `TelephonyUtils` yields no
 * `TelephonyManager`, so callers must treat those results as nullable.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;

import io.bidmachine.DeviceInfo;

import kotlin.jvm.functions.Function0;

public final class DeviceTypeProbe extends LambdaBase implements Function0 {
    public final int variant;
    public final DeviceInfo deviceInfo;

    public DeviceTypeProbe(DeviceInfo deviceInfo, int variant) {
        super(0);
        this.variant = variant;
        this.deviceInfo = deviceInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Configuration configuration;
        // Variants run from 0 to 7. Any other value, negative ones included, reaches the default
        // branch and returns the SIM country ISO.
        switch (this.variant) {
            case 0:
                Context context = this.deviceInfo.appContext;
                UiModeManager uiModeManager = null;
                DeviceType deviceType = DeviceType.PHONE_DEVICE;
                context.getClass();
                // If `getSystemService` throws or returns something other than a `UiModeManager`,
                // `uiModeManager` stays null. The only remaining route to a TV classification is
                // then the leanback feature check.
                try {
                    Object systemService = context.getSystemService("uimode");
                    if (systemService instanceof UiModeManager) {
                        uiModeManager = (UiModeManager) systemService;
                    }
                } catch (Throwable unused) {
                }
                // Mode type 4 is `UI_MODE_TYPE_TELEVISION`. Because `&&` binds tighter than `||`,
                // the leanback feature alone also yields CTV, even when no `UiModeManager` was
                // found.
                if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4 || context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return DeviceType.CTV;
                }
                configuration = context.getResources().getConfiguration();
                configuration.getClass();
                // The tablet cut-off is 600dp on the smallest screen side: a width of 600 gives
                // `TABLET` and 599 gives `PHONE_DEVICE`. Variant 2 applies the same threshold.
                return configuration.smallestScreenWidthDp >= 600 ? DeviceType.TABLET : deviceType;
            case 1:
                Context context2 = this.deviceInfo.appContext;
                context2.getClass();
                TelephonyManager telephonyManager = TelephonyUtils.getTelephonyManager(context2);
                // The boxed result is tri-state: null means telephony is unavailable, not "not
                // roaming".
                return telephonyManager != null ? Boolean.valueOf(telephonyManager.isNetworkRoaming()) : null;
            case 2:
                Context context3 = this.deviceInfo.appContext;
                context3.getClass();
                configuration = context3.getResources().getConfiguration();
                configuration.getClass();
                return Boolean.valueOf(configuration.smallestScreenWidthDp >= 600);
            case 3:
                Context context4 = this.deviceInfo.appContext;
                context4.getClass();
                TelephonyManager telephonyManager2 = TelephonyUtils.getTelephonyManager(context4);
                if (telephonyManager2 != null) {
                    return telephonyManager2.getNetworkOperatorName();
                }
                return null;
            case 4:
                Context context5 = this.deviceInfo.appContext;
                context5.getClass();
                try {
                    TelephonyManager telephonyManager3 = TelephonyUtils.getTelephonyManager(context5);
                    String networkOperator = telephonyManager3 != null ? telephonyManager3.getNetworkOperator() : null;
                    // The first three characters are split from the rest with a dash, so
                    // `"310260"` becomes `"310-260"`. A three-character value gives `"310-"`
                    // because `substring(3)` is empty. Shorter values, null, or any exception give
                    // null.
                    if (networkOperator != null && networkOperator.length() >= 3) {
                        String substring = networkOperator.substring(0, 3);
                        String substring2 = networkOperator.substring(3);
                        return substring + '-' + substring2;
                    }
                } catch (Exception unused2) {
                }
                return null;
            case 5:
                Context context6 = this.deviceInfo.appContext;
                context6.getClass();
                // Returns the density scale factor as a `Float`, not a dpi count.
                return Float.valueOf(ComposeNodeHelpers.getDisplayMetrics(context6).density);
            case 6:
                // Returns the integer `densityDpi`. Unlike the other branches, it reads the
                // context without a `getClass()` null check first.
                return Integer.valueOf(ScreenMetrics.getDisplayMetrics(this.deviceInfo.appContext).densityDpi);
            case 7:
                Context context7 = this.deviceInfo.appContext;
                context7.getClass();
                TelephonyManager telephonyManager4 = TelephonyUtils.getTelephonyManager(context7);
                if (telephonyManager4 != null) {
                    return telephonyManager4.getSimOperatorName();
                }
                return null;
            default:
                Context context8 = this.deviceInfo.appContext;
                context8.getClass();
                TelephonyManager telephonyManager5 = TelephonyUtils.getTelephonyManager(context8);
                if (telephonyManager5 != null) {
                    return telephonyManager5.getSimCountryIso();
                }
                return null;
        }
    }
}
