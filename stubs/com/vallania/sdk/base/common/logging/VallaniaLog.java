// Stand-in for the Vallania SDK's logger (not served by the registry): an event kind and a message, written to
// the Android log.
package com.vallania.sdk.base.common.logging;

import android.util.Log;

public final class VallaniaLog {
    public enum SdkLogEvent {
        CUSTOM
    }

    private VallaniaLog() {
    }

    public static void log(SdkLogEvent event, String message) {
        Log.d("Vallania", event + ": " + message);
    }
}
