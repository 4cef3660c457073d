/*
 * Calls the api's stop with the pair's key and value as username and password.
 */
package unnamed

internal class LoginWithCredentials(
	private val settings: SettingsRepository,
	private val creds: KeyValuePair,
) {
	suspend fun run(): Any? =
		settings.api.stop(username = creds.key as String, password = creds.value as String)
}
