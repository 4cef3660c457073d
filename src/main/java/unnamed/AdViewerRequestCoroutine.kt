/*
 * Builds a request from two message arguments using the runner's repository, then sends it through
 * the gateway as an ad-viewer request together with the cached heartbeat. It returns the ad-viewer
 * response taken from the reply's payload.
 */
package unnamed

import com.google.protobuf.h
import quasavel.v1.UniversalRequestOuterClass.UniversalRequest
import quasavel.v1.UniversalResponseOuterClass.UniversalResponse

internal class AdViewerRequestCoroutine(
    private val `$this_sendAdViewerRequest`: DispatcherRunner,
    private val `$montageRequest`: h,
    private val `$requestContext`: h,
) {
    suspend fun invokeSuspend(): Any? {
        // The cast throws ClassCastException if the repository returns anything other than a
        // UniversalRequest.
        val universalRequest: UniversalRequest =
            `$this_sendAdViewerRequest`.repository.buildRequest(
                `$montageRequest`,
                `$requestContext`,
            ) as UniversalRequest

        val heartbeat = `$this_sendAdViewerRequest`.cache.get()
        val result =
            sendGatewayRequest(
                scope = `$this_sendAdViewerRequest`.scope,
                request = universalRequest,
                heartbeat = heartbeat,
                type = RequestType.AD_VIEWER_REQUEST,
            ) as UniversalResponse

        // Only the adViewerResponse field of the payload is returned, and the rest of the reply is
        // discarded.
        val nativeResponse = result.getPayload().adViewerResponse
        return nativeResponse
    }
}
