/*
 * Result of notifying a server: either subscription validation failed, or it succeeded and
 * returned credentials.
 */
package me.fentara.vpn

sealed class NotifyServerResult {
    data object SubscriptionValidationFailed : NotifyServerResult()
    data class Success(val username: String, val password: String) : NotifyServerResult()
}
