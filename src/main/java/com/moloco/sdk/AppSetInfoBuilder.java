/*
 * Builds an AppSetInfo message holding an id string and a ScopeType; each setter first calls
 * copyOnWrite, then forwards the cast instance and value to a static setter on the message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AppSetInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAppSetId(String str) {
        // copyOnWrite keeps the shared default instance unchanged by giving the builder its own
        // message before any write.
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AppSetInfo.setAppSetId(
                (BidToken$ClientBidTokenComponents.AppSetInfo) instance, str);
    }

    public final void setAppSetScope(ScopeType scopeType) {
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AppSetInfo.setAppSetScope(
                (BidToken$ClientBidTokenComponents.AppSetInfo) instance, scopeType);
    }

    public AppSetInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
