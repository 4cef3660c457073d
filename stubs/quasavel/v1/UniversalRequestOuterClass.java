// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file UniversalRequestOuterClass: UniversalRequest, UniversalRequest.SharedData, UniversalRequest.Payload, LimitedSessionToken.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class UniversalRequestOuterClass {
    private UniversalRequestOuterClass() {
    }

    /** The request envelope: shared data, one payload and the optional common attributes. */
    public static final class UniversalRequest extends GeneratedMessageLite<UniversalRequestOuterClass.UniversalRequest, UniversalRequestBuilder> implements MessageLiteOrBuilder {
        private static final UniversalRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new UniversalRequest();
            GeneratedMessageLite.registerDefaultInstance(UniversalRequest.class, DEFAULT_INSTANCE);
        }
        private UniversalRequestOuterClass.UniversalRequest.SharedData sharedData_;
        private UniversalRequestOuterClass.UniversalRequest.Payload payload_;
        private ByteString dataLibraryCommonAttributes_ = ByteString.EMPTY;

        private UniversalRequest() {
        }

        void setSharedData(UniversalRequestOuterClass.UniversalRequest.SharedData value) {
            value.getClass();
            sharedData_ = value;
        }

        public UniversalRequestOuterClass.UniversalRequest.Payload getPayload() {
            return payload_ == null ? UniversalRequestOuterClass.UniversalRequest.Payload.getDefaultInstance() : payload_;
        }

        void setPayload(UniversalRequestOuterClass.UniversalRequest.Payload value) {
            value.getClass();
            payload_ = value;
        }

        void setDataLibraryCommonAttributes(ByteString value) {
            value.getClass();
            dataLibraryCommonAttributes_ = value;
        }

        public static UniversalRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static UniversalRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UniversalRequest();
            case NEW_BUILDER:
                return new UniversalRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sharedData_", "payload_", "dataLibraryCommonAttributes_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\n", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<UniversalRequest>(DEFAULT_INSTANCE);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            }
            throw new UnsupportedOperationException();
        }

        /** The data sent beside every payload. */
        public static final class SharedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
            private static final SharedData DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new SharedData();
                GeneratedMessageLite.registerDefaultInstance(SharedData.class, DEFAULT_INSTANCE);
            }
            private ByteString sessionToken_ = ByteString.EMPTY;
            private Timestamp appStartTime_;
            private Timestamp sdkStartTime_;
            private DeveloperConsentOuterClass.DeveloperConsent developerConsent_;
            private PiiOuterClass.Pii pii_;
            private TimestampsOuterClass.Timestamps timestamps_;
            private UniversalRequestOuterClass.LimitedSessionToken limitedSessionToken_;

            private SharedData() {
            }

            void setSessionToken(ByteString value) {
                value.getClass();
                sessionToken_ = value;
            }

            void setAppStartTime(Timestamp value) {
                value.getClass();
                appStartTime_ = value;
            }

            void setSdkStartTime(Timestamp value) {
                value.getClass();
                sdkStartTime_ = value;
            }

            void setDeveloperConsent(DeveloperConsentOuterClass.DeveloperConsent value) {
                value.getClass();
                developerConsent_ = value;
            }

            void setPii(PiiOuterClass.Pii value) {
                value.getClass();
                pii_ = value;
            }

            void setTimestamps(TimestampsOuterClass.Timestamps value) {
                value.getClass();
                timestamps_ = value;
            }

            void setLimitedSessionToken(UniversalRequestOuterClass.LimitedSessionToken value) {
                value.getClass();
                limitedSessionToken_ = value;
            }

            public static SharedDataBuilder newBuilder() {
                return (SharedDataBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static SharedData getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SharedData();
                case NEW_BUILDER:
                    return new SharedDataBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"sessionToken_", "appStartTime_", "sdkStartTime_", "developerConsent_", "pii_", "timestamps_", "limitedSessionToken_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\n\u0002\t\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t", objects);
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

        /** One request kind (the "value" oneof; numbers follow PayloadCase). */
        public static final class Payload extends GeneratedMessageLite implements MessageLiteOrBuilder {
            private static final Payload DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Payload();
                GeneratedMessageLite.registerDefaultInstance(Payload.class, DEFAULT_INSTANCE);
            }
            private int valueCase_;
            private Object value_;

            private Payload() {
            }

            public boolean hasInitializationRequest() {
                return valueCase_ == 1;
            }

            void setInitializationRequest(InitializationRequestOuterClass.InitializationRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 1;
            }

            void setAdRequest(AdRequestOuterClass.AdRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 2;
            }

            void setOperativeEvent(OperativeEventRequestOuterClass.OperativeEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 3;
            }

            public boolean hasDiagnosticEventRequest() {
                return valueCase_ == 4;
            }

            public DiagnosticEventRequestOuterClass.DiagnosticEventRequest getDiagnosticEventRequest() {
                return valueCase_ == 4 ? (DiagnosticEventRequestOuterClass.DiagnosticEventRequest) value_ : DiagnosticEventRequestOuterClass.DiagnosticEventRequest.getDefaultInstance();
            }

            void setDiagnosticEventRequest(DiagnosticEventRequestOuterClass.DiagnosticEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 4;
            }

            void setAdPlayerConfigRequest(AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 5;
            }

            void setPrivacyUpdateRequest(PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 7;
            }

            void setAdDataRefreshRequest(AdDataRefreshRequestOuterClass.AdDataRefreshRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 8;
            }

            void setInitializationCompletedEventRequest(InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 9;
            }

            void setTransactionEventRequest(TransactionEventRequestOuterClass.TransactionEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 10;
            }

            void setAdRevenueEventRequest(AdRevenueEventRequestOuterClass.AdRevenueEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 12;
            }

            void setLifecycleEventRequest(LifecycleEventRequestOuterClass.LifecycleEventRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 14;
            }

            void setAdViewerRequest(AdViewerRequestOuterClass.AdViewerRequest value) {
                value.getClass();
                value_ = value;
                valueCase_ = 16;
            }

            public static PayloadBuilder newBuilder() {
                return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Payload getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Payload();
                case NEW_BUILDER:
                    return new PayloadBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"value_", "valueCase_", InitializationRequestOuterClass.InitializationRequest.class, AdRequestOuterClass.AdRequest.class, OperativeEventRequestOuterClass.OperativeEventRequest.class, DiagnosticEventRequestOuterClass.DiagnosticEventRequest.class, AdPlayerConfigRequestOuterClass.AdPlayerConfigRequest.class, PrivacyUpdateRequestOuterClass.PrivacyUpdateRequest.class, AdDataRefreshRequestOuterClass.AdDataRefreshRequest.class, InitializationCompletedEventRequestOuterClass.InitializationCompletedEventRequest.class, TransactionEventRequestOuterClass.TransactionEventRequest.class, AdRevenueEventRequestOuterClass.AdRevenueEventRequest.class, LifecycleEventRequestOuterClass.LifecycleEventRequest.class, AdViewerRequestOuterClass.AdViewerRequest.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0001\u0000\u0001\u0010\f\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\f<\u0000\u000e<\u0000\u0010<\u0000", objects);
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

    public static final class LimitedSessionToken extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final LimitedSessionToken DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new LimitedSessionToken();
            GeneratedMessageLite.registerDefaultInstance(LimitedSessionToken.class, DEFAULT_INSTANCE);
        }

        private LimitedSessionToken() {
        }

        public static LimitedSessionToken getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LimitedSessionToken();
            case NEW_BUILDER:
                return new PlaceholderBuilder(DEFAULT_INSTANCE);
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
}
