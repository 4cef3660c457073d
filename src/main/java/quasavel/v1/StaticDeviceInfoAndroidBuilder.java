package quasavel.v1;

import android.os.Build;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the Android part of the static device info. Every setter calls copyOnWrite before
 * writing, so a message already returned by build() is copied instead of being changed in place.
 */
public final class StaticDeviceInfoAndroidBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    // Sets the fixed version code.
    public final void setVersionCode() {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setVersionCode(42200);
    }

    public final void setExtensionVersion2(int i) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setExtensionVersion(i);
    }

    public final void setApkDeveloperSigningCertificateHash2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setApkDeveloperSigningCertificateHash(str);
    }

    public final void setAppInstaller2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setAppInstaller(str);
    }

    public final void setApiLevel2(int i) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setApiLevel(i);
    }

    /**
     * The sizes here and in setJvmMaxMemory2 are long, so values above Integer.MAX_VALUE are
     * stored without overflow.
     */
    public final void setTotalDiskSpaceInternal2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setTotalDiskSpaceInternal(value);
    }

    public final void setSimOperator2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setSimOperator(str);
    }

    public final void setDisplayScreenDensity2(int i) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setDisplayScreenDensity(i);
    }

    public final void setPhoneType2(int i) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setPhoneType(i);
    }

    public final void setBuildHost2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildHost(str);
    }

    public final void setAndroidFingerprint2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setAndroidFingerprint(str);
    }

    public final void setBuildFingerprint2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildFingerprint(str);
    }

    public final void setBuildBrand2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBrand(str);
    }

    public final void setBuildProduct2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildProduct(str);
    }

    public final void setBuildHardware2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildHardware(str);
    }

    /**
     * Reads Build.ID from the running device instead of taking a parameter, so this field can't be
     * filled with another device's value through this builder. Reading Build.ID before copyOnWrite
     * makes no difference because the read doesn't touch the builder.
     */
    public final void setBuildIdFromDevice() {
        String build_id = Build.ID;
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildId(build_id);
    }

    public final void setBuildDisplay2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildDisplay(str);
    }

    public final void setBuildDevice2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildDevice(str);
    }

    public final void setBuildBoard2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBoard(str);
    }

    public final void setBuildBootloader2(String str) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setBuildBootloader(str);
    }

    public final void setJvmMaxMemory2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo.Android) this.instance).setJvmMaxMemory(value);
    }

    /**
     * lite is the message the builder starts from; setters write to a copy of it.
     */
    public StaticDeviceInfoAndroidBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
