/*
 * Builds an ad-data refresh request from the current session counters, static and dynamic device
 * info, campaign state and the given session token. It then wraps that request in a
 * universal-request payload and returns whatever the request factory builds from it.
 */
package unnamed

import com.google.protobuf.ByteString
import quasavel.v1.UniversalRequestKt.payload
import quasavel.v1.adDataRefreshRequest

class AdDataRefreshRequester(
    val requestFactory: UniversalRequestFactory,
    val sessionStore: SessionStore,
    val deviceInfoSource: DeviceInfoSource,
    val campaignStore: CampaignStore,
) : RequestProvider {
    override suspend operator fun invoke(
        token: ByteString,
        consentData: ByteString,
    ) = adDataRefreshRequest {
        // Reads the counters' value at call time, so the request carries a snapshot taken when
        // invoked.
        sessionCounters = sessionStore.sessionCountersState.value
        staticDeviceInfo = deviceInfoSource.getStaticDeviceInfo()
        dynamicDeviceInfo = deviceInfoSource.getDynamicDeviceInfo()
        sessionToken = token
        campaignState = campaignStore.getCampaignState()

        // Consent is attached only when present
        if (!consentData.isEmpty) {
            consent = consentData
        }
    }.let { request ->
        payload {
            adDataRefreshRequest = request
        }.let { payload ->
            requestFactory.build(payload)
        }
    }
}
