/*
 * Builds an AudioInfo message with an AudioMode and an integer volume; each setter calls
 * copyOnWrite, then passes the cast instance and value to the message class's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AudioInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAudioMode(AudioMode audioMode) {
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AudioInfo.setAudioMode(
                (BidToken$ClientBidTokenComponents.AudioInfo) instance, audioMode);
    }

    public final void setAudioVolume(int volume) {
        // The volume goes through unchanged; this builder applies no range check of its own.
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AudioInfo.setAudioVolume(
                (BidToken$ClientBidTokenComponents.AudioInfo) instance, volume);
    }

    public AudioInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
