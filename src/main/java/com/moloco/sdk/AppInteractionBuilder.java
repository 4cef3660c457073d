/*
 * Builds an App interaction message: each setter first makes the builder hold its own copy of the
 * message, then hands the cast instance and string to the message class's static setter.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AppInteractionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAppBundleId(String str) {
        // Without copyOnWrite first, the write could reach the default instance the builder
        // started from.
        copyOnWrite();
        UserIntent$UserAdInteractionExt.App.setAppBundleId((UserIntent$UserAdInteractionExt.App) instance, str);
    }

    public final void setAppName(String str) {
        copyOnWrite();
        UserIntent$UserAdInteractionExt.App.setAppName((UserIntent$UserAdInteractionExt.App) instance, str);
    }

    public AppInteractionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
