/*
 * Implements a one-argument function whose behaviour is chosen by type. The constructor fixes a
 * payload and a flag, and each invoke call casts the payload and its own argument to the types
 * that branch expects. Some branches write into a buffer, view or JSON builder in place and return
 * Unit. Others build and return a new object: a toggle listener, a key/value pair or a POST
 * request builder. The flag means something different in each branch.
 */
package unnamed;

import android.os.Build;

import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.ads.modules.common.internal.service.ServiceData;
import com.inmobi.ads.InMobiNative;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayloadInvoker implements Function1 {
    
    /**
     * Selects space-as-plus in type 2, nested conversion in type 3 and gzip in type 0, sets the
     * enabled and checked state in types 1 and 4, and is otherwise handed to the helper calls with
     * each field.
     */
    public final boolean flag;
    /**
     * Picks the invoke branch; 0 through 12 have their own case, and any other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Cast inside invoke to the type its branch expects, so a mismatch with type throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object payload;

    public PayloadInvoker(Object payload, boolean flag, int type) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Stores the same three fields as the other constructor; only the argument order differs.
     */
    public PayloadInvoker(boolean flag, Object payload, int type) {
        this.type = type;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object onError) {
        try {
            int i = this.type;
            Unit unit = Unit.INSTANCE;
            Object o = this.payload;
            boolean z = this.flag;
            // Label order does not affect matching: case 0 is listed after default but still
            // catches type 0.
            switch (i) {
                case 1: {
                    ToggleHolder holder = (ToggleHolder) o;
                    Callback2 callback = (Callback2) onError;
                    // The same flag enables the view and checks the switch, so false both disables
                    // and unchecks before the listener is built.
                    holder.view.setEnabled(z);
                    holder.switchView.setChecked(z);
                    // Mode 0 is used for the holder form; case 4 builds the same listener with
                    // mode 1 for a bare switch.
                    return new ToggleListener(callback, holder, 0);
                }
                case 2: {
                    StringBuilder sb = (StringBuilder) o;
                    byte b = (Byte) onError;
                    // Each call handles one byte and appends it to the shared buffer, so the
                    // output grows across calls. Bytes in either set are copied unchanged. A space
                    // byte in neither set becomes '+' when the flag is true and goes through
                    // percentEncode when it is false.
                    if (UrlCharset.UNRESERVED.contains((byte) b) || UrlCharset.SAFE.contains((byte) b)) {
                        sb.append((char) b);
                    } else if (z && b == ((byte) ' ')) {
                        sb.append('+');
                    } else {
                        sb.append(UrlCharset.percentEncode(b));
                    }
                    return unit;
                }
                case 3: {
                    JSONObject json = (JSONObject) o;
                    String key = (String) onError;
                    if (z) {
                        // JSONObject.get throws when the key is absent, and the catch below lets
                        // that exception reach the caller unchanged.
                        Object obj = json.get(key);
                        // Nested objects (converted with the true option) and arrays are
                        // converted; any other value, such as a string or number, is kept as it
                        // is.
                        if ((obj instanceof JSONObject)) {
                            obj = JsonConverter.convert((JSONObject) obj, true);
                        } else if ((obj instanceof JSONArray)) {
                            obj = JsonArrayConverter.convert((JSONArray) obj);
                        }
                        return new Pair(key, obj);
                    }
                    return new Pair(key, json.get(key));
                }
                case 4: {
                    SwitchHolder holder = (SwitchView) o;
                    Callback2 callback = (Callback2) onError;
                    holder.setChecked(z);
                    return new ToggleListener(callback, holder, 1);
                }
                case 5: {
                    com.appodeal.ads.networking.binders.p userData = (com.appodeal.ads.networking.binders.p) o;
                    JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) onError;
                    // getClass() makes a null builder throw NullPointerException before any field
                    // is written; later branches use the same idiom.
                    jsonObjectBuilder.getClass();
                    // Fields tagged with a privacy constant go through y3.d together with the
                    // flag, while locale, consent report, token and timezone are written directly.
                    com.appodeal.ads.y3.d(jsonObjectBuilder, com.appodeal.ads.privacy.c.USER_ID, userData.a, z);
                    jsonObjectBuilder.hasValue("locale", userData.b);
                    jsonObjectBuilder.hasObject("consent_report", userData.c);
                    jsonObjectBuilder.hasObject("token", userData.d);
                    com.appodeal.ads.y3.d(jsonObjectBuilder, com.appodeal.ads.privacy.c.USER_AGENT, userData.e, z);
                    jsonObjectBuilder.hasValue("timezone", userData.f);
                    com.appodeal.ads.y3.d(jsonObjectBuilder, com.appodeal.ads.privacy.c.LOCAL_TIME, userData.g, z);
                    return unit;
                }
                case 6: {
                    ServiceData.AppsFlyer appsFlyer = (ServiceData.AppsFlyer) o;
                    JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) onError;
                    jsonObjectBuilder.getClass();
                    // The section is written only when f0.p returns true for this name and flag;
                    // otherwise the builder is left untouched and Unit is still returned.
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0.p("appsflyer", z)) {
                        com.appodeal.ads.y3.e(jsonObjectBuilder, appsFlyer.getAttributionId(), appsFlyer.getConversionData());
                    }
                    return unit;
                }
                case 7: {
                    ServiceData.Adjust adjust = (ServiceData.Adjust) o;
                    JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) onError;
                    jsonObjectBuilder.getClass();
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0.p("adjust", z)) {
                        com.appodeal.ads.y3.e(jsonObjectBuilder, adjust.getAttributionId(), adjust.getConversionData());
                    }
                    return unit;
                }
                case 8: {
                    ServiceData.FacebookAnalytics facebookAnalytics = (ServiceData.FacebookAnalytics) o;
                    JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) onError;
                    jsonObjectBuilder2.getClass();
                    String userId = facebookAnalytics.getUserId();
                    // Only the user id is gated by f0.p; the app id is written unconditionally.
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0.p("user_id", z)) {
                        jsonObjectBuilder2.hasValue("user_id", userId);
                    }
                    jsonObjectBuilder2.hasValue("app_id", facebookAnalytics.getAppId());
                    return unit;
                }
                case 9: {
                    ServiceData.Firebase firebase = (ServiceData.Firebase) o;
                    JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) onError;
                    jsonObjectBuilder.getClass();
                    String appInstanceId = firebase.getAppInstanceId();
                    // The two fields are checked separately, so either can be written without the
                    // other.
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0.p("app_instance_id", z)) {
                        jsonObjectBuilder.hasValue("app_instance_id", appInstanceId);
                    }
                    String keywordsAsString = firebase.getKeywordsAsString();
                    if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.f0.p("keywords", z)) {
                        jsonObjectBuilder.hasValue("keywords", keywordsAsString);
                    }
                    return unit;
                }
                case 10: {
                    com.appodeal.ads.networking.binders.e infoBinder = (com.appodeal.ads.networking.binders.e) o;
                    JsonObjectBuilder data = (JsonObjectBuilder) onError;
                    data.getClass();
                    data.hasValue("app_key", infoBinder.a);
                    data.hasValue("sdk", infoBinder.b);
                    data.hasValue("os", "Android");
                    // One release string is stored under os_version, osv and android, so all three
                    // always agree.
                    String str = Build.VERSION.RELEASE;
                    data.hasValue("os_version", str);
                    data.hasValue("osv", str);
                    data.hasValue("platform", infoBinder.c);
                    data.hasValue("android", str);
                    data.hasValue("android_level", infoBinder.d);
                    data.hasValue("package", infoBinder.e);
                    data.hasValue("package_version", infoBinder.f);
                    data.hasValue("version_code", infoBinder.g_3);
                    data.hasValue("install_time", infoBinder.h);
                    data.hasValue("installer", infoBinder.i);
                    data.hasValue("framework", infoBinder.j_2);
                    data.hasValue("framework_version", infoBinder.k);
                    data.hasValue("plugins_version", infoBinder.l);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.PXRATIO, infoBinder.m, z);
                    data.hasValue("device_type", infoBinder.n);
                    data.hasValue("http_allowed", infoBinder.o);
                    // Manufacturer is read straight from Build, while the model goes through the
                    // flag-aware helper.
                    data.hasValue("manufacturer", Build.MANUFACTURER);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.MODEL, infoBinder.p, z);
                    data.hasValue("rooted", infoBinder.q);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.WEBVIEW_VERSION, infoBinder.r, z);
                    data.hasValue("width", infoBinder.s);
                    data.hasValue("height", infoBinder.t);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.CRR, infoBinder.u, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.BATTERY, infoBinder.v, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.STORAGE_SIZE, infoBinder.w, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.STORAGE_FREE, infoBinder.x, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.STORAGE_USED, infoBinder.y, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.RAM_SIZE, infoBinder.z, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.RAM_FREE, infoBinder.A, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.RAM_USED, infoBinder.B, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.CPU_USAGE, infoBinder.C, z);
                    data.hasValue("coppa", infoBinder.D);
                    data.hasValue("test", infoBinder.E);
                    data.hasObject("ext", infoBinder.F);
                    return unit;
                }
                case 11: {
                    com.appodeal.ads.networking.binders.d adIdBinder = (com.appodeal.ads.networking.binders.d) o;
                    JsonObjectBuilder data = (JsonObjectBuilder) onError;
                    data.getClass();
                    // Identifier and tracking fields pass through y3.d with the flag; only adidg
                    // is written directly.
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.IFA, adIdBinder.a, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.ADVERTISING_TRACKING, adIdBinder.b, z);
                    data.hasValue("adidg", adIdBinder.c);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.APP_SET_ID, adIdBinder.d, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.APP_SET_ID_SCOPE, adIdBinder.e, z);
                    return unit;
                }
                case 12: {
                    com.appodeal.ads.networking.binders.i locationBinder = (com.appodeal.ads.networking.binders.i) o;
                    JsonObjectBuilder data = (JsonObjectBuilder) onError;
                    data.getClass();
                    // None of the three location fields is written directly; each goes through
                    // y3.d with the flag.
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.LT, locationBinder.a, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.LAT, locationBinder.b, z);
                    com.appodeal.ads.y3.d(data, com.appodeal.ads.privacy.c.LON, locationBinder.c, z);
                    return unit;
                }
                default: {
                    // Any type outside 0 to 12 arrives here and returns whatever vt.a gives for
                    // the flag, payload and native ad.
                    return com.inmobi.media.vt.a(z, (com.inmobi.media.vt) o, (InMobiNative) onError);
                }
                case 0: {
                    // Builds a form-encoded POST request, optionally wrapping the body
                    Map map = (Map) o;
                    String url = (String) onError;
                    // A null URL fails here with NullPointerException before the map is read.
                    url.getClass();
                    ArrayList fields = new ArrayList();
                    ArrayList values = new ArrayList();
                    // The two lists grow in step, so index i of fields and index i of values
                    // always form one pair; an empty map yields a body with no pairs.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str2 = (String) entry.getKey();
                        String str3 = (String) entry.getValue();
                        // Null keys or values throw here, and a non-String entry has already
                        // failed the cast above with ClassCastException.
                        str2.getClass();
                        str3.getClass();
                        // Keys and values use the same reserved set and options, so identical text
                        // encodes identically on either side.
                        fields.add(PercentEncoder.encode(str2, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
                        values.add(PercentEncoder.encode(str3, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
                    }
                    FormBody body = new FormBody(fields, values);
                    RequestBuilder2 requestBuilder2 = new RequestBuilder2();
                    requestBuilder2.url(url);
                    // A true flag wraps the form body in GzipRequestBody; a false flag sends it
                    // unwrapped.
                    requestBuilder2.method("POST", z ? new GzipRequestBody(body) : body);
                    return requestBuilder2;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns, and the throw keyword only tells the compiler this path ends.
            // The original throwable, checked or not, reaches the caller unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it in a checked exception
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs, and the generic
        // throws clause spares callers any checked declaration.
        throw (T) thrown;
    }
}
