package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no setters of its own; building starts from the given default instance.
 */
public final class ExchangeTestDataBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2
{
	public ExchangeTestDataBuilder(final GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
