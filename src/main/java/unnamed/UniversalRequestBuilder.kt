/*
 * Builds an ad-viewer request from session counters, static and dynamic device info, the
 * impression opportunity id, campaign state and an optional ad payload. It wraps that request as a
 * UniversalRequest payload and hands it to the assembler, which adds shared data. The builder is
 * held in AdEvent2 and cast back to AdViewerRequest.Builder for each setter.
 */
package unnamed

import com.google.protobuf.ByteString
import quasavel.v1.AdViewerRequestOuterClass.AdViewerRequest
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest

class UniversalRequestBuilder(
    val sender: RequestSender,
    val serviceProvider: ConfigHolder3,
    val deviceInfoProvider: DeviceInfoProvider,
    val sessionProvider: CampaignStateStore
) : RequestSource {

    suspend fun buildRequest(impressionOpportunityId: ByteString, adPayload: ByteString): UniversalRequest {
        val adViewerBuilder = AdViewerRequest.newBuilder()
        val builderX = AdEvent2(adViewerBuilder, 4)
        // Takes a snapshot of the counters' current value when the request is built.
        adViewerBuilder.setSessionCounters((serviceProvider as SessionRepository).sessionCountersState.value)
        val staticDeviceInfo = deviceInfoProvider.checkStorePackages()
        (builderX.builder as AdViewerRequest.Builder).setStaticDeviceInfo(staticDeviceInfo)
        val dynamicDeviceInfo = deviceInfoProvider.getDynamicDeviceInfo()
        (builderX.builder as AdViewerRequest.Builder).setDynamicDeviceInfo(dynamicDeviceInfo)
        (builderX.builder as AdViewerRequest.Builder).setImpressionOpportunityId3(impressionOpportunityId)
        (builderX.builder as AdViewerRequest.Builder).setCampaignState2(sessionProvider.getCampaignState())
        // An empty payload leaves the field unset instead of setting empty bytes.
        if (!adPayload.isEmpty) {
            (builderX.builder as AdViewerRequest.Builder).setPayload3(adPayload)
        }
        val output = (builderX.builder as AdViewerRequest.Builder).build()
        val payloadBuilder = UniversalRequest.Payload.newBuilder()
        payloadBuilder.setAdViewerRequest2(output)
        val request = payloadBuilder.build()
        // Requires the sender to be a UniversalRequestAssembler, or the cast throws.
        return (sender as UniversalRequestAssembler).assemblePayload(request)
    }

}
