/*
 * Builds a universal response; its only setter stores an Error message and calls copyOnWrite
 * first, so a response already built keeps its prior state.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UniversalResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UniversalResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setError2(ErrorOuterClass.Error error) {
        copyOnWrite();
        ((UniversalResponseOuterClass.UniversalResponse) this.instance).setError(error);
    }
}
