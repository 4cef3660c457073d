// Stand-in for the Vallania SDK's video player interface (not served by the registry). PlayStateMachine only
// passes the player on to its state listener, so only that listener is declared.
package com.vallania.sdk.base.common.video.player;

public interface IVideoPlayer {
    interface OnPlayerStateChangeListener {
        void onStateChanged(IVideoPlayer player, PlayState state);
    }
}
