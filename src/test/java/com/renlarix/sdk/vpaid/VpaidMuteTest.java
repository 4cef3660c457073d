/*
 * Checks VpaidMute's publisher mute against a fake creative. The fake keeps its volume in a field,
 * answers read-backs at once and logs every volume and mute event the SDK reports to the player.
 */
package com.renlarix.sdk.vpaid;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class VpaidMuteTest {
    /** A creative whose volume the SDK hands it and reads back, recording what the player hears. */
    private static final class FakeCreative implements VpaidMute.Output {
        /**
         * It starts at 0.6, the same value seeded below, so unmuting can be checked for restoring
         * exactly this volume.
         */
        double volume = 0.6;
        final List<String> heard = new ArrayList<>();

        @Override public boolean getCanApply() { return true; }
        @Override public boolean isPlaying() { return true; }
        @Override public void setAdVolume(double volume) { this.volume = volume; }
        /**
         * Invokes the callback synchronously, so any read-back has finished before the call
         * returns.
         */
        @Override public void readAdVolume(Function1<? super Double, Unit> callback) { callback.invoke(volume); }
        @Override public void onVolumeChanged(double volume) { heard.add("volume " + volume); }
        @Override public void onMuteChanged(boolean muted) { heard.add("mute " + muted); }
        @Override public void onCreativeMuteChanged(boolean muted) { heard.add("creative mute " + muted); }
    }

    @Test
    public void publisherMuteSilencesCreativeAndUnmuteRestoresItsVolume() {
        FakeCreative creative = new FakeCreative();
        VpaidMute mute = new VpaidMute(creative);
        mute.seedVolume(0.6);

        // Muting drives the creative's volume to 0.0 and logs "volume 0.0" and then "mute true".
        mute.setPublisherMuted(true);
        assertEquals(0.0, creative.volume, 0.0);
        // While the SDK mutes, the creative's own report of 0 raises no event.
        mute.onCreativeVolume(0.0);

        mute.setPublisherMuted(false);
        assertEquals(0.6, creative.volume, 0.0);
        // Exactly four events are logged. The creative's own 0.0 report added none, and no
        // creative-mute event appears in the list.
        assertEquals(List.of("volume 0.0", "mute true", "volume 0.6", "mute false"), creative.heard);
    }
}
