/*
 * Handles a value delivered to this android.webkit.ValueCallback according to the mode fixed at
 * construction. Mode 1 logs a fixed message under the "ScriptInjector" tag, ignoring the value.
 * Modes other than 0 and 1 hand the string to WeiCpt.i.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.mbridge.msdk.config.component.wei.WeiCpt;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ScriptResultCallback implements ValueCallback {
    public final int mode;

    public ScriptResultCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int i = this.mode;
        // The cast runs before the switch for every mode, so a non-String value throws
        // ClassCastException whatever the mode, while null passes.
        String str = (String) obj;
        switch (i) {
            case 0:
                String[] strArr = MRAIDView.d0;
                return;
            case 1:
                AppHelpers.log("ScriptInjector", ScriptMessages.resultMessage);
                return;
            default:
                WeiCpt.i(str);
                return;
        }
    }
}
