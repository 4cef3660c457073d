/*
 * Relays download progress to a buffering listener as buffering updates for a video player. The
 * player and the listener are both held only through weak references, so this listener keeps
 * neither of them reachable, and once either is collected the callbacks do nothing. Any exception
 * thrown by the listener is caught and logged here, so it never reaches the download manager that
 * called in.
 */
package com.vallania.sdk.video.player;

import com.vallania.sdk.base.common.download.FileDownloadManager;
import com.vallania.sdk.base.common.download.model.DownloadError;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.video.player.IVideoPlayer;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.StringUtils2;

public final class BufferingDownloadListener implements FileDownloadManager.FileDownloadListener {

    /**
     * These are raw WeakReference fields, so each get() result needs the casts used in the
     * callbacks.
     */
    public final WeakReference listenerRef;
    public final WeakReference playerRef;

    public BufferingDownloadListener(VideoPlayerImpl player,
                                     IVideoPlayer.OnBufferingListener listener) {
        listenerRef = new WeakReference(listener);
        playerRef = new WeakReference(player);
    }

    @Override
    public final void onFinished(File file, DownloadError error) {
        try {
            IVideoPlayer.OnBufferingListener listener = (IVideoPlayer.OnBufferingListener) listenerRef
                    .get();
            VideoPlayerImpl player = (VideoPlayerImpl) playerRef.get();
            if (player != null) {
                // Reports 100 only for a file that exists on disk; a null or missing file sends no
                // update at all.
                if (file != null && file.exists() && listener != null) {
                    listener.onBufferingUpdated(player, 100);
                }
            }
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.SdkLogEvent.CUSTOM, StringUtils2.concat("onFinished exception: ", e));
        }
    }

    @Override
    public final void onProgress(int progress) {
        try {
            IVideoPlayer.OnBufferingListener listener = (IVideoPlayer.OnBufferingListener) listenerRef
                    .get();
            VideoPlayerImpl player = (VideoPlayerImpl) playerRef.get();
            if (player != null) {
                if (listener != null) {
                    // The progress value is passed through unchanged, with no clamping.
                    listener.onBufferingUpdated(player, progress);
                }
            }
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.SdkLogEvent.CUSTOM, StringUtils2.concat("onProgress exception: ", e));
        }
    }
}
