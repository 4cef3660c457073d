package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SettingsRepository(
    application: Application,
    private val credentials: Credentials,
    private val api: FreeApiClient,
    private val status: StatusRepository,
    private val billing: BillingClient,
    private val referral: InviteReferralManager,
    private val scope: CoroutineScope,
    private val analytics: Analytics,
) {
    private val ledger = AdTimer(SnapshotStore(application))
    private val prefs: SharedPreferences =
        application.getSharedPreferences("free_ledger", android.content.Context.MODE_PRIVATE)

    private val _state = MutableStateFlow(VpnState())
    val state: StateFlow<VpnState> = _state.asStateFlow()

    private val refreshMutex = Mutex()

    private var lastStatus: RecordUpdate? = null
    private var paidStatus: RecordUpdate? = null
    private var paidPolledAt = 0L
    private var lastTelegramLinked: Boolean? = null
    private var lastPollAt = 0L

    /** Whether the app is in the foreground; set by the process lifecycle observer. */
    @Volatile
    private var foreground = false

    // Credentials of the running free session; null while no session is open.
    private var sessionCreds: KeyValuePair? = null
    private var preparingUntil = 0L
    private var stopJob: Job? = null
    /** The free minutes ran out; cleared by a new session, a credit or a reset. */
    private var outOfMinutes = false
    private var outOfTimeJob: Job? = null

    /** Starts the out-of-minutes handling unless it is already running. */
    fun startOutOfTimeWatch() {
        // A job that has finished (after its disconnect) no longer blocks a new watch.
        if (outOfTimeJob?.isActive == true) return
        outOfTimeJob = scope.launch {
            outOfMinutes = true
            publishState()
            disconnect()
        }
    }

    // A watched rewarded ad stays pending until `adPendingUntil` or until the server confirms it;
    // `adBaseline` is the status record from the moment the ad was watched.
    private var adBaseline: RecordUpdate? = null
    private var adPendingUntil = 0L

    init {
        publishState()
        // Each collector runs in its own coroutine so a long-running flow does not block the
        // others.
        scope.launch { status.statusFlow().collect(TunnelStateCollector(this@SettingsRepository)) }
        scope.launch { billing.purchaseUpdates().collect(PurchaseCollector(this@SettingsRepository)) }
        scope.launch { ProcessLifecycleOwner.get().lifecycle.addObserver(PurchaseObserver(this@SettingsRepository)) }
        scope.launch { runTicker() }
    }

    /** Once a second while the scope is alive: watches the free minutes, expires a pending ad
     *  and polls the status while the tunnel is up or the app is in the foreground. */
    suspend fun runTicker() {
        while (scope.isActive) {
            delay(TICK_MS)
            // Paid accounts skip the whole tick, including publishState.
            if (!isFreeAccount()) continue
            val now = System.currentTimeMillis()
            val up = status.statusFlow().value != TunnelState.DOWN
            if (up && sessionCreds != null && ledger.isAllowed(now)) startOutOfTimeWatch()
            // An ad the server did not confirm in time is dropped without a reward.
            if (adPendingUntil in 1..now) {
                adPendingUntil = 0L
                adBaseline = null
            }
            // Polls at most every POLL_MS (30 s). lastPollAt is set only inside the lock, so a
            // dropped refresh leaves it unchanged and the next tick tries again.
            if ((up || foreground) && now - lastPollAt >= POLL_MS) refreshAsync()
            publishState()
        }
    }

    fun publishState() {
        val now = System.currentTimeMillis()
        // Free accounts show their own status record, paid accounts the paid one.
        val free = isFreeAccount()
        val record = if (free) lastStatus else paidStatus
        record?.let { r ->
            if (r.telegramLinked && lastTelegramLinked == false) {
                // Analytics failures are swallowed so state publishing always completes.
                try { analytics.logEvent("telegram_linked", Bundle()) } catch (e: Exception) {}
            }
            lastTelegramLinked = r.telegramLinked
        }
        val remaining = ledger.remainingDelay(now)
        val session = sessionCreds != null
        VpnState(isFree = free, remainingMs = remaining,
            meterLive = free && session && status.statusFlow().value != TunnelState.DOWN,
            usedMinutes = ledger.used, capMinutes = ledger.cap, outOfMinutes = outOfMinutes && free,
            resetInMs = if (!free) 0L else ledger.remainingWindow(now),
            preparingFirstTime = free && preparingUntil > now,
            adPending = free && adPendingUntil > now,
            firstTime = !prefs.getBoolean(KEY_FIRST_CONNECT_DONE, false),
            inviteClaim = lastStatus?.claimState ?: InviteState.CLAIMED,
            lastClaim   = lastStatus?.lastClaimState ?: InviteState.CLAIMED,
            telegramPrompt = lastStatus?.claimed ?: false,
            inviteExpired  = lastStatus?.inviteExpired ?: false,
            // Only Telegram links are shown.
            telegramLink = record?.telegramLink?.trim()
                ?.takeIf { it.startsWith("https://t.me/") || it.startsWith("tg://") }.orEmpty(),
            telegramLinked = record?.telegramLinked ?: false,
            inviteCode = if (free) ReferralCodes.parse(lastStatus?.inviteCode).orEmpty() else "",
            // The server's link when it sent one, otherwise one built from the invite code.
            inviteLink = if (!free || lastStatus == null) "" else run {
                val link = lastStatus!!.inviteLink.trim()
                if (link.startsWith("https://")) link
                else ReferralCodes.parse(lastStatus!!.inviteCode)?.let {
                    "https://app.tunnelbase.example/i/$it"
                }.orEmpty()
            },
            invitedMinutes = if (!free || lastStatus == null) 0L else lastStatus!!.rewardMinutes,
        ).also { _state.value = it }
    }

    /** Redeems an invite code for a free account and refreshes the status once it is credited. */
    suspend fun redeemInviteCode(code: String): RedeemResult {
        // The code is checked before eligibility, so a malformed code reports INVALID_CODE even on
        // a paid account.
        val parsed = ReferralCodes.parse(code) ?: return RedeemResult.INVALID_CODE
        if (!isFreeAccount()) return RedeemResult.NOT_ELIGIBLE
        val r = withContext(Dispatchers.IO) {
            api.redeemInviteCode(credentials.username(), credentials.password(), parsed)
        }
        val result = ReferralCodes.redeemResult(r)
        // Only a credited code clears the out-of-minutes flag; other results leave the state as it
        // was.
        if (result == RedeemResult.CREDITED) {
            try { analytics.logEvent("invite_redeemed", Bundle()) } catch (e: Exception) {}
            outOfMinutes = false
            publishState()
            refreshAsync()
        }
        return result
    }

    /** Fetches the account status and applies it. Returns true when a free status record was
     *  applied. A call made while another refresh runs is dropped and returns false. */
    suspend fun refreshStatus(): Boolean {
        // Not atomic with withLock. A caller that passes this check while another is about to lock
        // waits for that refresh instead of being dropped.
        if (refreshMutex.isLocked) return false
        refreshMutex.withLock {
            lastPollAt = System.currentTimeMillis()
            val u = credentials.username()
            val p = credentials.password()
            val kind = credentials.kind()
            if (u.isEmpty() || p.isEmpty()) return false
            // A paid account never reaches the free status call and always returns false, even
            // when the paid poll succeeds.
            if (kind == AccountKind.PAID) { pollPaidStatus(u, p); return false }
            val r = withContext(Dispatchers.IO) { api.fetchStatus(u, p) }
            // The account changed while the request was running.
            if (credentials.username() != u) return false
            val actual = when (r) {
                is ResultSuccess -> if ((r.value as RecordUpdate).isPaid) AccountKind.PAID else AccountKind.FREE
                else -> null
            }
            // The server decides whether the account is free or paid.
            if (actual != null && actual != kind) {
                Log.i(TAG, "Account kind: $actual")
                credentials.setKind(actual)
            }
            // Null on any failure: lastStatus keeps its previous value and the state is only
            // republished.
            val upd = (r as? ResultSuccess)?.value as RecordUpdate?
            if (upd != null && !upd.isPaid) {
                val tunnelUp = status.statusFlow().value != TunnelState.DOWN
                // The second argument is true only while the tunnel is up with a free session
                // open.
                ledger.applyRecord(upd, tunnelUp && sessionCreds != null)
                // A pending ad counts as confirmed once the credits grew or the watched-ads count dropped.
                if (adPendingUntil > 0) {
                    val before = adBaseline
                    if (before != null && (upd.credits > before.credits || upd.adsWatched < before.adsWatched)) {
                        Log.i(TAG, "Rewarded ad credited by the server")
                        adPendingUntil = 0L
                        adBaseline = null
                    }
                }
                lastStatus = upd
                if (tunnelUp && sessionCreds != null && !upd.expired && ledger.isReady()) startOutOfTimeWatch()
                publishState()
                // Launched separately so the claim does not run while the refresh lock is held.
                if (referral.hasPendingReferral()) scope.launch { referral.claimPending(u, p) }
                return true
            }
            // Setting paidPolledAt here makes pollPaidStatus wait a full interval after a paid
            // record arrives this way.
            if (upd != null) { paidStatus = upd; paidPolledAt = System.currentTimeMillis() }
            publishState()
        }
        return false
    }

    /** Paid status refresh, at most once per [PAID_STATUS_MIN_INTERVAL_MS]. */
    suspend fun pollPaidStatus(u: String, p: String) {
        val now = System.currentTimeMillis()
        // Example: polled at t, any call before t + 10,000 ms returns at once. The timestamp is
        // set before the request, so a failed request also counts.
        if (now - paidPolledAt < PAID_STATUS_MIN_INTERVAL_MS) return
        paidPolledAt = now
        val r = withContext(Dispatchers.IO) { api.fetchPaidStatus(u, p) }
        if (credentials.username() != u) return // account changed while polling
        val upd = (r as? ResultSuccess)?.value as RecordUpdate? ?: return
        // A record that is not paid is ignored here and never stored as paidStatus.
        if (!upd.isPaid) return
        paidStatus = upd
        publishState()
    }

    /** Fire-and-forget status refresh. */
    fun refreshAsync() {
        scope.launch { refreshStatus() }
    }

    /** The free minutes ran out during a session. */
    fun markOutOfMinutes() {
        outOfMinutes = true
        publishState()
        refreshAsync()
    }

    /** Sends the claim e-mail for a free account. On success the claim state is updated
     *  right away instead of waiting for the next status poll. */
    suspend fun sendClaimEmail(email: String): ConnectionStatus {
        if (!isFreeAccount()) return ConnectionStatus.FAILED
        return when (val r = withContext(Dispatchers.IO) {
            api.sendClaimEmail(credentials.username(), credentials.password(), email)
        }) {
            is ResultSuccess -> ConnectionStatus.SENT
            is ErrorResult2 -> when (r.code) {
                "INVALID_EMAIL" -> ConnectionStatus.INVALID_EMAIL
                "ALREADY_CLAIMED" -> ConnectionStatus.ALREADY_CLAIMED
                "RATE_LIMITED" -> ConnectionStatus.RATE_LIMITED
                else -> ConnectionStatus.FAILED
            }
            ApiUnreachableResult -> ConnectionStatus.NETWORK
        }.also {
            // Claim state is updated locally. With no status record yet it stays null until the
            // next refresh.
            lastStatus = when (it) {
                ConnectionStatus.SENT -> lastStatus?.copy(claimState = InviteState.PENDING)
                ConnectionStatus.ALREADY_CLAIMED -> lastStatus?.copy(claimState = InviteState.CLAIMED)
                else -> lastStatus
            }
            publishState()
        }
    }

    /** Sends the session request for [c]; on a network failure it waits [STOP_RETRY_MS]
     *  and tries once more. */
    suspend fun requestSession(c: KeyValuePair): ApiResult {
        // Only ApiUnreachableResult is retried, once, after STOP_RETRY_MS; error results are
        // returned as they are.
        val first = withContext(Dispatchers.IO) { api.stopSession(c) }
        if (first != ApiUnreachableResult) return first
        delay(STOP_RETRY_MS)
        return withContext(Dispatchers.IO) { api.stopSession(c) }
    }

    /** Stops the current session when the tunnel is down. */
    fun stopSessionIfTunnelDown() {
        // Acts only while the tunnel is down.
        if (status.statusFlow().value != TunnelState.DOWN) return
        stopJob?.cancel()
        preparingUntil = 0L
        scope.launch { disconnect() }
    }

    fun clearOutOfMinutes() {
        outOfMinutes = false
        publishState()
    }

    /** Refreshes the status and returns the e-mail on the free account, if any. */
    suspend fun claimedEmail(): ClaimedEmail? {
        if (!isFreeAccount()) return null
        // This refresh can be dropped while another one runs; the e-mail then comes from the
        // record already held.
        refreshStatus()
        val last = lastStatus
        if (last != null) {
            val email = last.email.trim()
            if (email.isNotEmpty()) return ClaimedEmail(email, email)
        }
        return null
    }

    /** Opens a free session with the stored credentials. */
    suspend fun startSession(): StartResult {
        // Paid accounts report Started without any request.
        if (!isFreeAccount()) return StartResult.Started
        // Cancels a pending debounced stop so it cannot end the session being opened.
        stopJob?.cancel()
        val u = credentials.username()
        val p = credentials.password()
        val r = withContext(Dispatchers.IO) { api.startSession(u, p) }
        val result = when (r) {
            is ResultSuccess -> StartResult.Started
            is ErrorResult2 -> when (r.code) {
                "NO_BALANCE", "RENEW_MEMBERSHIP" -> StartResult.NoBalance
                "INCORRECT_CREDENTIALS" -> StartResult.InvalidCredentials
                else -> StartResult.Failed("the free service answered ${r.code}")
            }
            ApiUnreachableResult -> StartResult.Failed("the Tunnelbase servers could not be reached")
        }
        if (result == StartResult.Started) {
            // Started comes only from ResultSuccess, so this cast is reached only for a successful
            // response.
            ledger.applyStart((r as ResultSuccess).value as StartResponse)
            sessionCreds = KeyValuePair(u, p)
            outOfMinutes = false
            status.onSessionStarted()
            // The very first connect keeps the preparing state for a while.
            if (!prefs.getBoolean(KEY_FIRST_CONNECT_DONE, false)) {
                // Cleared earlier by the tunnel going UP or DOWN, or by stopSessionIfTunnelDown.
                preparingUntil = System.currentTimeMillis() + PREPARE_WINDOW_MS
            }
        } else if (result == StartResult.NoBalance) {
            // NoBalance sets a zero retry delay and marks the minutes as used up.
            ledger.setRetryDelay(0L)
            outOfMinutes = true
        } else {
            val message = "free/start: $result"
            RemoteLog.record(false, TAG, message, null)
            Log.w(TAG, message)
        }
        publishState()
        return result
    }

    fun canConnect(): Boolean = !isFreeAccount() || !ledger.isReady()

    /** Ends the current session on the server and refreshes the status. */
    suspend fun disconnect() {
        // sessionCreds is cleared before the request, so a second disconnect running at the same
        // time returns here without sending another one.
        val c = sessionCreds ?: return
        sessionCreds = null
        val r = requestSession(c)
        // Gets null when the request failed or its value is not a Long.
        ledger.setRetryDelay((r as? ResultSuccess)?.value as Long?)
        publishState()
        refreshStatus()
    }

    fun isFreeAccount(): Boolean = credentials.kind() == AccountKind.FREE

    fun onOutOfMinutes() {
        outOfMinutes = true
        stopSessionIfTunnelDown()
        publishState()
    }

    /** Ends any open session and forgets everything known about the account. */
    fun resetSession() {
        stopJob?.cancel()
        val c = sessionCreds
        if (c != null) {
            // The stop request is sent without waiting; local state below is cleared at once.
            scope.launch { requestSession(c) }
        }
        sessionCreds = null
        lastStatus = null
        paidStatus = null
        paidPolledAt = 0L
        outOfMinutes = false
        adBaseline = null
        adPendingUntil = 0L
        ledger.reset()
        publishState()
        // No refresh without a username, because refreshStatus would return false anyway.
        if (credentials.username().isNotEmpty()) refreshAsync()
    }

    fun onCredentialsChanged() {
        // Only an open session takes the new credentials; none is opened here.
        if (sessionCreds != null) {
            sessionCreds = KeyValuePair(credentials.username(), credentials.password())
        }
        publishState()
        refreshAsync()
    }

    /** A rewarded ad was watched; the reward waits for the server's confirmation. */
    fun onRewardedAdWatched(): AdRewardResult {
        // No reward while the ledger shows no used minutes.
        if (ledger.used <= 0) return AdRewardResult.NotAvailable
        try { analytics.logEvent("rewarded_ad_watched", Bundle()) } catch (e: Exception) {}
        // With no status record yet the baseline is null, so no refresh can confirm the ad and it
        // only ends when the window expires.
        adBaseline = lastStatus
        adPendingUntil = System.currentTimeMillis() + AD_CONFIRM_WINDOW_MS
        outOfMinutes = false
        publishState()
        scope.launch {
            // 20 polls every 4 s cover about 80 s, inside the 90 s AD_CONFIRM_WINDOW_MS. The loop
            // ends early once a refresh or the ticker clears adPendingUntil.
            repeat(AD_CONFIRM_POLLS) {
                delay(AD_CONFIRM_POLL_MS)
                if (adPendingUntil == 0L) return@launch
                refreshStatus()
            }
        }
        return AdRewardResult.Pending
    }

    fun onMinutesCredited(minutes: Long?) {
        if (minutes != null) {
            ledger.addCredit(minutes)
        }
        outOfMinutes = false
        publishState()
        // Credited minutes are applied locally first; the refresh then brings the server's
        // figures.
        scope.launch { refreshStatus() }
    }

    fun onUsage(report: UsageReport) {
        ledger.addUsage(report.amount)
        publishState()
    }

    fun onTunnelStateChanged(state: TunnelState) {
        // Paid accounts only republish; sessions and the debounce are not touched.
        if (!isFreeAccount()) {
            publishState()
            return
        }
        when (state) {
            TunnelState.DOWN -> {
                preparingUntil = 0L
                // The session is stopped only after a short debounce.
                if (sessionCreds != null) {
                    stopJob?.cancel()
                    // The stop runs STOP_DEBOUNCE_MS (3 s) after DOWN. A CONNECTING or UP within
                    // that time cancels it below.
                    stopJob = scope.launch {
                        delay(STOP_DEBOUNCE_MS)
                        disconnect()
                    }
                }
            }
            TunnelState.CONNECTING, TunnelState.UP -> {
                stopJob?.cancel()
                if (sessionCreds == null) {
                    // Takes over the current credentials when the tunnel comes up without a
                    // session opened through startSession.
                    sessionCreds = KeyValuePair(credentials.username(), credentials.password())
                    refreshAsync()
                }
                if (state == TunnelState.UP) {
                    preparingUntil = 0L
                    // Written once, on the first UP; firstTime in the state turns false from then
                    // on.
                    if (!prefs.getBoolean(KEY_FIRST_CONNECT_DONE, false)) {
                        prefs.edit { putBoolean(KEY_FIRST_CONNECT_DONE, true) }
                    }
                }
            }
        }
        publishState()
    }

    companion object {
        private const val AD_CONFIRM_POLLS = 20
        private const val AD_CONFIRM_POLL_MS = 4_000L
        private const val AD_CONFIRM_WINDOW_MS = 90_000L
        private const val KEY_FIRST_CONNECT_DONE = "first_connect_done"
        private const val PAID_STATUS_MIN_INTERVAL_MS = 10_000L
        private const val POLL_MS = 30_000L
        /** How long the first connect shows the preparing state. */
        const val PREPARE_WINDOW_MS = 60_000L
        private const val STOP_DEBOUNCE_MS = 3_000L
        private const val STOP_RETRY_MS = 10_000L
        private const val TAG = "FreeMode"
        private const val TICK_MS = 1_000L
    }
}
