package unnamed

/**
 * Combines the link state and the transport status: a DOWN link gives false, an UP link or an
 * established transport gives true, a failed transport gives false, anything else gives null.
 */
fun directionStateCheck(linkState: ConnectionState?, transportStatus: TransportStatus?): Boolean? = when {
    // Order matters: a DOWN link gives false even when the transport reports established.
    linkState == ConnectionState.DOWN -> false
    linkState == ConnectionState.UP || transportStatus?.isEstablished() == true -> true
    transportStatus?.isFailed() == true -> false
    else -> null
}
