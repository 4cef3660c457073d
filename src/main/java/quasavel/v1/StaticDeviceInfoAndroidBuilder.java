/*
 * Fills the Android-specific part of the static device info: build properties, display, telephony,
 * storage, memory and app signing details. Most values come from callers, but two setters take no
 * argument. The version code is a fixed constant, and the build id is read straight from
 * android.os.Build. Each setter calls copyOnWrite first, so a message already built from this
 * builder is not changed, and then writes into the instance cast to StaticDeviceInfo.Android.
 */
package quasavel.v1;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StaticDeviceInfoAndroidBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Sets the fixed version code.
    public final void setVersionCode() {
        // The value does not depend on the device or the caller, so repeated calls store the same
        // number each time.
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setVersionCode(42200);
    }

    public final void setExtensionVersion2(int value) {
        // No range check is made here; whatever int the caller passes is stored as is, as with the
        // other int setters below.
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setExtensionVersion(value);
    }

    public final void setApkDeveloperSigningCertificateHash2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setApkDeveloperSigningCertificateHash(value);
    }

    public final void setAppInstaller2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setAppInstaller(value);
    }

    public final void setApiLevel2(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setApiLevel(value);
    }

    /**
     * This value and the JVM memory value are long, so numbers above Integer.MAX_VALUE
     * (2147483647) fit without overflow.
     */
    public final void setTotalDiskSpaceInternal2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setTotalDiskSpaceInternal(value);
    }

    public final void setSimOperator2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setSimOperator(value);
    }

    public final void setDisplayScreenDensity2(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setDisplayScreenDensity(value);
    }

    public final void setPhoneType2(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setPhoneType(value);
    }

    public final void setBuildHost2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildHost(value);
    }

    public final void setAndroidFingerprint2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setAndroidFingerprint(value);
    }

    public final void setBuildFingerprint2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildFingerprint(value);
    }

    public final void setBuildBrand2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBrand(value);
    }

    public final void setBuildProduct2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildProduct(value);
    }

    public final void setBuildHardware2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildHardware(value);
    }

    public final void setBuildIdFromDevice() {
        // Build.ID is a static platform string, so reading it before copyOnWrite rather than after
        // does not change the stored value.
        String build_id = Build.ID;
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildId(build_id);
    }

    public final void setBuildDisplay2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildDisplay(value);
    }

    public final void setBuildDevice2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildDevice(value);
    }

    public final void setBuildBoard2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBoard(value);
    }

    public final void setBuildBootloader2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBootloader(value);
    }

    /**
     * Takes whatever long the caller supplies; the builder does not query the runtime for the
     * memory limit itself.
     */
    public final void setJvmMaxMemory2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setJvmMaxMemory(value);
    }

    /**
     * The given message must be a StaticDeviceInfo.Android, because every setter above casts the
     * instance to that type.
     */
    public StaticDeviceInfoAndroidBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
