/*
 * Handles the status notification's disconnect broadcast by calling vpnServers.disconnect on the
 * application's coroutine scope, and keeps the broadcast pending until that call ends.
 */
package me.fentara.vpn.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import me.fentara.vpn.VPNApplication

/**
 * The Disconnect action of the status notification: takes the tunnel down.
 */
class DisconnectReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action return without touching the tunnel.
        if (intent.action != ACTION) return
        val application = context.applicationContext as VPNApplication
        val pending = goAsync()
        application.applicationScope.launch {
            try {
                application.vpnServers.disconnect("notification")
            } finally {
                // Kept in finally so the pending broadcast is released even when disconnect
                // throws.
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION = "example.app.action.DISCONNECT"
    }
}
