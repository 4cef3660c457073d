package me.fentara.vpn

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.acra.data.StringFormat
import org.acra.ktx.dialog
import org.acra.ktx.initAcra
import unnamed.Analytics
import unnamed.AppearanceMode
import unnamed.BaseApplication
import unnamed.BillingRepository
import unnamed.CompletableResult
import unnamed.ConnectionController
import unnamed.ConnectionSounds
import unnamed.ConnectionStatusMonitor
import unnamed.FreeMode
import unnamed.PostHogEventSanitizer
import unnamed.PostHogPropertyFilter
import unnamed.Preferences
import unnamed.PurchaseObserver
import unnamed.RevenueCatWrapper
import unnamed.ServiceContext
import unnamed.Session
import unnamed.UsageTracking
import unnamed.av7
import unnamed.c95
import unnamed.cv7
import unnamed.da9
import unnamed.ey7
import unnamed.iy7
import unnamed.yy1

@HiltAndroidApp
class VPNApplication : BaseApplication() {
    @Inject lateinit var connectionSounds: ConnectionSounds
    @Inject lateinit var connection: ConnectionController
    @Inject lateinit var preferenceRepository: Preferences
    @Inject lateinit var vpnServers: ConnectionStatusMonitor

    @Inject lateinit var sessionRepository: Session
    @Inject lateinit var vpnNotifier: ServiceContext
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var freeModeRepository: FreeMode
    @Inject lateinit var billingRepository: BillingRepository
    @Inject lateinit var purchaseObserver: PurchaseObserver

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs work
     * right away on the main thread until its first suspension.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val lifecycleObserver = CompletableResult()

    init {
        // Set in the constructor so it is available before onCreate. The weak reference does not
        // keep the application alive.
        instance = WeakReference(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Initialised here rather than in onCreate so crashes during onCreate are also reported.
        // This must run after super.attachBaseContext because getString needs the base context.
        initAcra(this) {
            buildConfigClazz = BuildConfig::class.java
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

        // Guards the one-time analytics setup for the process.
        if (!UsageTracking.initialized) {
            // Sharing defaults to on when the setting has never been saved.
            UsageTracking.shareUsageData =
                getSharedPreferences("settings", 0).getBoolean("share_usage_data", true)
            val replayConfig = iy7()
            replayConfig.a = true
            replayConfig.b = false
            replayConfig.c = null
            replayConfig.d = ey7.ARGB_8888
            val config = cv7("https://us.i.posthog.com", yy1(2))
            config.S = true
            config.T = true
            config.U = true
            config.V = replayConfig
            config.W = true
            config.X = true
            // Opts out when the user has disabled usage sharing.
            config.a = !UsageTracking.shareUsageData
            config.u = false
            // These assignments override the earlier values of S, T, U, W, X and the replay
            // fields. The later values are the ones in effect.
            config.S = true
            config.T = false
            config.U = false
            config.c = false
            config.W = false
            config.X = false
            config.l = true
            replayConfig.a = false
            replayConfig.b = true
            replayConfig.c = 1.0
            config.s.c = true
            val extraConfig = config.p
            extraConfig.c = "exampleapp-android"
            extraConfig.d = "production"
            (extraConfig.e as CopyOnWriteArrayList<Any>).add(PostHogPropertyFilter())
            val sanitizer = PostHogEventSanitizer()
            synchronized(config.R) {
                config.Q.add(sanitizer)
            }
            // Setup and the check on the current instance's config happen under one lock, so
            // another thread cannot swap the config in between.
            synchronized(da9.b) {
                val appContext = applicationContext
                c95.C(appContext ?: this, config)
                av7.V.k(config)
                val postHog = av7.W
                if (postHog.h == config) {
                    c95.A(postHog.C(), config)
                }
            }
            UsageTracking.initialized = true
        }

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
        sounds.scope.launch { sounds.observe() }

        billingRepository.startConnection()

        (purchaseObserver as RevenueCatWrapper).start()

        val tracker = analytics
        val bundle = Bundle()
        // An analytics failure must never abort application startup.
        try {
            tracker.logEvent(bundle, "app_opened")
        } catch (_: Exception) {
        }

        applicationScope.launch { freeModeRepository.initializeAdminIfNeeded() }

        // The server refresh does network or disk work, so it runs on IO rather than the main
        // scope.
        applicationScope.launch(Dispatchers.IO) { vpnServers.refresh() }
    }

    companion object {
        var instance: WeakReference<VPNApplication>? = null
    }
}
