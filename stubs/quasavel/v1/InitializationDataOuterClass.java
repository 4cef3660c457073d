// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file InitializationDataOuterClass: InitializationData.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InitializationDataOuterClass {
    private InitializationDataOuterClass() {
    }

    public static final class InitializationData extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final InitializationData DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new InitializationData();
            GeneratedMessageLite.registerDefaultInstance(InitializationData.class, DEFAULT_INSTANCE);
        }
        private InitializationRequestOuterClass.InitializationRequest initializationRequest_;
        private UniversalRequestOuterClass.UniversalRequest.SharedData sharedData_;

        private InitializationData() {
        }

        void setInitializationRequest(InitializationRequestOuterClass.InitializationRequest value) {
            value.getClass();
            initializationRequest_ = value;
        }

        void setSharedData(UniversalRequestOuterClass.UniversalRequest.SharedData value) {
            value.getClass();
            sharedData_ = value;
        }

        public static InitializationDataBuilder newBuilder() {
            return (InitializationDataBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InitializationData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InitializationData();
            case NEW_BUILDER:
                return new InitializationDataBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"initializationRequest_", "sharedData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            }
            throw new UnsupportedOperationException();
        }
    }
}
