/*
 * Drives a purchase from the settings screen. It marks the screen as loading and gets a billing
 * link under tunnel and consent checks. It then either reports failure or streams the purchase
 * flow's results to the host.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeoutOrNull

class BillingFlowTask(
    private val host: SettingsViewModel,
    private val activity: Activity,
) {
    suspend fun run() {
        val analytics = host.analytics
        val screen = host._screen
        val submitting = host._submitting
        screen.value = EventKey.Loading
        // withTimeoutOrNull yields null after 10,000 ms, so a tunnel that never settles counts as
        // not ready.
        val linkReady = withTimeoutOrNull(10_000) { host.awaitTunnelState() } != null
        val purchaseUrl = if (linkReady && analytics.consent.isAvailable()) {
            val pipeline = analytics.consent.pipeline
            val form = pipeline.form
            // The link is fetched only when the consent form is absent or unsupported, or when the
            // manager can already request.
            if (form == null || form.status() is UnsupportedForm || pipeline.manager.canRequest()) {
                host.repository.fetchBillingLink()
            } else null
        } else null
        if (purchaseUrl == null) {
            screen.value = EventKey.Failed("unavailable")
        } else {
            analytics.purchaseFlow(activity, purchaseUrl)
                .flowOn(Dispatchers.Main.immediate)
                .collect(host::onBillingResult)
        }
        // Runs after either branch, once collect has returned.
        submitting.value = true
    }
}
