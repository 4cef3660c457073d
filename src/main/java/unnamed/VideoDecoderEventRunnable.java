/*
 * Runnable that hands decoder counters to a video renderer event dispatcher by way of a static
 * helper chosen by variant. Variant 0 calls c and any other value calls g, each with the
 * dispatcher and counters. The fields capture both values so the call can be deferred until run.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoDecoderEventRunnable implements Runnable {
   public final int variant;
   public final VideoRendererEventListener.EventDispatcher dispatcher;
   public final DecoderCounters counters;

   public VideoDecoderEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int variant) {
      this.variant = variant;
      this.dispatcher = dispatcher;
      this.counters = counters;
   }

   @Override
   public final void run() {
      switch (this.variant) {
         case 0:
            VideoRendererEventListener.EventDispatcher.c(this.dispatcher, this.counters);
            break;
         default:
            VideoRendererEventListener.EventDispatcher.g(this.dispatcher, this.counters);
      }
   }
}
