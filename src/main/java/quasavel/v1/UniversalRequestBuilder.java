/*
 * Assembles the top-level universal request from a common-attributes byte string, a Payload and a
 * SharedData message. Unlike the other builders here, it is typed with its message and its own
 * class. Its constructor casts the given message up front, so a wrong type fails when the builder
 * is created rather than at the first setter.
 */
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UniversalRequestBuilder extends GeneratedMessageLite.Builder<UniversalRequestOuterClass.UniversalRequest, UniversalRequestBuilder> implements MessageLiteOrBuilder {
    public final void setDataLibraryCommonAttributes2(ByteString byteString) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest) this.instance).setDataLibraryCommonAttributes(byteString);
    }

    /**
     * Replaces the payload as a whole. To change one sub-request, build a new Payload, for example
     * with PayloadBuilder, and set it again.
     */
    public final void setPayload2(UniversalRequestOuterClass.UniversalRequest.Payload payload) {
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest) this.instance).setPayload(payload);
    }

    public final UniversalRequestOuterClass.UniversalRequest.Payload getPayload2() {
        // Reads without copyOnWrite, so the returned Payload is the one currently stored in the
        // instance.
        return ((UniversalRequestOuterClass.UniversalRequest) this.instance).getPayload();
    }

    public final void setSharedData3(UniversalRequestOuterClass.UniversalRequest.SharedData sharedData) {
        // Replaces all shared data at once; a SharedData filled through SharedDataBuilder can be
        // passed here once it is built.
        copyOnWrite();
        ((UniversalRequestOuterClass.UniversalRequest) this.instance).setSharedData(sharedData);
    }

    public UniversalRequestBuilder(GeneratedMessageLite lite) {
        super((UniversalRequestOuterClass.UniversalRequest) lite);
    }
}
