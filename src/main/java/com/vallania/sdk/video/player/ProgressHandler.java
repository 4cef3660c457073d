/*
 * Drives periodic progress updates for a VideoPlayerImpl on the given looper. Each handled
 * message, whatever its what value, runs one poll and posts the next message 100 ms later while
 * the player's polling flag stays set. When the player's context is a finishing or destroyed
 * Activity, it calls stopProgressPolling and posts nothing more.
 */
package com.vallania.sdk.video.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vallania.sdk.base.common.logging.VallaniaLog;

import unnamed.StringUtils2;

/**
 * Polls the playing progress every 100 ms while polling is active.
 */
public final class ProgressHandler extends Handler {

    public final VideoPlayerImpl player;

    public ProgressHandler(VideoPlayerImpl player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        try {
            if (player.progressPollingActive) {
                if (player.context != null && player.context instanceof Activity) {
                    Activity activity = (Activity) player.context;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        player.stopProgressPolling();
                        return;
                    }
                }
                player.updatePlayingProgress();
                // The flag is read again after the update, so clearing it ends the chain without
                // posting another message.
                if (player.progressPollingActive) {
                    sendEmptyMessageDelayed(1, 100);
                }
            }
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.SdkLogEvent.CUSTOM, StringUtils2.concat("videoProgressHandler, Exception = ", e));
        }
    }
}
