/*
 * A Runnable that prepares a VideoPlayerImpl again from its stored URL and view, and starts it
 * when the player's resume flag is set; any failure is logged, not thrown.
 */
package com.vallania.sdk.video.player;

import com.vallania.sdk.base.common.logging.VallaniaLog;

import unnamed.StringUtils2;

public final class ResetPlayerTask implements Runnable {
    public final VideoPlayerImpl player;

    public ResetPlayerTask(VideoPlayerImpl player) {
        this.player = player;
    }

    /**
     * Resets the player state, prepares it again and restarts it if it should resume.
     */
    @Override
    public final void run() {
        try {
            // reset forces the state to IDLE first, and IDLE is the only state onPrepare moves out
            // of.
            player.stateMachine.reset();
            player.prepare(player.mVideoUrl, player.view);
            if (player.resume) {
                player.start();
            }
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.SdkLogEvent.CUSTOM, StringUtils2.concat(" resetPlayer exception =", e));
        }
    }
}
