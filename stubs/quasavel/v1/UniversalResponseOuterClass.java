// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file UniversalResponseOuterClass: UniversalResponse.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UniversalResponseOuterClass {
    private UniversalResponseOuterClass() {
    }

    public static final class UniversalResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final UniversalResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UniversalResponse();
            GeneratedMessageLite.registerDefaultInstance(UniversalResponse.class, DEFAULT_INSTANCE);
        }
        private ErrorOuterClass.Error error_;

        private UniversalResponse() {
        }

        void setError(ErrorOuterClass.Error value) {
            value.getClass();
            error_ = value;
        }

        public static UniversalResponseBuilder newBuilder() {
            return (UniversalResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UniversalResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UniversalResponse();
            case NEW_BUILDER:
                return new UniversalResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"error_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objects);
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
