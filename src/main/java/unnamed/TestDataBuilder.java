/*
 * A protobuf-lite builder for TestData with one setter. The setter copies before writing, so
 * changes go to the builder's own instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.TestDataOuterClass$TestData;

public final class TestDataBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2
{
	public final void setForceExchangeTestMode2(final int mode) {
		// copyOnWrite has to run before the write, so that a message that is shared or already
		// built is not changed through this builder.
		this.copyOnWrite();
		((TestDataOuterClass$TestData)this.instance).setForceExchangeTestMode(mode);
	}
	
	public TestDataBuilder(final GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
