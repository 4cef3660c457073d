// Stand-in for the Amazon APS SDK's analytics logger (not served by the registry): events are written to the
// Android log instead of Amazon's analytics endpoint.
package com.amazon.aps.shared

import android.util.Log
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType

object APSAnalytics {
    @JvmStatic
    fun logEvent(severity: APSEventSeverity, type: APSEventType, message: String, throwable: Throwable?) {
        Log.e("APSAnalytics", "$severity $type: $message", throwable)
    }
}
