/*
 * Turns a boxed Integer from a protobuf enum list into an AudioAutoPlay, falling back to
 * AUDIO_AUTO_PLAY for any unknown number.
 */
package com.moloco.sdk;

public final class AudioAutoPlayConverter implements com.google.protobuf.Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        AudioAutoPlay result = AudioAutoPlay.forNumber(((Integer) obj).intValue());
        if (result == null) {
            result = AudioAutoPlay.AUDIO_AUTO_PLAY;
        }
        return result;
    }
}
