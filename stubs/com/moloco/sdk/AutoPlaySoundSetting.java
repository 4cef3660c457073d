// Stand-in for the OpenRTB 2.5 "Playback Methods" list (5.10) as Moloco's generated proto enum AutoPlaySoundSetting; AutoPlaySoundConverter calls it.
// The Moloco SDK is not served by the registry; only getNumber and forNumber are here.
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum AutoPlaySoundSetting implements Internal.EnumLite {
    AUTO_PLAY_SOUND_ON(1),
    AUTO_PLAY_SOUND_OFF(2),
    CLICK_TO_PLAY(3),
    MOUSE_OVER(4),
    ENTER_SOUND_ON(5),
    ENTER_SOUND_OFF(6);

    private final int value;

    AutoPlaySoundSetting(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with this number, or null for a number the list does not have. */
    public static AutoPlaySoundSetting forNumber(int number) {
        for (AutoPlaySoundSetting candidate : values()) {
            if (candidate.value == number) {
                return candidate;
            }
        }
        return null;
    }
}
