/*
 * Reports whether the algorithmic-darkening web feature is available. The framework side needs API
 * 33 or higher. The WebView side first takes the base check. Below API 29 it also reads the
 * WebView package version and requires a major version of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebFeature {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches only the digits at the very start of the input, so "105.0.5195.136" yields
        // "105".
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isFrameworkSupported() {
        // API 33 or higher is required on the framework side, whatever the WebView check reports.
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isWebViewSupported() {
        int i;
        PackageInfo packageInfo;
        boolean b = super.isWebViewSupported();
        // Below API 29 the loaded WebView package must have a major version of at least 105.
        if (b && (i = Build.VERSION.SDK_INT) < 29) {
            int i2 = WebViewPackageHelper.state;
            if (i >= 26) {
                // From API 26 the package comes from the API 26 helper; below that it is loaded
                // reflectively, and any reflection failure leaves packageInfo null.
                packageInfo = WebViewPackageApi26.currentWebViewPackage();
            } else {
                packageInfo = null;
                try {
                    packageInfo = WebViewPackageHelper.loadPackageInfo();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
                }
            }
            if (packageInfo != null) {
                Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // For "104.0.1" the match is "104", which is below 105, so the result is false. A
                // versionName with no leading digits makes find() fail and also returns false.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
            // When the package info could not be read, the feature is treated as unsupported.
            return false;
        }
        // At API 29 or higher, or when the base check already failed, the base result is returned
        // unchanged.
        return b;
    }
}
