/*
 * A protobuf-lite builder with no setters of its own; it only passes the default message instance
 * to the base builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExchangeTestDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ExchangeTestDataBuilder(final GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
