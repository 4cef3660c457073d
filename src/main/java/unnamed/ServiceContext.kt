/*
 * Keeps an ongoing status notification in step with the tunnel. initialize must run first: it
 * creates the "vpn_status" channel and starts collecting two StatusRepository flows, tunnelState
 * and connectedServer. Each combined pair becomes a ConnectionStatus and is passed to post. post
 * cancels the notification when the tunnel is down and otherwise rebuilds and reposts it under the
 * same id.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import me.fentara.vpn.R
import me.fentara.vpn.model.TunnelState
import me.fentara.vpn.service.DisconnectReceiver
import me.fentara.vpn.ui.activities.MainActivity

/**
 * The status notifier (vpnNotifier): keeps the ongoing "vpn_status" notification in step with the
 * tunnel. Its post is the notification branch of the status collectors (VpnStateCollector case 5,
 * VpnUiEffect case 5).
 */
@Singleton
class ServiceContext @Inject constructor(
    application: Application,
    private val status: StatusRepository,
    private val scope: CoroutineScope,
) {
    /**
     * Strings, system services and both pending intents are all built from the application
     * context, so no activity has to be alive.
     */
    @JvmField
    val context: Context = application

    /** Creates the notification channel and follows the tunnel state from now on. */
    fun initialize() {
        // Channels exist only from Android O; below that NotificationCompat ignores the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("vpn_status", context.getString(R.string.notif_channel), NotificationManager.IMPORTANCE_LOW)
            channel.description = context.getString(R.string.notif_channel_desc)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        // Collection lasts as long as the injected scope, so calling initialize twice would post
        // every change twice.
        scope.launch {
            // combine waits until both flows have a value, then emits again whenever either
            // changes; a null server gives a null name.
            status.tunnelState.combine(status.connectedServer) { state, server -> ConnectionStatus(state, server?.name) }
                .collect { post(it) }
        }
    }

    /**
     * When the tunnel is not DOWN and POST_NOTIFICATIONS is denied on Android 13 and later,
     * nothing happens and any earlier notification stays as it was.
     */
    fun post(connectionStatus: ConnectionStatus) {
        val poster = NotificationManagerCompat.from(context)
        // 1001 is the id of the status notification
        if (connectionStatus.state == TunnelState.DOWN) {
            poster.cancel(null, 1001)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        ) {
            val serverName = connectionStatus.serverName ?: context.getString(R.string.app_name)
            // Every state other than UP, and other than DOWN (handled above), gets the connecting
            // title.
            val title = if (connectionStatus.state == TunnelState.UP) context.getString(R.string.notif_connected, serverName) else context.getString(R.string.notif_connecting, serverName)
            val text = context.getString(R.string.notif_tap_to_open)
            val activity = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java).addFlags(536870912), 201326592)
            // The notification's disconnect action sends DisconnectReceiver.ACTION to
            // DisconnectReceiver.
            val broadcast = PendingIntent.getBroadcast(context, 1, Intent(context, DisconnectReceiver::class.java).setAction(DisconnectReceiver.ACTION), 201326592)
            val builder = NotificationCompat.Builder(context, "vpn_status")
                .setSmallIcon(R.drawable.ic_stat_vpn)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(activity)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setShowWhen(false)
                .setCategory("service")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(ContextCompat.getColor(context, R.color.nf_accent))
                .addAction(R.drawable.ic_sys_power, context.getString(R.string.notif_disconnect), broadcast)
            // Notifying under the same id replaces the shown notification, and setOnlyAlertOnce
            // keeps those updates from alerting again.
            poster.notify(1001, builder.build())
        }
    }
}

/** What the status notification shows: the tunnel state and the server it runs to. */
data class ConnectionStatus(
    @JvmField val state: TunnelState,
    @JvmField val serverName: String?,
)
