/*
 * Carries one boolean and a kind code, and applies the boolean in the callback shape the kind
 * needs. get passes it to one of two static setters. a forwards it together with the target
 * object. invoke delivers it to a listener: kinds 2 and 3 as a shuffle-mode change, 4 and 5 as a
 * skip-silence change. Kinds 2 and 4 expect a PlayerStateListener, 3 and 5 a
 * PlaybackEventListener, and any other kind goes to a static helper.
 */
package unnamed;

import io.bidmachine.BidMachine;

public final class PlaybackFlagSetter implements ShuffleListener, SkipSilenceListener, ListenerMarker, yads.r13, com.vallania.sdk.video.exo.util.m {
        public final int kind;
      public final boolean enabled;

        public PlaybackFlagSetter(boolean enabled, int kind) {
            this.kind = kind;
            this.enabled = enabled;
        }

        @Override
        public Object get() {
            // Kind 0 picks one setter; every other kind picks the second.
            switch (this.kind) {
                case 0:
                    return BidMachine.j(this.enabled);
                default:
                    return BidMachine.e(this.enabled);
            }
        }

        @Override
        public void a(Object o) {
            com.vallania.sdk.video.exo.y.a(this.enabled, (com.vallania.sdk.video.exo.x1)o);
        }

        @Override
        public void invoke(Object listener) {
         switch (this.kind) {
             case 2:
                 ((PlayerStateListener)listener).onShuffleModeEnabledChanged(this.enabled);
                 break;
             case 3:
                 PlaybackEventListener $this$listener = (PlaybackEventListener)listener;
                 int flags = PlayerCore.stateFlags;
                 $this$listener.onShuffleModeEnabledChanged(this.enabled);
                 break;
             case 4:
                 PlayerStateListener playerListener = (PlayerStateListener)listener;
                 playerListener.onSkipSilenceEnabledChanged(this.enabled);
                 break;
             case 5:
                 ((PlaybackEventListener)listener).onSkipSilenceEnabledChanged(this.enabled);
                 break;
             default:
                 yads.ux1.a(this.enabled, (yads.t34)listener);
         }
      }
   }
