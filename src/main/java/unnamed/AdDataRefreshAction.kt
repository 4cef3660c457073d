/*
 * Builds a refresh request from the event buffer bytes and label handles. Sends it to the
 * gateway's current endpoint as a REFRESH request with no session tag, then returns the refresh
 * part of the response payload.
 */
package unnamed

import com.google.protobuf.ByteString
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun CoroutineScope.refreshAdData(
    deps: AdDataRefreshDeps,
    eventBufferBytes: ByteString,
    labelHandles: ByteString,
): AdDataRefreshResponse? {
    // Build the ad data refresh request protobuf
    val protoReq = (deps.requester as AdDataRefreshRequester).invoke(eventBufferBytes, labelHandles)

    val endpoint = deps.endpoints.current()

    // Send refresh request
    val response =
        sendGatewayRequest(
            deps = deps.gateway,
            request = protoReq,
            endpoint = endpoint,
            requestType = RequestType.REFRESH,
            sessionTag = null,
        )

    return response.payload.adDataRefreshResponse
}
