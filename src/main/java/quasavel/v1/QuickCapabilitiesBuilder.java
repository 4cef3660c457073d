/*
 * A protobuf-lite builder for the quick capabilities message; its only setter replaces the Android
 * part.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code QuickCapabilities}.
 */
public final class QuickCapabilitiesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public QuickCapabilitiesBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public final void setAndroid3(InitializationRequestOuterClass.QuickCapabilities.Android value) {
		// Copies on write first, so earlier build() results keep their old Android part.
		copyOnWrite();
		((InitializationRequestOuterClass.QuickCapabilities) this.instance).setAndroid(value);
	}
}
