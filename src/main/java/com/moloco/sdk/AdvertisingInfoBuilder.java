/*
 * Builds an AdvertisingInfo message: each setter first makes the builder hold its own copy of the
 * message, then passes that cast instance and the value to a static setter on the message class.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AdvertisingInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAdTrackingLimited(boolean limited) {
        // copyOnWrite must come first so the change lands on the builder's private copy and the
        // shared default instance stays untouched.
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AdvertisingInfo.setAdTrackingLimited(
                (BidToken$ClientBidTokenComponents.AdvertisingInfo) instance, limited);
    }

    public final void setAdvertisingId(String str) {
        copyOnWrite();
        BidToken$ClientBidTokenComponents.AdvertisingInfo.setAdvertisingId(
                (BidToken$ClientBidTokenComponents.AdvertisingInfo) instance, str);
    }

    public AdvertisingInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
