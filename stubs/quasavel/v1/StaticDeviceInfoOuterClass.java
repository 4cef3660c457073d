// Stand-in for the generated protobuf-lite classes of Unity Ads' gateway protocol (gatewayprotocol.v1, here
// renamed quasavel.v1), file StaticDeviceInfoOuterClass: StaticDeviceInfo, StaticDeviceInfo.Android.
// Unity Ads is not served by the registry. Only the fields and members that the built quasavel.v1 builders
// and their callers use are here; the message info was made by protoc (lite) from an equivalent .proto, so the
// messages serialise and parse with protobuf-javalite. Field numbers are this stand-in's own.
package quasavel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class StaticDeviceInfoOuterClass {
    private StaticDeviceInfoOuterClass() {
    }

    public static final class StaticDeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
        private static final StaticDeviceInfo DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new StaticDeviceInfo();
            GeneratedMessageLite.registerDefaultInstance(StaticDeviceInfo.class, DEFAULT_INSTANCE);
        }
        private String bundleId_ = "";
        private String bundleVersion_ = "";
        private String deviceMake_ = "";
        private String deviceModel_ = "";
        private String osVersion_ = "";
        private int screenWidth_;
        private int screenHeight_;
        private int screenDensity_;
        private boolean rooted_;
        private boolean appDebuggable_;
        private int screenSize_;
        private boolean madeWithUnity_;
        private long totalDiskSpace_;
        private long totalDiskSpaceBytes_;
        private long totalRamMemory_;
        private long cpuCount_;
        private String cpuModel_ = "";
        private String webviewUa_ = "";
        private String gpuModel_ = "";
        private StaticDeviceInfoOuterClass.StaticDeviceInfo.Android android_;
        private Internal.ProtobufList<String> keyboardLanguages_ = emptyProtobufList();
        private Internal.ProtobufList<String> stores_ = emptyProtobufList();

        private StaticDeviceInfo() {
        }

        void setBundleId(String value) {
            value.getClass();
            bundleId_ = value;
        }

        void setBundleVersion(String value) {
            value.getClass();
            bundleVersion_ = value;
        }

        void setDeviceMake(String value) {
            value.getClass();
            deviceMake_ = value;
        }

        void setDeviceModel(String value) {
            value.getClass();
            deviceModel_ = value;
        }

        void setOsVersion(String value) {
            value.getClass();
            osVersion_ = value;
        }

        void setScreenWidth(int value) {
            screenWidth_ = value;
        }

        void setScreenHeight(int value) {
            screenHeight_ = value;
        }

        void setScreenDensity(int value) {
            screenDensity_ = value;
        }

        void setRooted(boolean value) {
            rooted_ = value;
        }

        void setAppDebuggable(boolean value) {
            appDebuggable_ = value;
        }

        void setScreenSize(int value) {
            screenSize_ = value;
        }

        void setMadeWithUnity(boolean value) {
            madeWithUnity_ = value;
        }

        void setTotalDiskSpace(long value) {
            totalDiskSpace_ = value;
        }

        void setTotalDiskSpaceBytes(long value) {
            totalDiskSpaceBytes_ = value;
        }

        void setTotalRamMemory(long value) {
            totalRamMemory_ = value;
        }

        void setCpuCount(long value) {
            cpuCount_ = value;
        }

        void setCpuModel(String value) {
            value.getClass();
            cpuModel_ = value;
        }

        void setWebviewUa(String value) {
            value.getClass();
            webviewUa_ = value;
        }

        void setGpuModel(String value) {
            value.getClass();
            gpuModel_ = value;
        }

        void setAndroid(StaticDeviceInfoOuterClass.StaticDeviceInfo.Android value) {
            value.getClass();
            android_ = value;
        }

        public List<String> getKeyboardLanguagesList() {
            return keyboardLanguages_;
        }

        void addAllKeyboardLanguages(Iterable<? extends String> values) {
            if (!keyboardLanguages_.isModifiable()) {
                keyboardLanguages_ = GeneratedMessageLite.mutableCopy(keyboardLanguages_);
            }
            AbstractMessageLite.addAll(values, keyboardLanguages_);
        }

        public List<String> getStoresList() {
            return stores_;
        }

        void addAllStores(Iterable<? extends String> values) {
            if (!stores_.isModifiable()) {
                stores_ = GeneratedMessageLite.mutableCopy(stores_);
            }
            AbstractMessageLite.addAll(values, stores_);
        }

        void clearStores() {
            stores_ = emptyProtobufList();
        }

        public static StaticDeviceInfoBuilder newBuilder() {
            return (StaticDeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static StaticDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StaticDeviceInfo();
            case NEW_BUILDER:
                return new StaticDeviceInfoBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bundleId_", "bundleVersion_", "deviceMake_", "deviceModel_", "osVersion_", "screenWidth_", "screenHeight_", "screenDensity_", "rooted_", "appDebuggable_", "screenSize_", "madeWithUnity_", "totalDiskSpace_", "totalDiskSpaceBytes_", "totalRamMemory_", "cpuCount_", "cpuModel_", "webviewUa_", "gpuModel_", "android_", "keyboardLanguages_", "stores_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0004\u0007\u0004\b\u0004\t\u0007\n\u0007\u000b\u0004\f\u0007\r\u0002\u000e\u0002\u000f\u0002\u0010\u0002\u0011\u0208\u0012\u0208\u0013\u0208\u0014\t\u0015\u021a\u0016\u021a", objects);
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
            private int versionCode_;
            private int extensionVersion_;
            private String apkDeveloperSigningCertificateHash_ = "";
            private String appInstaller_ = "";
            private int apiLevel_;
            private long totalDiskSpaceInternal_;
            private String simOperator_ = "";
            private int displayScreenDensity_;
            private int phoneType_;
            private String buildHost_ = "";
            private String androidFingerprint_ = "";
            private String buildFingerprint_ = "";
            private String buildBrand_ = "";
            private String buildProduct_ = "";
            private String buildHardware_ = "";
            private String buildId_ = "";
            private String buildDisplay_ = "";
            private String buildDevice_ = "";
            private String buildBoard_ = "";
            private String buildBootloader_ = "";
            private long jvmMaxMemory_;

            private Android() {
            }

            void setVersionCode(int value) {
                versionCode_ = value;
            }

            void setExtensionVersion(int value) {
                extensionVersion_ = value;
            }

            void setApkDeveloperSigningCertificateHash(String value) {
                value.getClass();
                apkDeveloperSigningCertificateHash_ = value;
            }

            void setAppInstaller(String value) {
                value.getClass();
                appInstaller_ = value;
            }

            void setApiLevel(int value) {
                apiLevel_ = value;
            }

            void setTotalDiskSpaceInternal(long value) {
                totalDiskSpaceInternal_ = value;
            }

            void setSimOperator(String value) {
                value.getClass();
                simOperator_ = value;
            }

            void setDisplayScreenDensity(int value) {
                displayScreenDensity_ = value;
            }

            void setPhoneType(int value) {
                phoneType_ = value;
            }

            void setBuildHost(String value) {
                value.getClass();
                buildHost_ = value;
            }

            void setAndroidFingerprint(String value) {
                value.getClass();
                androidFingerprint_ = value;
            }

            void setBuildFingerprint(String value) {
                value.getClass();
                buildFingerprint_ = value;
            }

            void setBuildBrand(String value) {
                value.getClass();
                buildBrand_ = value;
            }

            void setBuildProduct(String value) {
                value.getClass();
                buildProduct_ = value;
            }

            void setBuildHardware(String value) {
                value.getClass();
                buildHardware_ = value;
            }

            void setBuildId(String value) {
                value.getClass();
                buildId_ = value;
            }

            void setBuildDisplay(String value) {
                value.getClass();
                buildDisplay_ = value;
            }

            void setBuildDevice(String value) {
                value.getClass();
                buildDevice_ = value;
            }

            void setBuildBoard(String value) {
                value.getClass();
                buildBoard_ = value;
            }

            void setBuildBootloader(String value) {
                value.getClass();
                buildBootloader_ = value;
            }

            void setJvmMaxMemory(long value) {
                jvmMaxMemory_ = value;
            }

            public static StaticDeviceInfoAndroidBuilder newBuilder() {
                return (StaticDeviceInfoAndroidBuilder) DEFAULT_INSTANCE.createBuilder();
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
                    return new StaticDeviceInfoAndroidBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"versionCode_", "extensionVersion_", "apkDeveloperSigningCertificateHash_", "appInstaller_", "apiLevel_", "totalDiskSpaceInternal_", "simOperator_", "displayScreenDensity_", "phoneType_", "buildHost_", "androidFingerprint_", "buildFingerprint_", "buildBrand_", "buildProduct_", "buildHardware_", "buildId_", "buildDisplay_", "buildDevice_", "buildBoard_", "buildBootloader_", "jvmMaxMemory_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0004\u0006\u0002\u0007\u0208\b\u0004\t\u0004\n\u0208\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0208\u0015\u0002", objects);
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
