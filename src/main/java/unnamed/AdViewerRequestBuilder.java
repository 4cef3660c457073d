/*
 * Protobuf-lite builder for the ad viewer request message. Each setter first calls copyOnWrite,
 * which in protobuf-lite makes sure the builder's instance is not shared with a message already
 * returned by build, and then forwards the value to the matching setter on that instance. The
 * setters return nothing, so calls cannot be chained, and they can be made in any order.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.AdViewerRequestOuterClass$AdViewerRequest;
import quasavel.v1.CampaignStateOuterClass$CampaignState;
import quasavel.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfo;
import quasavel.v1.SessionCountersOuterClass$SessionCounters;
import quasavel.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo;

public final class AdViewerRequestBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder2 {
    public AdViewerRequestBuilder(GeneratedMessageLite messageLite) {
        super(messageLite);
    }

    public final void setCampaignState(CampaignStateOuterClass$CampaignState campaignState) {
        // Must come before the mutation on the next line; without it, changing the instance could
        // also change a message that was built earlier from this builder.
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setCampaignState(campaignState);
    }

    public final void setDynamicDeviceInfo(DynamicDeviceInfoOuterClass$DynamicDeviceInfo dynamicDeviceInfo) {
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setDynamicDeviceInfo(dynamicDeviceInfo);
    }

    public final void setImpressionOpportunityId(ByteString impressionOpportunityId) {
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setImpressionOpportunityId(impressionOpportunityId);
    }

    public final void setPayload(ByteString payload) {
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setPayload(payload);
    }

    public final void setSessionCounters(SessionCountersOuterClass$SessionCounters sessionCounters) {
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setSessionCounters(sessionCounters);
    }

    public final void setStaticDeviceInfo(StaticDeviceInfoOuterClass$StaticDeviceInfo staticDeviceInfo) {
        copyOnWrite();
        ((AdViewerRequestOuterClass$AdViewerRequest) instance).setStaticDeviceInfo(staticDeviceInfo);
    }
}
