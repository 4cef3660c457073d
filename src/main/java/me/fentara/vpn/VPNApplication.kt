/*
 * Sets up crash reporting, usage analytics and the app's injected services when the process
 * starts. attachBaseContext installs ACRA with a localized report dialog before onCreate runs.
 * onCreate configures PostHog once, guarded by UsageTracking.initialized, and applies the
 * appearance mode. It then starts the notifier, sounds, billing, purchase observer and an
 * analytics event, and launches two background jobs. Hilt fills the lateinit fields during
 * super.onCreate(), so they are read only after that call.
 */
package me.fentara.vpn

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig
import com.posthog.android.replay.PostHogSessionReplayConfig
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.fentara.vpn.model.BillingRepository
import me.fentara.vpn.model.CredentialsRepository
import me.fentara.vpn.util.Analytics
import org.acra.data.StringFormat
import org.acra.config.dialog
import org.acra.ktx.initAcra
import org.amnezia.awg.backend.Backend
import unnamed.AppearanceMode
import unnamed.BaseApplication
import unnamed.ConnectionController
import unnamed.ConnectionSounds
import unnamed.ConnectionStatusMonitor
import unnamed.FreeMode
import unnamed.PostHogEventSanitizer
import unnamed.PostHogPropertyFilter
import unnamed.PreferenceRepository
import unnamed.PurchaseObserver
import unnamed.RevenueCatWrapper
import unnamed.ServiceContext
import unnamed.UsageTracking

@HiltAndroidApp
class VPNApplication : BaseApplication() {
    @Inject lateinit var connectionSounds: ConnectionSounds
    @Inject lateinit var connection: ConnectionController
    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var vpnServers: ConnectionStatusMonitor

    @Inject lateinit var sessionRepository: CredentialsRepository
    @Inject lateinit var vpnNotifier: ServiceContext
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var freeModeRepository: FreeMode
    @Inject lateinit var billingRepository: BillingRepository
    @Inject lateinit var purchaseObserver: PurchaseObserver

    /**
     * SupervisorJob keeps a failing child from cancelling its siblings, and Main.immediate runs
     * launched code at once when already on the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val lifecycleObserver = CompletableDeferred<Backend>()

    init {
        // Set at construction, before attachBaseContext; the WeakReference does not keep the
        // application alive.
        instance = WeakReference(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext, so getString can reach resources, and before
        // onCreate, so crashes there are reported too.
        initAcra {
            buildConfigClass = BuildConfig::class.java
            reportFormat = StringFormat.JSON

            dialog {
                text = getString(R.string.sys_error_report_body)
                title = getString(R.string.sys_error_report_title)
                commentPrompt = getString(R.string.sys_error_report_description)
                positiveButtonText = getString(R.string.dialog_send_report)
                negativeButtonText = getString(R.string.dialog_discard_report)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        if (!UsageTracking.initialized) {
            // A missing preference defaults to true, so usage is shared until the user turns it
            // off; optOut below is its inverse, so false gives optOut true.
            UsageTracking.shareUsageData =
                getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("share_usage_data", true)
            val replayConfig = PostHogSessionReplayConfig()
            replayConfig.maskAllTextInputs = true
            replayConfig.maskAllImages = false
            // The host is a setting that points at this machine, never at PostHog's own host.
            val config = PostHogAndroidConfig("POSTHOG_API_KEY", getString(R.string.posthog_host))
            config.captureApplicationLifecycleEvents = true
            config.captureDeepLinks = true
            config.captureScreenViews = true
            config.sessionReplayConfig = replayConfig
            config.optOut = !UsageTracking.shareUsageData
            // These assignments override the earlier values of the capture and replay fields.
            // The later values are the ones in effect. (The replay sample rate and bitmap format,
            // the logs service name and environment and a few flags of a later SDK have no
            // counterpart in the served 3.27.2 and are not set.)
            config.captureApplicationLifecycleEvents = true
            config.captureDeepLinks = false
            config.captureScreenViews = false
            replayConfig.maskAllTextInputs = false
            replayConfig.maskAllImages = true
            config.errorTrackingConfig.autoCapture = true
            config.propertiesSanitizer = PostHogPropertyFilter()
            config.addBeforeSend(PostHogEventSanitizer())
            // Setup and the check on the current instance's config happen under one lock inside
            // the SDK, so another thread cannot swap the config in between.
            PostHogAndroid.setup(applicationContext ?: this, config)
            // Set only after setup returns, so if setup throws the flag stays false.
            UsageTracking.initialized = true
        }

        // Reads the current appearance value once; the third argument is whether the device
        // reports the leanback (TV) feature.
        AppearanceMode.applyMode(
            this,
            preferenceRepository.appearanceFlow.value,
            packageManager.hasSystemFeature(
                PackageManager.FEATURE_LEANBACK
            )
        )

        // Throws early if these were not injected.
        sessionRepository
        freeModeRepository

        vpnNotifier.initialize()
        val sounds = connectionSounds
        // observe runs in the sounds object's own scope, not applicationScope, so its lifetime
        // follows that scope.
        sounds.scope.launch { sounds.observe() }

        billingRepository.startConnection()

        (purchaseObserver as RevenueCatWrapper).start()

        val tracker = analytics
        // Any exception from logging the event is swallowed so it cannot stop startup.
        try {
            tracker.logEvent(Bundle(), "app_opened")
        } catch (_: Exception) {
        }

        // Runs on the main dispatcher, while refresh below runs on IO; under the SupervisorJob a
        // failure in one does not cancel the other.
        applicationScope.launch { freeModeRepository.initializeAdminIfNeeded() }

        applicationScope.launch(Dispatchers.IO) { vpnServers.refresh() }
    }

    companion object {
        /**
         * Null until a VPNApplication is constructed, and get() can return null once the instance
         * is collected.
         */
        var instance: WeakReference<VPNApplication>? = null
    }
}
