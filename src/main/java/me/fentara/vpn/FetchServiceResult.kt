/*
 * Each outcome of a service fetch is its own subtype, so callers can match exhaustively on the
 * NotLoaded placeholder, five failure cases, or Configs holding the key and instances.
 */
package me.fentara.vpn

import me.fentara.vpn.model.VPNSWGInstance

sealed class FetchServiceResult {
    data object NotLoaded: FetchServiceResult()
    /**
     * NetworkError is the only failure that carries a message.
     */
    data class NetworkError(val message: String): FetchServiceResult()
    data object InvalidResponseCode: FetchServiceResult()
    data object MalformedResponse: FetchServiceResult()
    data object IncorrectUsernameOrPassword: FetchServiceResult()
    data object RenewMembership: FetchServiceResult()
    data class Configs(
        val wgUserPrivateKey: String,
        val services: List<VPNSWGInstance>
    ): FetchServiceResult()
}
