/*
 * A protobuf-lite builder that adds nothing of its own beyond passing the default instance to its
 * base.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public SessionBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
