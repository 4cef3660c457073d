/*
 * Keeps a weak reference to an Activity and hands it back through getActivity, which returns null
 * when the reference is unset or cleared, when the activity is destroyed, or when the holder is
 * disabled.
 */
package com.appodeal.ads.context

import android.app.Activity
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import java.lang.ref.WeakReference

internal class AutoOnResumeActivityHolder(
    private val contextProvider: ContextProvider
) {

    var activityRef: WeakReference<Activity>? = null

    /**
     * While true, getActivity returns null even for a live activity, but the stored reference is
     * kept.
     */
    var disabled = false

    fun getActivity(): Activity? {
        val activity = activityRef?.get()

        val retrievedActivity = activity?.takeIf { !it.isDestroyed && !disabled }

        logInternal(tag = "AutoOnResumeActivityHolder", message = "Retrieving provided activity: $retrievedActivity")

        return retrievedActivity
    }

}
