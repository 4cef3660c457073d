/*
 * Limits sends on one interceptor instance. Each call cancels the previously returned call,
 * refuses once 20 sends have been made, then runs the client's send pipeline and keeps the
 * resulting ClientCall.
 */
package unnamed

class MaxSendCountInterceptor(
    @JvmField val client: ApiClient,
) : SendInterceptor {
    @JvmField
    var sendCount: Int = 0

    @JvmField
    var lastCall: ClientCall? = null

    override suspend fun intercept(request: OutgoingRequest): Any? {
        lastCall?.let { CoroutineRunner.cancel(it, null) }

        // sendCount never resets, so calls 1 to 20 pass and the 21st throws.
        if (sendCount >= 20) {
            throw SendCountExceededException("Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.")
        }
        sendCount++

        val response = client.sendPipeline.execute(request, request.body)
        return if (response is ClientCall) {
            lastCall = response
            response
        } else {
            Failures.unexpectedResult(response, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")
            null
        }
    }
}
