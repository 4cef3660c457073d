package com.renlarix.sdk.vpaid

/**
 * Keeps the ad volume and the publisher mute coherent across the two places that can change it:
 * the creative itself and the SDK, which mutes the creative by handing it a volume of 0.
 *
 * [Output] is the one sink for every mute change heard from the creative or made by the SDK.
 */
class VpaidMute(private val output: Output) {

    companion object {
        private const val FULL_VOLUME = 1.0
        private const val MUTED = 0.0
    }

    /** The volume the creative reported most recently, null until it reports one. */
    private var lastVolume: Double? = null

    /** The last audible [lastVolume], kept apart from it because a mute drives it to 0. */
    private var lastAudibleVolume: Double? = null

    /** The creative is silenced by the SDK: publisher mute or off-screen mute. */
    private var sdkMuted = false

    private var mutedByPublisher = false
    private var offScreen = false

    /** The creative's volume before it was muted, null when not set aside for a mute. */
    private var volumeBeforeMute: Double? = null

    /** Applies whatever the publisher mute and the off-screen state now call for. */
    fun apply() {
        // Nothing is recorded while output can't apply, so a later apply() still sees the
        // transition.
        if (!output.canApply) return
        val mute = mutedByPublisher || offScreen
        // Acts only on a change, so repeated calls never re-read or re-set the creative's volume.
        if (mute == sdkMuted) return
        sdkMuted = mute
        if (mute) {
            muteCreative()
        } else {
            restoreCreativeVolume()
        }
    }

    /** Records the volume the creative reported, dropping an identical one. */
    fun onCreativeVolume(volume: Double) {
        if (validVolume(volume) == null) return
        if (sdkMuted) {
            // While the SDK mutes, the creative's reports are dropped unless it unmutes itself
            // on-screen after a volume was set aside.
            if (!creativeUnmutesItself(volume)) return
            liftSdkMute()
        }
        val previous = lastVolume
        lastVolume = volume
        if (volume > MUTED) lastAudibleVolume = volume
        // The first report only seeds the baseline and raises no event.
        previous ?: return
        if (previous == volume) return
        output.onVolumeChanged(volume)
        when {
            previous > MUTED && volume == MUTED -> reportCreativeMute(true)
            previous == MUTED && volume > MUTED -> reportCreativeMute(false)
        }
    }

    /** Records the creative's starting volume. */
    fun seedVolume(creativeVolume: Double?) {
        if (lastVolume != null) return
        val seeded = creativeVolume?.let { validVolume(it) }
        lastVolume = seeded
        lastAudibleVolume = seeded?.takeIf { it > MUTED } ?: lastAudibleVolume
    }

    /** The volume the creative should be handed when an ad starts. */
    fun startVolume(creativeVolume: Double?): Double {
        if (sdkMuted) return MUTED
        return creativeVolume?.let { validVolume(it) } ?: lastVolume ?: FULL_VOLUME
    }

    fun setOffScreen(offScreen: Boolean) {
        this.offScreen = offScreen
        apply()
    }

    fun setPublisherMuted(muted: Boolean) {
        if (muted == mutedByPublisher) return
        // Captured before apply() can change lastVolume.
        val audibleBeforeChange = (lastVolume ?: FULL_VOLUME) > MUTED
        mutedByPublisher = muted
        if (!muted && sdkMuted) {
            // Unmuting while off-screen still mutes keeps a silent saved volume from being
            // restored. For example, the creative muted itself from 0.4, so 0 was saved; 0.4 is
            // kept instead.
            volumeBeforeMute = volumeBeforeMute?.takeIf { it > MUTED } ?: lastAudibleVolume ?: FULL_VOLUME
        }
        apply()
        reportPublisherMute(muted, audibleBeforeChange)
    }

    private fun creativeUnmutesItself(volume: Double): Boolean {
        return volume > MUTED && volumeBeforeMute != null && !offScreen
    }

    /** Ends the SDK mute with the creative's own unmute, which has already restored its volume. */
    private fun liftSdkMute() {
        sdkMuted = false
        mutedByPublisher = false
        volumeBeforeMute = null
        // Seeding 0 makes the caller compare 0 with the new volume and report a creative unmute.
        lastVolume = MUTED
    }

    private fun muteCreative() {
        // The reading may come back after the state has moved on. It is kept only while still
        // muted and nothing is set aside yet. An invalid reading falls back to lastVolume, then
        // 1.0.
        output.readAdVolume { current ->
            if (sdkMuted && volumeBeforeMute == null) {
                volumeBeforeMute = current?.let { validVolume(it) } ?: lastVolume ?: FULL_VOLUME
            }
        }
        output.setAdVolume(MUTED)
    }

    private fun restoreCreativeVolume() {
        val restored = volumeBeforeMute ?: lastVolume ?: FULL_VOLUME
        volumeBeforeMute = null
        // Later creative reports are compared against the restored volume.
        lastVolume = restored
        output.setAdVolume(restored)
    }

    /** Lets the player hear a transition, and a mute only when the creative was audible to begin with. */
    private fun reportPublisherMute(muted: Boolean, audibleBeforeChange: Boolean) {
        if (!output.isPlaying) return
        // A mute of an already silent creative is no transition for the player.
        if (muted && !audibleBeforeChange) return
        // volumeBeforeMute is still set when off-screen keeps the SDK mute.
        val intended = if (muted) MUTED else volumeBeforeMute ?: lastVolume ?: FULL_VOLUME
        if (!muted && intended <= MUTED) return
        output.onVolumeChanged(intended.coerceIn(MUTED, FULL_VOLUME))
        output.onMuteChanged(muted)
    }

    /** Reports a mute change made by the creative itself. */
    private fun reportCreativeMute(muted: Boolean) {
        output.onMuteChanged(muted)
        output.onCreativeMuteChanged(muted)
    }

    private fun validVolume(volume: Double): Double? {
        // Accepts 0.0 to 1.0 inclusive; NaN fails the range check and is dropped.
        return volume.takeIf { it in MUTED..FULL_VOLUME }
    }

    interface Output {
        /** Whether the player is up and volume can be applied. */
        val canApply: Boolean
        val isPlaying: Boolean

        /** The volume to hand the creative through `setAdVolume`. */
        fun setAdVolume(volume: Double)

        /** The creative's current volume, read straight from it. */
        fun readAdVolume(callback: (Double?) -> Unit)

        /** The effective volume, whoever changed it. */
        fun onVolumeChanged(volume: Double)

        /** The effective mute state, whoever changed it. */
        fun onMuteChanged(muted: Boolean)

        /** The creative's own mute toggle. */
        fun onCreativeMuteChanged(muted: Boolean)
    }
}
