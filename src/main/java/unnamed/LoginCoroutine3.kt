/*
 * Calls login with the stored user and password on the API taken from the settings repository, and
 * returns its result.
 */
package unnamed

class LoginCoroutine3(
        private val settings: SettingsRepository,
    private val user: String,
    private val pass: String
) {

    fun invokeSuspend(): Any? {
        return SettingsRepository.api(settings).login(user, pass)
    }
}
