/*
 * Like the other empty builders, it adds no setters, and its constructor passes the given message
 * straight to the base builder.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderRequestBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
