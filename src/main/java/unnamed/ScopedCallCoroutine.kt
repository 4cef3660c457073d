/*
 * Invokes the call with the owner's primary and secondary credentials and returns its result.
 */
package unnamed

internal suspend fun scopedCall(call: (Any?, Any?) -> Any?, owner: TunnelService): Any? {
    return call.invoke(owner.credentials.primary(), owner.credentials.secondary())
}
