/*
 * Fills the cross-platform static device info message: bundle, device make and model, OS, screen,
 * hardware, disk and memory figures, flags, a nested Android section and two repeated fields.
 * Scalar setters overwrite the old value. The two repeated fields only grow through addAll, and
 * only the stores list can be emptied through this builder. Writers call copyOnWrite before
 * touching the instance, while the two list getters only read it and wrap the result as read-only.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StaticDeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setBundleId2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setBundleId(value);
    }

    public final void setBundleVersion2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setBundleVersion(value);
    }

    public final void setDeviceMake2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setDeviceMake(value);
    }

    public final void setDeviceModel2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setDeviceModel(value);
    }

    public final void setOsVersion2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setOsVersion(value);
    }

    /**
     * Like the other int setters here, width and height are stored without a range check.
     */
    public final void setScreenWidth3(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setScreenWidth(value);
    }

    public final void setScreenHeight3(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setScreenHeight(value);
    }

    public final void setScreenDensity2(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setScreenDensity(value);
    }

    /**
     * The boolean flags are written as given; the builder does not detect root or debuggability
     * itself.
     */
    public final void setRooted2(boolean value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setRooted(value);
    }

    public final void setAppDebuggable2(boolean value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setAppDebuggable(value);
    }

    public final void setScreenSize2(int value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setScreenSize(value);
    }

    public final void setMadeWithUnity2(boolean value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setMadeWithUnity(value);
    }

    public final void setTotalDiskSpace2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setTotalDiskSpace(value);
    }

    /**
     * Different from setTotalDiskSpace2 because it calls a different message setter, so setting
     * one leaves the other at its previous value.
     */
    public final void setTotalDiskSpaceBytes2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setTotalDiskSpaceBytes(value);
    }

    public final void setTotalRamMemory2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setTotalRamMemory(value);
    }

    public final void setCpuCount2(long value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setCpuCount(value);
    }

    public final void setCpuModel2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setCpuModel(value);
    }

    public final void setWebviewUa2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setWebviewUa(value);
    }

    public final void setGpuModel2(String value) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setGpuModel(value);
    }

    /**
     * Replaces the whole nested Android message. Once a message filled through
     * StaticDeviceInfoAndroidBuilder is built, it can be passed here.
     */
    public final void setAndroid4(StaticDeviceInfoOuterClass.StaticDeviceInfo.Android android) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).setAndroid(android);
    }

    /**
     * Appends rather than replaces: calls with [en] and then [en, fr] leave three entries. This
     * list has no clear here, so getting a fresh list means starting from a new builder.
     */
    public final void addAllKeyboardLanguages2(Iterable values) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).addAllKeyboardLanguages(values);
    }

    /**
     * Also appends. To replace the list, call clearStores2 first: clear, then add [a], gives
     * exactly [a] instead of the old entries followed by a.
     */
    public final void addAllStores2(Iterable values) {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).addAllStores(values);
    }

    /**
     * Empties only the stores list; the keyboard languages list is left as it is.
     */
    public final void clearStores2() {
        copyOnWrite();
        ((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).clearStores();
    }

    public final List getKeyboardLanguagesList2() {
        // The unmodifiable wrapper makes add or remove on the result throw
        // UnsupportedOperationException, so edits must go through the builder methods that call
        // copyOnWrite.
        return Collections.unmodifiableList(((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance)
                .getKeyboardLanguagesList());
    }

    public final List getStoresList2() {
        // Also read-only, for the same reason as the keyboard languages getter above.
        return Collections.unmodifiableList(((StaticDeviceInfoOuterClass.StaticDeviceInfo) this.instance).getStoresList());
    }

    /**
     * The given message must be a StaticDeviceInfo, because every method above casts the instance
     * to that type.
     */
    public StaticDeviceInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
