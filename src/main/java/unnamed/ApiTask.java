/*
 * Runs one bridge request, with the work chosen by the action code fixed at construction. Each
 * branch reads the outer controller from bridge.this$0 and wraps params in a Ce. Actions 0, 1, 4,
 * 5 and 6 hand the wrapped request to a handler field of the controller, together with a new w
 * created on the bridge. Actions 2, 3 and 8 build a reply script and pass it to the controller's s
 * method. Action 7, and every other code, deletes a file or folder under the controller's t
 * directory and reports through controller.j. Caught exceptions go to C4.d().a and are logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.B1;
import com.ironsource.C4;
import com.ironsource.Ce;
import com.ironsource.D1;
import com.ironsource.P8;
import com.ironsource.U1;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.IronSourceStorageUtils;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 8 each have their own case, and any other value,
     * including a negative one, falls to the folder deletion in default.
     */
    public final int action;
    /**
     * Inner instance whose enclosing controller, read as this$0, owns the handler fields, the t
     * directory and the s and j calls used by the branches; it also creates the w callbacks.
     */
    public final com.ironsource.sdk.controller.v.s bridge;
    /**
     * Raw request string as received; branches wrap it in a new Ce, read callback names from it
     * through v.p, and pass it unchanged to controller.j when reporting delete results.
     */
    public final String params;

    public ApiTask(com.ironsource.sdk.controller.v.s bridge, String params, int action) {
        this.action = action;
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    Logger.i("v", "permissionsAPI(" + params + ')');
                    // The request goes to handler B with a fresh w from the bridge, so any reply
                    // comes back through that callback rather than from this method. An exception
                    // while wrapping or handing off is only reported and logged, and no reply is
                    // sent.
                    controller.B.a((new Ce(params)).toString(), bridge.new w());
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                    Logger.i("v", "permissionsAPI failed with exception " + e.getMessage());
                }
                break;
            }
            case 1: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    Logger.i("v", "adViewAPI(" + params + ')');
                    // Same pattern as action 0, but the request goes to handler E's b method.
                    controller.E.b((new Ce(params)).toString(), bridge.new w());
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                    Logger.i("v", "adViewAPI failed with exception " + e.getMessage());
                }
                break;
            }
            case 2: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                Logger.i("v", "getDeviceStatus(" + params + ')');
                // The success callback name comes from v.p and the failure name from the request's
                // "fail" entry; which one is used depends on whether any required property below
                // is missing.
                String successCallback = com.ironsource.sdk.controller.v.p(params);
                String failCallback = (new Ce(params)).d("fail");
                com.ironsource.sdk.controller.v controller = bridge.this$0;
                Context context = controller.U.getContext();
                com.ironsource.n5 deviceInfo = com.ironsource.n5.b(context);
                JSONObject status = new JSONObject();
                // set when a required device property could not be read
                boolean missingData = false;

                // Builds the status one property at a time, with keys and most values passed
                // through SDKUtils.encodeString. If put throws a JSONException midway, the
                // properties added so far are kept and still sent, and missingData keeps whatever
                // value it had reached.
                try {
                    status.put("appOrientation", "none");
                    status.put("deviceOrientation", SDKUtils.translateDeviceOrientation(controller.S.A(context)));
                    String value = deviceInfo.d();
                    // A missing OEM is simply left out. Only seven properties mark the status
                    // incomplete: model, OS, OS version, API level, connection type, raw
                    // connection type and screen width.
                    if(value != null) {
                        status.put(SDKUtils.encodeString("deviceOEM"), SDKUtils.encodeString(value));
                    }

                    value = deviceInfo.c();
                    if(value != null) {
                        status.put(SDKUtils.encodeString("deviceModel"), SDKUtils.encodeString(value));
                    } else {
                        missingData = true;
                    }

                    // Advertiser info is loaded before the ID and the limit-ad-tracking value are
                    // read, and each of them is added only when non-empty.
                    SDKUtils.loadGoogleAdvertiserInfo(context);
                    value = SDKUtils.getAdvertiserId();
                    if(!TextUtils.isEmpty(value)) {
                        Logger.i("v", "add AID");
                        status.put("deviceIds[AID]", SDKUtils.encodeString(value));
                    }

                    value = SDKUtils.getLimitAdTracking();
                    if(!TextUtils.isEmpty(value)) {
                        Logger.i("v", "add LAT");
                        // The tracking flag is stored as a JSON boolean: "true" in any letter case
                        // becomes true, and any other non-empty string becomes false.
                        status.put("isLimitAdTrackingEnabled", Boolean.parseBoolean(value));
                    }

                    value = deviceInfo.e();
                    if(value != null) {
                        status.put(SDKUtils.encodeString("deviceOs"), SDKUtils.encodeString(value));
                    } else {
                        missingData = true;
                    }

                    value = deviceInfo.f();
                    if(value != null) {
                        // Only digits, dots and slashes are kept, and the result is not encoded;
                        // for example "14.0-rc1" becomes "14.01". The unfiltered string is stored
                        // separately as deviceOSVersionFull.
                        status.put(SDKUtils.encodeString("deviceOSVersion"), value.replaceAll("[^0-9/.]", ""));
                    } else {
                        missingData = true;
                    }

                    value = deviceInfo.f();
                    if(value != null) {
                        status.put(SDKUtils.encodeString("deviceOSVersionFull"), SDKUtils.encodeString(value));
                    }

                    value = String.valueOf(deviceInfo.a());
                    if(value != null) {
                        status.put(SDKUtils.encodeString("deviceApiLevel"), value);
                    } else {
                        missingData = true;
                    }

                    status.put("asel", String.valueOf(com.ironsource.l0.a()));
                    value = SDKUtils.getSDKVersion();
                    if(value != null) {
                        status.put(SDKUtils.encodeString("SDKVersion"), SDKUtils.encodeString(value));
                    }

                    if(deviceInfo.b() != null && deviceInfo.b().length() > 0) {
                        status.put(SDKUtils.encodeString("mobileCarrier"), SDKUtils.encodeString(deviceInfo.b()));
                    }

                    value = com.ironsource.j4.b(context);
                    // A connection type of "none" counts as missing data and is not stored.
                    if(!value.equals("none")) {
                        status.put(SDKUtils.encodeString("connectionType"), SDKUtils.encodeString(value));
                    } else {
                        missingData = true;
                    }

                    value = com.ironsource.j4.d(context);
                    if(value != null) {
                        status.put(SDKUtils.encodeString("rawConnectionType"), SDKUtils.encodeString(value));
                    } else {
                        missingData = true;
                    }

                    status.put(SDKUtils.encodeString("hasVPN"), com.ironsource.j4.e(context));
                    status.put("uxt", IronSourceStorageUtils.isUxt());
                    value = context.getResources().getConfiguration().locale.getLanguage();
                    if(!TextUtils.isEmpty(value)) {
                        // The language code is upper-cased with the default locale before
                        // encoding, so "en" is stored as "EN".
                        status.put(SDKUtils.encodeString("deviceLanguage"), SDKUtils.encodeString(value.toUpperCase(Locale.getDefault())));
                    }

                    status.put("diskFreeSize", SDKUtils.encodeString(String.valueOf(controller.S.a(controller.t))));
                    value = String.valueOf(controller.S.o());
                    if(!TextUtils.isEmpty(value)) {
                        // Screen keys take the form encoded "deviceScreenSize" + "[" + encoded
                        // dimension + "]". Only the width branch can set missingData; the height
                        // is put without a check.
                        status.put(SDKUtils.encodeString("deviceScreenSize") + '[' + SDKUtils.encodeString("width") + ']', SDKUtils.encodeString(value));
                    } else {
                        missingData = true;
                    }

                    String height = String.valueOf(controller.S.b());
                    status.put(SDKUtils.encodeString("deviceScreenSize") + '[' + SDKUtils.encodeString("height") + ']', SDKUtils.encodeString(height));
                    value = U1.g(controller.U.getContext());
                    if(!TextUtils.isEmpty(value)) {
                        status.put(SDKUtils.encodeString("bundleId"), SDKUtils.encodeString(value));
                    }

                    value = String.valueOf(controller.S.r());
                    if(!TextUtils.isEmpty(value)) {
                        status.put(SDKUtils.encodeString("deviceScreenScale"), SDKUtils.encodeString(value));
                    }

                    value = String.valueOf(controller.S.p());
                    if(!TextUtils.isEmpty(value)) {
                        status.put(SDKUtils.encodeString("unLocked"), SDKUtils.encodeString(value));
                    }

                    float volume = com.ironsource.n5.b(context).a(context);
                    status.put(SDKUtils.encodeString("deviceVolume"), volume);
                    status.put(SDKUtils.encodeString("batteryLevel"), controller.S.l(context));
                    status.put(SDKUtils.encodeString("mcc"), com.ironsource.i4.b(context));
                    status.put(SDKUtils.encodeString("mnc"), com.ironsource.i4.c(context));
                    status.put(SDKUtils.encodeString("phoneType"), com.ironsource.i4.f(context));
                    status.put(SDKUtils.encodeString("simOperator"), SDKUtils.encodeString(com.ironsource.i4.g(context)));
                    status.put(SDKUtils.encodeString("lastUpdateTime"), U1.f(context));
                    status.put(SDKUtils.encodeString("firstInstallTime"), U1.d(context));
                    status.put(SDKUtils.encodeString("appVersion"), SDKUtils.encodeString(U1.b(context)));
                    value = U1.e(context);
                    if(!TextUtils.isEmpty(value)) {
                        status.put(SDKUtils.encodeString("installerPackageName"), SDKUtils.encodeString(value));
                    }

                    String gpvKey = SDKUtils.encodeString("gpv");
                    Context appContext = controller.U.getContext();
                    // Store apps are tried in this order, and the versionName of the first one
                    // found with a non-empty version is used. If neither qualifies, an empty
                    // string is encoded under gpv.
                    String[] storePackages = new String[]{"com.android.vending", "com.google.market"};
                    // version of the first installed store app, empty if none is found
                    String storeVersion = "";

                    for(int i = 0; i < storePackages.length; i++) {
                        String version = "";

                        try {
                            version = appContext.getPackageManager().getPackageInfo(storePackages[i], 0).versionName;
                        } catch (Exception ignored) {
                            // package not installed
                        }

                        if(!TextUtils.isEmpty(version)) {
                            storeVersion = version;
                            break;
                        }
                    }

                    status.put(gpvKey, SDKUtils.encodeString(storeVersion));
                    status.put(SDKUtils.encodeString("screenBrightness"), controller.S.u(context));
                } catch (JSONException e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                }

                // The JSON text and the missing-data flag are packed into an array and unpacked
                // again straight away.
                Object[] result = new Object[]{status.toString(), missingData};
                String statusJson = (String)result[0];
                String callback;
                // An incomplete status goes only to the fail callback, and a complete one only to
                // the success callback; an empty name means nothing is sent. For example, a device
                // with connection type "none" and an empty fail name produces no script at all.
                if((Boolean)result[1]) {
                    callback = TextUtils.isEmpty(failCallback) ? null : failCallback;
                } else if(!TextUtils.isEmpty(successCallback)) {
                    callback = successCallback;
                } else {
                    callback = null;
                }

                if(!TextUtils.isEmpty(callback)) {
                    // Both handler names go to v.d with the chosen callback and the JSON, and the
                    // resulting script goes to the controller's s method.
                    String script = com.ironsource.sdk.controller.v.d(callback, statusJson, "onGetDeviceStatusSuccess", "onGetDeviceStatusFail");
                    bridge.this$0.s(script);
                }
                break;
            }
            case 3: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;

                try {
                    // The request is built with D1.a and passed to handler G along with the view's
                    // context. The reply's f() and i() values are then turned into a script by
                    // v.q. Any exception along the way, including one from building the request,
                    // is only reported and logged, so no script is sent.
                    D1 request = D1.a(params);
                    com.ironsource.sdk.controller.v controller = bridge.this$0;
                    B1.a response = controller.G.a(controller.U.getContext(), request);
                    String script = com.ironsource.sdk.controller.v.q(response.f(), response.i().toString());
                    bridge.this$0.s(script);
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                }
                break;
            }
            case 4: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    Logger.i("v", "dsSharedSignalsAPI(" + params + ')');
                    // Actions 4, 5 and 6 repeat the action 0 pattern with handlers H, D and C
                    // respectively.
                    controller.H.a((new Ce(params)).toString(), bridge.new w());
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                    Logger.i("v", "dsSharedSignalsAPI failed with exception " + e.getMessage());
                }
                break;
            }
            case 5: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    Logger.i("v", "deviceDataAPI(" + params + ')');
                    controller.D.a((new Ce(params)).toString(), bridge.new w());
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                    Logger.i("v", "deviceDataAPI failed with exception " + e.getMessage());
                }
                break;
            }
            case 6: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    Logger.i("v", "iabTokenAPI(" + params + ')');
                    controller.C.a((new Ce(params)).toString(), bridge.new w());
                } catch (Exception e) {
                    C4.d().a(e);
                    IronLog.INTERNAL.error(e.toString());
                    Logger.i("v", "iabTokenAPI failed with exception " + e.getMessage());
                }
                break;
            }
            case 7: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    String cacheDir = controller.t;
                    Logger.i("v", "deleteFile(" + params + ')');
                    Ce request = new Ce(params);
                    String fileName = request.d("file");
                    String path = request.d("path");
                    // The path only has to be non-null, so an empty path is accepted, while the
                    // file name must be non-empty. If either check fails, the result is reported
                    // with the message "Missing parameters for file" and code "1".
                    if(path != null && !TextUtils.isEmpty(fileName)) {
                        P8 file = new P8(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheDir, path), fileName);
                        // The safety check runs before exists() and the deletion. If it throws,
                        // nothing is deleted and the catch reports failure with the exception
                        // message and a null code.
                        IronSourceStorageUtils.ensurePathSafety(file, cacheDir);
                        if(!file.exists()) {
                            controller.j(params, false, "File not exist", "1");
                        } else {
                            // The boolean from deleteFile is reported directly as the success
                            // flag, with no message or code.
                            controller.j(params, IronSourceStorageUtils.deleteFile(file), null, null);
                        }
                    } else {
                        controller.j(params, false, "Missing parameters for file", "1");
                    }
                } catch (Exception e) {
                    C4.d().a(e);
                    controller.j(params, false, e.getMessage(), null);
                    IronLog.INTERNAL.error(e.toString());
                }
                break;
            }
            case 8: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;
                String cacheDir = controller.t;
                Logger.i("v", "getCachedFilesMap(" + params + ')');
                // With an empty callback from v.p this branch does nothing and reports nothing.
                // Otherwise, a missing "path" entry, or a path that isPathExist rejects, is
                // reported as a failure through j with a null code.
                String callback = com.ironsource.sdk.controller.v.p(params);
                if(!TextUtils.isEmpty(callback)) {
                    Ce request = new Ce(params);
                    if(!request.a("path")) {
                        controller.j(params, false, "path key does not exist", null);
                    } else {
                        // The "path" value is cast to String; a non-string value throws
                        // ClassCastException, and this branch has no catch.
                        String path = (String)request.b("path");
                        if(!IronSourceStorageUtils.isPathExist(cacheDir, path)) {
                            controller.j(params, false, "path file does not exist on disk", null);
                        } else {
                            // The files map for that directory becomes the payload to v.d, paired
                            // with this call's success and fail handler names.
                            controller.s(com.ironsource.sdk.controller.v.d(callback, IronSourceStorageUtils.getCachedFilesMap(cacheDir, path), "onGetCachedFilesMapSuccess", "onGetCachedFilesMapFail"));
                        }
                    }
                }
                break;
            }
            default: {
                com.ironsource.sdk.controller.v.s bridge = this.bridge;
                String params = this.params;
                com.ironsource.sdk.controller.v controller = bridge.this$0;

                try {
                    String cacheDir = controller.t;
                    Logger.i("v", "deleteFolder(" + params + ')');
                    String path = (new Ce(params)).d("path");
                    // Only a null path is rejected with code "1"; an empty path is not rejected
                    // here.
                    if(path == null) {
                        controller.j(params, false, "Missing parameters for file", "1");
                    } else {
                        File folder = new P8(IronSourceStorageUtils.buildAbsolutePathToDirInCache(cacheDir, path));
                        // As in action 7, the safety check comes before the existence test and the
                        // deletion. deleteFolder receives the checked File's path string, and its
                        // boolean result is reported directly.
                        IronSourceStorageUtils.ensurePathSafety(folder, cacheDir);
                        if(!folder.exists()) {
                            controller.j(params, false, "Folder not exist", "1");
                        } else {
                            controller.j(params, IronSourceStorageUtils.deleteFolder(folder.getPath()), null, null);
                        }
                    }
                } catch (Exception e) {
                    C4.d().a(e);
                    controller.j(params, false, e.getMessage(), null);
                    IronLog.INTERNAL.error(e.toString());
                }
            }
        }

    }
}
