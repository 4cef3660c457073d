/*
 * Groups thin static wrappers, each forwarding its arguments to one platform or library call:
 * registering broadcast receivers with a flags argument, seeking a MediaPlayer back to the start,
 * passing a render-process-gone notice on to a WebViewClient, and creating a symbolic link.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mbridge.msdk.out.LoadingActivity;
import com.smaato.sdk.richmedia.widget.OrientationBroadcastReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidCompat {
    public static void doNothing() {
    }

    public static void registerOrientationReceiver(Context context, OrientationBroadcastReceiver receiver, IntentFilter intentFilter) {
        // Passes the flag value 4 as the third argument of registerReceiver;
        // registerLoadingReceiver passes the same value.
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void rewindPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0L, 3);
    }

    public static void notifyRenderProcessGone(WebViewClient client, WebView view, RenderProcessGoneDetail detail) {
        client.onRenderProcessGone(view, detail);
    }

    public static void registerLoadingReceiver(LoadingActivity activity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        activity.registerReceiver(receiver, intentFilter, 4);
    }

    public static void createSymlink(Path path, Path path2, FileAttribute<?>[] attributes) throws IOException {
        // The first path is the link to create and the second is its target; the call throws if a
        // file already exists at the link path.
        Files.createSymbolicLink(path, path2, attributes);
    }
}
