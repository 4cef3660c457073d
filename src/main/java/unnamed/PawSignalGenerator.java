/*
 * Collects app signals once into a JSON object: version code and name, package name, the allowed
 * event IDs and a version string. Every value is then Base64-encoded, and the signals may be
 * installed as a document-start script in a WebView. getSignals calls initialize(null) if nothing
 * has run yet, and the one-time guard then blocks any later call. So callers that want the script
 * must call initialize(webView) before getSignals.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class PawSignalGenerator {

    public final ApplicationInfo applicationInfo;

    public final Context context;

    public final ArrayList eventIds;

    public final AtomicBoolean initialized;

    public final JSONObject signals;

    public final VersionInfoParcel versionInfo;

    public PawSignalGenerator(Context context, ArrayList arrayList, VersionInfoParcel versionInfoParcel) {
        this.context = context;
        this.applicationInfo = context.getApplicationInfo();
        this.signals = new JSONObject();
        this.initialized = new AtomicBoolean(false);
        this.eventIds = arrayList;
        this.versionInfo = versionInfoParcel;
    }

    public final void initialize(WebView webView) {
        // getAndSet checks and marks in one step, so concurrent callers can't both run the body.
        // The flag stays set even if collection fails below.
        if (this.initialized.getAndSet(true)) {
            return;
        }
        ApplicationInfo applicationInfo = this.applicationInfo;
        PackageInfo packageInfo = null;
        if (applicationInfo != null) {
            try {
                packageInfo = PackageInfoProvider.forContext(this.context).getPackageInfo(0, applicationInfo.packageName);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        JSONObject signals = this.signals;
        try {
            // An unknown package leaves packageInfo null, and then vc and vnm are simply absent.
            if (packageInfo != null) {
                signals.put("vc", packageInfo.versionCode);
                signals.put("vnm", packageInfo.versionName);
            }
            if (applicationInfo != null) {
                signals.put("pn", applicationInfo.packageName);
            }
            ArrayList arrayList = this.eventIds;
            ArrayList arrayList2 = new ArrayList();
            // Splitting with limit -1 keeps trailing empty items. Only items also found in
            // eventIds are kept, in flag order: "a,b,c" with eventIds [b, x] gives [b].
            for (String str : ((String) Settings.INSTANCE.flagValues.get(Flags.eidKey)).split(",", -1)) {
                if (arrayList.contains(str)) {
                    arrayList2.add(str);
                }
            }
            signals.put("eid", arrayList2);
            signals.put("js", this.versionInfo.afmaVersion);
            // Every collected value is replaced by its Base64 form (NO_WRAP).
            Iterator<String> itKeys = signals.keys();
            while (itKeys.hasNext()) {
                String str2 = itKeys.next();
                Object obj = signals.get(str2);
                if (obj != null) {
                    // Each value is encoded from its toString text, so the eid list becomes text
                    // such as "[b]". Only keys already present are rewritten, so the key set being
                    // iterated never grows.
                    signals.put(str2, Base64.encodeToString(obj.toString().getBytes(), 2));
                }
            }
        } catch (JSONException e2) {
            // After a JSON error the signals keep whatever was put before it, and the method still
            // goes on to the script step.
            Environment.INSTANCE.errorReporter.logError("PawAppSignalGenerator.initialize", e2);
        }
        if (!((Boolean) FeatureFlags.mobileAdsGmaAlphaFeatureFlag.isEnabled()).booleanValue() || !WebViewFeatures.isSupported("DOCUMENT_START_SCRIPT") || webView == null) {
            return;
        }
        Locale locale = Locale.getDefault();
        // getSignals does not re-enter initialize here, because the flag is already set; the
        // signals' JSON text fills the format string taken from the flag.
        String strFormat = String.format(locale, (String) Settings.INSTANCE.flagValues.get(Flags.signalFormat), getSignals());
        int tableSize = ImmutableSets.maxTableSize;
        FrozenCollection origins = new SingletonSet("*");
        int featureLevel = WebViewAdapters.featureLevel;
        if (!WebViewFeatures.documentStartScript.isSupportedByWebView()) {
            throw WebViewFeatures.unsupportedException();
        }
        Class<ScriptHandlerBoundaryInterface> handlerClass = ScriptHandlerBoundaryInterface.class;
        WebViewProviderHolder provider = WebViewAdapters.getProvider(webView);
        // The script is registered for the single origin "*".
        String[] originArray = (String[]) origins.toArray(new String[0]);
        ScriptHandlerBoundaryInterface scriptHandler = (ScriptHandlerBoundaryInterface) BoundaryReflection.castTo(handlerClass,
                ((WebViewProviderBoundaryInterface) provider.impl).addDocumentStartJavaScript(strFormat, originArray));
    }

    public final JSONObject getSignals() {
        if (!this.initialized.get()) {
            initialize(null);
        }
        return this.signals;
    }
}
