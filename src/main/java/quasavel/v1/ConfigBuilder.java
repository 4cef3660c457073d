package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.MessageOrBuilder2;

/**
 * Adds no setters of its own beyond those of GeneratedMessageLite.Builder.
 */
public final class ConfigBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
	public ConfigBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}
}
