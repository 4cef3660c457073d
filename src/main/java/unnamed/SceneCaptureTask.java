/*
 * Deferred action that runs a scene capture on the recorder, using the scenes and timestamp fixed
 * at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneCaptureTask implements Action0 {
   public final ViewAttachDelegate recorder;
   public final ArrayList scenes;
   public final long timestamp;

   public SceneCaptureTask(ViewAttachDelegate replay, ArrayList scenes, long timestamp) {
      this.recorder = replay;
      this.scenes = scenes;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke() {
      ViewAttachDelegate recorder = this.recorder;
      ArrayList scenes = this.scenes;
      long timestamp = this.timestamp;

      try {
         recorder.captureScenes(scenes, timestamp);
      } catch (Throwable e) {
         ResultUtils.logFailure("Session Replay scene capture failed: ", e, '.', recorder.logger.tag);
      }

      return CoroutineSingletons2.UNIT;
   }
}
