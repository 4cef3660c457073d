/*
 * Redeems credentials through referral and calls refreshAsync only when redemption succeeds.
 */
package unnamed

suspend fun SettingsRepository.login(user: String, pass: String) {
    val success = referral.redeem(user, pass)
    if (success) {
        refreshAsync()
    }
}
