package me.fentara.vpn.receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.fentara.vpn.model.PreferenceRepository
import me.fentara.vpn.model.ServiceRepository
import me.fentara.vpn.util.Analytics
import me.fentara.vpn.util.Utils

/**
 * Reconnects to the quick-connect (favourite) server when the device has booted. Nothing happens
 * when no favourite is set, the device is offline, or the VPN consent was never given (it can
 * only be asked for from the app's screen).
 */
@AndroidEntryPoint
class BootReceiver : Hilt_BootReceiver() {
    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var serviceRepository: ServiceRepository
    @Inject lateinit var application: Application
    @Inject lateinit var utils: Utils
    @Inject lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return

        val favorite = preferenceRepository.favoriteServer ?: return
        if (!utils.isNetworkAvailable()) {
            Log.i(TAG, "Offline at boot, not reconnecting")
            return
        }
        if (VpnService.prepare(application) != null) {
            Log.i(TAG, "No VPN consent yet, not reconnecting")
            return
        }
        analytics.connectStarted(favorite, "boot")
        serviceRepository.addRecent(favorite)
        // The connect outlives onReceive: goAsync keeps the broadcast open until it has started.
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                serviceRepository.connect(favorite)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        private const val TAG = "BootReceiver"
    }
}
