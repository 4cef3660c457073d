/*
 * Handles flow values according to id, so one class serves several collectors. Ids 0 and 3 pass
 * values on through suspending calls and return the suspension marker when those calls suspend. Id
 * 1 starts stylus handwriting, 2 opens a share chooser, 4 stores a float, 5 updates the status
 * notification and asks for the tile to listen, and any other id redraws the quick settings tile
 * from a state and server pair. target is cast to a different type in each branch, so it must
 * match the id given to the constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.widget.Toast;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import me.fentara.vpn.model.VpnServer;
import me.fentara.vpn.service.DisconnectReceiver;
import me.fentara.vpn.service.VpnTileService;
import me.fentara.vpn.ui.compose.MainActivity;

public final class VpnStateCollector implements FlowCollector {
    public final int id;
    public final Object target;

    public VpnStateCollector(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.id;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                boolean enabled = ((Boolean) obj).booleanValue();
                // A suspended send returns COROUTINE_SUSPENDED, which is passed back so the caller
                // can resume later; otherwise the emission is finished and Unit is returned.
                Object sent = ((ToggleHost) receiver).events.send(new BooleanChange(enabled, 1), continuation);
                if (sent == suspended) {
                    return sent;
                }
                return unit;
            case 1:
                HandwritingTarget handwritingTarget = (HandwritingTarget) receiver;
                // Below SDK 34 the value is ignored and nothing starts.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingTarget.inputMethodManager().startStylusHandwriting((View) handwritingTarget.view);
                }
                return unit;
            case 2:
                ShareRequest shareRequest = (ShareRequest) obj;
                Uri uri = shareRequest.uri;
                Context context = (Context) receiver;
                // A null uri leaves nothing to share, so only the generic error toast is shown.
                if (uri != null) {
                    String mimeType = shareRequest.document.getMimeType();
                    Intent sendIntent = new Intent("android.intent.action.SEND").setType(mimeType).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    // Intent grant flags also cover URIs placed in ClipData, so the uri goes there
                    // as well as into the stream extra.
                    sendIntent.setClipData(ClipData.newRawUri("", uri));
                    try {
                        context.startActivity(Intent.createChooser(sendIntent, null).addFlags(268435456));
                        // On success the break skips the toast; if no activity can take the
                        // chooser, open_failed is shown instead.
                        break;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(context, Strings.open_failed, 0).show();
                    }
                } else {
                    Toast.makeText(context, Strings.error_generic, 0).show();
                }
                break;
            case 3:
                Object forwarded = ((EventSinkImpl) ((EventSink) receiver)).downstream.forward(obj, continuation);
                if (forwarded == suspended) {
                    return forwarded;
                }
                return unit;
            case 4:
                ((FloatStateHolder) receiver).floatState.setFloatValue(((Number) obj).floatValue());
                break;
            case 5:
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                Context serviceContext = ((ServiceContext) receiver).context;
                try {
                    // A failure when asking for a tile refresh is swallowed, so the notification
                    // is still updated.
                    TileService.requestListeningState(serviceContext, new ComponentName(serviceContext, (Class<?>) VpnTileService.class));
                } catch (Exception ignored) {
                }
                NotificationPoster poster = new NotificationPoster(serviceContext);
                // 1001 is the id of the status notification
                if (connectionStatus.state == ConnectionState.DOWN) {
                    // DOWN removes the status notification. Any other state posts it, but from SDK
                    // 33 on only when POST_NOTIFICATIONS is granted; otherwise nothing is shown.
                    poster.manager.cancel(null, 1001);
                } else if (Build.VERSION.SDK_INT < 33
                        || ContextSupport.checkSelfPermission(serviceContext, "android.permission.POST_NOTIFICATIONS") == 0) {
                    String serverName = connectionStatus.serverName;
                    if (serverName == null) {
                        serverName = serviceContext.getString(Strings.app_name);
                    }
                    // Every state other than UP gets the connecting title. For example, a null
                    // server name while UP gives the connected title with the app name.
                    String title = connectionStatus.state == ConnectionState.UP ? serviceContext.getString(Strings.notif_connected, serverName) : serviceContext.getString(Strings.notif_connecting, serverName);
                    Number freeBytesLeft = connectionStatus.freeBytesLeft;
                    String text;
                    // A free-bytes count gives a line formatted by FreeLedger; with no count, or
                    // when that string is null, the text asks the user to tap to open.
                    if (freeBytesLeft != null) {
                        text = serviceContext.getString(Strings.notif_free_left, FreeLedger.formatter.format(freeBytesLeft.longValue()));
                        if (text == null) {
                            text = serviceContext.getString(Strings.notif_tap_to_open);
                        }
                    } else {
                        text = serviceContext.getString(Strings.notif_tap_to_open);
                    }
                    // Tapping opens MainActivity, while the action sends the disconnect broadcast
                    // to DisconnectReceiver, with request codes 0 and 1.
                    PendingIntent activity = PendingIntent.getActivity(serviceContext, 0, new Intent(serviceContext, (Class<?>) MainActivity.class).addFlags(536870912), 201326592);
                    PendingIntent broadcast = PendingIntent.getBroadcast(serviceContext, 1, new Intent(serviceContext, (Class<?>) DisconnectReceiver.class).setAction("example.app.action.DISCONNECT"), 201326592);
                    NotificationBuilder builder = new NotificationBuilder(serviceContext, "vpn_status");
                    Notification notification = builder.notification;
                    notification.icon = Drawables.ic_stat_vpn;
                    builder.contentTitle = NotificationBuilder.limitCharSequence(title);
                    builder.contentText = NotificationBuilder.limitCharSequence(text);
                    builder.contentIntent = activity;
                    builder.setFlag(2, true);
                    builder.setFlag(8, true);
                    builder.silent = true;
                    builder.showWhen = false;
                    builder.category = "service";
                    builder.priority = -1;
                    builder.color = ContextSupport.getColor(serviceContext, Colors.nf_accent);
                    builder.actions.add(new NotificationAction(Drawables.ic_sys_power, serviceContext.getString(Strings.notif_disconnect), broadcast));
                    Notification built = builder.build();
                    // Posting again with id 1001 replaces the earlier notification, so there is
                    // never more than one status entry.
                    poster.notify(1001, built);
                }
                break;
            default:
                Pair pair = (Pair) obj;
                // The pair carries the connection state in c and the selected server in d.
                ConnectionState connectionState = (ConnectionState) pair.c;
                VpnServer vpnServer = (VpnServer) pair.d;
                VpnTileService vpnTileService = (VpnTileService) receiver;
                Tile qsTile = vpnTileService.getQsTile();
                // Without a tile there is nothing to update.
                if (qsTile != null) {
                    qsTile.setIcon(Icon.createWithResource(vpnTileService, Drawables.ic_sys_shield));
                    qsTile.setLabel(vpnTileService.getString(Strings.app_name));
                    // DOWN puts the tile in one state and every other connection state puts it in
                    // the other.
                    qsTile.setState(connectionState == ConnectionState.DOWN ? 1 : 2);
                    // Tile subtitles exist only from SDK 29. UP shows the server name, or
                    // state_protected when no name is known.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String subtitle;
                        switch (connectionState) {
                            case UP:
                                subtitle = vpnServer != null ? vpnServer.getName() : null;
                                if (subtitle == null) {
                                    subtitle = vpnTileService.getString(Strings.state_protected);
                                }
                                break;
                            case CONNECTING:
                                subtitle = vpnTileService.getString(Strings.state_connecting);
                                break;
                            case DOWN:
                                subtitle = vpnTileService.getString(Strings.state_disconnected);
                                break;
                            default:
                                // A state outside the three handled ones calls
                                // UnreachableHandler.fail and ends emit with null.
                                UnreachableHandler.fail();
                                return null;
                        }
                        qsTile.setSubtitle(subtitle);
                    }
                    qsTile.updateTile();
                }
                break;
        }
        return unit;
    }
}
