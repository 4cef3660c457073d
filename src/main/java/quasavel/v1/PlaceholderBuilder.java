package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageOrBuilder2;

/**
 * Has no setters; the message is built from the instance as given.
 */
public final class PlaceholderBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    public PlaceholderBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
