/*
 * VpnException data type bundling a message with its cause, reason, debug detail, error code and
 * token.
 */
package unnamed

data class GatewayException(
    override val message: String,
    val throwable: IllegalStateException,
    val reason: String,
    val reasonDebug: String?,
    val errorCode: UnityErrorCode?,
    val errorToken: com.google.protobuf.h?
) : VpnException(message)
