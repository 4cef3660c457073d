// Stand-in for the Vallania SDK's player states (not served by the registry): the states PlayStateMachine moves
// between.
package com.vallania.sdk.base.common.video.player;

public enum PlayState {
    IDLE,
    PREPARE,
    BUFFERING,
    STARTED,
    PAUSED,
    COMPLETED,
    FAILED,
    RELEASE
}
