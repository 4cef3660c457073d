/*
 * Turns a boxed Integer from a protobuf enum list into an AutoPlaySoundSetting, falling back to
 * AUTO_PLAY_SOUND_ON when forNumber finds no match.
 */
package com.moloco.sdk;

public final class AutoPlaySoundConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        AutoPlaySoundSetting result = AutoPlaySoundSetting.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = AutoPlaySoundSetting.AUTO_PLAY_SOUND_ON;
        }
        return result;
    }
}
