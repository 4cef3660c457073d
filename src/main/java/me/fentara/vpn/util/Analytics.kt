/*
 * Sends app events to Firebase Analytics through one FirebaseAnalytics instance, which is created
 * when the singleton is constructed and is its only state. Server-related helpers start from the
 * bundle built by params, which holds the server name, the upper-cased country code and the
 * stealth and ad-block flags, and then add their own keys. The other helpers build a small bundle
 * of their own. Every typed helper hands its event to the private log. The public logEvent calls
 * Firebase directly.
 */
package me.fentara.vpn.util

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import me.fentara.vpn.model.VPNSWGInstance

/** Thin wrapper over Firebase Analytics. Failures while logging an event
 *  are swallowed. */
@Singleton
class Analytics @Inject constructor(application: Application) {

    /**
     * The instance is fetched once with the Application context and then reused for every event
     * this class sends.
     */
    private val fa = FirebaseAnalytics.getInstance(application)

    /** Tunnel connect began. [targetKind] is added only when given. */
    fun connectStarted(server: VPNSWGInstance, source: String?,
                       targetKind: String? = null) {
        val p = params(server)
        // A null source is still put into the bundle, so the key "source" is present with a null
        // value.
        p.putString("source", source)
        targetKind?.let { p.putString("target_kind", it) }
        log("vpn_connect_started", p)
    }

    fun connectVerified(server: VPNSWGInstance?, attempts: Int, millis: Long) {
        // When no server is known, the event carries only attempts and duration_ms, without the
        // server, country, stealth and adblock keys.
        val p = server?.let { params(it) } ?: Bundle()
        p.putInt("attempts", attempts)
        p.putLong("duration_ms", millis)
        log("vpn_connect_verified", p)
    }

    fun connectUnverified(server: VPNSWGInstance?, reason: String) {
        val p = server?.let { params(it) } ?: Bundle()
        p.putString("reason", reason)
        log("vpn_connect_unverified", p)
    }

    /** Connect attempt failed; [reason] is cut to 100 characters. */
    fun connectFailed(server: VPNSWGInstance, reason: String) {
        val p = params(server)
        // For example, a 150-character error message is sent as its first 100 characters, and
        // shorter reasons are sent unchanged.
        p.putString("reason", reason.take(100))
        log("vpn_connect_failed", p)
    }

    /** Tunnel torn down. [connectedMillis] = uptime when known. */
    fun disconnected(server: VPNSWGInstance?, source: String, connectedMillis: Long?) {
        val p = server?.let { params(it) } ?: Bundle()
        p.putString("source", source)
        // When the uptime is unknown, the key is left out entirely rather than being sent as 0.
        connectedMillis?.let { p.putLong("connected_ms", it) }
        log("vpn_disconnected", p)
    }

    fun serverFilter(filter: String) {
        log("server_filter", Bundle().apply { putString("filter", filter) })
    }

    fun serverSearch(hasResults: Boolean) {
        log("server_search", Bundle().apply { putBoolean("has_results", hasResults) })
    }

    // --- Account lifecycle -------------------------------------------------

    fun login(success: Boolean, reason: String? = null) =
        log(if (success) "login" else "login_failed",
            Bundle().apply { putString("method", "credentials"); reason?.let { putString("reason", it) } })

    /**
     * This follows the same shape as login: success picks the event name, method is fixed to
     * "in_app", and reason is added only when it is non-null.
     */
    fun signUp(success: Boolean, reason: String? = null) =
        log(if (success) "sign_up" else "sign_up_failed",
            Bundle().apply { putString("method", "in_app"); reason?.let { putString("reason", it) } })

    /**
     * This sends an empty bundle, so the event has only its name.
     */
    fun logout() = log("logout", Bundle())

    fun passwordResetRequested(success: Boolean) =
        log("password_reset", Bundle().apply { putBoolean("success", success) })

    fun membershipExpired() = log("membership_expired", Bundle())

    // --- Subscription & purchases -----------------------------------------

    fun subscriptionStarted() = log("subscription_started", Bundle())

    fun subscriptionActivated() = log("subscription_activated", Bundle())

    fun subscriptionCancelled() = log("subscription_cancelled", Bundle())

    fun subscriptionFailed(reason: String) =
        log("subscription_failed", Bundle().apply { putString("reason", reason.take(100)) })

    fun restorePurchase(found: Boolean) =
        log("restore_purchase", Bundle().apply { putBoolean("found", found) })

    // --- Reliability -------------------------------------------------------

    /** An alternate API route served a request. */
    fun apiFallbackUsed(route: String, host: String) =
        log("api_fallback_used", Bundle().apply { putString("route", route); putString("host", host) })

    /** Every API route failed. */
    fun apiUnreachable() = log("api_unreachable", Bundle())

    fun supportTicketSent(success: Boolean) =
        log("support_ticket", Bundle().apply { putBoolean("success", success) })

    /** The quick-connect server was (re)chosen. */
    fun quickConnectServerChanged(set: Boolean) =
        log("quick_connect_server_set", Bundle().apply { putBoolean("set", set) })

    /**
     * The country is upper-cased, so "de" and "DE" report as the same value. stealth is true
     * whenever stealthParams is non-null, whatever it contains.
     */
    private fun params(server: VPNSWGInstance): Bundle = Bundle().apply {
        putString("server", server.name)
        putString("country", server.countryCode.uppercase())
        putBoolean("stealth", server.stealthParams != null)
        putBoolean("adblock", server.isAdBlock)
    }

    /**
     * Logs a plain event. Unlike the typed helpers, a delivery failure here reaches the caller.
     */
    fun logEvent(params: Bundle, eventName: String) {
        fa.logEvent(eventName, params)
    }

    /**
     * Only Exception is caught, so a Throwable that is not an Exception still reaches the caller.
     */
    private fun log(event: String, params: Bundle) {
        try { fa.logEvent(event, params) } catch (_: Exception) {}
    }
}
