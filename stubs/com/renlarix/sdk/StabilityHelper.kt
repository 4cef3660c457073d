// Stand-in for the Renlarix SDK's StabilityHelper (not served by the registry): logs an exception that the SDK
// caught and chose not to rethrow.
package com.renlarix.sdk

import android.util.Log

object StabilityHelper {
    fun logException(message: String, throwable: Throwable) {
        Log.e("Renlarix", message, throwable)
    }
}
