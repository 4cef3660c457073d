/*
 * Calls one settings method with the count: updateSettings when variant is 0, and fetchSettings
 * for any other variant.
 */
package unnamed

internal class IntCallLambda(
    private val service: SdkSettingsRepository,
    private val count: Int,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (variant == 0) {
            service.updateSettings(count)
        } else {
            service.fetchSettings(count)
        }
    }
}
