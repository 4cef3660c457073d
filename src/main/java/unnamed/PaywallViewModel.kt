/*
 * Exposes paywall state to the UI by republishing flows from the injected repositories and
 * deriving one combined viewState. viewState combines the ad, link and active-session flows in the
 * view model's scope. Its start value depends on isUserInactive. trackScreen reports screen views
 * to analytics, plus a paywall_viewed event for the welcome screen.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class PaywallViewModel(
    private val userRepository: PortSession,
    private val billingRepository: AdConfig2,
    private val sessionManager: ConnectionController,
    private val navigationState: AppStatus,
    private val preferences: PreferenceRepository,
    purchaseManager: PurchaseManager,
    adProvider: AdProvider,
    private val analytics: AnalyticsReporter,
    offerRepository: OfferRepository
) : zbb() {

    val uiState: StateFlow<PaywallUiState> = purchaseManager.uiState()
    val isPremium: StateFlow<Boolean> = userRepository.premiumState()
    val products: StateFlow<List<ProductData>> = billingRepository.products()
    val events: SharedFlow<PaywallEvent> = sessionManager.events()
    val linkDetails: StateFlow<*> = navigationState.linkDetails()
    val currentState: StateFlow<LinkState> = navigationState.linkState()

    val isEnabled: Boolean = true

    val isPremiumLocked: Boolean = !offerRepository.isUnlocked()

    /**
     * The start value is the current ad status, except that NONE becomes UNKNOWN when
     * isUserInactive is true; for example, a non-DOWN link with ad status NONE starts as UNKNOWN.
     * This can run during construction because navigationState and sessionManager are constructor
     * properties.
     */
    val viewState: fg8 = lwa.E(FlowAdapter(6, arrayOf(adProvider.adState(), navigationState.linkState(), sessionManager.activeState()), DirectionStateTransform(4, null)), n85.u(this), jg9.a, (adProvider.adState().c.value as AdStatus).let { if (isUserInactive() && it == AdStatus.NONE) AdStatus.UNKNOWN else it })

    fun isUserInactive(): Boolean {
        // True when the link state is anything other than DOWN, or when the session's active state
        // is true.
        return navigationState.linkState().value !== LinkState.DOWN || sessionManager.activeState().value
    }

    fun trackScreen(screenName: String) {
        val clean = iz9.R0(screenName, '?')
        // A screen whose cleaned name is main is not reported at all.
        if (clean == "main") return
        try {
            analytics.logScreenView(clean)
        } catch (e: Exception) {
            // Analytics errors are ignored.
        }
        // Only welcome also sends paywall_viewed, with an empty Bundle; an Exception from either
        // analytics call is swallowed.
        if (clean != "welcome") return
        val bundle = Bundle()
        try {
            analytics.logEvent(bundle, "paywall_viewed")
        } catch (e: Exception) {
            // Analytics errors are ignored.
        }
    }
}
