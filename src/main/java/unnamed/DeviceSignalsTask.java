/*
 * Deferred task that, when invoked, fills protobuf builders with device signals, choosing its work
 * by mode. Mode 0 copies system readings and DeviceInfo values into a Device.Builder, writing each
 * field only when its reading is present and, for strings, non-empty. Mode 1 and the default mode
 * pass each value through a SignalMasker and CoroutineIntrinsics.wrap before setting it on a
 * MaskedSignals.Builder. The three Object fields change roles by mode, so the arguments given to
 * the constructor must match the casts in invoke. Every mode returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.explorestack.protobuf.StringValue;

import io.bidmachine.AdvertisingDataManager$AdvertisingData;
import io.bidmachine.DeviceInfo;
import io.bidmachine.UserAgentManager;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceSignalsTask extends LambdaBase implements Function0 {
    // 0: device info, 1: masked device signals, otherwise: advertising id
    public final int mode;
    public final Context context;
    /**
     * Holds the DeviceInfo in modes 0 and 1 but the SignalMasker in the default mode.
     */
    public final Object info;
    /**
     * The builder written to: a Device.Builder in mode 0, a MaskedSignals.Builder in mode 1, and
     * the device Context builder in the default mode.
     */
    public final com.explorestack.protobuf.f3 target;
    /**
     * Holds the io.bidmachine.o object in mode 0, the SignalMasker in mode 1 and the
     * MaskedSignals.Builder in the default mode.
     */
    public final Object source;

    /**
     * Always builds a mode 0 task, with the field roles that mode expects.
     */
    public DeviceSignalsTask(Context context, Device.Builder builder, io.bidmachine.o source, DeviceInfo info) {
        super(0);
        this.mode = 0;
        this.context = context;
        this.target = builder;
        this.source = source;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        Object infoRef = this.info;
        Object sourceRef = this.source;
        com.explorestack.protobuf.f3 targetRef = this.target;
        switch (mode) {
            case 0: {
                DeviceInfo info = (DeviceInfo) infoRef;
                Device.Builder builder = (Device.Builder) targetRef;
                HashSet set = Closeables.inputLanguages(context);
                // Languages are added only when the set has entries, so an empty set leaves the
                // field untouched.
                if (!set.isEmpty()) {
                    builder.addAllInputlanguage(set);
                }
                Double batteryLevel = Closeables.batteryLevel(context);
                if (batteryLevel != null) {
                    builder.setBatterylevel((float) batteryLevel.doubleValue());
                }
                String deviceName = Closeables.deviceName(context);
                if (deviceName != null) {
                    // A blank name is skipped as well as a null one.
                    if (!StringUtils.isBlank(deviceName)) {
                        builder.setDevicename(deviceName);
                    }
                    new ArrayList();
                }
                Double brightness = Closeables.screenBrightness(context);
                if (brightness != null) {
                    builder.setScreenbright((float) brightness.doubleValue());
                }

                // Provide calendar timestamp in milliseconds
                builder.setTime(System.currentTimeMillis());
                // The elapsed time since boot in milliseconds
                builder.setLastbootup(SystemClock.elapsedRealtime());
                // Unlike the two clock readings above, this value comes from the source object and
                // depends on the context.
                builder.setLastbootupV2(((io.bidmachine.o) sourceRef).f(context));

                Collection collection = HeadsetNames.headsetNames(context);
                if (collection != null) {
                    // Only the first headset name is sent; an empty collection is handled the same
                    // as null.
                    if (collection.isEmpty()) {
                        collection = null;
                    }
                    if (collection != null) {
                        String headsetName = (String) CollectionUtils.first(collection);
                        if (headsetName != null) {
                            builder.setHeadsetname(headsetName);
                        }
                    }
                }
                Number availableDiskSpaceInMB = info.getAvailableDiskSpaceInMB();
                if (availableDiskSpaceInMB != null) {
                    builder.setDiskspace(availableDiskSpaceInMB.longValue());
                }

                Number totalDiskSpaceInMB = info.getTotalDiskSpaceInMB();
                if (totalDiskSpaceInMB != null) {
                    builder.setTotaldisk(totalDiskSpaceInMB.longValue());
                }

                // Memory figures come from the RAM section of DeviceInfo; the results of getRam,
                // getCpu, getGpu and getAudio are used without null checks.
                Number totalMemBytes = info.getRam().getTotalMemBytes();
                if (totalMemBytes != null) {
                    builder.setTotalmem(totalMemBytes.longValue());
                }

                Number freeMemBytes = info.getRam().getFreeMemBytes();
                if (freeMemBytes != null) {
                    builder.setFreemem(freeMemBytes.longValue());
                }

                // The CPU, GPU and SIM strings share one rule: null or zero length leaves the
                // field unset.
                String name = info.getCpu().getName();
                if (name != null) {
                    if (name.length() <= 0) {
                        name = null;
                    }
                    if (name != null) {
                        builder.setCpuname(name);
                    }
                }

                String vendor = info.getCpu().getVendor();
                if (vendor != null) {
                    if (vendor.length() <= 0) {
                        vendor = null;
                    }
                    if (vendor != null) {
                        builder.setCpuvendor(vendor);
                    }
                }

                String gpuName = info.getGpu().getName();
                if (gpuName != null) {
                    if (gpuName.length() <= 0) {
                        gpuName = null;
                    }
                    if (gpuName != null) {
                        builder.setGpuname(gpuName);
                    }
                }

                String gpuVendor = info.getGpu().getVendor();
                if (gpuVendor != null) {
                    if (gpuVendor.length() <= 0) {
                        gpuVendor = null;
                    }
                    if (gpuVendor != null) {
                        builder.setGpuvendor(gpuVendor);
                    }
                }

                String simCarrier = info.getSimCarrier();
                if (simCarrier != null) {
                    if (simCarrier.length() <= 0) {
                        simCarrier = null;
                    }
                    if (simCarrier != null) {
                        // The carrier is set as a StringValue wrapper, not a plain string.
                        builder.setSimCarrier(StringValue.of(simCarrier));
                    }
                }

                Number volumeLevel = info.getAudio().getVolumeLevel(context);
                if (volumeLevel != null) {
                    float floatValue = volumeLevel.floatValue();
                    // The volume is the only field sent inside a nested AudioContext message.
                    builder.setAudioContext(com.explorestack.protobuf.adcom.Context.Device.AudioContext.newBuilder()
                            .setVolumelevel(floatValue)
                            .build());
                }

                return unit;
            }
            case 1: {
                // Mode 1 sets pixel ratio, ppi and model unconditionally. Hardware version and
                // user agent are set only when present, and the user agent only when it is also
                // not blank.
                MaskedSignals.Builder builder = (MaskedSignals.Builder) targetRef;
                SignalMasker masker = (SignalMasker) sourceRef;
                DeviceInfo info = (DeviceInfo) infoRef;
                builder.setPxratio(CoroutineIntrinsics.wrap(masker.mask(SignalValues.density(info.getScreenDensity()))));
                builder.setPpi(CoroutineIntrinsics.wrap(masker.mask(SignalValues.dpi(info.getScreenDpi()))));
                builder.setModel(CoroutineIntrinsics.wrap(masker.mask(SignalValues.text(info.getModel()))));
                String deviceVersion = info.getHWV();
                if (deviceVersion != null) {
                    builder.setHwv(CoroutineIntrinsics.wrap(masker.mask(SignalValues.text(deviceVersion))));
                }
                String ua = UserAgentManager.getUserAgent(context);
                if (ua != null) {
                    if (!StringUtils.isBlank(ua)) {
                        builder.setUa(CoroutineIntrinsics.wrap(masker.mask(SignalValues.text(ua))));
                    }
                    new ArrayList();
                }
                return unit;
            }
            default: {
                ((com.explorestack.protobuf.adcom.Context.Device.Builder) targetRef)
                        .setIfa("00000000-0000-0000-0000-000000000000");
                // In the default mode, source holds the masked builder and info holds the masker,
                // the reverse of mode 1.
                MaskedSignals.Builder maskedBuilder = (MaskedSignals.Builder) sourceRef;
                SignalMasker masker = (SignalMasker) infoRef;
                String advertisingId = AdvertisingIdProvider.getAdvertisingId(context);
                // getClass throws NullPointerException when no advertising id is returned, so the
                // masker never receives null.
                advertisingId.getClass();
                maskedBuilder.setIfa(CoroutineIntrinsics.wrap(masker.mask(SignalValues.text(advertisingId))));
                AdvertisingDataManager$AdvertisingData advertisingData = AdvertisingIdProvider.advertisingData;
                // Limit ad tracking is sent as 1 only when advertising data exists and has it
                // enabled; when the data is missing, 0 is sent.
                maskedBuilder.setLmt(CoroutineIntrinsics.wrap(masker.mask(SignalValues.dpi(advertisingData != null && advertisingData.isLimitAdTrackingEnabled() ? 1 : 0))));
                return unit;
            }
        }
    }

    /**
     * General constructor. The mode picks the branch in invoke, and the other arguments must have
     * the types that branch casts to, or invoke throws ClassCastException.
     */
    public DeviceSignalsTask(com.explorestack.protobuf.f3 target, Object source, Object info, Context context, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.info = info;
        this.context = context;
    }
}
