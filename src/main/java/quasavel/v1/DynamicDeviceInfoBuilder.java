/*
 * A protobuf-lite builder for the dynamic device info message, with scalar and string setters, a
 * setter for the nested Android part, and bulk addition of accelerometer samples. The writing
 * methods call copyOnWrite before touching the base builder's instance, so messages already
 * produced by build() are not changed by later calls here. The one reading method skips
 * copyOnWrite because it changes nothing. Values are forwarded unchanged to the message's own
 * setters.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

import quasavel.v1.DynamicDeviceInfoOuterClass.ConnectionType;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code DynamicDeviceInfo}.
 */
public final class DynamicDeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance must be a DynamicDeviceInfo, the type every method here casts instance
     * to.
     */
    public DynamicDeviceInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Hands the whole Iterable over in one call after a single copyOnWrite, rather than copying
     * once per element.
     */
    public final void addAllAccelerometerSamples2(Iterable values) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).addAllAccelerometerSamples(values);
    }

    /**
     * Returns a read-only view, so writes through it throw UnsupportedOperationException. The view
     * wraps the list of the instance held at call time, and a later copyOnWrite may replace that
     * instance, so fetch a new view after further changes instead of keeping an old one.
     */
    public final List getAccelerometerSamplesList2() {
        return Collections.unmodifiableList(((DynamicDeviceInfoOuterClass.DynamicDeviceInfo)this.instance).getAccelerometerSamplesList());
    }

    public final void setAndroid2(DynamicDeviceInfoOuterClass.DynamicDeviceInfo.Android value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setAndroid(value);
    }

    public final void setAppActive2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setAppActive(value);
    }

    public final void setBatteryLevel2(double value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setBatteryLevel(value);
    }

    public final void setBatteryStatus2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setBatteryStatus(value);
    }

    /**
     * Takes the outer class's ConnectionType enum, not a raw number.
     */
    public final void setConnectionType2(ConnectionType value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setConnectionType(value);
    }

    public final void setFreeDiskSpace2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setFreeDiskSpace(value);
    }

    public final void setFreeRamMemory2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setFreeRamMemory(value);
    }

    /**
     * String values are forwarded as given; this builder neither trims nor checks them.
     */
    public final void setLanguage2(String value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setLanguage(value);
    }

    public final void setLimitedOpenAdTracking2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setLimitedOpenAdTracking(value);
    }

    public final void setLimitedTracking2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setLimitedTracking(value);
    }

    public final void setLowPowerMode2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setLowPowerMode(value);
    }

    public final void setNetworkOperator2(String value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setNetworkOperator(value);
    }

    public final void setNetworkOperatorName2(String value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setNetworkOperatorName(value);
    }

    /**
     * Height and width are set by separate calls, and nothing here keeps them consistent with each
     * other.
     */
    public final void setScreenHeight2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setScreenHeight(value);
    }

    public final void setScreenWidth2(int value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setScreenWidth(value);
    }

    public final void setTimeZone2(String value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setTimeZone(value);
    }

    /**
     * The offset is forwarded as a long, with no unit conversion in this builder.
     */
    public final void setTimeZoneOffset2(long value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setTimeZoneOffset(value);
    }

    public final void setWiredHeadset2(boolean value) {
        copyOnWrite();
        ((DynamicDeviceInfoOuterClass.DynamicDeviceInfo) this.instance).setWiredHeadset(value);
    }
}
