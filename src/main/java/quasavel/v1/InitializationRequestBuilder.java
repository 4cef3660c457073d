package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageOrBuilder2;

/**
 * Adds no setters of its own beyond those of GeneratedMessageLite.Builder.
 */
public final class InitializationRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
	public InitializationRequestBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
