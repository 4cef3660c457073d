/*
 * Walks PlayStateMachine through a series of player callbacks. It checks which changes reach the
 * listener, which calls are ignored in the wrong state, and which state backState() returns to.
 */
package com.vallania.sdk.video.player;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.vallania.sdk.base.common.video.player.PlayState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the SDK classes need no app start-up
public class PlayStateMachineTest {
    @Test
    public void followsPlaybackAndIgnoresTransitionsFromOtherStates() {
        // The machine is built with null. The test only reads the states passed to the listener,
        // never its player argument.
        PlayStateMachine machine = new PlayStateMachine(null);
        List<PlayState> seen = new ArrayList<>();
        machine.setOnStateChangeListener((player, state) -> seen.add(state));

        machine.onStarted();   // not prepared yet: ignored
        machine.onPrepare();
        machine.onBuffering();
        machine.onStarted();
        machine.onPaused();
        machine.onCompleted(); // paused: ignored
        machine.onStarted();
        machine.onCompleted();

        // Only the two ignored calls are missing from this list: onStarted before onPrepare, and
        // onCompleted while paused.
        assertEquals(List.of(PlayState.PREPARE, PlayState.BUFFERING, PlayState.STARTED, PlayState.PAUSED,
                PlayState.STARTED, PlayState.COMPLETED), seen);
        // After completing, the back state is STARTED, the state before COMPLETED, and backState()
        // makes it the current state again.
        assertEquals(PlayState.STARTED, machine.getBackState());
        machine.backState();
        assertEquals(PlayState.STARTED, machine.getState());
    }
}
