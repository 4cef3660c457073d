/*
 * Builds an AppForegroundingInteraction message holding a duration in milliseconds; the setter
 * calls copyOnWrite, then forwards the cast instance and the long to the message class's static
 * setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ForegroundingInteractionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setForegroundDurationMillis(long durationMillis) {
        // copyOnWrite first gives the builder its own message, so the default instance it started
        // from stays unchanged.
        copyOnWrite();
        UserIntent$UserAdInteractionExt.AppForegroundingInteraction.setForegroundDurationMillis(
                (UserIntent$UserAdInteractionExt.AppForegroundingInteraction) instance, durationMillis);
    }

    public ForegroundingInteractionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
