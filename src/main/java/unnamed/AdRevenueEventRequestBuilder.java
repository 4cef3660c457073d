/*
 * Builds an ad revenue event request message in the protobuf-lite builder style. Each setter first
 * calls copyOnWrite so the builder's instance is a private copy, then sets one field on it. The
 * setters return void, so calls cannot be chained and are made one per statement. The finished
 * message is then obtained through the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.AdRevenueEventRequestOuterClass$AdRevenueData;
import quasavel.v1.AdRevenueEventRequestOuterClass$AdRevenueEventRequest;
import quasavel.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import quasavel.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class AdRevenueEventRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    public AdRevenueEventRequestBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setRevenueData(AdRevenueEventRequestOuterClass$AdRevenueData data) {
        // Without copyOnWrite, a message already built from this builder could be changed by later
        // setter calls.
        copyOnWrite();
        ((AdRevenueEventRequestOuterClass$AdRevenueEventRequest) this.instance).setAdRevenueData(data);
    }

    /**
     * Takes no argument and always writes the automatic-collection origin; no setter here sets any
     * other origin.
     */
    public final void setAutomaticOrigin() {
        copyOnWrite();
        ((AdRevenueEventRequestOuterClass$AdRevenueEventRequest) this.instance).setAdRevenueOrigin(AdRevenueOrigin.AD_REVENUE_ORIGIN_AUTOMATIC_COLLECTION);
    }

    public final void setDynamicInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo info) {
        copyOnWrite();
        ((AdRevenueEventRequestOuterClass$AdRevenueEventRequest) this.instance).setDynamicDeviceInfo(info);
    }

    public final void setMediationProvider2(MediationProvider mediationProvider) {
        copyOnWrite();
        ((AdRevenueEventRequestOuterClass$AdRevenueEventRequest) this.instance).setMediationProvider(mediationProvider);
    }

    public final void setStaticInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo info) {
        copyOnWrite();
        ((AdRevenueEventRequestOuterClass$AdRevenueEventRequest) this.instance).setStaticDeviceInfo(info);
    }
}
