/*
 * A protobuf-lite builder for the initialization request that adds no methods beyond passing the
 * default instance to its base.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class InitializationRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public InitializationRequestBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
