/*
 * Forwards the credentials unchanged to requestSession on the repository.
 */
package unnamed

internal suspend fun SettingsRepository.submitCredentials(creds: KeyValuePair) {
    requestSession(creds)
}
