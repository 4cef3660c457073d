// Stand-in for the Appodeal SDK's internal logging extension (com.appodeal.ads.ext.logInternal), which the
// registry does not serve. Writes the message to the Android log at debug level under the given tag.
package com.appodeal.ads.ext

import android.util.Log

fun logInternal(tag: String, message: String) {
    Log.d(tag, message)
}
