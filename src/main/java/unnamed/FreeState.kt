/*
 * Holds a snapshot of free-tier state, and its getters derive flags from the stored fields on each
 * read.
 */
package unnamed

data class FreeState(
    val enabled: Boolean = false,
    val balanceMs: Long = 0L,
    val running: Boolean = false,
    val adsLeftToday: Int = 12,
    val referrals: Int = 0,
    val outOfMinutes: Boolean = false,
    val passLeftMs: Long = 0L,
    val preparing: Boolean = false,
    val adPending: Boolean = false,
    val newcomer: Boolean = true,
    private val emailBonus: ClaimState = ClaimState.CLAIMED,
    val telegramBonus: ClaimState = ClaimState.CLAIMED,
    private val emailBonusEnabled: Boolean = false,
    val telegramBonusEnabled: Boolean = false,
    val telegramLink: String = "",
    private val telegramLinked: Boolean = false,
    val inviteCode: String = "",
    val inviteLink: String = "",
    val referralSeconds: Long = 0L,
) {
        val hasEmailBonus: Boolean get() = emailBonusEnabled && emailBonus == ClaimState.AVAILABLE
        /**
         * A Telegram bonus counts only if the feature is on, it is AVAILABLE, and a non-empty link
         * exists.
         */
        val hasTelegramBonus: Boolean get() = telegramBonusEnabled && telegramBonus == ClaimState.AVAILABLE && telegramLink.isNotEmpty()
        val isEmailBonusPending: Boolean get() = emailBonusEnabled && emailBonus == ClaimState.PENDING
        val hasPass: Boolean get() = passLeftMs > 0L
        /**
         * True only when free mode is on, no pass remains, and balance is not positive; e.g.
         * enabled, passLeftMs = 0, balanceMs = 0 gives true.
         */
        val isOutOfBalance: Boolean get() = enabled && !hasPass && balanceMs <= 0L
        val isReady: Boolean get() = enabled && !hasPass
        val canClaimTelegramBonus: Boolean get() = enabled && hasTelegramBonus
        /**
         * Asks for linking when the bonus cannot be claimed yet and it was already CLAIMED or the
         * account is linked; an unlinked PENDING bonus gives false.
         */
        val needsTelegramLink: Boolean get() = enabled && telegramBonusEnabled && !hasTelegramBonus && (telegramBonus == ClaimState.CLAIMED || telegramLinked)
        /**
         * LINKED takes precedence over a non-empty link, and the row is HIDDEN when neither holds.
         */
        val telegramState: TelegramLinkState
            get() = when {
                telegramLinked -> TelegramLinkState.LINKED
                telegramLink.isNotEmpty() -> TelegramLinkState.LINK
                else -> TelegramLinkState.HIDDEN
            }
    }
