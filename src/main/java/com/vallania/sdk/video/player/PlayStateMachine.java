/*
 * Tracks a video player's playback state and lets each event move it only from the states that
 * event allows. Every move goes through updateState, which swaps the state atomically, records the
 * state it left in backState, logs the move, and notifies the optional listener. onFailed,
 * onRelease and reset accept any starting state; the other events change nothing when called from
 * a state they don't list.
 */
package com.vallania.sdk.video.player;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.video.player.IVideoPlayer;
import com.vallania.sdk.base.common.video.player.PlayState;

import java.util.concurrent.atomic.AtomicReference;

public class PlayStateMachine {

    private final AtomicReference<PlayState> currentState;
    private final AtomicReference<PlayState> backState;
    private IVideoPlayer.OnPlayerStateChangeListener onStateChangeListener;
    private IVideoPlayer player;

    public PlayStateMachine(IVideoPlayer player) {
        this.player = player;
        this.currentState = new AtomicReference<>(PlayState.IDLE);
        this.backState = new AtomicReference<>(PlayState.IDLE);
    }

    /**
     * Atomically moves to newState if the current state equals oldState (or oldState is null),
     * remembers the previous state and notifies the listener.
     */
    private void updateState(final PlayState oldState, final PlayState newState, final String logText) {
        boolean success = false;
        try {
            PlayState realOldState = currentState.get();
            // If oldState is given and doesn't match, the call returns without doing anything; a
            // null oldState accepts any starting state.
            if (oldState != null && (realOldState != oldState)) {
                return;
            }

            // Retries only while the state still equals the value read; if another thread has
            // changed it, the loop stops without moving, so a state this call never checked is not
            // overwritten.
            for (; ; ) {
                if (currentState.compareAndSet(realOldState, newState)) {
                    success = true;
                    break;
                }
                if (currentState.get() != realOldState) {
                    break;
                }
            }

            if (success) {
                backState.set(realOldState);

                VallaniaLog
                        .log(VallaniaLog.SdkLogEvent.CUSTOM,
                                " updateState " + logText + "  oldState = " + realOldState + "   newState = " + newState);

                // Read once into a local so the null check and the call use the same listener,
                // even if it is replaced concurrently.
                IVideoPlayer.OnPlayerStateChangeListener listener = onStateChangeListener;
                if (listener != null) {
                    listener.onStateChanged(player, newState);
                }
            }
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.SdkLogEvent.CUSTOM, "updateState exception: " + e);
        }
    }

    /**
     * Restores the state that was current before the last transition.
     */
    public void backState() {
        // Sets the current state without notifying the listener or updating backState, so calling
        // it twice lands on the same state. Example: from STARTED, onPaused gives PAUSED with
        // backState STARTED, and backState() returns to STARTED.
        currentState.set(backState.get());
    }

    public PlayState getBackState() {
        return backState.get();
    }

    public PlayState getState() {
        return currentState.get();
    }

    public void onBuffering() {
        // These calls run in order against the updated state. From STARTED, the first is skipped,
        // the second moves to BUFFERING, and the third then sees BUFFERING and does nothing.
        updateState(PlayState.PREPARE, PlayState.BUFFERING, "buffering...");
        updateState(PlayState.STARTED, PlayState.BUFFERING, "buffering...");
        updateState(PlayState.PAUSED, PlayState.BUFFERING, "buffering...");
    }

    public void onCompleted() {
        updateState(PlayState.STARTED, PlayState.COMPLETED, "completed...");
        updateState(PlayState.BUFFERING, PlayState.COMPLETED, "completed...");
    }

    public void onFailed() {
        // Because oldState is null, this moves even from FAILED itself, so the listener is told
        // again and backState becomes FAILED.
        updateState(null, PlayState.FAILED, "failed...");
    }

    public void onPaused() {
        updateState(PlayState.STARTED, PlayState.PAUSED, "paused...");
    }

    public void onPrepare() {
        updateState(PlayState.IDLE, PlayState.PREPARE, "prepare...");
    }

    public void onRelease() {
        updateState(null, PlayState.RELEASE, "completed...");
    }

    public void onStarted() {
        updateState(PlayState.BUFFERING, PlayState.STARTED, "started...");
        updateState(PlayState.PREPARE, PlayState.STARTED, "started...");
        updateState(PlayState.PAUSED, PlayState.STARTED, "started...");
    }

    public void reset() {
        updateState(null, PlayState.IDLE, "reset！");
    }

    /**
     * Sets the on state change listener.
     *
     * @param onStateChangeListener the new on state change listener
     */
    public void setOnStateChangeListener(
            IVideoPlayer.OnPlayerStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }
}
