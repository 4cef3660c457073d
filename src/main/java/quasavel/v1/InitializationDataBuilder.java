/*
 * A protobuf-lite builder for initialization data that sets its initialization request and its
 * shared data, each as a whole message.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code InitializationData}.
 */
public final class InitializationDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public InitializationDataBuilder(GeneratedMessageLite defaultInstance) {
		super(defaultInstance);
	}

	public final void setInitializationRequest2(InitializationRequestOuterClass.InitializationRequest value) {
		// copyOnWrite runs before the cast, so a message from an earlier build() is not altered by
		// this write.
		copyOnWrite();
		((InitializationDataOuterClass.InitializationData) this.instance).setInitializationRequest(value);
	}

	public final void setSharedData2(UniversalRequestOuterClass.UniversalRequest.SharedData value) {
		copyOnWrite();
		((InitializationDataOuterClass.InitializationData) this.instance).setSharedData(value);
	}
}
