package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageOrBuilder2;

/**
 * Has no setters; the message is built from the instance as given.
 */
public final class PlaceholderResponseBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    public PlaceholderResponseBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
