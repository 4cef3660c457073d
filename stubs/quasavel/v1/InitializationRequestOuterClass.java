// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file InitializationRequestOuterClass: InitializationRequest, QuickCapabilities, QuickCapabilities.Android.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class InitializationRequestOuterClass {
    private InitializationRequestOuterClass() {
    }

    public static final class InitializationRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final InitializationRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new InitializationRequest();
            GeneratedMessageLite.registerDefaultInstance(InitializationRequest.class, DEFAULT_INSTANCE);
        }

        private InitializationRequest() {
        }

        public static InitializationRequestBuilder newBuilder() {
            return (InitializationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InitializationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InitializationRequest();
            case NEW_BUILDER:
                return new InitializationRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = null;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", objects);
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

    public static final class QuickCapabilities extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final QuickCapabilities DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new QuickCapabilities();
            GeneratedMessageLite.registerDefaultInstance(QuickCapabilities.class, DEFAULT_INSTANCE);
        }
        private InitializationRequestOuterClass.QuickCapabilities.Android android_;

        private QuickCapabilities() {
        }

        void setAndroid(InitializationRequestOuterClass.QuickCapabilities.Android value) {
            value.getClass();
            android_ = value;
        }

        public static QuickCapabilitiesBuilder newBuilder() {
            return (QuickCapabilitiesBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static QuickCapabilities getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new QuickCapabilities();
            case NEW_BUILDER:
                return new QuickCapabilitiesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"android_"};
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

        public static final class Android extends GeneratedMessageLite implements MessageLiteOrBuilder {
            private static final Android DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Android();
                GeneratedMessageLite.registerDefaultInstance(Android.class, DEFAULT_INSTANCE);
            }
            private Internal.IntList capabilities_ = emptyIntList();

            private Android() {
            }

            public List<Capability> getCapabilitiesList() {
                return new Internal.ListAdapter<Integer, Capability>(capabilities_, new CapabilityConverter());
            }

            void addAllCapabilities(Iterable<? extends Capability> values) {
                if (!capabilities_.isModifiable()) {
                    capabilities_ = GeneratedMessageLite.mutableCopy(capabilities_);
                }
                for (Capability value : values) {
                    capabilities_.addInt(value.getNumber());
                }
            }

            public static QuickCapabilitiesListBuilder newBuilder() {
                return (QuickCapabilitiesListBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Android getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Android();
                case NEW_BUILDER:
                    return new QuickCapabilitiesListBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"capabilities_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", objects);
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
}
