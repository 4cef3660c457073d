/*
 * Assembles an OperativeEventRequest from the caller's event source, campaign, device and
 * preferences values, plus state read from the four constructor dependencies. Each call stamps the
 * request with a fresh random UUID.
 */
package unnamed

import com.google.protobuf.ByteString
import quasavel.v1.OperativeEventRequestOuterClass.OperativeEventRequest
import java.util.UUID

internal class ReferralEventBuilder(
    val sessionSource: AppConfig,
    val deviceInfoSource: DeviceInfoProvider,
    val sessionCounters: AppContext,
    val clock: CampaignStateStore,
) {
    suspend fun buildEventRequest(
        eventSource: EventSource,
        campaignId: ByteString,
        deviceId: ByteString,
        preferencesHash: ByteString,
        placeholders: String?,
        analytics: UserSettings?,
    ): OperativeEventRequest {
        val builder = OperativeEventRequest.newBuilder()
        builder.f(UUID.randomUUID().toByteString())
        builder.g(eventSource)
        builder.h(deviceId)
        builder.l(campaignId)
        builder.b(preferencesHash)
        // Optional fields are set only when non-null, because generated protobuf setters reject
        // null.
        if (placeholders != null) builder.j(placeholders)
        builder.e((deviceInfoSource.dataSource as DeviceInfoDataSource).dynamicDeviceInfo(true))
        builder.k(deviceInfoSource.getStaticDeviceInfo())
        // Reads the counters' current flow value when the request is built. The cast requires a
        // DefaultAppContext.
        builder.i((sessionCounters as DefaultAppContext).sessionCountersFlow.value)
        builder.c(clock.getCampaignState())
        if (analytics != null) builder.a(analytics)
        return builder.build()
    }
}
