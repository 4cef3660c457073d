// Stand-in for the Amazon APS SDK's metrics reporter (not served by the registry): custom events are written to
// the Android log instead of Amazon's metrics endpoint.
package com.amazon.aps.shared

import android.util.Log

object ApsMetrics {
    @JvmStatic
    fun customEvent(name: String, value: String?, extra: Any?) {
        Log.i("ApsMetrics", "$name=$value" + (extra?.let { " $it" } ?: ""))
    }
}
