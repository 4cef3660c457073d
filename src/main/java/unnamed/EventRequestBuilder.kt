package unnamed

import quasavel.v1.TransactionEventRequestOuterClass.TransactionEventRequest

// Builds TransactionEventRequest messages
class EventRequestBuilder(
    private val deviceInfoProvider: DeviceInfoProvider,
) {
    /**
     * Builds TransactionEventRequest with static/dynamic device info,
     * the given device id and input, and the given events.
     */
    suspend fun buildRequest(
        events: List<TransactionEvent>,
        deviceId: String,
        eventsFromDatabase: RequestInput
    ): TransactionEventRequest {
        // The provider calls suspend one after another, so the request carries device info read at
        // build time, and build runs only after every field is set.
        return TransactionEventRequest.newBuilder().also { builder ->
            val checkStorePackages = deviceInfoProvider.checkStorePackages()
            builder.m(checkStorePackages)
            val dynamicDeviceInfo = deviceInfoProvider.getDynamicDeviceInfo()
            builder.j(dynamicDeviceInfo)
            builder.i()
            builder.k(deviceId)
            builder.l(eventsFromDatabase)
            builder.a(events)
        }.build()
    }
}
