/*
 * Registers a new ActivityTracker for the application's activity lifecycle callbacks at startup,
 * then returns the shared CurrentActivityTracker object as the initializer's result.
 */
package com.revenuecat.purchases.utils

import android.app.Application
import android.content.Context
import unnamed.ActivityTracker
import unnamed.CurrentActivityTracker
import unnamed.StartupInitializer

/**
 * A [StartupInitializer] which registers an [ActivityTracker] that tracks the current activity.
 */
internal class CurrentActivityTrackerInitializer : StartupInitializer<CurrentActivityTracker> {

    /**
     * The cast needs the application context to be an Application. Each call registers one more
     * ActivityTracker instance, because nothing checks for an earlier registration.
     */
    override fun create(context: Context): CurrentActivityTracker {
        val tracker = CurrentActivityTracker
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(ActivityTracker())
        return tracker
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out StartupInitializer<*>>> {
        return emptyList()
    }
}
