/*
 * A protobuf-lite builder for the Android part of the dynamic device info message, with one setter
 * per field. Each setter first calls copyOnWrite, then casts the base builder's instance to
 * DynamicDeviceInfo.Android and passes the value to that message's own setter. The copy step means
 * a message already returned by build() stays unchanged when the builder is reused. The setters
 * return void, so they are called one per statement rather than chained.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code DynamicDeviceInfo.Android}.
 */
public final class DynamicDeviceInfoAndroidBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The given default instance is what the base builder starts from. It must be a
     * DynamicDeviceInfo.Android, or every setter's cast fails with ClassCastException.
     */
    public DynamicDeviceInfoAndroidBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setAccessibilityDisplayDaltonizer2(int value) {
        // copyOnWrite must run before this.instance is read, because it can replace instance with
        // a fresh copy. A write through the old reference could land on a message shared with
        // earlier build() results.
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setAccessibilityDisplayDaltonizer(value);
    }

    public final void setAdbEnabled2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setAdbEnabled(value);
    }

    public final void setAirplaneMode2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setAirplaneMode(value);
    }

    /**
     * The value goes to the message as given; nothing here checks the range of a scale, so any
     * float, including NaN, is forwarded.
     */
    public final void setAnimatorScale2(float value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setAnimatorScale(value);
    }

    public final void setChargingType2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setChargingType(value);
    }

    /**
     * The long is forwarded unchanged; copyOnWrite is the only step that runs before it.
     */
    public final void setDeviceElapsedRealtime2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setDeviceElapsedRealtime(value);
    }

    public final void setDeviceUpTime2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setDeviceUpTime(value);
    }

    public final void setDisplayInversionEnabled2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setDisplayInversionEnabled(value);
    }

    public final void setFontScale2(float value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setFontScale(value);
    }

    public final void setFreeDiskSpaceInternal2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setFreeDiskSpaceInternal(value);
    }

    public final void setJvmFreeMemory2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setJvmFreeMemory(value);
    }

    public final void setJvmTotalMemory2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setJvmTotalMemory(value);
    }

    public final void setMaxVolume2(double value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setMaxVolume(value);
    }

    /**
     * Forwards the given message reference to the field setter; this builder neither checks nor
     * changes it.
     */
    public final void setNetworkCapabilityTransports2(
            NetworkCapabilityTransportsOuterClass.NetworkCapabilityTransports value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setNetworkCapabilityTransports(value);
    }

    public final void setNetworkConnected2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setNetworkConnected(value);
    }

    public final void setNetworkMetered2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setNetworkMetered(value);
    }

    /**
     * The int code is forwarded unchanged; this builder does not map or validate it.
     */
    public final void setNetworkType2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setNetworkType(value);
    }

    /**
     * Any double is forwarded unchanged; no scaling or clamping happens here.
     */
    public final void setScreenBrightness2(double value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setScreenBrightness(value);
    }

    public final void setSdCardPresent2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setSdCardPresent(value);
    }

    public final void setStayOnWhilePluggedIn2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setStayOnWhilePluggedIn(value);
    }

    public final void setTelephonyManagerNetworkType2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setTelephonyManagerNetworkType(value);
    }

    public final void setUsbConnected2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance)
                .setUsbConnected(value);
    }

    /**
     * Like setMaxVolume2, this forwards the raw double; nothing here checks how volume relates to
     * the maximum.
     */
    public final void setVolume2(double value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android) this.instance).setVolume(value);
    }
}
