// Stand-in for the OMID SDK's (Start.io build) log helper, which the registry does not serve: warnings go to the
// Android log under the OMID tag.
package com.iab.omid.library.startio.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "OMIDLIB";

    private LogUtils() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
