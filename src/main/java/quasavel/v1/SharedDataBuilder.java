/*
 * Fills the SharedData part of a universal request: developer consent, app and SDK start times,
 * the limited and raw session tokens, timestamps and personal data. Each setter calls copyOnWrite
 * before writing to the builder's instance cast to SharedData, so copies already built stay
 * unchanged. The builder has no getters, so values can be written but not read back through it.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SharedDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setDeveloperConsent2(DeveloperConsentOuterClass.DeveloperConsent developerConsent) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setDeveloperConsent(developerConsent);
    }

    public final void setAppStartTime2(Timestamp timestamp) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setAppStartTime(timestamp);
    }

    public final void setSdkStartTime2(Timestamp timestamp) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setSdkStartTime(timestamp);
    }

    public final void setLimitedSessionToken2(UniversalRequestOuterClass.LimitedSessionToken limitedSessionToken) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setLimitedSessionToken(limitedSessionToken);
    }

    public final void setTimestamps2(TimestampsOuterClass.Timestamps timestamps) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setTimestamps(timestamps);
    }

    public final void setPii2(PiiOuterClass.Pii pii) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setPii(pii);
    }

    /**
     * The session token here is raw bytes in a ByteString, which is immutable, and it is separate
     * from the LimitedSessionToken message set above.
     */
    public final void setSessionToken2(ByteString byteString) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest.SharedData) this.instance).setSessionToken(byteString);
    }

    public SharedDataBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
