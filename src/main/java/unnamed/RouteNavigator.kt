/*
 * Exposes screen, navigation, free-mode, connection-event, status and tunnel flows, each taken
 * once at construction, and logs route changes to analytics.
 */
package unnamed

import android.os.Bundle

class RouteNavigator(
    zb: ConnectionManager,
    val freeMode: FreeModeController,
    val connection: ConnectionController,
    val status: StatusRepository,
    val preferences: PreferenceRepository,
    provider: ValueHolder,
    v: RouteDependency,
    val analytics: Analytics,
) : BaseViewModel()
{
    val screenState = provider.state()
    val navState = zb.state()
    val freeModeState = freeMode.state()
    val connectionEvents = connection.getEvents()
    val statusFlow = status.statusText()
    val serverFlow = status.tunnelState()

    /**
     * Logs a screen view for every route except "main" (query part dropped);
     * the welcome (paywall) route also logs `paywall_viewed`.
     */
    fun navigateTo(s: String)
    {
        // The query part is cut off, so "servers?id=3" is logged as "servers".
        val route = s.substringBefore('?')

        if (route == "main")
        {
            return
        }

        // Analytics failures are swallowed so that they cannot break navigation.
        try
        {
            this.analytics.logScreen(route)
        }
        catch (ex: Exception)
        {
        }

        if (route == "welcome")
        {
            val bundle = Bundle()

            try
            {
                // paywall_viewed is sent with an empty bundle.
                this.analytics.logEvent("paywall_viewed", bundle)
            }
            catch (ex2: Exception)
            {
            }
        }
    }
}
