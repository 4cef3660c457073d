/*
 * Illegal-state exception whose message embeds the string form of the given request.
 */
package unnamed

class ResponseAlreadyReceivedException(request: RequestCall) : IllegalStateException() {
    override val message: String = "Response already received: $request"
}
