/*
 * Implements a single flow collector whose emit branches on kind, casting receiver and value to a
 * different type in each case. Kind 0 starts stylus handwriting, 1 tracks live interactions in a
 * state list, 2 shares a file, 3 captures a value and aborts the flow, and 4 sets a float state.
 * Kind 5 refreshes the quick-settings listening state and the status notification, and any other
 * kind redraws the quick-settings tile. Each creator must pair the kind with matching receiver and
 * value types, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import me.fentara.vpn.model.VpnServer;
import me.fentara.vpn.service.DisconnectReceiver;
import me.fentara.vpn.service.VpnTileService;
import me.fentara.vpn.ui.compose.MainActivity;

/** Collector shared by several UI and service callbacks; {@code kind} selects the behaviour. */
public final class VpnUiEffect implements FlowCollector {
  public final int kind;
  public final Object receiver;

  public VpnUiEffect(int kind, Object receiver) {
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    switch (kind) {
      case 0: {
        InputMethodManagerHolder holder = (InputMethodManagerHolder) receiver;
        // startStylusHandwriting exists only from API 34; on older devices nothing happens and
        // Unit is still returned.
        if (Build.VERSION.SDK_INT >= 34) {
          holder.getInputMethodManager().startStylusHandwriting((View) holder.view);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        UserInteraction interaction = (UserInteraction) value;
        SnapshotStateList interactions = (SnapshotStateList) receiver;
        // Start events are added, and end events remove the start object they carry, so the list
        // holds only interactions still in progress; for example, a press followed by a release
        // leaves it empty. Other interaction types are ignored.
        if (interaction instanceof HoverEnterInteraction) {
          interactions.add(interaction);
        } else if (interaction instanceof HoverExitInteraction) {
          interactions.remove(((HoverExitInteraction) interaction).enter);
        } else if (interaction instanceof FocusGainedInteraction) {
          interactions.add(interaction);
        } else if (interaction instanceof FocusLostInteraction) {
          interactions.remove(((FocusLostInteraction) interaction).focus);
        } else if (interaction instanceof PressStartInteraction) {
          interactions.add(interaction);
        } else if (interaction instanceof PressReleaseInteraction) {
          interactions.remove(((PressReleaseInteraction) interaction).press);
        } else if (interaction instanceof PressCancelInteraction) {
          interactions.remove(((PressCancelInteraction) interaction).press);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        ShareResult result = (ShareResult) value;
        Uri uri = result.uri;
        Context context = (Context) receiver;
        // With no uri there is nothing to share, so only a short toast is shown.
        if (uri == null) {
          Toast.makeText(context, 2131820716, 0).show();
        } else {
          ExportFormat format = result.format;
          // Flag 1 grants the receiving app read access to the stream uri, and the clip data
          // carries the same uri so that the grant applies to it.
          Intent intent = new Intent("android.intent.action.SEND").setType(format.getMimeType())
              .putExtra("android.intent.extra.STREAM", uri).addFlags(1);
          intent.setClipData(ClipData.newRawUri("", uri));
          try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start the
            // chooser; if no activity can handle the intent, a toast reports it instead of a
            // crash.
            context.startActivity(Intent.createChooser(intent, null).addFlags(268435456));
          } catch (ActivityNotFoundException e) {
            Toast.makeText(context, 2131820926, 0).show();
          }
        }
        return Unit.INSTANCE;
      }
      // Stores the value in the shared ref, then throws AbortFlowException carrying this
      // collector, so the flow stops at this element and the caller can read the ref.
      case 3:
        ((ObjectRef) receiver).element = value;
        throw new AbortFlowException(this);
      case 4: {
        float floatValue = ((Number) value).floatValue();
        ((FloatStateHolder) receiver).floatState.setFloatValue(floatValue);
        return Unit.INSTANCE;
      }
      case 5: {
        VpnStatus status = (VpnStatus) value;
        VpnNotifier notifier = (VpnNotifier) receiver;
        Application application = notifier.application;
        // Any failure while asking the tile to refresh is swallowed, so the notification update
        // below still runs.
        try {
          TileService.requestListeningState(
              application, new ComponentName(application, VpnTileService.class));
        } catch (Exception e) {}
        Context context = notifier.application;
        NotificationPoster poster = new NotificationPoster(context);
        // DOWN removes notification 1001. Other states post it only when notifications are
        // allowed: always below API 33, and from API 33 only if POST_NOTIFICATIONS is granted (0
        // means granted); otherwise nothing changes.
        if (status.state == VpnState.DOWN) {
          poster.manager.cancel(null, 1001);
        } else if (Build.VERSION.SDK_INT < 33
            || PermissionChecks.checkSelfPermission(
                    notifier.application, "android.permission.POST_NOTIFICATIONS") == 0) {
          String serverName = status.serverName;
          // A missing server name falls back to a fixed string resource, so the title is always
          // formatted with a non-null name.
          if (serverName == null) {
            serverName = notifier.application.getString(2131820612);
          }
          String title;
          // UP uses one title format, and any other non-DOWN state, such as CONNECTING, uses
          // another.
          if (status.state == VpnState.UP) {
            title = notifier.application.getString(2131820904, serverName);
          } else {
            title = notifier.application.getString(2131820905, serverName);
          }
          Number time = status.time;
          String text;
          // A present time is formatted by TimeFormats.DEFAULT into the text; without one, a fixed
          // text is used.
          if (time != null) {
            Object[] args = new Object[1];
            long longValue = time.longValue();
            args[0] = TimeFormats.DEFAULT.format(longValue);
            text = notifier.application.getString(2131820907, args);
            if (text == null) {
              text = notifier.application.getString(2131820908);
            }
          } else {
            text = notifier.application.getString(2131820908);
          }
          // Request codes 0 and 1 keep the two pending intents distinct. 201326592 combines
          // FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT, and 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so
          // a tap reuses a MainActivity already on top.
          PendingIntent contentIntent = PendingIntent.getActivity(notifier.application, 0,
              new Intent(notifier.application, MainActivity.class).addFlags(536870912), 201326592);
          PendingIntent disconnectIntent = PendingIntent.getBroadcast(notifier.application, 1,
              new Intent(notifier.application, DisconnectReceiver.class)
                  .setAction("com.example.tunnel.action.DISCONNECT"), 201326592);
          // Builds a silent notification on the vpn_status channel without a timestamp, with one
          // disconnect action that fires the broadcast intent above.
          NotificationBuilder builder = new NotificationBuilder(notifier.application, "vpn_status");
          builder.notification.icon = 2131230979;
          builder.contentTitle = NotificationBuilder.limitLength(title);
          builder.contentText = NotificationBuilder.limitLength(text);
          builder.contentIntent = contentIntent;
          builder.setFlag(2);
          builder.setFlag(8);
          builder.silent = true;
          builder.showWhen = false;
          builder.category = "service";
          builder.priority = -1;
          builder.color = notifier.application.getColor(2131099733);
          String disconnectLabel = notifier.application.getString(2131820906);
          builder.actions.add(new NotificationAction(2131230980, disconnectLabel, disconnectIntent));
          Notification notification = builder.build();
          BaseBundle extras = notification.extras;
          // When the built notification asks for the side channel, it is queued to a SideChannel
          // that is created lazily, shared across calls, and the direct notification 1001 is
          // cancelled; otherwise it is posted directly under id 1001.
          if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            SideChannelNotifyTask task =
                new SideChannelNotifyTask(context.getPackageName(), notification);
            // The lock guards the lazy creation, so concurrent callers share one SideChannel.
            synchronized (NotificationPoster.LOCK) {
              SideChannel sideChannel = NotificationPoster.sideChannel;
              if (sideChannel == null) {
                sideChannel = new SideChannel(context.getApplicationContext());
                NotificationPoster.sideChannel = sideChannel;
              }
              sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            poster.manager.cancel(null, 1001);
          } else {
            poster.manager.notify(null, 1001, notification);
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        Pair pair = (Pair) value;
        VpnState state = (VpnState) pair.first;
        VpnServer server = (VpnServer) pair.second;
        VpnTileService service = (VpnTileService) receiver;
        Tile qsTile = service.getQsTile();
        // With no tile there is nothing to draw, and the emitted pair is ignored.
        if (qsTile != null) {
          qsTile.setIcon(Icon.createWithResource(service, 2131230981));
          qsTile.setLabel(service.getString(2131820612));
          // DOWN shows the tile as inactive (1) and any other state as active (2).
          qsTile.setState(state == VpnState.DOWN ? 1 : 2);
          // Tile subtitles exist only from API 29; older devices get the icon, label and state
          // only.
          if (Build.VERSION.SDK_INT >= 29) {
            String subtitle;
            switch (state) {
              case UP: {
                // UP shows the server's display name, or a generic string when the server or its
                // name is null.
                if (server != null) {
                  subtitle = server.getDisplayName();
                  if (subtitle != null) {
                    break;
                  }
                }
                subtitle = service.getString(2131821034);
                break;
              }
              case CONNECTING:
                subtitle = service.getString(2131821028);
                break;
              case DOWN:
                subtitle = service.getString(2131821029);
                break;
              default:
                BranchErrors.unmatched();
                return null;
            }
            qsTile.setSubtitle(subtitle);
          }
          // updateTile pushes all the changes above to the system together.
          qsTile.updateTile();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
