/*
 * Calls login on the repository's API with the stored user and password and returns its result.
 */
package unnamed

class LoginCoroutine2(
    internal val repository: SettingsRepository,
    internal val user: String,
    internal val pass: String,
) {
    suspend fun invoke() = SettingsRepository.getApi(repository).login(user, pass)
}
