// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file DynamicDeviceInfoOuterClass: DynamicDeviceInfo, DynamicDeviceInfo.Android, AccelerometerSample.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class DynamicDeviceInfoOuterClass {
    private DynamicDeviceInfoOuterClass() {
    }

    /** Enum field of DynamicDeviceInfo. */
    public enum ConnectionType implements Internal.EnumLite {
        CONNECTION_TYPE_UNSPECIFIED(0),
        CONNECTION_TYPE_WIFI(1),
        CONNECTION_TYPE_CELLULAR(2);

        private final int value;

        ConnectionType(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }

    public static final class DynamicDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final DynamicDeviceInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new DynamicDeviceInfo();
            GeneratedMessageLite.registerDefaultInstance(DynamicDeviceInfo.class, DEFAULT_INSTANCE);
        }
        private Internal.ProtobufList<DynamicDeviceInfoOuterClass.AccelerometerSample> accelerometerSamples_ = emptyProtobufList();
        private DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android android_;
        private boolean appActive_;
        private double batteryLevel_;
        private int batteryStatus_;
        private int connectionType_;
        private long freeDiskSpace_;
        private long freeRamMemory_;
        private String language_ = "";
        private boolean limitedOpenAdTracking_;
        private boolean limitedTracking_;
        private boolean lowPowerMode_;
        private String networkOperator_ = "";
        private String networkOperatorName_ = "";
        private int screenHeight_;
        private int screenWidth_;
        private String timeZone_ = "";
        private long timeZoneOffset_;
        private boolean wiredHeadset_;

        private DynamicDeviceInfo() {
        }

        public List<DynamicDeviceInfoOuterClass.AccelerometerSample> getAccelerometerSamplesList() {
            return accelerometerSamples_;
        }

        void addAllAccelerometerSamples(Iterable<? extends DynamicDeviceInfoOuterClass.AccelerometerSample> values) {
            if (!accelerometerSamples_.isModifiable()) {
                accelerometerSamples_ = GeneratedMessageLite.mutableCopy(accelerometerSamples_);
            }
            AbstractMessageLite.addAll(values, accelerometerSamples_);
        }

        void setAndroid(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android value) {
            value.getClass();
            android_ = value;
        }

        void setAppActive(boolean value) {
            appActive_ = value;
        }

        void setBatteryLevel(double value) {
            batteryLevel_ = value;
        }

        void setBatteryStatus(int value) {
            batteryStatus_ = value;
        }

        void setConnectionType(DynamicDeviceInfoOuterClass.ConnectionType value) {
            connectionType_ = value.getNumber();
        }

        void setFreeDiskSpace(long value) {
            freeDiskSpace_ = value;
        }

        void setFreeRamMemory(long value) {
            freeRamMemory_ = value;
        }

        void setLanguage(String value) {
            value.getClass();
            language_ = value;
        }

        void setLimitedOpenAdTracking(boolean value) {
            limitedOpenAdTracking_ = value;
        }

        void setLimitedTracking(boolean value) {
            limitedTracking_ = value;
        }

        void setLowPowerMode(boolean value) {
            lowPowerMode_ = value;
        }

        void setNetworkOperator(String value) {
            value.getClass();
            networkOperator_ = value;
        }

        void setNetworkOperatorName(String value) {
            value.getClass();
            networkOperatorName_ = value;
        }

        void setScreenHeight(int value) {
            screenHeight_ = value;
        }

        void setScreenWidth(int value) {
            screenWidth_ = value;
        }

        void setTimeZone(String value) {
            value.getClass();
            timeZone_ = value;
        }

        void setTimeZoneOffset(long value) {
            timeZoneOffset_ = value;
        }

        void setWiredHeadset(boolean value) {
            wiredHeadset_ = value;
        }

        public static DynamicDeviceInfoBuilder newBuilder() {
            return (DynamicDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DynamicDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DynamicDeviceInfo();
            case NEW_BUILDER:
                return new DynamicDeviceInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"accelerometerSamples_", DynamicDeviceInfoOuterClass.AccelerometerSample.class, "android_", "appActive_", "batteryLevel_", "batteryStatus_", "connectionType_", "freeDiskSpace_", "freeRamMemory_", "language_", "limitedOpenAdTracking_", "limitedTracking_", "lowPowerMode_", "networkOperator_", "networkOperatorName_", "screenHeight_", "screenWidth_", "timeZone_", "timeZoneOffset_", "wiredHeadset_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003\u0007\u0004\u0000\u0005\u0004\u0006\f\u0007\u0002\b\u0002\t\u0208\n\u0007\u000b\u0007\f\u0007\r\u0208\u000e\u0208\u000f\u0004\u0010\u0004\u0011\u0208\u0012\u0002\u0013\u0007", objects);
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
            private int accessibilityDisplayDaltonizer_;
            private boolean adbEnabled_;
            private boolean airplaneMode_;
            private float animatorScale_;
            private int chargingType_;
            private long deviceElapsedRealtime_;
            private long deviceUpTime_;
            private boolean displayInversionEnabled_;
            private float fontScale_;
            private long freeDiskSpaceInternal_;
            private long jvmFreeMemory_;
            private long jvmTotalMemory_;
            private double maxVolume_;
            private NetworkCapabilityTransportsOuterClass.NetworkCapabilityTransports networkCapabilityTransports_;
            private boolean networkConnected_;
            private boolean networkMetered_;
            private int networkType_;
            private double screenBrightness_;
            private boolean sdCardPresent_;
            private boolean stayOnWhilePluggedIn_;
            private int telephonyManagerNetworkType_;
            private boolean usbConnected_;
            private double volume_;

            private Android() {
            }

            void setAccessibilityDisplayDaltonizer(int value) {
                accessibilityDisplayDaltonizer_ = value;
            }

            void setAdbEnabled(boolean value) {
                adbEnabled_ = value;
            }

            void setAirplaneMode(boolean value) {
                airplaneMode_ = value;
            }

            void setAnimatorScale(float value) {
                animatorScale_ = value;
            }

            void setChargingType(int value) {
                chargingType_ = value;
            }

            void setDeviceElapsedRealtime(long value) {
                deviceElapsedRealtime_ = value;
            }

            void setDeviceUpTime(long value) {
                deviceUpTime_ = value;
            }

            void setDisplayInversionEnabled(boolean value) {
                displayInversionEnabled_ = value;
            }

            void setFontScale(float value) {
                fontScale_ = value;
            }

            void setFreeDiskSpaceInternal(long value) {
                freeDiskSpaceInternal_ = value;
            }

            void setJvmFreeMemory(long value) {
                jvmFreeMemory_ = value;
            }

            void setJvmTotalMemory(long value) {
                jvmTotalMemory_ = value;
            }

            void setMaxVolume(double value) {
                maxVolume_ = value;
            }

            void setNetworkCapabilityTransports(NetworkCapabilityTransportsOuterClass.NetworkCapabilityTransports value) {
                value.getClass();
                networkCapabilityTransports_ = value;
            }

            void setNetworkConnected(boolean value) {
                networkConnected_ = value;
            }

            void setNetworkMetered(boolean value) {
                networkMetered_ = value;
            }

            void setNetworkType(int value) {
                networkType_ = value;
            }

            void setScreenBrightness(double value) {
                screenBrightness_ = value;
            }

            void setSdCardPresent(boolean value) {
                sdCardPresent_ = value;
            }

            void setStayOnWhilePluggedIn(boolean value) {
                stayOnWhilePluggedIn_ = value;
            }

            void setTelephonyManagerNetworkType(int value) {
                telephonyManagerNetworkType_ = value;
            }

            void setUsbConnected(boolean value) {
                usbConnected_ = value;
            }

            void setVolume(double value) {
                volume_ = value;
            }

            public static DynamicDeviceInfoAndroidBuilder newBuilder() {
                return (DynamicDeviceInfoAndroidBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    return new DynamicDeviceInfoAndroidBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"accessibilityDisplayDaltonizer_", "adbEnabled_", "airplaneMode_", "animatorScale_", "chargingType_", "deviceElapsedRealtime_", "deviceUpTime_", "displayInversionEnabled_", "fontScale_", "freeDiskSpaceInternal_", "jvmFreeMemory_", "jvmTotalMemory_", "maxVolume_", "networkCapabilityTransports_", "networkConnected_", "networkMetered_", "networkType_", "screenBrightness_", "sdCardPresent_", "stayOnWhilePluggedIn_", "telephonyManagerNetworkType_", "usbConnected_", "volume_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0001\u0005\u0004\u0006\u0002\u0007\u0002\b\u0007\t\u0001\n\u0002\u000b\u0002\f\u0002\r\u0000\u000e\t\u000f\u0007\u0010\u0007\u0011\u0004\u0012\u0000\u0013\u0007\u0014\u0007\u0015\u0004\u0016\u0007\u0017\u0000", objects);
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

    public static final class AccelerometerSample extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final AccelerometerSample DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AccelerometerSample();
            GeneratedMessageLite.registerDefaultInstance(AccelerometerSample.class, DEFAULT_INSTANCE);
        }

        private AccelerometerSample() {
        }

        public static AccelerometerSample getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccelerometerSample();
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
